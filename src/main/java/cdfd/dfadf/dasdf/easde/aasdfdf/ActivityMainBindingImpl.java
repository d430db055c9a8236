/*
 * Concrete binding for activity_main. The public constructor has mapBindings walk the root view
 * into a 29-slot array, placing each view that has an id at the index given by the viewsWithIds
 * table. The private constructor then casts those slots into the parent class's fields. There are
 * no layout variables or observed fields, so setVariable, onFieldChange and executeBindings only
 * do bookkeeping, and dirtyFlags just records whether a binding pass is pending. Construction ends
 * with invalidateAll, which marks the binding dirty and runs executePendingBindings at once.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calculator.vault.secret.photohide.privacy.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so the binding reads as pending until the first executeBindings
     * sets it to 0. Any nonzero value counts as pending.
     */
    private long dirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: slot 0 holds the root and slots 1 to 28 come from viewsWithIds.
        // Adding an id to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
    }

    private ActivityMainBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the static table, not the parameter order. For example, btn0 comes
        // from slot 24 (btn_0), btn1 from slot 20, btnClear from slot 10 and the container from
        // slot 28. A change to either side must be mirrored in the other.
        super(bindingComponent, root, 0, (LinearLayout)bindings[28], (Button)bindings[24], (Button)bindings[20], (Button)bindings[21], (Button)bindings[22], (Button)bindings[16], (Button)bindings[17], (Button)bindings[18], (Button)bindings[12], (Button)bindings[13], (Button)bindings[14], (Button)bindings[10], (Button)bindings[25], (Button)bindings[15], (Button)bindings[26], (Button)bindings[23], (Button)bindings[19], (Button)bindings[7], (Button)bindings[27], (Button)bindings[8], (Button)bindings[11], (Button)bindings[9], (LinearLayout)bindings[1], (TextView)bindings[2], (LinearLayout)bindings[3], (TextView)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[4]);
        // Slot 0 is the root itself. It is not in viewsWithIds and is cast to RelativeLayout, so
        // the layout's root must be that type or construction throws ClassCastException.
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the root's tag now that mapping is done, then setRootTag associates this binding
        // with root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single flag bit is enough because nothing here is bound to data.
            this.dirtyFlags = 1L;
        }

        // Called outside the synchronized block. executePendingBindings calls back into
        // executeBindings, which takes the same lock to reset the flags.
        this.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because the layout has no expressions to evaluate.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object data) {
        // Accepts every id and value but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object data, int state) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    static {
        // view id -> index in the bindings array
        viewsWithIds = new SparseIntArray();
        // Indexes start at 1 because 0 is the root. Each index must be unique and stay below the
        // 29 passed to mapBindings.
        viewsWithIds.put(R.id.calculator_holder, 1);
        viewsWithIds.put(R.id.formula, 2);
        viewsWithIds.put(R.id.ll_password_tips, 3);
        viewsWithIds.put(R.id.text_password_title, 4);
        viewsWithIds.put(R.id.text_password_error_tips, 5);
        viewsWithIds.put(R.id.result, 6);
        viewsWithIds.put(R.id.btn_percent, 7);
        viewsWithIds.put(R.id.btn_power, 8);
        viewsWithIds.put(R.id.btn_root, 9);
        viewsWithIds.put(R.id.btn_clear, 10);
        viewsWithIds.put(R.id.btn_reset, 11);
        viewsWithIds.put(R.id.btn_7, 12);
        viewsWithIds.put(R.id.btn_8, 13);
        viewsWithIds.put(R.id.btn_9, 14);
        viewsWithIds.put(R.id.btn_divide, 15);
        viewsWithIds.put(R.id.btn_4, 16);
        viewsWithIds.put(R.id.btn_5, 17);
        viewsWithIds.put(R.id.btn_6, 18);
        viewsWithIds.put(R.id.btn_multiply, 19);
        viewsWithIds.put(R.id.btn_1, 20);
        viewsWithIds.put(R.id.btn_2, 21);
        viewsWithIds.put(R.id.btn_3, 22);
        viewsWithIds.put(R.id.btn_minus, 23);
        viewsWithIds.put(R.id.btn_0, 24);
        viewsWithIds.put(R.id.btn_decimal, 25);
        viewsWithIds.put(R.id.btn_equals, 26);
        viewsWithIds.put(R.id.btn_plus, 27);
        viewsWithIds.put(R.id.adLayout, 28);
    }
}
