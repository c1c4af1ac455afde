/*
 * Keeps two tint sources for a View's background and re-applies them to the current background
 * drawable whenever either changes. One is a default tint that the drawable manager looks up from
 * the background resource id. The other is a tint list or mode set explicitly by callers.
 * loadFromAttributes seeds the resource id and tints from styled attributes. setBackgroundResource
 * and onSetBackgroundDrawable reset the default tint whenever the background is replaced, and
 * every setter ends in applySupportBackgroundTint, which picks the tint to use.
 */
package dark;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

/**
 * Helper class for setting background tints on Views.
 */
class BackgroundTintHelper {

    private final View mView;
    /**
     * Default tint derived from mBackgroundResId; null when the resource has no tint list or the
     * background was set as a plain drawable.
     */
    private TintSettings mInternalBgTint;
    /**
     * Caller-set tint; once created it is never set back to null, so from then on it wins over
     * mInternalBgTint in applySupportBackgroundTint.
     */
    private TintSettings mBackgroundTint;
    /**
     * Scratch settings reused by applyFrameworkTintFilter on every call, created lazily on first
     * use.
     */
    private TintSettings mTmpInfo;
    /**
     * -1 means no background resource id is known, as after a drawable is set directly.
     */
    private int mBackgroundResId = -1;
    private final AppCompatDrawableManager mDrawableManager;

    BackgroundTintHelper(View view) {
        mView = view;
        mDrawableManager = AppCompatDrawableManager.get();
    }

    /**
     * The attribute tint and tint mode go through the ViewCompat setters, not into
     * mBackgroundTint; applyFrameworkTintFilter later reads them back from ViewCompat.
     */
    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TintTypedArray s = TintTypedArray.obtainStyledAttributes(
                mView.getContext(),
                attrs,
                R.StyleableIds.BACKGROUND_ATTRS,
                defStyleAttr, 0);
        try {
            if (s.hasValue(R.StyleableIds.BACKGROUND_RES)) {
                mBackgroundResId =
                        s.getResourceId(R.StyleableIds.BACKGROUND_RES, -1);
                ColorStateList tint = mDrawableManager.getTintList(mView.getContext(),
                        mBackgroundResId);
                if (tint != null) {
                    setInternalBackgroundTint(tint);
                }
            }
            if (s.hasValue(R.StyleableIds.BACKGROUND_TINT)) {
                ViewCompat.setBackgroundTintList(mView, s.getColorStateList(
                        R.StyleableIds.BACKGROUND_TINT));
            }
            if (s.hasValue(R.StyleableIds.BACKGROUND_TINT_MODE)) {
                ViewCompat.setBackgroundTintMode(mView, DrawableUtils.parseTintMode(s.getInt(
                        R.StyleableIds.BACKGROUND_TINT_MODE, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even if reading an attribute throws.
            s.recycle();
        }
    }

    void setBackgroundResource(int resId) {
        mBackgroundResId = resId;
        // Update the default background tint
        setInternalBackgroundTint(mDrawableManager != null
                ? mDrawableManager.getTintList(mView.getContext(), resId)
                : null);
        applySupportBackgroundTint();
    }

    /**
     * A drawable set directly has no resource id, so the id becomes -1 and the default tint is
     * dropped; any explicit mBackgroundTint still applies.
     */
    void onSetBackgroundDrawable(Drawable drawable) {
        mBackgroundResId = -1;
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();
    }

    void setSupportBackgroundTintList(ColorStateList tint) {
        if (mBackgroundTint == null) {
            mBackgroundTint = new TintSettings();
        }
        // hasTint is set even when tint is null, so passing null keeps the explicit settings in
        // force rather than falling back to the default tint.
        mBackgroundTint.tintList = tint;
        mBackgroundTint.hasTint = true;

        applySupportBackgroundTint();
    }

    ColorStateList getSupportBackgroundTintList() {
        return mBackgroundTint != null ? mBackgroundTint.tintList : null;
    }

    void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (mBackgroundTint == null) {
            mBackgroundTint = new TintSettings();
        }
        mBackgroundTint.tintMode = tintMode;
        mBackgroundTint.hasTintMode = true;

        applySupportBackgroundTint();
    }

    PorterDuff.Mode getSupportBackgroundTintMode() {
        return mBackgroundTint != null ? mBackgroundTint.tintMode : null;
    }

    /**
     * Order of precedence: the ViewCompat tint or mode, when shouldApplyFrameworkTintFilter allows
     * it and one is present; then the explicit tint; then the default tint. With no background
     * nothing happens.
     */
    void applySupportBackgroundTint() {
        final Drawable background = mView.getBackground();
        if (background != null) {
            // applyFrameworkTintFilter returns false when ViewCompat reports neither a tint list
            // nor a mode, so control falls through to the other tints.
            if (shouldApplyFrameworkTintFilter() && applyFrameworkTintFilter(background)) {
                return;
            }

            // Now we handle the backgroundTint
            if (mBackgroundTint != null) {
                AppCompatDrawableManager.tintDrawable(background,
                        mBackgroundTint, mView.getDrawableState());
            } else if (mInternalBgTint != null) {
                AppCompatDrawableManager.tintDrawable(background,
                        mInternalBgTint, mView.getDrawableState());
            }
        }
    }

    void setInternalBackgroundTint(ColorStateList tint) {
        if (tint != null) {
            if (mInternalBgTint == null) {
                mInternalBgTint = new TintSettings();
            }
            mInternalBgTint.tintList = tint;
            mInternalBgTint.hasTint = true;
        } else {
            mInternalBgTint = null;
        }
        applySupportBackgroundTint();
    }

    /**
     * Example: on SDK 19 this returns false; on SDK 21 it returns true; on SDK 28 it returns true
     * only while mInternalBgTint is non-null.
     */
    private boolean shouldApplyFrameworkTintFilter() {
        final int version = Build.VERSION.SDK_INT;
        if (version > 21) {
            // Above API 21 the framework tint is only applied while an internal tint is set
            return mInternalBgTint != null;
        }
        return version == 21;
    }

    private boolean applyFrameworkTintFilter(Drawable background) {
        if (mTmpInfo == null) {
            mTmpInfo = new TintSettings();
        }
        final TintSettings info = mTmpInfo;
        // The scratch object is shared across calls, so it is reset before being filled from the
        // view's current ViewCompat tint state.
        info.reset();

        final ColorStateList tintList = ViewCompat.getBackgroundTintList(mView);
        if (tintList != null) {
            info.hasTint = true;
            info.tintList = tintList;
        }

        final PorterDuff.Mode mode = ViewCompat.getBackgroundTintMode(mView);
        if (mode != null) {
            info.hasTintMode = true;
            info.tintMode = mode;
        }

        // A mode alone, with no tint list, is still enough to tint the drawable and stop the
        // caller's fallback.
        if (info.hasTint || info.hasTintMode) {
            AppCompatDrawableManager.tintDrawable(background, info, mView.getDrawableState());
            return true;
        }

        return false;
    }
}
