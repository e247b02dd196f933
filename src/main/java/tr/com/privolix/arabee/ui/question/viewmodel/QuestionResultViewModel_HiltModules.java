package tr.com.privolix.arabee.ui.question.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class QuestionResultViewModel_HiltModules {
  private QuestionResultViewModel_HiltModules() {
  }

  /**
   * KeyModule and BindsModule must use the same class as key; renaming or moving
   * QuestionResultViewModel requires updating both keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(QuestionResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under that class.
     */
    @Binds
    @IntoMap
    @ClassKey(QuestionResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuestionResultViewModel viewModel);
  }
}
