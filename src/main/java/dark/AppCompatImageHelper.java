/*
 * Applies AppCompat-style image tinting to a wrapped ImageView. loadFromAttributes reads the src,
 * tint and tint-mode attributes once at inflation, and every later image or tint change ends in
 * applySupportImageTint. That method picks one tint source: the view's own tint when the framework
 * path applies and the view has one, else the tint set through this helper, else
 * internalImageTint. TintSettings objects hold a tint list and mode plus flags saying whether each
 * was set.
 */
package dark;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.ImageViewCompat;

public class AppCompatImageHelper {
    private final ImageView view;
    /**
     * Scratch settings for applyTintFromView, created on first use and reset on each call, so
     * repeated tinting reuses one object.
     */
    private TintSettings tmpInfo;
    private TintSettings internalImageTint;
    private TintSettings imageTint;

    public AppCompatImageHelper(ImageView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
		TintTypedArray a = TintTypedArray.obtainStyledAttributes(this.view.getContext(), attrs, AppCompatResourceIds.StyleableIds.imageViewAttrs, defStyleAttr, 0);

		try {
			Drawable d = this.view.getDrawable();
			// The src attribute is loaded only when the view has no drawable yet; -1 is the
			// default returned when the attribute is absent, so it means no resource.
			if(d == null) {
				int ie = a.getResourceId(AppCompatResourceIds.StyleableIds.imageViewSrc, -1);
				if(ie != -1) {
					d = ResourcesCompatHelper.getDrawable(this.view.getContext(), ie);
					if(d != null) {
						this.view.setImageDrawable(d);
					}
				}
			}

			if(d != null) {
                ColorStateLists.prepareDrawable(d);
			}

			if(a.hasValue(AppCompatResourceIds.StyleableIds.imageViewTint)) {
				ImageViewCompat.setImageTintList(this.view, a.getColorStateList(AppCompatResourceIds.StyleableIds.imageViewTint));
			}

			if(a.hasValue(AppCompatResourceIds.StyleableIds.imageViewTintMode)) {
				ImageViewCompat.setImageTintMode(this.view, ColorStateLists.parseTintMode(a.getInt(AppCompatResourceIds.StyleableIds.imageViewTintMode, -1), (PorterDuff.Mode)null));
			}
		} finally {
			// Runs even if reading an attribute throws, so the TintTypedArray is returned in every
			// case.
			a.recycle();
		}

    }

    public void setImageResource(int resId) {
        // Resource id 0 clears the image; either way the tint is then reapplied to whatever
        // drawable the view now holds.
        if(resId != 0) {
            Drawable d = ResourcesCompatHelper.getDrawable(this.view.getContext(), resId);
            if(d != null) {
                ColorStateLists.prepareDrawable(d);
            }

            this.view.setImageDrawable(d);
        } else {
            this.view.setImageDrawable((Drawable)null);
        }

        this.applySupportImageTint();
    }

    boolean hasOverlappingRendering() {
        Drawable background = this.view.getBackground();
        // Returns false only on API 21 or later with a RippleDrawable background; every other case
        // reports overlapping rendering.
        return Build.VERSION.SDK_INT < 21 || !(background instanceof RippleDrawable);
    }

    void setImageTintList(ColorStateList tint) {
        // Created lazily; tint list and mode share this one TintSettings, so setting one keeps the
        // other and its flag.
        if(this.imageTint == null) {
            this.imageTint = new TintSettings();
        }

        TintSettings tintInfo = this.imageTint;
        tintInfo.tintList = tint;
        tintInfo.hasTint = true;
        this.applySupportImageTint();
    }

    ColorStateList getImageTintList() {
        return this.imageTint != null?this.imageTint.tintList:null;
    }

    void setImageTintMode(PorterDuff.Mode tintMode) {
        if(this.imageTint == null) {
            this.imageTint = new TintSettings();
        }

        TintSettings tintInfo = this.imageTint;
        tintInfo.tintMode = tintMode;
        tintInfo.hasTintMode = true;
        this.applySupportImageTint();
    }

    PorterDuff.Mode getImageTintMode() {
        return this.imageTint != null?this.imageTint.tintMode:null;
    }

    void applySupportImageTint() {
        Drawable d = this.view.getDrawable();
        if(d != null) {
            ColorStateLists.prepareDrawable(d);
        }

        if(d != null) {
            // When the view's own tint was applied, the helper's stored settings are skipped
            // entirely.
            if(this.isFrameworkTintApplicable() && this.applyTintFromView(d)) {
                return;
            }

            if(this.imageTint != null) {
                AppCompatDrawableManager.tintDrawable(d, this.imageTint, this.view.getDrawableState());
            } else if(this.internalImageTint != null) {
                AppCompatDrawableManager.tintDrawable(d, this.internalImageTint, this.view.getDrawableState());
            }
        }

    }

    private boolean isFrameworkTintApplicable() {
        // Below API 21 this is false, at exactly 21 it is true, and above 21 it is true only when
        // internalImageTint is set.
        return Build.VERSION.SDK_INT > 21?this.internalImageTint != null:Build.VERSION.SDK_INT == 21;
    }

    private boolean applyTintFromView(Drawable d) {
        if(this.tmpInfo == null) {
            this.tmpInfo = new TintSettings();
        }

        TintSettings tmpInfo = this.tmpInfo;
        tmpInfo.reset();
        ColorStateList tintList = ImageViewCompat.getImageTintList(this.view);
        if(tintList != null) {
            tmpInfo.hasTint = true;
            tmpInfo.tintList = tintList;
        }

        PorterDuff.Mode mode = ImageViewCompat.getImageTintMode(this.view);
        if(mode != null) {
            tmpInfo.hasTintMode = true;
            tmpInfo.tintMode = mode;
        }

        // With neither a tint list nor a mode on the view, nothing is tinted here and
        // applySupportImageTint falls back to the stored settings.
        if(!tmpInfo.hasTint && !tmpInfo.hasTintMode) {
            return false;
        } else {
            AppCompatDrawableManager.tintDrawable(d, tmpInfo, this.view.getDrawableState());
            return true;
        }
    }
}
