package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's loaded ad; the stand-in loaders never load one.
 */
public interface LoadedAd {
    void show();

    void showNative(ViewGroup holder);

    void showBanner(ViewGroup holder);
}
