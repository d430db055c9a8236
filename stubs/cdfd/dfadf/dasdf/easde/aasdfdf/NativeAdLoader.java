package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's native ad loader: load() answers at once that no ad is available.
 */
public class NativeAdLoader extends BannerAdLoader {
    private NativeAdLoader(String placementId) {
        super(placementId);
    }

    public static NativeAdLoader create(Activity activity, String placementId, int layoutId) {
        return new NativeAdLoader(placementId);
    }
}
