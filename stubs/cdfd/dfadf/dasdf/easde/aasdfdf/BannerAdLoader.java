package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's banner loader: load() answers at once that no ad is available.
 */
public class BannerAdLoader {
    private final String placementId;
    private AdListeners.BannerAdListener listener;

    protected BannerAdLoader(String placementId) {
        this.placementId = placementId;
    }

    public static BannerAdLoader create(Activity activity, String placementId) {
        return new BannerAdLoader(placementId);
    }

    public BannerAdLoader setListener(AdListeners.BannerAdListener listener) {
        this.listener = listener;
        return this;
    }

    public void load() {
        if (listener != null) {
            listener.onAdFailed(placementId);
        }
    }
}
