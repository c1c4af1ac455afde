package dark;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Wraps a note row: the text, its container and an icon.
 */
public final class NoteBinding implements ViewBinding {

    @NonNull
    public final TextView note;

    @NonNull
    public final ContainerView notesContainer;

    @NonNull
    public final IconView notesIcon;

    @NonNull
    private final ContainerView rootView;

    private NoteBinding(@NonNull ContainerView rootView, @NonNull TextView note, @NonNull ContainerView notesContainer, @NonNull IconView notesIcon) {
        this.rootView = rootView;
        this.note = note;
        this.notesContainer = notesContainer;
        this.notesIcon = notesIcon;
    }

    @NonNull
    public ContainerView getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Checks note, notesContainer, then notesIcon, and throws NullPointerException naming the
     * first missing one. The root itself must be a ContainerView or the final cast fails.
     */
    @NonNull
    public static NoteBinding bind(@NonNull View rootView) {
        String missingId;
        TextView note = (TextView) rootView.findViewById(R.id.note);
        if (note == null) {
            missingId = "note";
        } else {
            ContainerView notesContainer = (ContainerView) rootView.findViewById(R.id.notesContainer);
            if (notesContainer == null) {
                missingId = "notesContainer";
            } else {
                IconView notesIcon = (IconView) rootView.findViewById(R.id.notesIcon);
                if (notesIcon == null) {
                    missingId = "notesIcon";
                } else {
                    return new NoteBinding((ContainerView) rootView, note, notesContainer, notesIcon);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
