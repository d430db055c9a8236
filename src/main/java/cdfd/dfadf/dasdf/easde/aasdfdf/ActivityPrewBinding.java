/*
 * Exposes the single image view of the activity_prew layout through the imageView field. The
 * inflate overloads create that layout with or without a parent, falling back to the default
 * component when none is given. The bind overloads wrap a view already inflated from it. A
 * subclass supplies the image view through the protected constructor.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calculator.vault.secret.photohide.privacy.R;

public abstract class ActivityPrewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * localFieldCount goes to ViewDataBinding, and imageView is stored as given.
     */
    protected ActivityPrewBinding(BindingComponent bindingComponent, View root, int localFieldCount, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ActivityPrewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a parent end here, always with the activity_prew layout id.
     */
    @NonNull
    public static ActivityPrewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable BindingComponent bindingComponent) {
        return BindingUtil.inflate(inflater, R.layout.activity_prew, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, BindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so nothing is added to a parent here.
     */
    @NonNull
    public static ActivityPrewBinding inflate(@NonNull LayoutInflater inflater, @Nullable BindingComponent bindingComponent) {
        return BindingUtil.inflate(inflater, R.layout.activity_prew, null, false, bindingComponent);
    }

    public static ActivityPrewBinding bind(@NonNull View view) {
        return bind(view, BindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from activity_prew.
     */
    public static ActivityPrewBinding bind(@NonNull View view, @Nullable BindingComponent bindingComponent) {
        return (ActivityPrewBinding)bind(bindingComponent, view, R.layout.activity_prew);
    }
}
