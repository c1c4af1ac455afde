/*
 * Holds one in-progress badge: id, texts, image URL, steps and three progress numbers, all fixed
 * at construction, plus a mutable new flag. equals and hashCode cover every field including that
 * flag, so calling setNew changes both, and an instance already stored in a hash-based collection
 * can then no longer be found by lookup. toString renders all fields.
 */
package dark;

import java.util.List;
import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OngoingProfileBadge {
    private final String badgeId;
    private final String title;
    private final String description;
    private final String imageUrl;
    private final List<BadgeStep> steps;
    private final int progressPercentage;
    private final int targetProgress;
    private final int currentProgress;
    /**
     * The only mutable field; written by setNew and by the constructors.
     */
    private boolean newFlag;

    /**
     * Stores every value as given with no validation; the steps list is kept by reference, not
     * copied.
     */
    public OngoingProfileBadge(String str, String str2, String str3, String str4, List<BadgeStep> list, int i, int i2, int i3, boolean z) {
        this.badgeId = str;
        this.title = str2;
        this.description = str3;
        this.imageUrl = str4;
        this.steps = list;
        this.progressPercentage = i;
        this.targetProgress = i2;
        this.currentProgress = i3;
        this.newFlag = z;
    }

    public final String getBadgeId() {
        return this.badgeId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final List<BadgeStep> getSteps() {
        return this.steps;
    }

    public final int getProgressPercentage() {
        return this.progressPercentage;
    }

    public final int getTargetProgress() {
        return this.targetProgress;
    }

    public final int getCurrentProgress() {
        return this.currentProgress;
    }

    // Bit 0x100 of the mask means "isNew" was omitted and defaults to false.
    public OngoingProfileBadge(String str, String str2, String str3, String str4, List list, int i, int i2, int i3, boolean z, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        // Only the flag depends on the mask; e.g. mask 256 with z true still yields isNew false,
        // while mask 0 keeps z.
        this(str, str2, str3, str4, list, i, i2, i3, (i4 & 256) != 0 ? false : z);
    }

    public final void setNew(boolean z) {
        this.newFlag = z;
    }

    public final boolean isNew() {
        return this.newFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OngoingProfileBadge) {
                OngoingProfileBadge ongoingProfileBadge = (OngoingProfileBadge) o;
                // Every field must match; strings and the steps list go through
                // Intrinsics.areEqual, which treats two nulls as equal.
                if (Intrinsics.areEqual(this.badgeId, ongoingProfileBadge.badgeId) && Intrinsics.areEqual(this.title, ongoingProfileBadge.title) && Intrinsics.areEqual(this.description, ongoingProfileBadge.description) && Intrinsics.areEqual(this.imageUrl, ongoingProfileBadge.imageUrl) && Intrinsics.areEqual(this.steps, ongoingProfileBadge.steps) && this.progressPercentage == ongoingProfileBadge.progressPercentage && this.targetProgress == ongoingProfileBadge.targetProgress && this.currentProgress == ongoingProfileBadge.currentProgress && this.newFlag == ongoingProfileBadge.newFlag) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.badgeId;
        int i = 0;
        // Folds the fields in declaration order with the multiplier 31, and each null field
        // contributes 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.title;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.description;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.imageUrl;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        List list = this.steps;
        if (list != null) {
            i = list.hashCode();
        }
        hashCode = (((((((hashCode + i) * 31) + Integer.hashCode(this.progressPercentage)) * 31) + Integer.hashCode(this.targetProgress)) * 31) + Integer.hashCode(this.currentProgress)) * 31;
        boolean z = this.newFlag;
        // Both branches of the nested conditional give 1 when z is true, so the flag adds 1 or 0.
        return hashCode + (z ? 1 : z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The id is labelled id and the flag isNew, so the labels differ from the field names.
        stringBuilder.append(((((((("OngoingProfileBadge(id=" + this.badgeId) + ", title=" + this.title) + ", description=" + this.description) + ", imageUrl=" + this.imageUrl) + ", steps=" + this.steps) + ", progressPercentage=" + this.progressPercentage) + ", targetProgress=" + this.targetProgress) + ", currentProgress=" + this.currentProgress);
        stringBuilder.append(", isNew=" + this.newFlag + ")");
        return stringBuilder.toString();
    }
}
