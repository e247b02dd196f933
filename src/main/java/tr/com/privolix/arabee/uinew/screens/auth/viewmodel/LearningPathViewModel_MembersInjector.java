/*
 * Sets the guest sign helper on an existing LearningPathViewModel as a Lazy, either through
 * injectMembers with the stored provider or through the static injectGuestSignHelper with a Lazy
 * the caller built.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import tr.com.privolix.arabee.utilities.user.GuestSignHelper;

public final class LearningPathViewModel_MembersInjector implements MembersInjector<LearningPathViewModel> {
  private final Provider<GuestSignHelper> guestSignHelperProvider;

  public LearningPathViewModel_MembersInjector(
      Provider<GuestSignHelper> guestSignHelperProvider) {
    this.guestSignHelperProvider = guestSignHelperProvider;
  }

  public static MembersInjector<LearningPathViewModel> create(
      Provider<GuestSignHelper> guestSignHelperProvider) {
    return new LearningPathViewModel_MembersInjector(guestSignHelperProvider);
  }

  @Override
  public void injectMembers(LearningPathViewModel instance) {
    // Wraps the provider anew on each call, so injecting the same instance twice replaces its Lazy
    // with one not yet resolved.
    injectGuestSignHelper(instance, DoubleCheck.lazy(guestSignHelperProvider));
  }

  public static void injectGuestSignHelper(LearningPathViewModel instance,
      Lazy<GuestSignHelper> guestSignHelper) {
    // Direct field write, so guestSignHelper must stay visible from this package.
    instance.guestSignHelper = guestSignHelper;
  }
}
