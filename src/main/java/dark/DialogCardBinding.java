/*
 * Holds typed references to the card layout's views plus two bindable variables, model and
 * viewModel, on top of ViewDataBinding. A concrete subclass implements both setters; the
 * constructor only stores views and never assigns either variable, so both start null until set.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class DialogCardBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ImageView closeButton;
    public final TextView countText;
    public final RelativeLayout contentLayout;
    public final TextView errorText;
    public final InputView inputView;
    public final EditText messageInput;
    public final TextView nameText;
    protected BaseOtpSignInPresenter model;
    public final Button sendButton;
    public final ConstraintLayout statusView;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    protected OtpViewModel viewModel;

    public abstract void setModel(BaseOtpSignInPresenter baseOtpSignInPresenter);

    public abstract void setViewModel(OtpViewModel otpViewModel);

    /**
     * Parameter order differs from field declaration order, so callers must pass the views in
     * exactly this sequence; the first three arguments are handed unchanged to ViewDataBinding.
     */
    protected DialogCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button sendButton, InputView inputView, EditText messageInput, RelativeLayout contentLayout, ImageView avatarImage, ImageView closeButton, TextView titleText, ConstraintLayout statusView, TextView subtitleText, TextView timeText, TextView nameText, TextView countText, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.inputView = inputView;
        this.messageInput = messageInput;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.statusView = statusView;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.countText = countText;
        this.errorText = errorText;
    }
}
