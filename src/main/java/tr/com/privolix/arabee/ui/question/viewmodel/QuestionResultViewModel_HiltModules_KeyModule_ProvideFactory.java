/*
 * Supplies the constant true that marks QuestionResultViewModel in the Hilt view-model key set,
 * through one shared factory kept in a lazily initialized holder class.
 */
package tr.com.privolix.arabee.ui.question.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The boolean is boxed before the null check, so this check cannot fail.
    return Preconditions.checkNotNullFromProvides(QuestionResultViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuestionResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
