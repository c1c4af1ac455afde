/*
 * Declares an Android data binding base type for a phone-update layout. It exposes each bound view
 * as a public final field, set once in the constructor. It also declares two protected variables
 * whose types match the abstract setPresenter and setViewModel. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores the views in
 * parameter order.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneUpdateScreenBinding extends ViewDataBinding {
    /**
     * Most views are typed TextView, including those named button or icon, so callers reach only
     * TextView methods on them.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView errorText;
    public final TextView resendText;
    public final TextView timerText;
    public final TextView descriptionText;
    public final TextView hintText;
    public final TextView actionText;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final TextView helperText;
    /**
     * Layout containers: two RelativeLayout and three LinearLayout fields, interleaved with each
     * other.
     */
    public final RelativeLayout contentLayout;
    public final LinearLayout buttonLayout;
    public final RelativeLayout rootLayout;
    public final LinearLayout otpLayout;
    public final LinearLayout phoneLayout;
    public final TextView countdownText;
    public final TextView linkText;
    public final TextView footerText;
    public final TextView iconView;
    public final TextView progressText;
    public final TextView badgeText;
    public final TextView extraText;
    public final TextView labelText;
    public final TextView noteText;
    public final TextView statusText;

    /**
     * Same type as setPresenter's argument; protected, so subclasses can read it.
     */
    protected KilatPerformancePresenter mfaState;

    /**
     * Same type as setViewModel's argument; protected, so subclasses can read it.
     */
    protected PerformanceViewModel screenState;

    /**
     * Arguments are matched by position: 11 TextViews, then the five layouts, then ten more
     * TextViews. Swapping two arguments of the same type would still compile and would bind the
     * wrong view.
     */
    protected PhoneUpdateScreenBinding(Object bindingComponent, View rootView, int localFieldCount,
            TextView titleText, TextView subtitleText, TextView errorText, TextView resendText,
            TextView timerText, TextView descriptionText, TextView hintText, TextView actionText,
            TextView primaryButton, TextView secondaryButton, TextView helperText,
            RelativeLayout contentLayout, LinearLayout buttonLayout, RelativeLayout rootLayout,
            LinearLayout otpLayout, LinearLayout phoneLayout, TextView countdownText, TextView linkText,
            TextView footerText, TextView iconView,
            TextView progressText, TextView badgeText, TextView extraText, TextView labelText,
            TextView noteText, TextView statusText) {
        // localFieldCount tells ViewDataBinding how many observable local fields this layout
        // tracks. Java requires this call before the view fields are assigned.
        super(bindingComponent, rootView, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.resendText = resendText;
        this.timerText = timerText;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.helperText = helperText;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.rootLayout = rootLayout;
        this.otpLayout = otpLayout;
        this.phoneLayout = phoneLayout;
        this.countdownText = countdownText;
        this.linkText = linkText;
        this.footerText = footerText;
        this.iconView = iconView;
        this.progressText = progressText;
        this.badgeText = badgeText;
        this.extraText = extraText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.statusText = statusText;
    }

    /**
     * Abstract; the concrete binding decides how the view model is stored and applied.
     */
    public abstract void setViewModel(PerformanceViewModel viewModel);

    /**
     * Abstract; the concrete binding decides how the presenter is stored and applied.
     */
    public abstract void setPresenter(KilatPerformancePresenter presenter);
}
