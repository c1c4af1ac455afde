/*
 * Base for a binding of the recipient form. Its constructor takes the already-found views in a
 * fixed order, keeps them in public final fields and registers the toolbar binding as a contained
 * child of this binding. presenter and model stay null until a subclass's setters assign them.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The recipient form that FormBinding binds: the name field and its submit button, under the toolbar.
 */
public abstract class FormBindingBase extends ViewDataBinding {
    public final Button submitButton;
    public final EditText inputField;
    public final TextView hintText;
    public final RelativeLayout cardView;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final FormObservable toolbarBinding;
    /**
     * Protected so that the concrete binding's setters and bindings can reach them; both are null
     * until set.
     */
    protected OrderBookingPresenter presenter;
    protected OrderBookingInput model;

    /**
     * Parameters must arrive in the same order as the concrete binding's slot casts.
     */
    protected FormBindingBase(Object bindingComponent, View root, int localFieldCount, Button submitButton,
            EditText inputField, TextView hintText, RelativeLayout cardView, ProgressBar progressBar,
            TextView titleText, FormObservable toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.hintText = hintText;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(toolbarBinding);
    }

    public abstract void setPresenter(OrderBookingPresenter presenter);

    public abstract void setModel(OrderBookingInput model);
}
