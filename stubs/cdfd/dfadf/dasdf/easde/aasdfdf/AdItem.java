package cdfd.dfadf.dasdf.easde.aasdfdf;

/**
 * Stand-in for the ad SDK's loaded exit ad; the stand-in AdManager never loads one.
 */
public interface AdItem {
    void show();
}
