/*
 * Gives a card its rounded background by storing a RoundRectDrawable as the host's drawable and
 * keeping the host's minimum size and padding in step with it. The per-host getters and setters
 * fetch that drawable from the host and forward to it. Radius, elevation and corner-padding
 * changes are followed by updatePadding. initialize installs a static drawer that paints the
 * rounded rectangle from four quarter arcs and filled bands.
 */
package dark;

import androidx.cardview.widget.RoundRectDrawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import androidx.cardview.widget.CardViewImpl;

public class RoundRectDelegate implements CardViewImpl {

    /**
     * Scratch rectangle reused for every corner arc that this instance's drawer paints.
     */
    final RectF mBounds = new RectF();

    @Override
    public void initialize() {
        // Stores the drawer in RoundRectDrawable's static sDrawer field, so a later call to
        // initialize replaces it.
        RoundRectDrawable.sDrawer = new RoundRectDrawable.Drawer() {
            @Override
            public void draw(Canvas canvas, RectF bounds, float radius, Paint paint) {
                // Worked example: bounds of 100 x 60 and radius 10 give diameter 20,
                // innerBoundsHorizontal 79 and innerBoundsVertical 39. These are the distances
                // between the centres of neighbouring corner arcs after the half-pixel bump.
                final float diameter = radius * 2;

                final float innerBoundsHorizontal = (bounds.width() - diameter - 1);
                final float innerBoundsVertical = (bounds.height() - diameter - 1);
                // Below a radius of 1 no corners are drawn, and only the centre band, inset by the
                // radius at top and bottom, is painted.
                if (radius >= 1.0f) {
                    // increment corner radius to account for half pixels.
                    float roundedCorners = radius + 0.5f;
                    mBounds.set(-roundedCorners, -roundedCorners, roundedCorners, roundedCorners);
                    int saved = canvas.save();
                    // Each step moves to the next corner centre along the current x axis and
                    // rotates 90 degrees, so the same 180-to-270 quarter arc is painted top-left,
                    // top-right, bottom-right and bottom-left in turn. In the example, the centres
                    // are (10.5, 10.5), (89.5, 10.5), (89.5, 49.5) and (10.5, 49.5) relative to
                    // the bounds.
                    canvas.translate(bounds.left + roundedCorners, bounds.top + roundedCorners);
                    canvas.drawArc(mBounds, 180, 90, true, paint);
                    canvas.translate(innerBoundsHorizontal, 0);

                    canvas.rotate(90);
                    canvas.drawArc(mBounds,180, 90, true, paint);
                    canvas.translate(innerBoundsVertical, 0);
                    canvas.rotate(90);
                    canvas.drawArc(mBounds, 180, 90, true, paint);
                    canvas.translate(innerBoundsHorizontal, 0);
                    canvas.rotate(90);
                    canvas.drawArc(mBounds, 180, 90, true, paint);
                    canvas.restoreToCount(saved);
                    // The top and bottom bands fill the space between the arcs. In the example
                    // they span x from 9.5 to 90.5 and are 10.5 high, starting one pixel inside
                    // each arc centre.
                    float halfHBounds = roundedCorners - 1;
                    canvas.drawRect(
                            bounds.left + halfHBounds,
                            bounds.top,
                            bounds.right - halfHBounds,
                            bounds.top + roundedCorners,
                            paint
                    );

                    canvas.drawRect(
                            bounds.left + halfHBounds,
                            bounds.bottom - roundedCorners,
                            bounds.right - halfHBounds,
                            bounds.bottom,
                            paint
                    );
                }

                // center
                canvas.drawRect(
                        bounds.left,
                        bounds.top + radius,
                        bounds.right,
                        bounds.bottom - radius,
                        paint
                );
            }
        };
    }

    @Override
    public void initializeCard(
            DrawableHost drawableHost,
            Context context,
            ColorStateList backgroundColor,
            float radius,
            float elevation,
            float maxElevation
    ) {
        final RoundRectDrawable background = createDrawable(context, backgroundColor, radius, elevation, maxElevation);
        background.setAddPaddingForCorners(drawableHost.isAttached());
        // The drawable must be set on the host before updatePadding, because getDelegate reads it
        // back from the host and casts it.
        drawableHost.setDrawable(background);
        updatePadding(drawableHost);
    }

    private RoundRectDrawable createDrawable(
            Context context,
            ColorStateList backgroundColor,
            float radius,
            float elevation,
            float maxElevation
    ) {
        return new RoundRectDrawable(context.getResources(), backgroundColor, radius, elevation, maxElevation);
    }

    @Override
    public void updatePadding(DrawableHost drawableHost) {
        // Shadow padding comes from the drawable, and minimum sizes are rounded up, so a minimum
        // width of 20.2 becomes 21.
        Rect shadowPadding = new Rect();
        getDelegate(drawableHost).getShadowPadding(shadowPadding);
        drawableHost.setSize((int) Math.ceil(getMinWidth(drawableHost)), (int) Math.ceil(getMinHeight(drawableHost)));
        drawableHost.setPadding(shadowPadding.left, shadowPadding.top, shadowPadding.right, shadowPadding.bottom);
    }

    @Override
    public void updateRadius(DrawableHost drawableHost) {
        getDelegate(drawableHost).setAddPaddingForCorners(drawableHost.isAttached());
        updatePadding(drawableHost);
    }

    @Override
    public void releaseResources(DrawableHost drawableHost) {

    }

    @Override
    public void setBackgroundColor(DrawableHost drawableHost, ColorStateList color) {
        getDelegate(drawableHost).setColor(color);
    }

    @Override
    public ColorStateList getBackgroundColor(DrawableHost drawableHost) {
        return getDelegate(drawableHost).getColor();
    }

    @Override
    public void setElevation(DrawableHost drawableHost, float elevation) {
        // A new shadow size changes the shadow padding and minimum size, so both are recomputed.
        getDelegate(drawableHost).setShadowSize(elevation);
        updatePadding(drawableHost);
    }

    @Override
    public float getElevation(DrawableHost drawableHost) {
        return getDelegate(drawableHost).getShadowSize();
    }

    @Override
    public void setMaxElevation(DrawableHost drawableHost, float maxElevation) {
        getDelegate(drawableHost).setMaxShadowSize(maxElevation);
    }

    @Override
    public float getMaxElevation(DrawableHost drawableHost) {
        return getDelegate(drawableHost).getMaxShadowSize();
    }

    @Override
    public float getRadius(DrawableHost drawableHost) {
        return getDelegate(drawableHost).getCornerRadius();
    }

    @Override
    public void setRadius(DrawableHost drawableHost, float radius) {
        getDelegate(drawableHost).setCornerRadius(radius);
        updatePadding(drawableHost);
    }

    @Override
    public float getMinWidth(DrawableHost drawableHost) {
        return getDelegate(drawableHost).getMinWidth();
    }

    @Override
    public float getMinHeight(DrawableHost drawableHost) {
        return getDelegate(drawableHost).getMinHeight();
    }


    /**
     * Assumes initializeCard has already installed a RoundRectDrawable on the host; any other
     * drawable fails this cast with ClassCastException.
     */
    private RoundRectDrawable getDelegate(DrawableHost drawableHost) {
        return ((RoundRectDrawable) drawableHost.getDrawable());
    }
}
