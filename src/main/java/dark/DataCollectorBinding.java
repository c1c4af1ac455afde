/*
 * Abstract data-binding base for a screen layout. A concrete subclass passes each view from the
 * inflated layout to the constructor, which keeps them in public final fields for direct access.
 * The subclass also implements the two setters for the layout variables viewModel and state. Both
 * variables stay null until their setter is called.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DataCollectorBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RelativeLayout contentLayout;
    public final RelativeLayout shimmerLayout;
    public final ImageView iconView;
    public final OptionPanel leftPanel;
    public final OptionPanel rightPanel;
    public final RelativeLayout headerLayout;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView timeText;
    public final AppToolbar toolbar;
    protected PaymentAmountModel viewModel;
    protected ShoppingPaymentPresenter state;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it for the observable fields
     * the binding tracks. Each view argument is stored exactly as given, so a null view stays null
     * in its field.
     */
    protected DataCollectorBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, RelativeLayout contentLayout, RelativeLayout shimmerLayout, ImageView iconView, OptionPanel leftPanel, OptionPanel rightPanel, RelativeLayout headerLayout, ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView amountText, TextView timeText, AppToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.iconView = iconView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.timeText = timeText;
        this.toolbar = toolbar;
    }

    /**
     * The subclass decides how the model reaches the views; this base class only declares the
     * setter.
     */
    public abstract void setViewModel(PaymentAmountModel viewModel);

    public abstract void setState(ShoppingPaymentPresenter state);
}
