/*
 * Drawable that forwards drawing, bounds, state, sizing, tint and level to an inner drawable that
 * can be swapped at runtime. It registers itself as the inner drawable's callback, so invalidation
 * and scheduling from the inner drawable are re-issued as its own and reach whatever hosts the
 * wrapper. Tint, hotspot, auto-mirroring and jump-to-state go through DrawableCompat so they also
 * work on older platform levels. setWrapped detaches the previous inner drawable before attaching
 * the new one, so only the current one reports through this wrapper.
 */
package dark;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

public class DelegatingDrawable extends Drawable implements Drawable.Callback {

    /**
     * Every forwarding method dereferences this directly, so it must be non-null whenever the
     * wrapper is drawn, measured or updated.
     */
    private Drawable wrapped;

    public DelegatingDrawable(Drawable drawable) {
        setWrapped(drawable);
    }

    @Override
    public void draw(Canvas canvas) {
        this.wrapped.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        // Keeps the inner drawable drawing in exactly the rectangle the wrapper was given.
        this.wrapped.setBounds(rect);
    }

    @Override
    public void setChangingConfigurations(int i) {
        this.wrapped.setChangingConfigurations(i);
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override
    public void setDither(boolean z) {
        this.wrapped.setDither(z);
    }

    @Override
    public void setFilterBitmap(boolean z) {
        this.wrapped.setFilterBitmap(z);
    }

    @Override
    public void setAlpha(int i) {
        this.wrapped.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.wrapped.setColorFilter(colorFilter);
    }

    @Override
    public boolean isStateful() {
        return this.wrapped.isStateful();
    }

    @Override
    public boolean setState(int[] iArr) {
        return this.wrapped.setState(iArr);
    }

    @Override
    public int[] getState() {
        return this.wrapped.getState();
    }

    @Override
    public void jumpToCurrentState() {
        // Ends any running state-change animation on the inner drawable so it snaps to its current
        // state.
        DrawableCompat.jumpToCurrentState(this.wrapped);
    }

    @Override
    public Drawable getCurrent() {
        // Returns the inner drawable's current frame, not this wrapper, so callers see the real
        // state drawable.
        return this.wrapped.getCurrent();
    }

    @Override
    public boolean setVisible(boolean z, boolean z2) {
        return super.setVisible(z, z2) || this.wrapped.setVisible(z, z2);
    }

    @Override
    public int getOpacity() {
        return this.wrapped.getOpacity();
    }

    @Override
    public Region getTransparentRegion() {
        return this.wrapped.getTransparentRegion();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.wrapped.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.wrapped.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.wrapped.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return this.wrapped.getMinimumHeight();
    }

    @Override
    public boolean getPadding(Rect rect) {
        return this.wrapped.getPadding(rect);
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // The argument is ignored; any inner invalidation becomes invalidation of the wrapper,
        // which its own callback, such as the host view, then handles.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // Animation frames requested by the inner drawable are scheduled under the wrapper so the
        // host sees them as this drawable's.
        scheduleSelf(runnable, j);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        // Matching removal for frames scheduled through scheduleDrawable above.
        unscheduleSelf(runnable);
    }

    @Override
    protected boolean onLevelChange(int i) {
        // The inner result tells the framework whether the level change needs a redraw.
        return this.wrapped.setLevel(i);
    }

    @Override
    public void setAutoMirrored(boolean z) {
        DrawableCompat.setAutoMirrored(this.wrapped, z);
    }

    @Override
    public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(this.wrapped);
    }

    @Override
    public void setTint(int i) {
        DrawableCompat.setTint(this.wrapped, i);
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        DrawableCompat.setTintList(this.wrapped, colorStateList);
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(this.wrapped, mode);
    }

    @Override
    public void setHotspot(float f, float f2) {
        DrawableCompat.setHotspot(this.wrapped, f, f2);
    }

    @Override
    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        DrawableCompat.setHotspotBounds(this.wrapped, i, i2, i3, i4);
    }

    /**
     * Returns the current inner drawable, possibly null after setWrapped(null).
     */
    public Drawable getWrapped() {
        return this.wrapped;
    }

    public void setWrapped(Drawable drawable) {
        Drawable drawable2 = this.wrapped;
        if (drawable2 != null) {
            // Clearing the old callback first stops a detached drawable from still invalidating or
            // scheduling through this wrapper.
            drawable2.setCallback(null);
        }
        this.wrapped = drawable;
        // Passing null leaves no inner drawable attached; re-passing the same drawable clears and
        // then sets its callback again, with the same end result.
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }
}
