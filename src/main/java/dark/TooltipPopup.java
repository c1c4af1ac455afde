/*
 * Shows a text tooltip in its own sub-panel window, attached to the window of an anchor view. The
 * constructor inflates the tooltip layout once and fills in the fixed window settings. show sets
 * the text, computes the position and adds the view through the window manager, and dismiss
 * removes it again. Whether the tooltip is showing comes only from whether the popup view has a
 * parent, so no separate flag is kept.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.view.View.MeasureSpec;

class TooltipPopup {
    private final Context context;

    private final View popupView;
    private final TextView messageView;

    /**
     * Displays a popup window as a tooltip for an anchor view.
     */
    /*package*/ TooltipPopup(Context context) {
        this.context = context;

        // The layout is inflated with no parent and is reused for every show.
        popupView = LayoutInflater.from(this.context).inflate(
                AppCompatResourceIds.LayoutIds.TOOLTIP, null);
        messageView = popupView.findViewById(AppCompatResourceIds.IdIds.MESSAGE);

        // layoutParams is declared further down, but its initializer runs before this constructor
        // body, so it is already set here.
        layoutParams.setTitle(this.getClass().getSimpleName());
        layoutParams.packageName = this.context.getPackageName();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = AppCompatResourceIds.StyleIds.TOOLTIP_ANIMATION;
        // Because of these flags the tooltip never takes focus or touches, so input goes to the
        // windows underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    /**
     * The same parameters object is reused on each show; computePosition overwrites token,
     * gravity, x and y each time.
     */
    private final WindowManager.LayoutParams layoutParams =
            new WindowManager.LayoutParams();
    private final Rect displayFrame = new Rect();

    /**
     * Shows the tooltip popup window.
     */
    /*package*/ void show(
            View anchorView, int anchorX, int anchorY, boolean fromTouch,
            CharSequence tooltipText) {
        if (isShowing()) {
            // A tooltip that is already showing is removed before it is shown again.
            dismiss();
        }
        messageView.setText(tooltipText);
        computePosition(anchorView, anchorX, anchorY, fromTouch, layoutParams);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Adding the view gives popupView a parent, which is what isShowing checks.
        wm.addView(popupView, layoutParams);
    }


    /**
     * Scratch buffers for on-screen coordinates, refilled on each position calculation.
     */
    private final int[] viewLocation = new int[2];
    private final int[] rootLocation = new int[2];


    /**
     * Hides the tooltip popup.
     */
    /*package*/ void dismiss() {
        if (!isShowing()) {
            return;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.removeView(popupView);
    }

    /**
     * @return {@code true} if the popup is currently showing
     */
    /*package*/ boolean isShowing() {
        return popupView.getParent() != null;
    }

    private void computePosition(View anchorView, int anchorX, int anchorY, boolean fromTouch,
                                 WindowManager.LayoutParams layoutParams) {
        // The token makes the sub-panel belong to the anchor's application window.
        layoutParams.token = anchorView.getApplicationWindowToken();
        final int tooltipPreciseAnchorThreshold =
                context.getResources().getDimensionPixelOffset(
                        AppCompatResourceIds.DimenIds.ARROW_WIDTH);
        // Narrow anchors place the tooltip at their horizontal center.
        if (anchorView.getWidth() < tooltipPreciseAnchorThreshold) {
            // anchorX is measured from the anchor's left edge: for an anchor 10 px wide under the
            // threshold, it becomes 5.
            anchorX = anchorView.getWidth() / 2;
        }
        int anchorTop, anchorBottom;
        // Short anchors use their full height as the band to avoid. Taller ones use a band of
        // arrowHeight around the touch point: anchorY 40 with arrowHeight 8 gives a top of 32 and
        // a bottom of 48.
        if (anchorView.getHeight() < tooltipPreciseAnchorThreshold) {
            anchorTop = 0;
            anchorBottom = anchorView.getHeight();
        } else {
            int arrowHeight =
                    context.getResources().getDimensionPixelOffset(
                            AppCompatResourceIds.DimenIds.ARROW_HEIGHT);
            anchorTop = anchorY - arrowHeight;
            anchorBottom = anchorY + arrowHeight;
        }

        // With CENTER_HORIZONTAL, x is an offset from the window's center, which is why half the
        // root width is subtracted below.
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        int yOffset = context.getResources().getDimensionPixelOffset(fromTouch
                ? AppCompatResourceIds.DimenIds.TOOLTIP_OFFSET_ABOVE
                : AppCompatResourceIds.DimenIds.TOOLTIP_OFFSET_BELOW);

        View appView = findWindowRoot(anchorView);
        if (appView == null) {
            return;
        }
        appView.getWindowVisibleDisplayFrame(displayFrame);
        // When both frame edges are negative, the frame is replaced by the full display with the
        // status bar height cut off the top. getIdentifier returns 0 when that dimension is
        // missing, which leaves the height at 0.
        if (displayFrame.left < 0 && displayFrame.top < 0) {
            Resources res = context.getResources();
            int statusBarHeight = 0;
            int statusBarHeightId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (statusBarHeightId != 0) {
                statusBarHeight = res.getDimensionPixelSize(statusBarHeightId);
            }
            DisplayMetrics dm = res.getDisplayMetrics();
            displayFrame.set(0, statusBarHeight, dm.widthPixels, dm.heightPixels);
        }
        appView.getLocationOnScreen(rootLocation);

        anchorView.getLocationOnScreen(viewLocation);
        // Turns screen coordinates into coordinates relative to the window root.
        viewLocation[0] -= rootLocation[0];
        viewLocation[1] -= rootLocation[1];
        // For example, an anchor at 100 with anchorX 20 in a root 400 wide gives 100 + 20 - 200 =
        // -80, which is 80 px left of center.
        layoutParams.x = viewLocation[0] + anchorX - appView.getWidth() / 2;

        // An UNSPECIFIED measure gives the tooltip's natural height before it is attached to any
        // window.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        popupView.measure(spec, spec);
        int tooltipHeight = popupView.getMeasuredHeight();

        int yAbove = viewLocation[1] + anchorTop - yOffset - tooltipHeight;
        int yBelow = viewLocation[1] + anchorBottom + yOffset;
        // Touch prefers a spot above and falls back to below when that goes past the top.
        // Otherwise below is preferred if the whole tooltip fits within the height of the visible
        // frame.
        if (fromTouch) {
            if (yAbove >= 0) {
                layoutParams.y = yAbove;
            } else {
                layoutParams.y = yBelow;
            }
        } else {
            if (yBelow + tooltipHeight <= displayFrame.height()) {
                layoutParams.y = yBelow;
            } else {
                layoutParams.y = yAbove;
            }
        }
    }

    /**
     * Returns the root view to use as a parent container: the root view if its window is of
     * TYPE_APPLICATION, else the decor view of the enclosing activity, else the root view.
     */
    private static View findWindowRoot(View view) {
        View rootView = view.getRootView();
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        if ((lp instanceof WindowManager.LayoutParams)
                && ((WindowManager.LayoutParams) lp).type
                == WindowManager.LayoutParams.TYPE_APPLICATION) {
            return rootView;
        } else {
            Context context = view.getContext();
            // Unwraps the chain of ContextWrapper base contexts looking for an Activity; if it
            // reaches a context that is not a wrapper, the root view is used.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return ((Activity) context).getWindow().getDecorView();
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }

        return rootView;
    }
}
