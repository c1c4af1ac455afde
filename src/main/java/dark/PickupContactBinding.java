/*
 * Gathers the views of a pickup contact block: a contact name, a pickup label, an icon and an
 * included action layout that gets its own binding. bind finds these under a ConstraintLayout root
 * in a fixed order and wraps the included layout through PickupContactActionBinding.bind. It
 * returns the holder, or throws NullPointerException naming the first id it could not find.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PickupContactBinding implements ViewBinding {

    @NonNull
    public final TextView contactName;

    /**
     * Holds the nested binding object rather than the raw included view.
     */
    @NonNull
    public final PickupContactActionBinding pickupFromContactActionLayout;

    @NonNull
    public final TextView pickupFromText;

    @NonNull
    public final AppCompatImageView pickupIcon;

    @NonNull
    private final ConstraintLayout rootView;

    private PickupContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactName, @NonNull PickupContactActionBinding pickupFromContactActionLayout, @NonNull TextView pickupFromText, @NonNull AppCompatImageView pickupIcon) {
        this.rootView = rootView;
        this.contactName = contactName;
        this.pickupFromContactActionLayout = pickupFromContactActionLayout;
        this.pickupFromText = pickupFromText;
        this.pickupIcon = pickupIcon;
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
    public static PickupContactBinding bind(@NonNull View rootView) {
        String missingId;
        TextView contactName = (TextView) rootView.findViewById(R.id.contactName);
        if (contactName == null) {
            missingId = "contactName";
        } else {
            View pickupFromContactActionLayout = rootView.findViewById(R.id.pickupFromContactActionLayout);
            if (pickupFromContactActionLayout == null) {
                missingId = "pickupFromContactActionLayout";
            } else {
                // The nested bind runs right away, so any exception it throws surfaces before
                // pickupFromText and pickupIcon are checked.
                PickupContactActionBinding pickupFromContactActionLayout2 = PickupContactActionBinding.bind(pickupFromContactActionLayout);
                TextView pickupFromText = (TextView) rootView.findViewById(R.id.pickupFromText);
                if (pickupFromText == null) {
                    missingId = "pickupFromText";
                } else {
                    AppCompatImageView pickupIcon = (AppCompatImageView) rootView.findViewById(R.id.pickupIcon);
                    if (pickupIcon == null) {
                        missingId = "pickupIcon";
                    } else {
                        // Reached only when all four children are found; the passed root must
                        // itself be a ConstraintLayout.
                        return new PickupContactBinding((ConstraintLayout) rootView, contactName, pickupFromContactActionLayout2, pickupFromText, pickupIcon);
                    }
                }
            }
        }
        // Example: with pickupFromText missing, the message ends with pickupFromText even if
        // pickupIcon is also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
