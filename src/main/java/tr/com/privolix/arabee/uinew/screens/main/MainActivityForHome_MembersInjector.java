/*
 * Fills the navControllerState field of an existing MainActivityForHome instead of constructing
 * one. injectMembers reads the provider once per call and writes the value through the static
 * setter. That setter can also be called directly with a ready value.
 */
package tr.com.privolix.arabee.uinew.screens.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.uinew.common.NavControllerState;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityForHome_MembersInjector implements MembersInjector<MainActivityForHome> {
  private final Provider<NavControllerState> navControllerStateProvider;

  public MainActivityForHome_MembersInjector(
      Provider<NavControllerState> navControllerStateProvider) {
    this.navControllerStateProvider = navControllerStateProvider;
  }

  public static MembersInjector<MainActivityForHome> create(
      Provider<NavControllerState> navControllerStateProvider) {
    return new MainActivityForHome_MembersInjector(navControllerStateProvider);
  }

  @Override
  public void injectMembers(MainActivityForHome instance) {
    injectNavControllerState(instance, navControllerStateProvider.get());
  }

  public static void injectNavControllerState(MainActivityForHome instance,
      NavControllerState navControllerState) {
    // Writes straight to the field, so the field must be visible to this package. Any earlier
    // value is overwritten.
    instance.navControllerState = navControllerState;
  }
}
