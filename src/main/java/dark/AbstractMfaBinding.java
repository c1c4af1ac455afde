/*
 * Base class for a data-binding object over a layout with header and footer sections, title and
 * subtitle text, a divider and several item views, each exposed as a final public field. Two bound
 * variables, viewModel and viewState, are set only through abstract setters that a concrete
 * binding implements. The static inflate methods build the binding through
 * ViewDataBinding.inflateInternal.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class AbstractMfaBinding extends ViewDataBinding {
    protected ObservableAmountModel viewModel;
    protected EarningPresenter viewState;
    public final View oldIncomeSummaryItem;
    public final View archiveItem;
    public final View creditCardItem;
    public final View footer;
    public final RelativeLayout footerLayout;
    public final View header;
    public final RelativeLayout headerLayout;
    public final View withdrawGopayItem;
    public final TextView subtitleText;
    public final View topDivider;
    public final TextView titleText;

    public abstract void setViewModel(ObservableAmountModel observableAmountModel);

    public abstract void setViewState(EarningPresenter earningPresenter);

    @Deprecated
    public static AbstractMfaBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean z is the attach-to-parent flag, handed straight to inflateInternal together
        // with the given component.
        return (AbstractMfaBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558707, viewGroup, z, obj);
    }

    public static AbstractMfaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Supplies DataBindingUtil's default component, so callers need no component of their own.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view arguments are positional and follow a different order from the field declarations,
     * so a subclass must pass them in exactly this order or the fields point at the wrong views.
     */
    protected AbstractMfaBinding(Object obj, View view, int i, RelativeLayout relativeLayout, View view2, View view3, RelativeLayout relativeLayout2, View view4, View view5, TextView textView, TextView textView2, View view6, View view7, View view8) {
        super(obj, view, i);
        this.headerLayout = relativeLayout;
        this.topDivider = view2;
        this.archiveItem = view3;
        this.footerLayout = relativeLayout2;
        this.header = view4;
        this.footer = view5;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.withdrawGopayItem = view6;
        this.creditCardItem = view7;
        this.oldIncomeSummaryItem = view8;
    }
}
