/*
 * Base for a binding over a form with email and password inputs, a submit button, an error text, a
 * progress bar and an included toolbar binding. It holds a PasswordFormModel and a
 * PasswordChangeViewModel, which subclasses set through the two abstract setters.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SignInBinding extends ViewDataBinding {
    
    public final Button submitButton;
    public final View divider;
    public final ConstraintLayout container;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final TextView errorText;
    public final ProgressBar progressBar;
    public final FormObservable toolbar;
    protected PasswordFormModel formModel;
    protected PasswordChangeViewModel viewModel;
    
    protected SignInBinding(final Object o, final View view, final int n, final Button submitButton, final View divider, final ConstraintLayout container, final EditText emailInput, final EditText passwordInput, final TextView errorText, final ProgressBar progressBar, final FormObservable toolbar) {
        super(o, view, n);
        this.submitButton = submitButton;
        this.divider = divider;
        this.container = container;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.errorText = errorText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        // The toolbar is the one field that is a binding itself; marking it as contained routes
        // its rebind requests through this binding.
        this.setContainedBinding(this.toolbar);
    }
    
    public abstract void setListener(final PasswordFormModel p0);
    
    public abstract void setViewModel(final PasswordChangeViewModel p0);
}
