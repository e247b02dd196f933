package tr.com.privolix.arabee.uinew.screens.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class MyArabicAlphabetViewModel_HiltModules {
  private MyArabicAlphabetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the class key of KeyModule.provide below. Both identify
     * this view model by its class.
     */
    @Binds
    @IntoMap
    @ClassKey(MyArabicAlphabetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyArabicAlphabetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class to the key set. Change it together with the map key above.
     */
    @Provides
    @IntoMap
    @ClassKey(MyArabicAlphabetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
