/*
 * Binds a ConstraintLayout-rooted layout to ten typed child views: containers, text views, an
 * illustration and a confirm button. The inflate overloads create the tree and hand its root to
 * bind. bind looks the children up one by one and returns a binding only when all ten exist. The
 * first missing child stops the lookup and becomes the name in the thrown NullPointerException.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PhoneNumberUpdateBinding implements ViewBinding {
    public final LinearLayout actionContainer;

    public final ActionButton btnConfirm;

    public final AppCompatImageView illustration;

    public final LinearLayout phoneNumberUsagesContainer;

    public final TextView phoneNumberUsagesTitle;

    public final LinearLayout phoneUpdateNotesContainer;

    public final TextView phoneUpdateNotesTitle;

    public final TextView rekponPhoneUpdate;

    public final TextView successMessage;

    public final TextView title;

    private final ConstraintLayout rootView;

    /**
     * Private and reached only through bind, after all ten lookups have succeeded, so no public
     * field of a built binding is null.
     */
    private PhoneNumberUpdateBinding(ConstraintLayout rootView, LinearLayout actionContainer,
            ActionButton btnConfirm, AppCompatImageView illustration, LinearLayout phoneNumberUsagesContainer,
            TextView phoneNumberUsagesTitle, LinearLayout phoneUpdateNotesContainer,
            TextView phoneUpdateNotesTitle, TextView rekponPhoneUpdate, TextView successMessage,
            TextView title) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.btnConfirm = btnConfirm;
        this.illustration = illustration;
        this.phoneNumberUsagesContainer = phoneNumberUsagesContainer;
        this.phoneNumberUsagesTitle = phoneNumberUsagesTitle;
        this.phoneUpdateNotesContainer = phoneUpdateNotesContainer;
        this.phoneUpdateNotesTitle = phoneUpdateNotesTitle;
        this.rekponPhoneUpdate = rekponPhoneUpdate;
        this.successMessage = successMessage;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static PhoneNumberUpdateBinding inflate(LayoutInflater inflater) {
        // Creates a detached root with no parent; the caller adds it to the hierarchy.
        return inflate(inflater, null, false);
    }

    public static PhoneNumberUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent lends its layout params to the inflated root and receives it only through
        // addView, so it must be non-null when attachToParent is true.
        View root = inflater.inflate(2131559349, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhoneNumberUpdateBinding bind(View rootView) {
        // Each step records the view's name, so a missing view breaks out with that name.
        int viewId;
        String missingId;
        // Lookups run in a fixed order and stop at the first miss, so only one name is reported
        // even if several views are absent. For example, if actionContainer and btnConfirm are
        // found but illustration is not, the break skips the return and the message reads "Missing
        // required view with ID: illustration".
        missingId: {
            viewId = R.id.actionContainer;
            missingId = "actionContainer";
            LinearLayout actionContainer = rootView.findViewById(viewId);
            if (actionContainer == null) {
                break missingId;
            }

            viewId = R.id.btnConfirm;
            missingId = "btnConfirm";
            // findViewById's result is cast to the variable's type, so a view with this ID that is
            // not an ActionButton throws ClassCastException here instead of breaking out.
            ActionButton btnConfirm = rootView.findViewById(viewId);
            if (btnConfirm == null) {
                break missingId;
            }

            viewId = R.id.illustration;
            missingId = "illustration";
            AppCompatImageView illustration = rootView.findViewById(viewId);
            if (illustration == null) {
                break missingId;
            }

            viewId = R.id.phoneNumberUsagesContainer;
            missingId = "phoneNumberUsagesContainer";
            LinearLayout phoneNumberUsagesContainer = rootView.findViewById(viewId);
            if (phoneNumberUsagesContainer == null) {
                break missingId;
            }

            viewId = R.id.phoneNumberUsagesTitle;
            missingId = "phoneNumberUsagesTitle";
            TextView phoneNumberUsagesTitle = rootView.findViewById(viewId);
            if (phoneNumberUsagesTitle == null) {
                break missingId;
            }

            viewId = R.id.phoneUpdateNotesContainer;
            missingId = "phoneUpdateNotesContainer";
            LinearLayout phoneUpdateNotesContainer = rootView.findViewById(viewId);
            if (phoneUpdateNotesContainer == null) {
                break missingId;
            }

            viewId = R.id.phoneUpdateNotesTitle;
            missingId = "phoneUpdateNotesTitle";
            TextView phoneUpdateNotesTitle = rootView.findViewById(viewId);
            if (phoneUpdateNotesTitle == null) {
                break missingId;
            }

            // The resource ID is rekpon_phone_update, but the name recorded for the error is the
            // camel-case field name rekponPhoneUpdate.
            viewId = R.id.rekpon_phone_update;
            missingId = "rekponPhoneUpdate";
            TextView rekponPhoneUpdate = rootView.findViewById(viewId);
            if (rekponPhoneUpdate == null) {
                break missingId;
            }

            viewId = R.id.successMessage;
            missingId = "successMessage";
            TextView successMessage = rootView.findViewById(viewId);
            if (successMessage == null) {
                break missingId;
            }

            viewId = R.id.title;
            missingId = "title";
            TextView title = rootView.findViewById(viewId);
            if (title == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the root must be a ConstraintLayout or
            // the cast throws.
            return new PhoneNumberUpdateBinding((ConstraintLayout) rootView, actionContainer, btnConfirm,
                    illustration, phoneNumberUsagesContainer, phoneNumberUsagesTitle,
                    phoneUpdateNotesContainer, phoneUpdateNotesTitle, rekponPhoneUpdate, successMessage,
                    title);
        }
        // Reached only through a break, so missingId always holds the name set just before the
        // failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
