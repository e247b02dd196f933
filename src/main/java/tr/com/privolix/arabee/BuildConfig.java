package tr.com.privolix.arabee;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean ONESIGNAL_DEBUG = false;

  public static final String APPLICATION_ID = "tr.com.privolix.arabee";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 31006;

  public static final String VERSION_NAME = "4.15.0";
}
