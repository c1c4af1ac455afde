/*
 * Wraps one AnchoredDismissible on the given container and finishes all setup in the constructor,
 * so show and hide can be called right after construction.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Puts the content view in the DismissibleCard.AnchoredDismissible's drawer and initializes its card at full screen
 * height, as DismissibleCard.bindCardView does. It forwards show, hide and isShowing to the host.
 */
public final class SheetController {
    private final DismissibleCard.AnchoredDismissible sheet;

    public SheetController(ViewGroup container, View content) {
        this.sheet = new DismissibleCard.AnchoredDismissible(container);
        addToContainer(content);
    }

    private final void addToContainer(View content) {
        ((FrameLayout) this.sheet.findViewById(AppResourceIds.ViewIds.viewDrawer)).addView(content);
        // A null height keeps the sheet at screen height and leaves the card view's layout params
        // unchanged.
        this.sheet.initialize(this.sheet.findViewById(AppResourceIds.ViewIds.viewCard), null);
    }

    /**
     * Bit 0 of the mask marks the callback as omitted, so a mask of 1 hides with no callback.
     */
    public static void hide$default(SheetController sheetController, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            function0 = null;
        }
        sheetController.hide(function0);
    }

    /**
     * Does nothing when not showing; otherwise the callback runs after the sheet settles hidden or
     * collapsed.
     */
    public final void hide(Function0<Unit> callback) {
        this.sheet.hide(callback);
    }

    public static void show$default(SheetController sheetController, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            function0 = null;
        }
        sheetController.show(function0);
    }

    /**
     * Does nothing when already showing; otherwise the callback runs once the sheet reaches the
     * expanded state.
     */
    public final void show(Function0<Unit> callback) {
        this.sheet.show(callback);
    }

    public final boolean isShowing() {
        return this.sheet.isShowing();
    }
}
