/*
 * Build constants for a release build of the "gp" flavor, with version code 1. FEATURE_FLAG is
 * produced by a parseBoolean call, so it is not a compile-time constant and is not inlined the way
 * DEBUG is.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calculator.vault.secret.photohide.privacy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gp";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.1.0614";
  public static final boolean FEATURE_FLAG = Boolean.parseBoolean("false");
}
