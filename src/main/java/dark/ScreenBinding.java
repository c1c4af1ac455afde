/*
 * Data binding base class for a layout holding a LinearLayout container and two TextViews, with a
 * field for the bound view model. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal; the three-argument form supplies the default binding component.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ScreenBinding extends ViewDataBinding {

    public final LinearLayout container;
    protected BookingSummaryViewModel mViewModel;
    public final TextView headerText;
    public final TextView summaryText;

    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ScreenBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView headerText, TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.headerText = headerText;
        this.summaryText = summaryText;
    }

    @Deprecated
    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component){
        // The layout resource id is fixed, so every call inflates the same layout, and the cast
        // expects that layout's binding to extend ScreenBinding.
        return (ScreenBinding) ViewDataBinding.inflateInternal(inflater,2131558691,root,attachToRoot,component);
    }

}
