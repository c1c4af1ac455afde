/*
 * Drives a card view's background through a RoundRectDrawable kept on a DrawableHost: initialize
 * installs the drawable, and later setters and getters reach it through getCardBackground. Corner
 * radius and maximum shadow size live on the drawable, while elevation lives on the host view.
 * Every radius change recomputes the host padding from radius, maximum shadow size and the host's
 * visible and attached flags.
 */
package dark;

import androidx.cardview.widget.RoundRectDrawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import androidx.cardview.widget.CardViewImpl;

public class CardViewDelegate implements CardViewImpl {

    @Override
    public void initialize(
            DrawableHost drawableHost,
            Context context,
            ColorStateList backgroundColor,
            float radius,
            float elevation,
            float maxElevation) {
        RoundRectDrawable bgDrawable = new RoundRectDrawable(backgroundColor, radius);
        drawableHost.setDrawable(bgDrawable);
        View hostView = drawableHost.getHostView();
        hostView.setClipToOutline(true);
        hostView.setElevation(elevation);
        // The drawable must already be on the host, because both calls fetch it back from there.
        // Radius goes last so that the padding it recomputes already uses the new maximum shadow
        // size.
        setMaxElevation(drawableHost, maxElevation);
        setRadius(drawableHost, radius);
    }

    @Override
    public void setMaxElevation(DrawableHost drawableHost, float maxElevation) {
        getCardBackground(drawableHost).setMaxShadowSize(maxElevation);
    }

    @Override
    public void setRadius(DrawableHost drawableHost, float radius) {
        getCardBackground(drawableHost).updateRadius(radius, drawableHost.isVisible(), drawableHost.isAttached());
        updatePadding(drawableHost);
    }

    @Override
    public float getRadius(DrawableHost drawableHost) {
        return getCardBackground(drawableHost).getCornerRadius();
    }

    @Override
    public float getMaxElevation(DrawableHost drawableHost) {
        return getCardBackground(drawableHost).getMaxShadowSize();
    }

    /**
     * Leaves room for a shadow on both sides, e.g. a maximum elevation of 4 gives a minimum width
     * of 8; height is computed the same way.
     */
    @Override
    public float getMinimumWidth(DrawableHost drawableHost) {
        return 2 * getMaxElevation(drawableHost);
    }

    @Override
    public float getMinimumHeight(DrawableHost drawableHost) {
        return 2 * getMaxElevation(drawableHost);
    }

    @Override
    public void setElevation2(DrawableHost drawableHost, float elevation) {
        drawableHost.getHostView().setElevation(elevation);
    }

    @Override
    public float getElevation2(DrawableHost drawableHost) {
        return drawableHost.getHostView().getElevation();
    }

    @Override
    public void updatePadding(DrawableHost drawableHost) {
        // A host that is not visible gets zero padding on all sides, whatever its radius or shadow
        // size.
        if (!drawableHost.isVisible()) {
            drawableHost.setPadding(0, 0, 0, 0);
            return;
        }
        float radius = getRadius(drawableHost);
        float maxElevation = getMaxElevation(drawableHost);
        // Fractional padding is rounded up, e.g. 3.2 becomes 4, so the applied padding is never
        // smaller than the computed value.
        int xPadding = (int) Math.ceil(ShadowMath.horizontalPadding(radius, maxElevation, drawableHost.isAttached()));
        int yPadding = (int) Math.ceil(ShadowMath.verticalPadding(radius, maxElevation, drawableHost.isAttached()));
        drawableHost.setPadding(xPadding, yPadding, xPadding, yPadding);
    }

    @Override
    public void initializeStatic() {
    }

    @Override
    public void refreshCornerRadius(DrawableHost drawableHost) {
        // Re-applying the current radius makes updateRadius and updatePadding run again with the
        // host's current visible and attached state.
        setRadius(drawableHost, getRadius(drawableHost));
    }

    @Override
    public void refreshCornerRadiusPadding(DrawableHost drawableHost) {
        setRadius(drawableHost, getRadius(drawableHost));
    }

    @Override
    public void setBackgroundColor(DrawableHost drawableHost,
                                   ColorStateList color) {
        getCardBackground(drawableHost).setColor(color);
    }

    @Override
    public ColorStateList getBackgroundColor(DrawableHost drawableHost) {
        return getCardBackground(drawableHost).getColor();
    }

    private RoundRectDrawable getCardBackground(DrawableHost drawableHost) {
        // The cast expects initialize to have installed a RoundRectDrawable; any other drawable on
        // the host raises ClassCastException.
        return (RoundRectDrawable) drawableHost.getDrawable();
    }
}
