/*
 * Gives typed access to an error panel made of an icon, a message text and a retry LoadingButton
 * under a ConstraintLayout root. bind resolves the three ids in order and returns a populated
 * holder, or throws NullPointerException naming the first id it could not find. There is no
 * inflate helper, so the caller supplies a view that is already inflated.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ErrorStateBinding implements ViewBinding {

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final LoadingButton retryBtn;

    @NonNull
    private final ConstraintLayout rootView;

    private ErrorStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorIcon, @NonNull TextView errorText, @NonNull LoadingButton retryBtn) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.errorText = errorText;
        this.retryBtn = retryBtn;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ErrorStateBinding bind(@NonNull View rootView) {
        String missingId;
        ImageView errorIcon = (ImageView) rootView.findViewById(R.id.errorIcon);
        if (errorIcon == null) {
            missingId = "errorIcon";
        } else {
            TextView errorText = (TextView) rootView.findViewById(R.id.errorText);
            if (errorText == null) {
                missingId = "errorText";
            } else {
                // The cast assumes the view at retryBtn is a LoadingButton; any other widget type
                // there throws ClassCastException rather than the missing-view exception.
                LoadingButton retryBtn = (LoadingButton) rootView.findViewById(R.id.retryBtn);
                if (retryBtn == null) {
                    missingId = "retryBtn";
                } else {
                    // Only reached when all three lookups succeed.
                    return new ErrorStateBinding((ConstraintLayout) rootView, errorIcon, errorText, retryBtn);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
