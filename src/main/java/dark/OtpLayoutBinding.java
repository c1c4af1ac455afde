/*
 * View binding for the one-time-password screen layout. inflate creates the layout and can attach
 * it to a parent; bind finds each required child by id and keeps it as a public field. A missing
 * child makes bind throw, so a returned binding has every field set.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obvaria.driver.car.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OtpLayoutBinding implements ViewBinding {
    public final FrameLayout actionbar;
    public final TextView caution;
    public final LoadingButton confirm;
    public final AppCompatImageView illustration;
    public final TextView otpPrompt;
    public final OtpInputView5 otpInput;
    private final ConstraintLayout rootView;
    public final TextView resendOtp;
    public final TextView title;

    @Override
    public View getRoot() {
        // Returns the same root, typed as ConstraintLayout, through getRootView.
        return getRootView();
    }

    private OtpLayoutBinding(ConstraintLayout rootView, FrameLayout actionbar, TextView caution, LoadingButton confirm, AppCompatImageView illustration, OtpInputView5 otpInput, TextView otpPrompt, TextView resendOtp, TextView title) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.caution = caution;
        this.confirm = confirm;
        this.illustration = illustration;
        this.otpInput = otpInput;
        this.otpPrompt = otpPrompt;
        this.resendOtp = resendOtp;
        this.title = title;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static OtpLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static OtpLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand, so that the layout root
        // itself is bound rather than the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.otp_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in a fixed order and stops at the first one not found. The root must be a
     * ConstraintLayout, or the cast at the end fails.
     */
    public static OtpLayoutBinding bind(View rootView) {
        // Set to each id name just before its lookup, so when a lookup fails it still names that
        // view.
        String missingId = "actionbar";
        FrameLayout actionbar = (FrameLayout) rootView.findViewById(R.id.actionbar);
        if (actionbar != null) {
            missingId = "caution";
            TextView caution = (TextView) rootView.findViewById(R.id.caution);
            if (caution != null) {
                missingId = "confirm";
                LoadingButton confirm = (LoadingButton) rootView.findViewById(R.id.confirm);
                if (confirm != null) {
                    missingId = "illustration";
                    AppCompatImageView illustration = (AppCompatImageView) rootView.findViewById(R.id.illustration);
                    if (illustration != null) {
                        missingId = "otpInput";
                        OtpInputView5 otpInput = (OtpInputView5) rootView.findViewById(R.id.otpInput);
                        if (otpInput != null) {
                            missingId = "otpPrompt";
                            TextView otpPrompt = (TextView) rootView.findViewById(R.id.otpPrompt);
                            if (otpPrompt != null) {
                                missingId = "resendOtp";
                                TextView resendOtp = (TextView) rootView.findViewById(R.id.resendOtp);
                                if (resendOtp != null) {
                                    missingId = "title";
                                    TextView title = (TextView) rootView.findViewById(R.id.title);
                                    if (title != null) {
                                        return new OtpLayoutBinding((ConstraintLayout) rootView, actionbar, caution, confirm, illustration, otpInput, otpPrompt, resendOtp, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message names that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
