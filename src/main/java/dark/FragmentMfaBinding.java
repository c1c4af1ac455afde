/*
 * Wraps the MFA challenge layout's root and its three child views. inflate passes a null parent,
 * so the root is never attached, and the views are found and checked in bind.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.obvaria.driver.car.R;

/**
 * Binding for R.layout.fragment_mfa, the challenge question screen that BaseMfaFragment drives.
 */
public final class FragmentMfaBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextInputView challengeInput;
    public final LoadingButton challengeSubmit;
    public final TextView challengeTitle;

    private FragmentMfaBinding(LinearLayout rootView, TextInputView challengeInput, LoadingButton challengeSubmit, TextView challengeTitle) {
        this.rootView = rootView;
        this.challengeInput = challengeInput;
        this.challengeSubmit = challengeSubmit;
        this.challengeTitle = challengeTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMfaBinding inflate(LayoutInflater inflater) {
        // With a null parent the root takes no layout params from a container.
        return bind(inflater.inflate(R.layout.fragment_mfa, (ViewGroup) null, false));
    }

    public static FragmentMfaBinding bind(View rootView) {
        // missingId always names the view being looked up next, so a null lookup reports the first
        // view that is missing; for example, a found input with no submit button throws naming
        // challengeSubmit.
        String missingId = "challengeInput";
        TextInputView challengeInput = rootView.findViewById(R.id.challenge_input);
        if (challengeInput != null) {
            missingId = "challengeSubmit";
            LoadingButton challengeSubmit = rootView.findViewById(R.id.challenge_submit);
            if (challengeSubmit != null) {
                missingId = "challengeTitle";
                TextView challengeTitle = rootView.findViewById(R.id.challenge_title);
                if (challengeTitle != null) {
                    // Reached only when all three lookups succeed; the root must be a
                    // LinearLayout, or the cast throws.
                    return new FragmentMfaBinding((LinearLayout) rootView, challengeInput, challengeSubmit, challengeTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
