/*
 * Holds a single int constant, NONE, whose value is 0.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

public class DefaultValues {
    public static final int NONE = 0;
}
