package dark;

import android.graphics.Rect;
import android.view.View;

public class PopupFactory {

    /**
     * Radius 50 here versus 60 for the centered tooltip; the colour and size arguments are raw
     * resource ids.
     */
    public TooltipBuilder createViewTooltip(View targetView, String title, String message, int targetId) {
        return TooltipBuilder
                .forView(targetView, title, message)
                .setOuterColor(2131100193)
                .setAlpha(0.96F)
                .setTitleSize(2131166009)
                .setTextSize(2131166007)
                .setInnerColor(2131100203)
                .setTitleColor(2131100195)
                .setCancelable(true)
                .setTextColor(2131100194)
                .setDimColor(2131100202)
                .setRadius(50)
                .setId(targetId);
    }

    public TooltipBuilder createCenteredTooltip(int screenWidth, int screenHeight, String title, String message) {
        // A 50 x 50 box moved so its top-left corner sits at screen centre. Example: 1080 x 1920
        // gives Rect(540, 960, 590, 1010).
        Rect screenBounds = new Rect(0, 0, 50, 50);
        screenBounds.offset(screenWidth / 2, screenHeight / 2);

        return TooltipBuilder
                .forBounds(screenBounds, title, message)
                .setOuterColor(2131100193)
                .setAlpha(0.96F)
                .setTitleSize(2131166009)
                .setTextSize(2131166007)
                .setInnerColor(2131100203)
                .setTitleColor(2131100195)
                .setTextColor(2131100194)
                .setDimColor(2131100202)
                .setRadius(60)
                .setCancelable(true)
                .setId(101);
    }
}
