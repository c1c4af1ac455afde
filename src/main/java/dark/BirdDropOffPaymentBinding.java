/*
 * Holds typed references to the payment layout's views: inputs for the amount and its
 * confirmation, two error texts, a label and a loading submit button. inflate builds the view tree
 * with no parent and hands it to bind. bind looks up each view under the root and throws as soon
 * as one is absent. Since the private constructor is reached only through bind, a constructed
 * binding holds no null child view.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for ulysses_fragment_bird_drop_off_payment.xml: the bird drop-off payment screen. */
public final class BirdDropOffPaymentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextInputView amountField;

    public final TextView confirmFareError;

    public final TextInputView confirmField;

    public final ConstraintLayout container;

    public final TextView fareError;

    public final TextView paymentLabel;

    public final LoadingButton submitButton;

    private BirdDropOffPaymentBinding(ConstraintLayout rootView, TextInputView amountField, TextView confirmFareError, TextInputView confirmField, TextView fareError, TextView paymentLabel, LoadingButton submitButton) {
        this.rootView = rootView;
        this.amountField = amountField;
        this.confirmFareError = confirmFareError;
        this.confirmField = confirmField;
        // container is the same ConstraintLayout as the root, so no lookup is made for it.
        this.container = rootView;
        this.fareError = fareError;
        this.paymentLabel = paymentLabel;
        this.submitButton = submitButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BirdDropOffPaymentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated root detached; the caller is
        // the one that adds it to a hierarchy.
        return bind(inflater.inflate(R.layout.ulysses_fragment_bird_drop_off_payment, null, false));
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static BirdDropOffPaymentBinding bind(View rootView) {
        return new BirdDropOffPaymentBinding((ConstraintLayout) rootView, required(rootView, R.id.amountField, "amountField"), required(rootView, R.id.confirmFareError, "confirmFareError"),
                required(rootView, R.id.confirmField, "confirmField"), required(rootView, R.id.fareError, "fareError"), required(rootView, R.id.paymentLabel, "paymentLabel"),
                required(rootView, R.id.submitButton, "submitButton"));
    }

    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
