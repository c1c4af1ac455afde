/*
 * Holds the views of one home screen layout and two bound variables, a ride state and a home
 * presenter. Callers get an instance through inflate, which uses the default binding component.
 * They then pass data in with setState and setViewModel, which subclasses implement. The
 * constructor takes every view, stores it in a public final field and registers the toolbar as a
 * nested binding.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

public abstract class LmsHomeBinding extends ViewDataBinding {
    public static LmsHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LmsHomeBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fixed layout id through the data binding library and casts the result; the
        // cast holds only if that layout's binding is of this type.
        return (LmsHomeBinding) ViewDataBinding.inflateInternal(inflater, 2131558711, root, attachToRoot, component);
    }

    public abstract void setState(RideViewModel rideViewModel);

    public abstract void setViewModel(HomePresenter3 homePresenter3);

    public final TextView amountText;
    public final Button actionButton;
    public final RelativeLayout bottomBar;
    public final CardView card;
    public final LinearLayout contentLayout;
    public final TextView countText;
    public final TextView dateText;
    public final NestedScrollView emptyState;
    public final FloatingActionButton fab;
    public final TextView footerText;
    public final ImageView iconImage;
    public final ImageView avatarImage;
    public final TextView hintText;
    public final TextView labelText;
    /**
     * Last value handed to setState, kept for subclasses to read when binding.
     */
    protected RideViewModel state;
    public final ImageView closeImage;
    public final TextView statusText;
    public final TextView subtitleText;
    public final ViewDataBindingBase toolbar;
    /**
     * Last value handed to setViewModel, kept the same way.
     */
    protected HomePresenter3 viewModel;
    public final TextView titleText;
    public final TextView valueText;
    public final CoordinatorLayout rootLayout;

    /**
     * Fields are filled by argument position, and several names differ: bookingInfoText goes into
     * titleText, countText into dateText, titleText into subtitleText, amountProgressText into
     * statusText, statusText into valueText and subtitleText into countText, so callers must order
     * arguments by the field they mean to fill.
     */
    protected LmsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView bookingInfoText, TextView countText, Button actionButton, CardView card, FloatingActionButton fab, ImageView iconImage, ImageView logoImage, ImageView closeImage, ViewDataBindingBase toolbar, TextView amountProgressText, TextView titleText, CoordinatorLayout rootLayout, LinearLayout contentLayout, NestedScrollView emptyState, TextView footerText, TextView hintText, TextView labelText, TextView statusText, TextView subtitleText, RelativeLayout bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.titleText = bookingInfoText;
        this.dateText = countText;
        this.actionButton = actionButton;
        this.card = card;
        this.fab = fab;
        this.iconImage = iconImage;
        this.avatarImage = logoImage;
        this.closeImage = closeImage;
        this.toolbar = toolbar;
        // Registering the toolbar as a contained binding makes its pending bindings run along with
        // this binding's own.
        setContainedBinding(this.toolbar);
        this.statusText = amountProgressText;
        this.subtitleText = titleText;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.footerText = footerText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.valueText = statusText;
        this.countText = subtitleText;
        this.bottomBar = bottomBar;
    }
}
