package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPrewBindingImpl extends ActivityPrewBinding {
    @Nullable
    private static final ViewDataBinding.b includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;

    public ActivityPrewBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, a(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ActivityPrewBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[0]);
        this.imageView.setTag((Object)null);
        this.a(root);
        this.g();
    }

    @Override
    public void g() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        this.k();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void f() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;

                this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean a(int fieldId, @Nullable Object data) {

        return true;
    }

    @Override
    public boolean a(int fieldId, Object data, int state) {

        return false;
    }

    static {
        viewsWithIds = null;
    }
}
