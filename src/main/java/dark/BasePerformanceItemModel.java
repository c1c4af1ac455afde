/*
 * Immutable value for one base metric row: title, formatted value and relative scale text as
 * CharSequences, plus a ProgressBarSectionsItemModel for the segmented bar.
 * BasePerformanceDelegate reads all four through the getters. count returns the same number as
 * that delegate's getViewType, and equals, hashCode and toString cover the four values but not
 * that number.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class BasePerformanceItemModel implements Countable {
    private final CharSequence title;
    private final CharSequence formattedValue;
    private final CharSequence relativeScaleValue;
    private final ProgressBarSectionsItemModel sectionsDetail;
    private final int layoutRes;

    public BasePerformanceItemModel(CharSequence title, CharSequence formattedValue, CharSequence relativeScaleValue, ProgressBarSectionsItemModel sectionsDetail) {
        this.title = title;
        this.formattedValue = formattedValue;
        this.relativeScaleValue = relativeScaleValue;
        this.sectionsDetail = sectionsDetail;
        this.layoutRes = 2131559341;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final CharSequence getFormattedValue() {
        return this.formattedValue;
    }

    public final CharSequence getRelativeScaleValue() {
        return this.relativeScaleValue;
    }

    public final ProgressBarSectionsItemModel getSectionsDetail() {
        return this.sectionsDetail;
    }

    @Override
    public int count() {
        return this.layoutRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BasePerformanceItemModel) {
                BasePerformanceItemModel basePerformanceItemModel = (BasePerformanceItemModel)o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. So
                // sectionsDetail equality falls through to ProgressBarSectionsItemModel.equals on
                // its sections list and labels.
                if (Intrinsics.areEqual(this.title, basePerformanceItemModel.title) && Intrinsics.areEqual(this.formattedValue, basePerformanceItemModel.formattedValue) && Intrinsics.areEqual(this.relativeScaleValue, basePerformanceItemModel.relativeScaleValue) && Intrinsics.areEqual(this.sectionsDetail, basePerformanceItemModel.sectionsDetail)) {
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
        // Computes ((title*31 + formattedValue)*31 + relativeScaleValue)*31 + sectionsDetail, with
        // null counted as 0 and int overflow wrapping. For example, a title hashing to 1 with the
        // rest null gives 1*31*31*31 = 29791.
        CharSequence charSequence = this.title;
        int n = (charSequence != null ? charSequence.hashCode() : 0) * 31;
        CharSequence charSequence2 = this.formattedValue;
        int n2 = (n + (charSequence2 != null ? charSequence2.hashCode() : 0)) * 31;
        CharSequence charSequence3 = this.relativeScaleValue;
        int n3 = (n2 + (charSequence3 != null ? charSequence3.hashCode() : 0)) * 31;
        ProgressBarSectionsItemModel progressBarSectionsItemModel = this.sectionsDetail;
        return n3 + (progressBarSectionsItemModel != null ? progressBarSectionsItemModel.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BasePerformanceItemModel(title=" + this.title + ", formattedValue=" + this.formattedValue + ", relativeScaleValue=" + this.relativeScaleValue + ", sectionsDetail=" + this.sectionsDetail + ")";
    }
}
