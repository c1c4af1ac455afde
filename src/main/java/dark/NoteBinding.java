/*
 * Resolves a note text, its icon and a ConstraintLayout found at notesContainer from a view that
 * is already inflated, and exposes them as typed fields. bind checks the three ids in order and
 * throws NullPointerException with the first missing id's name. The root is returned separately
 * through getRoot.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NoteBinding implements ViewBinding {

    @NonNull
    public final TextView note;

    @NonNull
    public final ConstraintLayout notesContainer;

    @NonNull
    public final AppCompatImageView notesIcon;

    @NonNull
    private final ConstraintLayout rootView;

    private NoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView note, @NonNull ConstraintLayout notesContainer, @NonNull AppCompatImageView notesIcon) {
        this.rootView = rootView;
        this.note = note;
        this.notesContainer = notesContainer;
        this.notesIcon = notesIcon;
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
    public static NoteBinding bind(@NonNull View rootView) {
        // Set only on a failed lookup and used for the exception message below.
        String missingId;
        TextView note = (TextView) rootView.findViewById(R.id.note);
        if (note == null) {
            missingId = "note";
        } else {
            ConstraintLayout notesContainer = (ConstraintLayout) rootView.findViewById(R.id.notesContainer);
            if (notesContainer == null) {
                missingId = "notesContainer";
            } else {
                // Cast to AppCompatImageView; a view of an unrelated type at this id would throw
                // ClassCastException instead of the missing-view exception.
                AppCompatImageView notesIcon = (AppCompatImageView) rootView.findViewById(R.id.notesIcon);
                if (notesIcon == null) {
                    missingId = "notesIcon";
                } else {
                    // Only reached when all three lookups succeed; the passed view must itself be
                    // a ConstraintLayout.
                    return new NoteBinding((ConstraintLayout) rootView, note, notesContainer, notesIcon);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
