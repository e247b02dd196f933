package tr.com.privolix.arabee.uinew.screens.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class GeneralViewModel_HiltModules {
  private GeneralViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must equal the class key of KeyModule.provide below. Both name GeneralViewModel by its
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(GeneralViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GeneralViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that same class to the key set.
     */
    @Provides
    @IntoMap
    @ClassKey(GeneralViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
