/*
 * Resolves colours from the current theme. getThemeColor and getThemeColorStateList both read one
 * attribute by writing it into the shared static scratchState array and reading index 0 of the
 * styled attributes. getDisabledColor builds on them: it takes the disabled-state colour from a
 * stateful list, or else scales the attribute's plain colour alpha by the theme's disabledAlpha.
 * The TypedValue used for that lookup is cached once per thread.
 */
package dark;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.ColorUtils;

class ThemeColors {
    /**
     * A negated attribute matches when that state is absent, so this spec selects the colour a
     * list defines for "not enabled".
     */
    static final int[] stateDisabled = {-android.R.attr.state_enabled};
    static final int[] stateFocused = {android.R.attr.state_focused};
    static final int[] stateActivated = {android.R.attr.state_activated};
    static final int[] statePressed = {android.R.attr.state_pressed};
    static final int[] stateChecked = {android.R.attr.state_checked};
    static final int[] stateSelected = {android.R.attr.state_selected};
    static final int[] stateNotPressedNotFocused = {
            -android.R.attr.state_pressed, -android.R.attr.state_focused};

    static final int[] emptyState = new int[0];

    private static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
    private static final int[] scratchState = new int[1];

    public static int getThemeColor(Context context, int attr) {
        // Each call overwrites the same static one-element array, so the styled-attributes lookup
        // resolves only this attribute, at index 0.
        scratchState[0] = attr;
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, (android.util.AttributeSet) null, scratchState);
        try {
            // Returns 0 (fully transparent) when the attribute does not resolve to a colour.
            return a.getColor(0, 0);
        } finally {
            // Recycling in finally returns the typed array even if reading the colour throws.
            a.recycle();
        }
    }


    public static ColorStateList getThemeColorStateList(Context context, int attr) {
        scratchState[0] = attr;
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, (android.util.AttributeSet) null, scratchState);
        try {
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

    public static int getDisabledColor(Context context, int attr) {
        ColorStateList colorStateList = getThemeColorStateList(context, attr);
        // A null or non-stateful list has no separate disabled entry, so the alpha-scaling
        // fallback is used instead.
        if (colorStateList != null && colorStateList.isStateful()){
             // Falls back to the list's default colour when no entry matches the disabled state.
             return colorStateList.getColorForState(stateDisabled, colorStateList.getDefaultColor());
        } else {
            TypedValue tv = obtainTypedValue();
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
            return withAlpha(context, attr, tv.getFloat());
        }
    }

    /**
     * Lazily creates one TypedValue per thread and reuses it on later calls from that thread.
     */
    private static TypedValue obtainTypedValue() {
        TypedValue value = typedValueCache.get();
        if(value == null) {
            value = new TypedValue();
            typedValueCache.set(value);
        }
        return value;
    }

    static int withAlpha(Context context, int attr, float alphaValue) {
        int color = getThemeColor(context, attr);
        int originalAlpha = Color.alpha(color);
        // Scales the existing alpha rather than replacing it, e.g. alpha 255 with alphaValue 0.5
        // gives Math.round(127.5) = 128.
        int calculatedAlpha = Math.round(originalAlpha * alphaValue);
        return ColorUtils.setAlphaComponent(color, calculatedAlpha);
        }
}
