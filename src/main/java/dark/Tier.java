/*
 * One level of a scheme, held as an immutable value: its status, an optional warning, the bonus,
 * an acceptance criterion and a list of eligibility criteria. Its parcel layout delegates to the
 * nested types' own writeToParcel and CREATOR in a fixed order: status name, warning, bonus,
 * acceptance criterion, then a count followed by each eligibility criterion.
 */
package dark;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class Tier implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TierCreator();
    private final AcceptanceCriterion acceptanceCriterion;
    private final Bonus bonus;
    private final List<EligibilityCriterion> eligibilityCriteria;
    private final TierStatus status;
    private final String warning;

    public static final class TierCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The status is read first, matching writeToParcel, and must name a TierStatus
            // constant.
            TierStatus tierStatus = Enum.valueOf(TierStatus.class, parcel.readString());
            String readString = parcel.readString();
            // The bonus and acceptance criterion are read with no presence flag, because
            // writeToParcel always writes both.
            Bonus bonus = (Bonus) Bonus.CREATOR.createFromParcel(parcel);
            AcceptanceCriterion acceptanceCriterion = (AcceptanceCriterion) AcceptanceCriterion.CREATOR.createFromParcel(parcel);
            int readInt = parcel.readInt();
            // The count read just before sets how many eligibility criteria follow. A count of 0
            // yields an empty list, not null.
            ArrayList<EligibilityCriterion> arrayList = new ArrayList<>(readInt);
            for (; readInt != 0; readInt--) {
                arrayList.add((EligibilityCriterion) EligibilityCriterion.CREATOR.createFromParcel(parcel));
            }
            return new Tier(tierStatus, readString, bonus, acceptanceCriterion, arrayList);
        }

        @Override
        public final Object[] newArray(int i) {
            return new Tier[i];
        }
    }

    // No argument is checked, but writeToParcel calls methods on status, bonus,
    // acceptanceCriterion and eligibilityCriteria, so those four must be non-null before a tier is
    // parcelled.
    public Tier(TierStatus status, String warning, Bonus bonus, AcceptanceCriterion acceptanceCriterion, List<EligibilityCriterion> eligibilityCriteria) {
        this.status = status;
        this.warning = warning;
        this.bonus = bonus;
        this.acceptanceCriterion = acceptanceCriterion;
        this.eligibilityCriteria = eligibilityCriteria;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Tier) {
            Tier tier = (Tier) other;
            // Equality covers all five fields, and the criteria lists must match element by
            // element in order.
            if (Intrinsics.areEqual(this.status, tier.status) && Intrinsics.areEqual(this.warning, tier.warning) && Intrinsics.areEqual(this.bonus, tier.bonus) && Intrinsics.areEqual(this.acceptanceCriterion, tier.acceptanceCriterion) && Intrinsics.areEqual(this.eligibilityCriteria, tier.eligibilityCriteria)) {
                return true;
            }
        }
        return false;
    }

    public final AcceptanceCriterion getAcceptanceCriterion() {
        return this.acceptanceCriterion;
    }

    public final Bonus getBonus() {
        return this.bonus;
    }

    public final List<EligibilityCriterion> getEligibilityCriteria() {
        return this.eligibilityCriteria;
    }

    public final TierStatus getStatus() {
        return this.status;
    }

    public final String getWarning() {
        return this.warning;
    }

    @Override
    public final int hashCode() {
        // Folds status, warning, bonus, acceptance criterion and the criteria list in that order
        // as hash*31 + part, with nulls as 0.
        TierStatus tierStatus = this.status;
        int hashCode = (tierStatus != null ? tierStatus.hashCode() : 0) * 31;
        String str = this.warning;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Bonus bonus = this.bonus;
        int hashCode3 = (hashCode2 + (bonus != null ? bonus.hashCode() : 0)) * 31;
        AcceptanceCriterion acceptanceCriterion = this.acceptanceCriterion;
        int hashCode4 = (hashCode3 + (acceptanceCriterion != null ? acceptanceCriterion.hashCode() : 0)) * 31;
        List<EligibilityCriterion> list = this.eligibilityCriteria;
        return hashCode4 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Tier(status=" + this.status + ", warning=" + this.warning + ", bonus=" + this.bonus + ", acceptanceCriterion=" + this.acceptanceCriterion + ", eligibilityCriteria=" + this.eligibilityCriteria + ")";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Status goes in by enum name. The warning string may be null, since Parcel strings allow
        // null.
        dest.writeString(this.status.name());
        dest.writeString(this.warning);
        // Nested objects are written inline with flags 0. The reader relies on both always being
        // present.
        this.bonus.writeToParcel(dest, 0);
        this.acceptanceCriterion.writeToParcel(dest, 0);
        List<EligibilityCriterion> list = this.eligibilityCriteria;
        // The size prefix must come before the elements so TierCreator can size its loop.
        dest.writeInt(list.size());
        Iterator<EligibilityCriterion> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(dest, 0);
        }
    }
}
