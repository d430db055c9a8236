package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's exit ad manager: load() answers at once that no ad is available.
 */
public class AdManager {
    private final String placementId;
    private AdListener.Callback callback;

    private AdManager(String placementId) {
        this.placementId = placementId;
    }

    public static AdManager create(Activity activity, String placementId) {
        return new AdManager(placementId);
    }

    public AdManager setCallback(AdListener.Callback callback) {
        this.callback = callback;
        return this;
    }

    public void load() {
        if (callback != null) {
            callback.onFailed(placementId);
        }
    }
}
