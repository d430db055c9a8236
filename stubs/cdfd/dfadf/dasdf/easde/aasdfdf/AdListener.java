package cdfd.dfadf.dasdf.easde.aasdfdf;

/**
 * Stand-in for the ad SDK's exit ad listener.
 */
public final class AdListener {
    public interface Callback {
        void onFailed(String placementId);

        void onLoaded(AdItem ad);

        void onShown();

        void onClosed();
    }

    private AdListener() {
    }
}
