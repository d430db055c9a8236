/*
 * Opens the hidden-photo album screen from the given activity with an explicit intent.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.app.Activity;
import android.content.Intent;

import com.calculator.vault.secret.photohide.privacy.privacyalbum.AlbumActivity;

public class AlbumLauncher {
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, AlbumActivity.class));
    }
}
