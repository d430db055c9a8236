/*
 * Custom RelativeLayout whose constructors all fill the view with one layout resource, attached as
 * children of the view itself. The nested inflater holds the single inflation step, so all three
 * construction paths produce the same child tree.
 */
package com.google.firebase.da.dragon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.calculator.vault.secret.photohide.privacy.R;

public class DragonNativeMediaView extends RelativeLayout {

  public DragonNativeMediaView(Context context) {
    super(context);
    new NativeMediaInflater().inflateLayout(context, this);
  }

  public DragonNativeMediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
    new NativeMediaInflater().inflateLayout(context, this);
  }

  public DragonNativeMediaView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    new NativeMediaInflater().inflateLayout(context, this);
  }

  /** The inflater that holds the logic for inflating Native Media views. */
  static class NativeMediaInflater {

    /**
     * Passing root as the parent attaches the inflated views directly to it, so the caller needs
     * nothing from the return value.
     */
    private void inflateLayout(Context context, RelativeLayout root) {
      LayoutInflater inflater = LayoutInflater.from(context);
      inflater.inflate(R.layout.dash_layout_native_media_view, root);
    }
  }
}
