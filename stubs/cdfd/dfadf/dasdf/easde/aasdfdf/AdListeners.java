package cdfd.dfadf.dasdf.easde.aasdfdf;

/**
 * Stand-in for the ad SDK's listeners. The ad service is not rebuilt here: every loader in this
 * folder answers at once that no ad is available.
 */
public final class AdListeners {
    public interface BannerAdListener {
        void onAdLoaded(LoadedAd loadedAd);

        void onAdClicked();

        void onAdFailed(String placementId);
    }

    public interface NativeAdListener extends BannerAdListener {
    }

    public interface InterstitialAdListener extends BannerAdListener {
        void onAdClosed();
    }

    private AdListeners() {
    }
}
