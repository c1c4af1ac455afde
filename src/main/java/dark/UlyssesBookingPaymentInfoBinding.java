/*
 * Typed handle on the booking payment-info layout: inflate builds the views and bind finds the
 * estimated-price and form-of-payment text views once, failing at bind time if either id is
 * absent. The private generic require helper does the lookups and names the missing view in its
 * exception.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvaria.driver.car.R;

/** View binding of the booking offer's price and form of payment. */
public final class UlyssesBookingPaymentInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView estimatedPrice;
    public final TextView formOfPayment;

    private UlyssesBookingPaymentInfoBinding(ConstraintLayout rootView, TextView estimatedPrice, TextView formOfPayment) {
        this.rootView = rootView;
        this.estimatedPrice = estimatedPrice;
        this.formOfPayment = formOfPayment;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UlyssesBookingPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UlyssesBookingPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects;
        // attaching, when asked, is done by hand below.
        View root = inflater.inflate(R.layout.ulysses_booking_payment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UlyssesBookingPaymentInfoBinding bind(@NonNull View view) {
        // The root is cast to ConstraintLayout first; estimatedPrice is then looked up before
        // formOfPayment, so when both are missing the exception names estimatedPrice.
        return new UlyssesBookingPaymentInfoBinding((ConstraintLayout) view,
                require(view, R.id.estimatedPrice, "estimatedPrice"), require(view, R.id.formOfPayment, "formOfPayment"));
    }

    /**
     * T is fixed by the caller's target type; findViewById's result is checked against it at the
     * call site, so a view of another class throws ClassCastException in bind, not here.
     */
    private static <T extends View> T require(View root, int id, String name) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
