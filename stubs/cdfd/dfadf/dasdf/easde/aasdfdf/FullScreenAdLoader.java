package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's full-screen ad loader: load() answers at once that no ad is available.
 */
public class FullScreenAdLoader extends BannerAdLoader {
    private FullScreenAdLoader(String placementId) {
        super(placementId);
    }

    public static FullScreenAdLoader create(Activity activity, String placementId) {
        return new FullScreenAdLoader(placementId);
    }
}
