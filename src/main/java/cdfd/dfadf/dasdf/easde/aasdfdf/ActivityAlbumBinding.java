/*
 * Abstract data binding for the activity_album layout, exposing its RecyclerView grid and its
 * add-picture image view as final fields. Every inflate overload ends in BindingUtil.inflate with
 * R.layout.activity_album, and the overloads with no component argument pass
 * BindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already inflated
 * instead, casting the base class's result to this type.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calculator.vault.secret.photohide.privacy.R;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumGrid;

  @NonNull
  public final AppCompatImageView imagePictureAdd;

  /**
   * The generated subclass supplies both views already cast, taken from its bindings array.
   */
  protected ActivityAlbumBinding(BindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView albumGrid, AppCompatImageView imagePictureAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumGrid = albumGrid;
    this.imagePictureAdd = imagePictureAdd;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable BindingComponent bindingComponent) {
    return BindingUtil.inflate(inflater, R.layout.activity_album, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, BindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable BindingComponent bindingComponent) {
    // No parent is given and attachToRoot is false, so the caller places the returned root view
    // itself.
    return BindingUtil.inflate(inflater, R.layout.activity_album, null, false, bindingComponent);
  }

  public static ActivityAlbumBinding bind(@NonNull View view) {
    return bind(view, BindingUtil.getDefaultComponent());
  }

  public static ActivityAlbumBinding bind(@NonNull View view,
      @Nullable BindingComponent bindingComponent) {
    // Passing the layout id lets the base bind check the view against activity_album.
    return (ActivityAlbumBinding)bind(bindingComponent, view, R.layout.activity_album);
  }
}
