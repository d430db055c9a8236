/*
 * A SwitchCompat that only passes the context and XML attributes to its parent, so it can be
 * inflated from layouts.
 */
package com.valvatec.base.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class MySwitchCompat extends SwitchCompat {
    public MySwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
