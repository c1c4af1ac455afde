/*
 * Holds the top-up OTP layout's root and its five child views. Both inflate paths end in bind,
 * which fetches each child through required and stops at the first one that is missing.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding for fragment_topup_otp.xml: the top-up OTP step. */
public final class FragmentTopupOtpBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout actionbar;

    public final LoadingButton confirm;

    public final OtpInputView5 otpInput;

    public final TextView otpPrompt;

    public final TextView resendOtp;

    private FragmentTopupOtpBinding(LinearLayout rootView, FrameLayout actionbar, LoadingButton confirm, OtpInputView5 otpInput, TextView otpPrompt, TextView resendOtp) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.confirm = confirm;
        this.otpInput = otpInput;
        this.otpPrompt = otpPrompt;
        this.resendOtp = resendOtp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTopupOtpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTopupOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params, with attaching left false; addView
        // attaches the root when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_topup_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static FragmentTopupOtpBinding bind(View rootView) {
        // Lookups run in field order, so with several views missing the exception names the
        // earliest in this sequence, for example actionbar before confirm.
        FrameLayout actionbar = required(rootView, R.id.actionbar, "actionbar");
        LoadingButton confirm = required(rootView, R.id.confirm, "confirm");
        OtpInputView5 otpInput = required(rootView, R.id.otpInput, "otpInput");
        TextView otpPrompt = required(rootView, R.id.otpPrompt, "otpPrompt");
        TextView resendOtp = required(rootView, R.id.resendOtp, "resendOtp");
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new FragmentTopupOtpBinding((LinearLayout) rootView, actionbar, confirm, otpInput, otpPrompt, resendOtp);
    }

    private static <T extends View> T required(View rootView, int id, String name) {
        // T is inferred at each call site, so a view of another type fails with ClassCastException
        // at that assignment in bind, not here.
        T view = rootView.findViewById(id);
        if (view == null) {
            // The message carries the field name the caller passed, not the numeric id.
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
