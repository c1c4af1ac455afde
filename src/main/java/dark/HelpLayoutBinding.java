/*
 * Data-binding class for the help_layout layout that exposes its check box, scroll view and title
 * text as fields. The inflate methods create the view tree and return it typed as this binding.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class HelpLayoutBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ScrollView scrollView;
    public final TextView titleText;

    public static HelpLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HelpLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent with attachToParent false returns the root detached, so the caller
        // must add binding.getRoot() to a view itself.
        return (HelpLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.help_layout, null, false, component);
    }

    protected HelpLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, CheckBox checkBox, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.scrollView = scrollView;
    }
}
