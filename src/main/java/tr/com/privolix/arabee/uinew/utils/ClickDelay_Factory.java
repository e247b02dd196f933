/*
 * Creates ClickDelay through its no-argument constructor. create returns one shared, lazily built
 * factory, while get and newInstance make a new ClickDelay on each call.
 */
package tr.com.privolix.arabee.uinew.utils;

import dagger.internal.Factory;

public final class ClickDelay_Factory implements Factory<ClickDelay> {
  @Override
  public ClickDelay get() {
    return newInstance();
  }

  public static ClickDelay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClickDelay newInstance() {
    return new ClickDelay();
  }

  private static final class InstanceHolder {
    private static final ClickDelay_Factory INSTANCE = new ClickDelay_Factory();
  }
}
