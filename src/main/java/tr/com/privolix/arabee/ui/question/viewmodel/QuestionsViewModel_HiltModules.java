package tr.com.privolix.arabee.ui.question.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuestionsViewModel_HiltModules {
  private QuestionsViewModel_HiltModules() {
  }

  /**
   * KeyModule and BindsModule must use the same fully qualified name of QuestionsViewModel;
   * renaming or moving the class requires updating both strings.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.ui.question.viewmodel.QuestionsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.ui.question.viewmodel.QuestionsViewModel")
    public abstract ViewModel binds(QuestionsViewModel viewModel);
  }
}
