/*
 * Manages a CompoundButton's button drawable and its tint. loadFromAttributes reads the drawable,
 * tint list and tint mode from XML attributes. setTintList and setTintMode record values that
 * applyTint then sets on a wrapped, mutated drawable. onCheckedChanged reapplies the tint on
 * alternate calls, and compensatePadding adds the drawable's width to an offset on older
 * platforms.
 */
package dark;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.content.res.Resources.NotFoundException;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

class CompoundButtonHelper {
    private final CompoundButton button;
    private boolean skipNextUpdate;
    private ColorStateList tintList = null;
    private PorterDuff.Mode tintMode = null;
    /**
     * These flags, not null checks, decide what applyTint sets, so an explicit null tint list
     * still counts as set and is applied.
     */
    private boolean hasTintList = false;
    private boolean hasTintMode = false;

    CompoundButtonHelper(CompoundButton buttonView) {
        this.button = buttonView;
    }

    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = this.button.getContext().obtainStyledAttributes(attrs, AppCompatResourceIds.StyleableIds.COMPOUND_BUTTON, defStyleAttr, 0);

        // The compat button attribute wins. A missing resource is swallowed and android:button is
        // tried instead; android:button is also used when the compat attribute is absent or zero.
        try {
            boolean useDefaultDrawable = false;
            if (a.hasValue(AppCompatResourceIds.StyleableIds.COMPOUND_BUTTON_BUTTON_COMPAT)) {
                int resourceId = a.getResourceId(AppCompatResourceIds.StyleableIds.COMPOUND_BUTTON_BUTTON_COMPAT, 0);
                if (resourceId != 0) {
                    try {
                        this.button.setButtonDrawable(ResourcesCompatHelper.getDrawable(this.button.getContext(), resourceId));
                        useDefaultDrawable = true;
                    } catch (Resources.NotFoundException ignore) {

                    }
                }
            }

            if (!useDefaultDrawable && a.hasValue(AppCompatResourceIds.StyleableIds.COMPOUND_BUTTON_ANDROID_BUTTON)) {
                int resourceId = a.getResourceId(AppCompatResourceIds.StyleableIds.COMPOUND_BUTTON_ANDROID_BUTTON, 0);
                if (resourceId != 0) {
                    this.button.setButtonDrawable(ResourcesCompatHelper.getDrawable(this.button.getContext(), resourceId));
                }
            }

            if (a.hasValue(AppCompatResourceIds.StyleableIds.COMPOUND_BUTTON_BUTTON_TINT)) {
                CompoundButtonCompat.setButtonTintList(this.button, a.getColorStateList(AppCompatResourceIds.StyleableIds.COMPOUND_BUTTON_BUTTON_TINT));
            }

            if (a.hasValue(AppCompatResourceIds.StyleableIds.COMPOUND_BUTTON_BUTTON_TINT_MODE)) {
                CompoundButtonCompat.setButtonTintMode(this.button, ColorStateLists.parseTintMode(a.getInt(AppCompatResourceIds.StyleableIds.COMPOUND_BUTTON_BUTTON_TINT_MODE, -1), (PorterDuff.Mode)null));
            }
        } finally {
            // Recycled in finally so the TypedArray is released even when a drawable lookup
            // throws.
            a.recycle();
        }

    }

    void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
        this.hasTintList = true;
        this.applyTint();
    }

    ColorStateList getTintList() {
        return this.tintList;
    }

    void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        this.hasTintMode = true;
        this.applyTint();
    }

    /**
     * Alternates: the first call applies the tint and sets skipNextUpdate, and the next call only
     * clears it. Calls one, two and three therefore apply, skip and apply.
     */
    void onCheckedChanged() {
        if (this.skipNextUpdate) {
            this.skipNextUpdate = false;
        } else {
            this.skipNextUpdate = true;
            this.applyTint();
        }

    }

    void applyTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.button);
        if (buttonDrawable != null && (this.hasTintList || this.hasTintMode)) {
            // The tint is set on a wrapped, mutated drawable so it does not change state shared
            // with other users of the same drawable; the result is then set back on the button.
            buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();
            if (this.hasTintList) {
                DrawableCompat.setTintList(buttonDrawable, this.tintList);
            }

            if (this.hasTintMode) {
                DrawableCompat.setTintMode(buttonDrawable, this.tintMode);
            }

            // Copies the button's current drawable state so that a state-dependent tint shows the
            // right colour at once.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(this.button.getDrawableState());
            }

            this.button.setButtonDrawable(buttonDrawable);
        }

    }

    /**
     * Below API 17 this adds the drawable's intrinsic width: an offset of 10 with a drawable 24
     * pixels wide returns 34. On newer versions, or with no drawable, the offset comes back
     * unchanged.
     */
    int compensatePadding(int offset) {
        if (Build.VERSION.SDK_INT < 17) {
            Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.button);
            if (buttonDrawable != null) {
                offset += buttonDrawable.getIntrinsicWidth();
            }
        }

        return offset;
    }
}
