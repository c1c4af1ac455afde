/*
 * Holds the views of the transfer confirmation layout and the included app bar's binding, for the
 * subclass that fills them from a LocationViewModel and wires an AvailabilityPresenter. Each view
 * field is set once in the constructor and never reassigned, so callers can read them straight
 * after inflation.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the transfer confirmation layout's binding: the go-to-drop-off button, the tip's amount
 * and place with their labels, and the included app bar. The location is shown; the presenter takes
 * the button's cancel.
 */
public abstract class ResolutionDetailBinding extends ViewDataBinding {
    public final Button goToDropoff;
    public final RelativeLayout infoLayout;
    public final TextView labelAmount;
    public final TextView labelLatitude;
    public final TextView labelLongitude;
    public final TextView merchantTipAmount;
    public final TextView merchantTipLatitude;
    public final TextView merchantTipLongitude;
    public final FormObservable toolbarBinding;
    public final TextView totalText;
    public final View underline;
    /**
     * Kept for the subclass's binding code; setViewModel and setPresenter write them.
     */
    protected LocationViewModel viewModel;
    protected AvailabilityPresenter listener;

    protected ResolutionDetailBinding(Object bindingComponent, View root, int localFieldCount,
            Button goToDropoff, RelativeLayout infoLayout, TextView labelAmount,
            TextView labelLatitude, TextView labelLongitude, TextView merchantTipAmount,
            TextView merchantTipLatitude, TextView merchantTipLongitude,
            FormObservable toolbarBinding, TextView totalText, View underline) {
        // localFieldCount is how many observable fields the subclass tracks for change callbacks.
        super(bindingComponent, root, localFieldCount);
        this.goToDropoff = goToDropoff;
        this.infoLayout = infoLayout;
        this.labelAmount = labelAmount;
        this.labelLatitude = labelLatitude;
        this.labelLongitude = labelLongitude;
        this.merchantTipAmount = merchantTipAmount;
        this.merchantTipLatitude = merchantTipLatitude;
        this.merchantTipLongitude = merchantTipLongitude;
        this.toolbarBinding = toolbarBinding;
        // Registers the app bar binding as contained in this one, so that executing this binding's
        // pending changes also runs the app bar's; skipping it would leave the toolbar unbound.
        setContainedBinding(this.toolbarBinding);
        this.totalText = totalText;
        this.underline = underline;
    }

    /**
     * Implemented by the subclass, which stores the model and has the layout rebound from it.
     */
    public abstract void setViewModel(LocationViewModel viewModel);

    public abstract void setPresenter(AvailabilityPresenter presenter);
}
