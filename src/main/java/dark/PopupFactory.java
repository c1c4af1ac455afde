/*
 * Builds TapTargetView highlight targets that share one look: the same outer, target, title,
 * description and dim colors, the same text dimensions, a 0.96 outer-circle alpha and cancelable
 * true. One kind targets a given view with an id the caller chooses; the other targets a small
 * square at the screen center with the fixed id 101.
 */
package dark;

import android.graphics.Rect;
import android.view.View;
import com.getkeepsafe.taptargetview.TapTarget;

public class PopupFactory {

    /**
     * The caller's targetId identifies this target; its radius is 50, against 60 for the centered
     * target.
     */
    public TapTarget createViewTooltip(View targetView, String title, String message, int targetId) {
        return TapTarget
                .forView(targetView, title, message)
                .outerCircleColor(2131100193)
                .outerCircleAlpha(0.96F)
                .titleTextDimen(2131166009)
                .descriptionTextDimen(2131166007)
                .targetCircleColor(2131100203)
                .titleTextColor(2131100195)
                .cancelable(true)
                .descriptionTextColor(2131100194)
                .dimColor(2131100202)
                .targetRadius(50)
                .id(targetId);
    }

    public TapTarget createCenteredTooltip(int screenWidth, int screenHeight, String title, String message) {
        // The 50x50 square is offset so that its top-left corner sits at the screen center. For
        // example, 1080x1920 gives Rect(540, 960, 590, 1010), and odd sizes round down through
        // integer division.
        Rect screenBounds = new Rect(0, 0, 50, 50);
        screenBounds.offset(screenWidth / 2, screenHeight / 2);

        return TapTarget
                .forBounds(screenBounds, title, message)
                .outerCircleColor(2131100193)
                .outerCircleAlpha(0.96F)
                .titleTextDimen(2131166009)
                .descriptionTextDimen(2131166007)
                .targetCircleColor(2131100203)
                .titleTextColor(2131100195)
                .descriptionTextColor(2131100194)
                .dimColor(2131100202)
                .targetRadius(60)
                .cancelable(true)
                .id(101);
    }
}
