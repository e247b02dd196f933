/*
 * Supplies the Boolean marker for the view-model key set by delegating to KeyModule.provide and
 * rejecting a null result. The factory keeps no state, so create() returns one shared instance,
 * which the holder class builds the first time it is used.
 */
package tr.com.privolix.arabee.uinew.screens.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyArabicAlphabetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean.
    return provide();
  }

  public static MyArabicAlphabetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Throws if provide() returns null, so a null never reaches the set.
    return Preconditions.checkNotNullFromProvides(MyArabicAlphabetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyArabicAlphabetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyArabicAlphabetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
