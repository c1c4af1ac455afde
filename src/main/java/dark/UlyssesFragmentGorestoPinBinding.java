/*
 * Typed handle on the restaurant PIN layout: inflate builds it and bind finds the back and submit
 * buttons, the help icon, the illustration, the order info, the OTP input and the resend text,
 * then builds the binding. The container field is not looked up by id, because bind passes the
 * root view as both root and container. The order info is wrapped in its own OrderInfoBinding.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** View binding for ulysses_fragment_goresto_pin.xml: the restaurant PIN screen. */
public final class UlyssesFragmentGorestoPinBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnBack;

    public final ActionButton btnSubmit;

    /**
     * The same object as rootView, since bind fills both from the one root.
     */
    public final RelativeLayout container;

    public final AppCompatImageView help;

    public final ImageView illustration;

    public final OrderInfoBinding orderInfo;

    public final OtpInputView otpInputView;

    public final TextView resendOtp;

    private UlyssesFragmentGorestoPinBinding(RelativeLayout rootView, ImageView btnBack, ActionButton btnSubmit, RelativeLayout container, AppCompatImageView help, ImageView illustration, OrderInfoBinding orderInfo, OtpInputView otpInputView, TextView resendOtp) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSubmit = btnSubmit;
        this.container = container;
        this.help = help;
        this.illustration = illustration;
        this.orderInfo = orderInfo;
        this.otpInputView = otpInputView;
        this.resendOtp = resendOtp;
    }

    @Override
    public RelativeLayout getRoot() {
        // The inflated root, which is also the container field.
        return rootView;
    }

    public static UlyssesFragmentGorestoPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UlyssesFragmentGorestoPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects;
        // attaching happens by hand below.
        View root = inflater.inflate(R.layout.ulysses_fragment_goresto_pin, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static UlyssesFragmentGorestoPinBinding bind(View rootView) {
        // Lookups run in this order, and the first missing id is the one named in the
        // NullPointerException; container is not among them.
        ImageView btnBack = required(rootView, R.id.btnBack, "btnBack");
        ActionButton btnSubmit = required(rootView, R.id.btnSubmit, "btnSubmit");
        AppCompatImageView help = required(rootView, R.id.help, "help");
        ImageView illustration = required(rootView, R.id.illustration, "illustration");
        // Once its view is found, orderInfo is wrapped in an OrderInfoBinding.
        OrderInfoBinding orderInfo = OrderInfoBinding.bind(required(rootView, R.id.orderInfo, "orderInfo"));
        OtpInputView otpInputView = required(rootView, R.id.otpInputView, "otpInputView");
        TextView resendOtp = required(rootView, R.id.resendOtp, "resendOtp");
        // The root is passed twice, as rootView and as container, each cast to RelativeLayout; a
        // root of another type throws ClassCastException, but only after all lookups have passed.
        return new UlyssesFragmentGorestoPinBinding((RelativeLayout) rootView, btnBack, btnSubmit, (RelativeLayout) rootView, help, illustration, orderInfo, otpInputView, resendOtp);
    }

    /**
     * Returns the view with this id under rootView, typed by the caller's local; a missing one
     * throws a NullPointerException naming the view.
     */
    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
