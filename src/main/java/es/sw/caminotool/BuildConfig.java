package es.sw.caminotool;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "es.sw.caminotool";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 134;
  public static final String VERSION_NAME = "1.29.3";
  // Fields from build type: release
  public static final String KML_URL = "https://www.app-host.example/tracks/frances.kml";
  public static final String SERVER_CREDENTIALS = "app:SERVER_PASSWORD_PLACEHOLDER";
  public static final String SERVER_URL = System.getProperty("caminotool.server_url", "https://api.app-host.example/api/v1/");
}
