/*
 * Exposes the WebViewViewModel key-set entry from WebViewViewModel_HiltModules.KeyModule as a
 * Factory<Boolean>. get() delegates to the static provide(), which calls KeyModule.provide() and
 * null-checks the result, so every call yields true.
 */
package tr.com.privolix.arabee.ui.home.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the WebViewViewModel key entry. create() always returns the one shared
 * instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(WebViewViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building INSTANCE until create() first reads it, and JVM class
  // initialization runs that only once.
  private static final class InstanceHolder {
    private static final WebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
