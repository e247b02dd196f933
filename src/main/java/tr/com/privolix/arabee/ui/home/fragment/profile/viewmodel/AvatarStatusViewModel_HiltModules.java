/*
 * Registers AvatarStatusViewModel with Hilt. BindsModule puts the injected instance into the
 * ViewModel map under the class key, and KeyModule puts true into the key-set map under that same
 * key.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class AvatarStatusViewModel_HiltModules {
  private AvatarStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(AvatarStatusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AvatarStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so only the ClassKey tells this entry apart from other ViewModels'
     * entries.
     */
    @Provides
    @IntoMap
    @ClassKey(AvatarStatusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
