package tr.com.privolix.arabee.ui.start.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserViewModel_HiltModules {
  private UserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the class's full name, which must match KeyModule's string or the view model cannot
     * be found.
     */
    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel")
    public abstract ViewModel binds(UserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that same name to the set of known keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel";
    }
  }
}
