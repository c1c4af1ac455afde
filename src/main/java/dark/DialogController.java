package dark;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Shows a content view as a dialog card over its parent: a dimmed layer that fills the parent, with
 * the content in its middle. A cancellable card is dismissed by a tap on the dimmed layer.
 */
public final class DialogController {
    private final ViewGroup parent;
    private final FrameLayout overlay;
    private boolean showing;

    public DialogController(ViewGroup parent, View view, boolean cancellable) {
        this.parent = parent;
        this.overlay = new FrameLayout(parent.getContext());
        this.overlay.setBackgroundColor(0x99000000);
        this.overlay.setClickable(true);
        // The content takes its own taps, so only a tap beside it reaches the layer.
        view.setClickable(true);
        this.overlay.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (cancellable) {
            this.overlay.setOnClickListener(v -> dismiss(null));
        }
    }

    public DialogController(ViewGroup parent, View view) {
        this(parent, view, true);
    }

    /** Bit 4 of the mask means cancellable was omitted; it defaults to true. */
    public DialogController(ViewGroup parent, View view, boolean cancellable, int mask, DefaultConstructorMarker marker) {
        this(parent, view, (mask & 4) != 0 || cancellable);
    }

    public final boolean isShowing() {
        return showing;
    }

    /** Adds the card to its parent if it isn't there, then runs onShown if one is given. */
    public final void show(Function0<Unit> onShown) {
        if (!showing) {
            showing = true;
            parent.addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (onShown != null) {
            onShown.invoke();
        }
    }

    public final void show() {
        show(null);
    }

    /** No-op when not showing; else removes the card, then runs onDismissed if one is given. */
    public final void dismiss(Function0<Unit> onDismissed) {
        if (showing) {
            showing = false;
            parent.removeView(overlay);
            if (onDismissed != null) {
                onDismissed.invoke();
            }
        }
    }

    public final void dismiss() {
        dismiss(null);
    }

    /** SingleSelectorCard's act on the card: it closes, then the action runs. */
    public final void setAction(Function0<Unit> action) {
        dismiss(action);
    }

    /** SingleSelectorCard's reset: the card shows again. */
    public final void reset() {
        show(null);
    }

    /** Bit 1 of the mask means the callback was omitted; it defaults to null. */
    public static void show$default(DialogController controller, Function0 onShown, int mask, Object marker) {
        controller.show((mask & 1) != 0 ? null : onShown);
    }

    public static void dismiss$default(DialogController controller, Function0 onDismissed, int mask, Object marker) {
        controller.dismiss((mask & 1) != 0 ? null : onDismissed);
    }
}
