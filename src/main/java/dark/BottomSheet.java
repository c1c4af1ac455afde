package dark;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A sheet at the bottom of an activity's content that holds one view: collapsed it shows
 * peekHeight pixels of it, expanded all of it. It is laid over the content when made.
 */
public final class BottomSheet {
    private final BottomSheetBehavior<View> behavior;

    public BottomSheet(Activity activity, View content, int peekHeight, boolean hideable, boolean draggable) {
        CoordinatorLayout layout = new CoordinatorLayout(activity);
        FrameLayout sheet = new FrameLayout(activity);
        sheet.addView(content);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        behavior = new BottomSheetBehavior<>();
        behavior.setPeekHeight(peekHeight);
        behavior.setHideable(hideable);
        behavior.setDraggable(draggable);
        params.setBehavior(behavior);
        layout.addView(sheet, params);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(layout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final void expand() {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /** Back to its peek height. */
    public final void show() {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /** Hidden where the sheet is hideable, else collapsed. */
    public final void hide() {
        behavior.setState(behavior.isHideable() ? BottomSheetBehavior.STATE_HIDDEN : BottomSheetBehavior.STATE_COLLAPSED);
    }

    public final BottomSheetState getState() {
        switch (behavior.getState()) {
            case BottomSheetBehavior.STATE_EXPANDED:
                return BottomSheetState.EXPANDED;
            case BottomSheetBehavior.STATE_HIDDEN:
                return BottomSheetState.HIDDEN;
            case BottomSheetBehavior.STATE_DRAGGING:
                return BottomSheetState.DRAGGING;
            case BottomSheetBehavior.STATE_SETTLING:
                return BottomSheetState.ANIMATING;
            default:
                return BottomSheetState.COLLAPSED;
        }
    }
}
