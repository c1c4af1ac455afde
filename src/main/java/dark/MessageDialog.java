/*
 * Thin wrapper that builds a SlideUpCard on the parent activity from the given strings, then
 * forwards show, dismiss and isShowing to it.
 */
package dark;

import android.app.Activity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageDialog {
    private final SlideUpCard dialog;

    public MessageDialog(Activity parent, String content, String t) {
        dialog = new SlideUpCard(parent, content, t);
    }

    // Bit 4 of mask leaves the third argument at its default (null).
    public MessageDialog(Activity parent, String content, String t, int mask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored. The marker argument only separates this constructor from
        // the three-argument one.
        this(parent, content, (mask & 4) != 0 ? (String) null : t);
    }

    public final void show() {
        dialog.show();
    }

    public final void dismiss() {
        dialog.dismiss();
    }

    public final boolean isShowing() {
        return dialog.isShowing();
    }

}
