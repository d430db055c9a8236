/*
 * Concrete binding for activity_album. The public constructor has mapBindings fill a three-slot
 * array from the view tree, with slot 0 holding the FrameLayout root. The private constructor
 * casts slots 1 and 2 into the grid and the add button for the abstract class. Because the layout
 * binds no variables, the dirty flag is set by invalidateAll and cleared by executeBindings, which
 * updates no views.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calculator.vault.secret.photohide.privacy.R;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must agree with the casts in the private constructor: album_grid is read
        // from slot 1 as a RecyclerView, and image_picture_add from slot 2 as an
        // AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.album_grid, 1);
        sViewsWithIds.put(R.id.image_picture_add, 2);
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * -1 sets every bit, so a new binding reports pending work until the constructor's
     * invalidateAll has run executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAlbumBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAlbumBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        // Slot 0 is the root FrameLayout; its layout tag is cleared and setRootTag then links the
        // root view to this binding.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so any binding pass sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id although nothing is stored, because the layout has no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, so no change can mark the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock, as invalidateAll sets them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
