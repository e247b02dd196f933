package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RedeemCodeViewModel_HiltModules {
  private RedeemCodeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide(), the class's full name.
     * Moving or renaming the class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.RedeemCodeViewModel")
    public abstract ViewModel binds(RedeemCodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.RedeemCodeViewModel";
    }
  }
}
