/*
 * Hilt base for a media library service. It builds a service component manager on first use and
 * casts the generated component to the service's injector. It injects the service once, before
 * handing control to the media library service's own onCreate. The manager field is volatile and
 * set under a lock, so concurrent callers share one instance.
 */
package tr.com.privolix.arabee.services.podcast;

import androidx.annotation.CallSuper;
import androidx.media3.session.MediaLibraryService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of PodcastService that builds its service component from the application and injects the
 * player before the service's own onCreate builds the session around it.
 */
public abstract class Hilt_PodcastService extends MediaLibraryService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PodcastService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Subclass code that runs after its super.onCreate call can rely on injected fields being set.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The unlocked read skips locking once the manager exists. The second check inside stops two
    // threads that both saw null from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so each instance is injected at most once.
    if (!injected) {
      injected = true;
      ((PodcastService_GeneratedInjector) this.generatedComponent()).injectPodcastService(UnsafeCasts.<PodcastService>unsafeCast(this));
    }
  }
}
