package tr.com.privolix.arabee.ui.home.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Pairs a key module with a binds module. Both use the same class as key, which must
 * stay identical.
 */
public final class InviteFriendViewModel_HiltModules {
  private InviteFriendViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(InviteFriendViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Adds the class to the key set; it must equal the map key below.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds InviteFriendViewModel into the ViewModel map under its class.
     */
    @Binds
    @IntoMap
    @ClassKey(InviteFriendViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InviteFriendViewModel vm);
  }
}
