package tr.com.privolix.arabee.ui.question.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuestionResultViewModel_HiltModules {
  private QuestionResultViewModel_HiltModules() {
  }

  /**
   * KeyModule and BindsModule must use the same fully qualified class name; renaming or moving
   * QuestionResultViewModel requires updating both strings.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.ui.question.viewmodel.QuestionResultViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under that name.
     */
    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.ui.question.viewmodel.QuestionResultViewModel")
    public abstract ViewModel binds(QuestionResultViewModel viewModel);
  }
}
