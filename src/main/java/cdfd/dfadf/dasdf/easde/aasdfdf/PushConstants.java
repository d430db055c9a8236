/*
 * Holds the C2D_MESSAGE permission name, which is the application id followed by
 * ".permission.C2D_MESSAGE", inside a nested class.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

public final class PushConstants {

    public static final class PushPermission {
        public static final String PUSH_PERMISSION_C2D_MESSAGE = "com.calculator.vault.secret.photohide.privacy.permission.C2D_MESSAGE";
    }
}
