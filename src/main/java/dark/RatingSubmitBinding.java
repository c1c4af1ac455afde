/*
 * Abstract data-binding base that holds the form's view references and the two variables that a
 * concrete binding fills. The constructor stores the views handed to it and registers the
 * toolbar's binding as contained in this one. Subclasses implement the two setters that put the
 * presenter and the input into the protected fields.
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
 * The GoKilat recipient form that FragmentRatingSubmitBinding binds: the name field and its submit button, under the toolbar.
 */
public abstract class RatingSubmitBinding extends ViewDataBinding {
    public final Button submitButton;
    public final EditText commentInput;
    public final TextView hintText;
    public final RelativeLayout cardView;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final FormObservable toolbar;
    /**
     * Set only through the abstract setters below; this base class itself never reads them.
     */
    protected KilatBookingPresenter presenter;
    protected KilatBookingInput input;

    protected RatingSubmitBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton,
            EditText commentInput, TextView hintText, RelativeLayout cardView, ProgressBar progressBar,
            TextView titleText, FormObservable toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.commentInput = commentInput;
        this.hintText = hintText;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
        setContainedBinding(toolbar);
    }

    public abstract void setListener(KilatBookingPresenter presenter);

    public abstract void setViewModel(KilatBookingInput input);
}
