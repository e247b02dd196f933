/*
 * Supplies NavControllerState objects through one shared factory: create returns the same factory
 * each time, while get and newInstance build a fresh state on every call.
 */
package tr.com.privolix.arabee.uinew.common;

import dagger.internal.Factory;

public final class NavControllerState_Factory implements Factory<NavControllerState> {
  @Override
  public NavControllerState get() {
    return newInstance();
  }

  public static NavControllerState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavControllerState newInstance() {
    return new NavControllerState();
  }

  /**
   * Class initialization builds INSTANCE only when create first reads it, and the JVM runs that
   * once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final NavControllerState_Factory INSTANCE = new NavControllerState_Factory();
  }
}
