/*
 * Every lookup returns null, except getLayoutId, which returns 0.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the data binding library's own mapper: it knows no layouts.
 */
public class LibraryDataBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrToName(int id) {
        return null;
    }
}
