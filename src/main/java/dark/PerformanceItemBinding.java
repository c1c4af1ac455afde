/*
 * Data-binding base for a list item layout with a container and two text views. The binding
 * subclass passes the inflated views to the constructor. Callers get an instance through inflate,
 * which defers to ViewDataBinding.inflateInternal.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class PerformanceItemBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final TextView subtitleText;
    public final TextView titleText;

    protected PerformanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RelativeLayout container, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
    }

    /**
     * Uses the default binding component from DataBindingUtil, so callers that need no custom
     * component can leave that argument out.
     */
    public static PerformanceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PerformanceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The numeric argument is the layout resource id to inflate. The cast is needed because
        // inflateInternal returns the general ViewDataBinding type.
        return (PerformanceItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558586, parent, attachToParent, component);
    }
}
