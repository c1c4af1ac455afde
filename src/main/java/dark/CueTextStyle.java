/*
 * Holds a fixed set of text drawing settings: five colour slots and a background colour, line and
 * letter spacing, horizontal and vertical scale, a shadow switch, a shape, a typeface and a line
 * limit. Every field is public and final and is set only in the constructor, so it is never
 * reassigned afterwards. equals and hashCode both cover the same fourteen fields, so two styles
 * that compare equal also produce the same hash.
 */
package dark;

import android.graphics.Typeface;

import java.util.Arrays;
import java.util.Objects;

public final class CueTextStyle {
    public final float lineSpacing;
    public final boolean shadowEnabled;
    public final float scaleX;
    public final float scaleY;
    public final float letterSpacing;
    public final int maxLines;

    public final com.google.android.libraries.navigation.internal.rw.ag primaryColor;
    public final com.google.android.libraries.navigation.internal.rw.ag secondaryColor;
    public final com.google.android.libraries.navigation.internal.rw.ag tertiaryColor;
    public final com.google.android.libraries.navigation.internal.rw.ag outlineColor;
    public final com.google.android.libraries.navigation.internal.rw.ag shadowColor;
    public final com.google.android.libraries.navigation.internal.rw.t shape;
    public final Typeface typeface;
    public final com.google.android.libraries.navigation.internal.rw.ag backgroundColor;


    /**
     * The first five arguments fill primaryColor, secondaryColor, tertiaryColor, outlineColor and
     * shadowColor in that order. The rest follow their parameter names, whose order differs from
     * the order the fields are declared in, so callers pass lineSpacing and shadowEnabled before
     * shape and the scales. No argument is checked, so any object field may be null.
     */
    public CueTextStyle(com.google.android.libraries.navigation.internal.rw.ag ag1, com.google.android.libraries.navigation.internal.rw.ag ag2, com.google.android.libraries.navigation.internal.rw.ag ag3, com.google.android.libraries.navigation.internal.rw.ag ag4, com.google.android.libraries.navigation.internal.rw.ag ag5, float lineSpacing, boolean shadowEnabled, com.google.android.libraries.navigation.internal.rw.t shape, float scaleX, float scaleY, float letterSpacing, Typeface typeface, int maxLines, com.google.android.libraries.navigation.internal.rw.ag backgroundColor) {
        this.primaryColor = ag1;
        this.secondaryColor = ag2;
        this.tertiaryColor = ag3;
        this.outlineColor = ag4;
        this.shadowColor = ag5;
        this.lineSpacing = lineSpacing;
        this.shadowEnabled = shadowEnabled;
        this.shape = shape;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.letterSpacing = letterSpacing;
        this.typeface = typeface;
        this.maxLines = maxLines;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        // A style compared with itself returns at once, before any field is read.
        if (other == this) return true;
        if (!(other instanceof CueTextStyle)) return false;
        // The float fields use ==, so 0.0 and -0.0 count as equal, and a style holding NaN matches
        // only itself through the identity check above.
        CueTextStyle otherStyle = (CueTextStyle) other;
        // Colours match only when they are the same instances. Shape and typeface use equals, and
        // two null values count as equal.
        return this.primaryColor == otherStyle.primaryColor
                && this.secondaryColor == otherStyle.secondaryColor
                && this.tertiaryColor == otherStyle.tertiaryColor
                && this.outlineColor == otherStyle.outlineColor
                && this.shadowColor == otherStyle.shadowColor
                && this.lineSpacing == otherStyle.lineSpacing
                && this.shadowEnabled == otherStyle.shadowEnabled
                && Objects.equals(this.shape, otherStyle.shape)
                && this.scaleX == otherStyle.scaleX
                && this.scaleY == otherStyle.scaleY
                && this.letterSpacing == otherStyle.letterSpacing
                && Objects.equals(this.typeface, otherStyle.typeface)
                && this.maxLines == otherStyle.maxLines
                && this.backgroundColor == otherStyle.backgroundColor;
    }

    @Override
    public final int hashCode() {
        // Each primitive is boxed and the array is hashed, so the result depends on element order
        // and on each element's own hashCode, and a null field adds 0. The colours, which equals
        // compares by identity, still hash consistently, because one instance always yields the
        // same hash.
        return Arrays.hashCode(new Object[]{
                this.primaryColor,
                this.secondaryColor,
                this.tertiaryColor,
                this.outlineColor,
                this.shadowColor,
                Float.valueOf(this.lineSpacing),
                Boolean.valueOf(this.shadowEnabled),
                this.shape,
                Float.valueOf(this.scaleX),
                Float.valueOf(this.scaleY),
                Float.valueOf(this.letterSpacing),
                this.typeface,
                Integer.valueOf(this.maxLines),
                this.backgroundColor
        });
    }
}
