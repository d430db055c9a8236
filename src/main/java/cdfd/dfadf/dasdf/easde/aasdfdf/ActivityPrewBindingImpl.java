/*
 * Concrete binding for activity_prew, whose root view is itself the image view. mapBindings is
 * asked for one slot and, with no id table, fills slot 0 with the root, which becomes imageView.
 * It tracks a pending flag the same way the activity_main binding does, has no variables to bind,
 * and runs one binding pass at the end of construction.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPrewBindingImpl extends ActivityPrewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * -1 marks the binding pending until executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    public ActivityPrewBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root. viewsWithIds is null, so no child view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ActivityPrewBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[0]);
        // imageView is the root here, so its tag is cleared directly rather than through a
        // separate root field.
        this.imageView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        this.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Accepts any id and stores nothing.
     */
    @Override
    public boolean setVariable(int fieldId, @Nullable Object data) {

        return true;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object data, int state) {

        return false;
    }

    static {
        // Null table: the layout has no child views with ids to map.
        viewsWithIds = null;
    }
}
