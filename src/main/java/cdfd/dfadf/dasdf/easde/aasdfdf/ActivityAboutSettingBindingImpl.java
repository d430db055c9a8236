/*
 * Concrete binding for activity_about_setting, built from an inflated view tree. The public
 * constructor has mapBindings collect three views: slot 0 holds the root LinearLayout, and slots 1
 * and 2 hold the views listed in sViewsWithIds. The private constructor casts those views for the
 * abstract class. The layout binds no variables, so the dirty-flag cycle is minimal: invalidateAll
 * sets one bit and runs the pending bindings, executeBindings clears the bits, and
 * hasPendingBindings reports whether any bit is set.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calculator.vault.secret.photohide.privacy.R;

public class ActivityAboutSettingBindingImpl extends ActivityAboutSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array, with slot 0 kept for the root; the holder
        // goes to slot 1 and the switch to slot 2, matching the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_open_privacy_album_holder, 1);
        sViewsWithIds.put(R.id.settings_open_privacy_album, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll ends in executeBindings, which zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutSettingBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAboutSettingBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.valvatec.base.views.MySwitchCompat) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag the mapper matched on the root, then setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and reports success, because the layout declares no variables to
        // store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since no observable fields are tracked.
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
