/*
 * Turns on uniform auto-sizing for a TextView through the compatibility helper, which uses the
 * default size limits and step.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public class ViewUtils {
    /** Lets the text shrink to fit the view's width. */
    public static void initTextView(TextView textView) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
