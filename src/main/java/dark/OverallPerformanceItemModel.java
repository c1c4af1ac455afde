/*
 * Immutable value for the overall performance row. It holds duration and relative scale text, a
 * relativeScaleDrawable int, a float currentValue, a ProgressBarSectionsItemModel of scale bounds
 * and a gradientColor int, all set once in the constructor. equals, hashCode and toString cover
 * these six values, and count returns a fixed number that none of them use.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class OverallPerformanceItemModel implements Countable {
    private final CharSequence durationText;
    private final CharSequence relativeScaleValue;
    private final int relativeScaleDrawable;
    private final float currentValue;
    private final ProgressBarSectionsItemModel relativeScaleBounds;
    private final int gradientColor;
    private final int layoutRes;

    public OverallPerformanceItemModel(CharSequence durationText, CharSequence relativeScaleValue, int relativeScaleDrawable, float currentValue, ProgressBarSectionsItemModel relativeScaleBounds, int gradientColor) {
        this.durationText = durationText;
        this.relativeScaleValue = relativeScaleValue;
        this.relativeScaleDrawable = relativeScaleDrawable;
        this.currentValue = currentValue;
        this.relativeScaleBounds = relativeScaleBounds;
        this.gradientColor = gradientColor;
        // Every instance gets this same number, which count returns and equals and hashCode
        // ignore.
        this.layoutRes = 2131559344;
    }

    public final CharSequence getDurationText() {
        return this.durationText;
    }

    public final CharSequence getRelativeScaleValue() {
        return this.relativeScaleValue;
    }

    public final int getRelativeScaleDrawable() {
        return this.relativeScaleDrawable;
    }

    public final ProgressBarSectionsItemModel getRelativeScaleBounds() {
        return this.relativeScaleBounds;
    }

    public final int getGradientColor() {
        return this.gradientColor;
    }

    @Override
    public int count() {
        return this.layoutRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OverallPerformanceItemModel) {
                OverallPerformanceItemModel overallPerformanceItemModel = (OverallPerformanceItemModel)o;
                // The two ints are compared with == and the float with Float.compare, so NaN
                // equals NaN while 0.0f and -0.0f differ. The other three fields use
                // Intrinsics.areEqual, where two nulls count as equal.
                if (Intrinsics.areEqual(this.durationText, overallPerformanceItemModel.durationText) && Intrinsics.areEqual(this.relativeScaleValue, overallPerformanceItemModel.relativeScaleValue) && this.relativeScaleDrawable == overallPerformanceItemModel.relativeScaleDrawable && Float.compare(this.currentValue, overallPerformanceItemModel.currentValue) == 0 && Intrinsics.areEqual(this.relativeScaleBounds, overallPerformanceItemModel.relativeScaleBounds) && this.gradientColor == overallPerformanceItemModel.gradientColor) {
                    boolean bl = true;
                    return bl;
                }
            }
            boolean bl = false;
            return bl;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Expands to durationText*31^5 + relativeScaleValue*31^4 + relativeScaleDrawable*31^3 +
        // hashFloat(currentValue)*31^2 + relativeScaleBounds*31 + gradientColor in wrapping int
        // arithmetic, with null references as 0. Integer.hashCode returns the int itself, so
        // relativeScaleDrawable 1 contributes 29791.
        CharSequence charSequence = this.durationText;
        int n = charSequence != null ? charSequence.hashCode() : 0;
        int n2 = n * 31;
        CharSequence charSequence2 = this.relativeScaleValue;
        int n3 = (charSequence2 != null ? charSequence2.hashCode() : 0) + n2;
        int n4 = Integer.hashCode(this.relativeScaleDrawable);
        int n5 = FloatHasher.hashFloat(this.currentValue);
        int n6 = (n3 * 31 + n4) * 31 + n5;
        ProgressBarSectionsItemModel progressBarSectionsItemModel = this.relativeScaleBounds;
        int n7 = (n6) * 31;
        int n8 = progressBarSectionsItemModel != null ? progressBarSectionsItemModel.hashCode() : 0;
        return (n7 + n8) * 31 + Integer.hashCode(this.gradientColor);
    }

    @Override
    public String toString() {
        return "OverallPerformanceItemModel(durationText=" + this.durationText + ", relativeScaleValue=" + this.relativeScaleValue + ", relativeScaleDrawable=" + this.relativeScaleDrawable + ", currentValue=" + this.currentValue + ", relativeScaleBoundsWith=" + this.relativeScaleBounds + ", gradientColor=" + this.gradientColor + ")";
    }
}
