package tr.com.privolix.arabee.ui.question.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class QuestionsViewModel_HiltModules {
  private QuestionsViewModel_HiltModules() {
  }

  /**
   * KeyModule and BindsModule must use the same class key, QuestionsViewModel;
   * renaming or moving the class requires updating both keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(QuestionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(QuestionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuestionsViewModel viewModel);
  }
}
