/*
 * Receives the calculator's output. ButtonTracker calls only onExpressionChanged and
 * onResultChanged, passing its own context along with the formula or the number as text.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.content.Context;

/**
 * What the calculator screen hears from ButtonTracker.
 */
public interface InputListener {
    void onRangeChanged(int start, int end);

    void onTextReceived(String text);

    void onTextAt(String text, int position);

    long parseLong(String text, int radix);

    short combineToShort(int first, int second);

    char getCharAt(int index);

    void refresh();

    int getCount();

    String getLabel();

    boolean isReady();

    byte getFlag();

    void release();

    /**
     * Receives an empty string on reset.
     */
    void onExpressionChanged(String expression, Context context);

    void onResultChanged(String expression, Context context);
}
