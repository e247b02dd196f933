package tr.com.privolix.arabee.uinew.screens.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyArabicAlphabetViewModel_HiltModules {
  private MyArabicAlphabetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule.provide returns below. Both identify
     * this view model by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.uinew.screens.home.viewmodel.MyArabicAlphabetViewModel")
    public abstract ViewModel binds(MyArabicAlphabetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to a string set. Change it together with the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.uinew.screens.home.viewmodel.MyArabicAlphabetViewModel";
    }
  }
}
