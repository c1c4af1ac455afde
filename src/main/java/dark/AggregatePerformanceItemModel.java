/*
 * Immutable value holding one title for an aggregate row. count returns the same number as
 * AggregatePerformanceDelegate.getViewType, and equality, hashing and toString depend on the title
 * alone.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class AggregatePerformanceItemModel implements Countable {
    private final CharSequence title;
    private final int layoutRes;

    public AggregatePerformanceItemModel(CharSequence title) {
        this.title = title;
        // Every instance gets this same fixed number, so it never takes part in equals or
        // hashCode.
        this.layoutRes = 2131559340;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public int count() {
        return this.layoutRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AggregatePerformanceItemModel) {
                AggregatePerformanceItemModel aggregatePerformanceItemModel = (AggregatePerformanceItemModel)o;
                if (Intrinsics.areEqual(this.title, aggregatePerformanceItemModel.title)) {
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
        CharSequence charSequence = this.title;
        // A null title hashes to 0, and two models with null titles are equal and share hash 0.
        return charSequence != null ? charSequence.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AggregatePerformanceItemModel(title=" + this.title + ")";
    }
}
