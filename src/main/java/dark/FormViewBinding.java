package dark;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the form layout binding. The view references are final and fixed at construction, and
 * subclasses implement the listener and state setters.
 */
public abstract class FormViewBinding extends ViewDataBinding {

    protected HelpViewModel uiState;
    protected MessageLengthChecker listener;
    public final RelativeLayout rootLayout;
    public final Button submitButton;
    public final EditText inputField;
    public final TextView titleText;
    public final FormObservable toolbarBinding;

    protected FormViewBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout rootLayout, Button submitButton, EditText inputField, TextView titleText, FormObservable toolbarBinding) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
        // Links the nested toolbarBinding binding to this one so it is driven from this binding's
        // updates. It needs toolbarBinding assigned first.
        this.setContainedBinding(toolbarBinding); // Registers the included layout's binding
    }

    public abstract void setListener(MessageLengthChecker listener);
    public abstract void setUiState(HelpViewModel uiState);

}
