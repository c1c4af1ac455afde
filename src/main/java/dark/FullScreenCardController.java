/*
 * Wraps a FullScreenCardLayout created for the activity and places the caller's content view in
 * its content container. It then sets up the card behaviour with an optional peek height. Show,
 * hide, the close listener and isShowing all delegate to the layout. The parameterless show and
 * hide pass null, meaning no completion callback.
 */
package dark;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenCardController {
    private final FullScreenCardLayout fullScreenCard;

    public final void hide() {
        this.fullScreenCard.hide(null);
    }

    public final void hide(Function0<Unit> onHidden) {
        this.fullScreenCard.hide(onHidden);
    }

    public final void show() {
        this.fullScreenCard.show(null);
    }

    public final void show(Function0<Unit> onShown) {
        this.fullScreenCard.show(onShown);
    }

    /** Runs once when the user drags the card closed. */
    public final void setOnCloseAction(Function0<Unit> onClose) {
        this.fullScreenCard.setUserDismissListener(onClose);
    }

    public final boolean isShowing() {
        return this.fullScreenCard.isVisible();
    }

    private final void attachView(View contentLayout, Integer peekHeight) {
        ((FrameLayout)this.fullScreenCard.findCachedView(R.id.content_container)).addView(contentLayout);
        FullScreenCardLayout card = this.fullScreenCard;
        CardView cardView = (CardView)card.findCachedView(R.id.v_card);
        Intrinsics.checkExpressionValueIsNotNull(cardView, "fullScreenCardView.v_card");
        card.setupBehavior((View)cardView, peekHeight);
    }

    public FullScreenCardController(Activity activity, View contentLayout, Integer peekHeight, boolean hideOnBack) {
        // The layout must exist before attachView, which reads its cached child views.
        this.fullScreenCard = new FullScreenCardLayout(activity, hideOnBack);
        this.attachView(contentLayout, peekHeight);
    }

    // Applies defaults (no peek height, hideOnBack false) for the arguments flagged in the mask.
    public FullScreenCardController(Activity activity, View contentLayout, Integer peekHeight, boolean hideOnBack, int mask, DefaultConstructorMarker marker) {
        // Example: a mask of 12 (4 | 8) gives a null peek height and hideOnBack false. A mask of 4
        // alone keeps the caller's hideOnBack.
        this(activity, contentLayout, (mask & 4) != 0 ? (Integer)null : peekHeight, (mask & 8) != 0 ? false : hideOnBack);
    }

    /**
     * CardStateMap gives switch cases only to EXPANDED and HIDDEN; ANIMATING has none.
     */
    public static enum CardState {

        HIDDEN,
        EXPANDED,
        ANIMATING
    }
}
