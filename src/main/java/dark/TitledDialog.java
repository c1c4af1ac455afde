/*
 * Thin wrapper that builds a SlideInCard from an activity, a title and an optional description,
 * and forwards show, dismiss, the text setters and isShowing to it.
 */
package dark;

import android.app.Activity;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TitledDialog {
    private final SlideInCard dialog;

    public TitledDialog(Activity activity, String title, String description) {
        this.dialog = new SlideInCard(activity, title, description);
    }

    /**
     * Bit 4 of the mask marks the description as not given, so null is passed; the marker is not
     * read.
     */
    public TitledDialog(Activity activity, String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(activity, str, (i & 4) != 0 ? null : str2);
    }

    public final void show() {
        this.dialog.show();
    }

    public final void dismiss() {
        this.dialog.dismiss();
    }

    public final void setTitle(String title) {
        this.dialog.setTitle(title);
    }

    public final void setDescription(String description) {
        this.dialog.setDescription(description);
    }

    public final boolean isShowing() {
        return this.dialog.isShowing();
    }
}
