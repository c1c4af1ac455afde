/*
 * Immutable value holding a title, an icon resource id and a relative scale text.
 * PerformanceProfileView.render copies these into its views. equals, hashCode and toString cover
 * all three fields.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class PerformanceModel {

    private final CharSequence title;

    private final int iconRes;

    private final CharSequence relativeScaleText;

    public final CharSequence getTitle() {
        return title;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final CharSequence getRelativeScaleText() {
        return relativeScaleText;
    }

    public PerformanceModel(CharSequence charSequence, int i, CharSequence charSequence2) {
        this.title = charSequence;
        this.iconRes = i;
        this.relativeScaleText = charSequence2;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the title, icon and text must all match;
        // Intrinsics.areEqual treats two nulls as equal and uses each CharSequence's own equals.
        if (this != obj) {
            if (obj instanceof PerformanceModel) {
                PerformanceModel performanceModel = (PerformanceModel) obj;
                if (!Intrinsics.areEqual((Object) this.title, (Object) performanceModel.title)) {
                    return false;
                }
                if ((this.iconRes == performanceModel.iconRes)) {
                    return Intrinsics.areEqual((Object) this.relativeScaleText, (Object) performanceModel.relativeScaleText);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CharSequence charSequence = this.title;
        int i = 0;
        // This is the usual 31-multiplier fold, with null counted as 0. For example, title null,
        // iconRes 5 and text null give (0*31+5)*31+0 = 155.
        int hashCode = (((charSequence != null ? charSequence.hashCode() : 0) * 31) + Integer.hashCode(this.iconRes)) * 31;
        CharSequence charSequence2 = this.relativeScaleText;
        if (charSequence2 != null) {
            i = charSequence2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "PerformanceModel(title=" + this.title + ", iconRes=" + this.iconRes + ", relativeScaleText=" + this.relativeScaleText + ")";
    }
}
