package tr.com.privolix.arabee.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModelNew_HiltModules {
  private MainViewModelNew_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule supplies. If the class is renamed or moved,
     * both literals must change together.
     */
    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.ui.main.viewmodel.MainViewModelNew")
    public abstract ViewModel binds(MainViewModelNew vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.ui.main.viewmodel.MainViewModelNew";
    }
  }
}
