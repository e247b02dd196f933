package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditEmailViewModel_HiltModules {
  private EditEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.EditEmailViewModel")
    public abstract ViewModel binds(EditEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The same string as the map key; both must change together.
      return "tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.EditEmailViewModel";
    }
  }
}
