package tr.com.privolix.arabee.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class MainViewModelNew_HiltModules {
  private MainViewModelNew_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the class KeyModule supplies. If the class is renamed or moved,
     * both keys must change together.
     */
    @Binds
    @IntoMap
    @ClassKey(MainViewModelNew.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModelNew vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(MainViewModelNew.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
