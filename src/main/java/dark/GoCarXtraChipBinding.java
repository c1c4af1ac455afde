/*
 * Binds a layout whose root is a Chip and which holds another Chip, looked up by resource id in
 * bind.
 */
package dark;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class GoCarXtraChipBinding implements ViewBinding {
    private final Chip rootView;
    public final Chip xtraChip;

    private GoCarXtraChipBinding(Chip rootView, Chip xtraChip) {
        this.rootView = rootView;
        this.xtraChip = xtraChip;
    }

    @Override
    public Chip getRoot() {
        return this.rootView;
    }

    /**
     * Throws NullPointerException naming goCarXtraChip when the id is not found. The root must
     * itself be a Chip or the cast fails.
     */
    public static GoCarXtraChipBinding bind(View rootView) {
        Chip xtraChip = (Chip) rootView.findViewById(2131363063);
        if (xtraChip != null) {
            return new GoCarXtraChipBinding((Chip) rootView, xtraChip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("goCarXtraChip"));
    }
}
