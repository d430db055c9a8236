package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import cdfd.dfadf.dasdf.easde.aasdfdf.BindingComponent;
import cdfd.dfadf.dasdf.easde.aasdfdf.BindingUtil;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the data binding runtime, which no registry here serves: only the members that the
 * generated bindings call, under the names they call them by.
 */
public abstract class ViewDataBinding {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    private final View root;

    /**
     * The component and localFieldCount are ignored here, unlike the androidx class, which keeps
     * the component and sizes its observable-field listeners by localFieldCount.
     */
    protected ViewDataBinding(BindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /** Included layouts of a binding; the bindings here include none. */
    public static class IncludedLayouts {
    }

    /** The root goes to slot 0, each descendant whose id is in the map to its slot. */
    protected static Object[] mapBindings(BindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null) {
            mapDescendants(root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapDescendants(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = viewsWithIds.get(child.getId(), -1);
            if (slot > 0) {
                bindings[slot] = child;
            }
            mapDescendants(child, bindings, viewsWithIds);
        }
    }

    /** Binds a view that was inflated from the given layout. */
    protected static ViewDataBinding bind(BindingComponent bindingComponent, View view, int layoutId) {
        return BindingUtil.bind(bindingComponent, view, layoutId);
    }

    /** The binding recorded on a root by {@link #setRootTag(View)}, or null. */
    public static ViewDataBinding getBinding(View root) {
        return BINDINGS.get(root);
    }

    /**
     * This stub records the binding in a weak map keyed by the view, whereas androidx stores it in
     * the view's tag, so the view's tags stay untouched here.
     */
    protected void setRootTag(View root) {
        BINDINGS.put(root, this);
    }

    /** Runs the pending bindings. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    public abstract boolean setVariable(int variableId, Object variable);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return root;
    }
}
