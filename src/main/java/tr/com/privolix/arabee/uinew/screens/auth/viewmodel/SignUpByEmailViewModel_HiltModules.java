package tr.com.privolix.arabee.uinew.screens.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers SignUpByEmailViewModel by class: the class goes into the key set, and the instance
 * is bound in the map under the same key.
 */
public final class SignUpByEmailViewModel_HiltModules {
  private SignUpByEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SignUpByEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Must stay identical to the @ClassKey value on binds below.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SignUpByEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpByEmailViewModel vm);
  }
}
