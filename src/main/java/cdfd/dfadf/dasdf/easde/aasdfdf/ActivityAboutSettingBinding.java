/*
 * Abstract data binding for the activity_about_setting layout, exposing the settings switch and
 * the RelativeLayout row that holds it as final view fields. The four inflate overloads all end in
 * BindingUtil.inflate with that one layout resource, and the overloads with no component argument
 * pass BindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already inflated
 * and cast the base class's result to this type.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calculator.vault.secret.photohide.privacy.R;
import com.valvatec.base.views.MySwitchCompat;

public abstract class ActivityAboutSettingBinding extends ViewDataBinding {
  @NonNull
  public final MySwitchCompat openPrivacyAlbumSwitch;

  @NonNull
  public final RelativeLayout openPrivacyAlbumHolder;

  /**
   * The subclass passes these views already cast, read from the bindings array it collects from
   * the inflated tree.
   */
  protected ActivityAboutSettingBinding(BindingComponent _bindingComponent, View _root,
      int _localFieldCount, MySwitchCompat openPrivacyAlbumSwitch,
      RelativeLayout openPrivacyAlbumHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openPrivacyAlbumSwitch = openPrivacyAlbumSwitch;
    this.openPrivacyAlbumHolder = openPrivacyAlbumHolder;
  }

  @NonNull
  public static ActivityAboutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable BindingComponent bindingComponent) {
    return BindingUtil.inflate(inflater, R.layout.activity_about_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAboutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, BindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable BindingComponent bindingComponent) {
    // Passes a null parent and false for attachToRoot, so this call adds the new root view to no
    // hierarchy.
    return BindingUtil.inflate(inflater, R.layout.activity_about_setting, null, false, bindingComponent);
  }

  public static ActivityAboutSettingBinding bind(@NonNull View view) {
    return bind(view, BindingUtil.getDefaultComponent());
  }

  public static ActivityAboutSettingBinding bind(@NonNull View view,
      @Nullable BindingComponent bindingComponent) {
    // The layout id tells the base bind which layout the view must come from.
    return (ActivityAboutSettingBinding)bind(bindingComponent, view, R.layout.activity_about_setting);
  }
}
