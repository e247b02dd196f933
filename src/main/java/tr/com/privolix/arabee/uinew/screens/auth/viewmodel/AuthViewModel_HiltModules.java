package tr.com.privolix.arabee.uinew.screens.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers AuthViewModel twice: its class name goes into a set of keys, and the instance goes
 * into a map under that same name.
 */
public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey value on binds below.
      return "tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }
}
