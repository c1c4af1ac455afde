/*
 * Data-binding base for a layout of onboarding tip views, holding a final reference to each bound
 * view and two view-model slots. The constructor hands the binding component, root view and local
 * field count to ViewDataBinding. It stores every remaining argument in the field of the same
 * name, in declaration order. Subclasses implement the two setters, which are the only route to
 * the protected viewModel and tipsViewModel fields; nothing here reads those fields.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingTipsBinding extends ViewDataBinding {
    /**
     * These view references are assigned once in the constructor and, being final, never change,
     * so callers can hold them for the binding's lifetime.
     */
    public final View rootView;
    public final CardView cardContainer;
    public final RelativeLayout keyboardTipLayout;
    public final RelativeLayout cannedTipLayout;
    public final RelativeLayout cameraTipLayout;
    public final LinearLayout tipsContainer;
    public final RelativeLayout orderTipLayout;
    public final RelativeLayout secondaryLayout;
    public final RelativeLayout primaryLayout;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final RelativeLayout bodyLayout;
    public final RelativeLayout closeLayout;
    public final RelativeLayout nextLayout;
    public final RelativeLayout skipLayout;
    public final RelativeLayout doneLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView messageText;
    public final View topDivider;
    public final View bottomDivider;
    public final View overlayView;
    public final View highlightView;
    public final View shadowView;
    public final View arrowView;
    public final View pointerView;
    public final View backgroundView;
    public final View dimView;
    public final TextView counterText;
    public final TextView hintText;
    public final TextView actionText;
    public final TextView buttonText;
    public final TextView labelText;
    public final TextView captionText;
    public final TextView summaryText;
    public final TextView tagText;
    public final TextView footnoteText;
    public final TextView errorText;
    public final TextView badgeText;
    public final TextView timeText;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView etaText;
    public final TextView distanceText;
    public final TextView feeText;
    public final TextView noteText;
    public final TextView codeText;
    public final TextView amountText;
    public final TextView roleText;
    public final TextView vehicleText;
    /**
     * Bound model of type OrderListPresenter; null until a subclass assigns it, since the
     * constructor never sets it.
     */
    protected OrderListPresenter viewModel;
    /**
     * Bound model of type OrderDetailViewModel, likewise left unset by the constructor.
     */
    protected OrderDetailViewModel tipsViewModel;

    /**
     * The argument order must match the field order exactly. The views are positional and many
     * share a type, so swapping two TextView or RelativeLayout arguments still compiles but binds
     * the wrong views.
     */
    protected OnboardingTipsBinding(Object dataBindingComponent, View root, int localFieldCount,
                                   View rootView,
                                   CardView cardContainer,
                                   RelativeLayout keyboardTipLayout,
                                   RelativeLayout cannedTipLayout,
                                   RelativeLayout cameraTipLayout,
                                   LinearLayout tipsContainer,
                                   RelativeLayout orderTipLayout,
                                   RelativeLayout secondaryLayout,
                                   RelativeLayout primaryLayout,
                                   RelativeLayout footerLayout,
                                   RelativeLayout headerLayout,
                                   RelativeLayout bodyLayout,
                                   RelativeLayout closeLayout,
                                   RelativeLayout nextLayout,
                                   RelativeLayout skipLayout,
                                   RelativeLayout doneLayout,
                                   TextView titleText,
                                   TextView subtitleText,
                                   ImageView iconImage,
                                   TextView messageText,
                                   View topDivider,
                                   View bottomDivider,
                                   View overlayView,
                                   View highlightView,
                                   View shadowView,
                                   View arrowView,
                                   View pointerView,
                                   View backgroundView,
                                   View dimView,
                                   TextView counterText,
                                   TextView hintText,
                                   TextView actionText,
                                   TextView buttonText,
                                   TextView labelText,
                                   TextView captionText,
                                   TextView summaryText,
                                   TextView tagText,
                                   TextView footnoteText,
                                   TextView errorText,
                                   TextView badgeText,
                                   TextView timeText,
                                   TextView dateText,
                                   TextView priceText,
                                   TextView statusText,
                                   TextView nameText,
                                   TextView addressText,
                                   TextView phoneText,
                                   TextView etaText,
                                   TextView distanceText,
                                   TextView feeText,
                                   TextView noteText,
                                   TextView codeText,
                                   TextView amountText,
                                   TextView roleText,
                                   TextView vehicleText) {
        // dataBindingComponent, root and localFieldCount go to ViewDataBinding untouched and are
        // not kept here.
        super(dataBindingComponent, root, localFieldCount);
        // Each field takes its argument as given, with no null checks, so a null view stays null
        // in its field.
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.keyboardTipLayout = keyboardTipLayout;
        this.cannedTipLayout = cannedTipLayout;
        this.cameraTipLayout = cameraTipLayout;
        this.tipsContainer = tipsContainer;
        this.orderTipLayout = orderTipLayout;
        this.secondaryLayout = secondaryLayout;
        this.primaryLayout = primaryLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.closeLayout = closeLayout;
        this.nextLayout = nextLayout;
        this.skipLayout = skipLayout;
        this.doneLayout = doneLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.overlayView = overlayView;
        this.highlightView = highlightView;
        this.shadowView = shadowView;
        this.arrowView = arrowView;
        this.pointerView = pointerView;
        this.backgroundView = backgroundView;
        this.dimView = dimView;
        this.counterText = counterText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.buttonText = buttonText;
        this.labelText = labelText;
        this.captionText = captionText;
        this.summaryText = summaryText;
        this.tagText = tagText;
        this.footnoteText = footnoteText;
        this.errorText = errorText;
        this.badgeText = badgeText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.etaText = etaText;
        this.distanceText = distanceText;
        this.feeText = feeText;
        this.noteText = noteText;
        this.codeText = codeText;
        this.amountText = amountText;
        this.roleText = roleText;
        this.vehicleText = vehicleText;
    }

    /**
     * Abstract, so each generated subclass decides how the presenter is stored and bound.
     */
    public abstract void setViewModel(OrderListPresenter viewModel);

    /**
     * Abstract like setViewModel; the subclass fills tipsViewModel.
     */
    public abstract void setTipsViewModel(OrderDetailViewModel tipsViewModel);
}
