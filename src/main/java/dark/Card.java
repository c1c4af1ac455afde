/*
 * Contract for a draggable bottom card. Callers register slide and state listeners, set the peek
 * height directly or from an anchor view id, and drive the card with expand, collapse and dismiss.
 * SheetState names the five states reported through SlideListener.onStateChanged.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface Card {

    enum SheetState {
        HIDDEN, EXPANDED, ANIMATING, COLLAPSED, DRAGGING
    }

    interface SlideListener {
        void onSlide(float slideOffset);

        void onStateChanged(SheetState sheetState);
    }

    void setSlideListener(SlideListener slideListener);

    void removeSlideListener();

    void setPeekHeightToAnchor(int anchorId);

    void setPeekHeight(int peekHeight);

    void setOnDismissListener(Function0<Unit> function0);

    int getPeekHeight();

    void setOnOffsetListener(Function1<? super Integer, Unit> function1);

    boolean isVisible();

    void dismiss();

    void collapse();

    void expand();

    /** Lets go of the listeners, which hold the screen, when the screen goes. */
    default void release() {
        removeSlideListener();
        setOnOffsetListener(null);
        setOnDismissListener(null);
    }
}
