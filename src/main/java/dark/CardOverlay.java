/*
 * Wraps a CardBridge built on the given activity and places the supplied body view inside the
 * bridge's card container. show, hide and isShowing forward to the bridge's open, close and
 * isOpen. The static $default variants let callers leave out the completion callback.
 */
package dark;

import android.app.Activity;
import android.view.View;

import androidx.cardview.widget.CardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardOverlay {
    private final CardBridge bridge;

    public CardOverlay(Activity parent, View body) {
        bridge = new CardBridge(parent);
        // This runs after the bridge is assigned, because the container view is looked up through
        // the bridge.
        addCardContent(body);
    }

    private final void addCardContent(View view) {
        ((CardView) bridge.findViewById(ResourceIds.Views.cardContainer)).addView(view);
    }

    public static void show$default(CardOverlay instance, Function0 onComplete, int mask, Object marker) {
        Function0 completion = (Function0) null;
        // Bit 1 of mask means the caller left onComplete out, so null is passed on in its place.
        if ((mask & 1) != 0) {
            onComplete = completion;
        }

       instance.show(onComplete);
    }

    public final void show(Function0<Unit> onComplete) {
        bridge.open(onComplete);
    }

    public static void hide$default(CardOverlay instance, Function0 onComplete, int mask, Object marker) {
        Function0 completion = (Function0) null;
        if ((mask & 1) != 0) {
            onComplete = completion;
        }

        instance.hide(onComplete);
    }

    public final void hide(Function0<Unit> onComplete) {
        bridge.close(onComplete);
    }

    public final boolean isShowing() {
        return bridge.isOpen();
    }

}
