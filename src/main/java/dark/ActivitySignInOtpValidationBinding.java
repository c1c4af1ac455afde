/*
 * Holds the views of one layout as public final fields, plus two bindable variables for androidx
 * data binding: a SignInOtpValidationViewModel and a SignInOtpValidationPresenter. The constructor
 * passes its first three arguments to ViewDataBinding and stores the remaining views field by
 * field, so those references stay fixed for the binding's lifetime. A concrete subclass implements
 * setPresenter and setViewModel, which are the only way the two protected variable fields get
 * values.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignInOtpValidationBinding extends ViewDataBinding
{
    public final Button cancelButton;
    public final Button confirmButton;
    public final EditText reasonInput;
    public final RelativeLayout mapContainer;
    public final ImageView photoImage;
    public final TextView titleText;
    public final RelativeLayout bottomPanel;
    public final ImageView iconImage;
    public final ImageView closeImage;
    public final RelativeLayout statusPanel;
    public final TextView statusText;
    public final TextView priceText;
    public final TextView distanceText;
    public final TextView durationText;
    public final TextView addressText;
    public final RelativeLayout footerPanel;
    public final LinearLayout buttonRow;
    public final EditText noteInput;
    public final TextView hintText;
    public final TextView subtitleText;
    /**
     * Null until setViewModel assigns it, because the constructor never sets this field or
     * dropOffState.
     */
    protected SignInOtpValidationViewModel dropOffViewModel;
    protected SignInOtpValidationPresenter dropOffState;
    
    /**
     * o, view and n go straight to ViewDataBinding as the binding component, the root view and the
     * local field count. Every other argument is stored in the field of the same name, so adding a
     * view to the layout means adding both a parameter and a field here.
     */
    protected ActivitySignInOtpValidationBinding(final Object o, final View view, final int n, final Button cancelButton, final Button confirmButton, final EditText reasonInput, final RelativeLayout mapContainer, final ImageView photoImage, final TextView titleText, final RelativeLayout bottomPanel, final ImageView iconImage, final ImageView closeImage, final RelativeLayout statusPanel, final TextView statusText, final TextView priceText, final TextView distanceText, final TextView durationText, final TextView addressText, final RelativeLayout footerPanel, final LinearLayout buttonRow, final EditText noteInput, final TextView hintText, final TextView subtitleText) {
        super(o, view, n);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.reasonInput = reasonInput;
        this.mapContainer = mapContainer;
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.bottomPanel = bottomPanel;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.statusPanel = statusPanel;
        this.statusText = statusText;
        this.priceText = priceText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.addressText = addressText;
        this.footerPanel = footerPanel;
        this.buttonRow = buttonRow;
        this.noteInput = noteInput;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
    }
    
    public abstract void setPresenter(final SignInOtpValidationPresenter p0);
    
    public abstract void setViewModel(final SignInOtpValidationViewModel p0);
}
