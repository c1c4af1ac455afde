/*
 * Data binding for a booking content layout that holds typed references to its header, content and
 * footer containers and seven text views. bind takes the default binding component and resolves
 * the view against one fixed layout resource, then casts the result to this type.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ContentBookingBinding extends ViewDataBinding {

    public final TextView actionText;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final TextView infoText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Argument order is fixed: the first TextView becomes titleText, then subtitle, price, status,
     * action and info, so a subclass must pass its views in that order.
     */
    protected ContentBookingBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, TextView textView2, TextView textView3,  TextView textView6, TextView textView7, TextView textView8) {
        super(obj, view, i);

        this.titleText = textView;
        this.contentLayout = linearLayout;
        this.footerLayout = linearLayout2;
        this.headerLayout = relativeLayout;
        this.subtitleText = textView2;
        this.priceText = textView3;

        this.statusText = textView6;
        this.actionText = textView7;
        this.infoText = textView8;
    }

    public static ContentBookingBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentBookingBinding bindWithComponent(View view, Object obj) {
        return (ContentBookingBinding) bind(obj, view, 2131558587);
    }
}
