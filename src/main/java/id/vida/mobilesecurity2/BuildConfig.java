package id.vida.mobilesecurity2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "id.vida.mobilesecurity2";
  public static final String LIBRARY_PACKAGE_NAME = "id.vida.mobilesecurity2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from build type: release
  public static final String encryptionKey = "UmEGKfwbTsefN00hsqKE+AGUctFTQ0qnElkYuGKEltLcaZGTo+Xxob824pOnAiiGeZPzwxit/9MOWdNt8VYB191/TVa2JeXX5hD5VXGBe+I=";
  public static final String LOG = "FALSE";
  public static final String CommitId = "3500ec0.x";
}
