/*
 * An incentive scheme held as an immutable value: its name and description, trigger type, ordered
 * tiers, timezone, start and end timestamps as strings, and an optional income. writeToParcel and
 * SchemeCreator share one layout. Name, description and the trigger name come first, then the tier
 * count followed by each tier. Timezone, start and end follow, and last comes a 0/1 flag with the
 * income written only when the flag is 1. Changing the order on one side alone shifts every later
 * read.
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
public final class Scheme implements Parcelable {
    // Rebuilds a Scheme, including its nested tiers and income, from a parcel produced by
    // writeToParcel.
    public static final Parcelable.Creator CREATOR = new SchemeCreator();
    private final BonusTrigger bonusTrigger;
    private final String description;
    private final String endTimestamp;
    private final Income income;
    private final String name;
    private final String startTimestamp;
    private final List<Tier> tiers;
    private final String timezone;

    public static final class SchemeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The first two strings are name and description. They are read into locals so the
            // trigger and tier list, which come next in the parcel, are consumed before the
            // remaining strings.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            BonusTrigger bonusTrigger = Enum.valueOf(BonusTrigger.class, parcel.readString());
            int readInt = parcel.readInt();
            // The count sizes the list and drives the loop. For example, a count of 3 makes three
            // Tier.CREATOR calls, each reading one whole tier in sequence.
            ArrayList<Tier> arrayList = new ArrayList<>(readInt);
            for (; readInt != 0; readInt--) {
                arrayList.add((Tier) Tier.CREATOR.createFromParcel(parcel));
            }
            // Arguments are read left to right as timezone, start, end, then the income flag. A
            // flag of 0 gives a null income without reading any income fields.
            return new Scheme(readString, readString2, bonusTrigger, arrayList, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? (Income) Income.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final Object[] newArray(int i) {
            return new Scheme[i];
        }
    }

    // The tiers list is stored as given, not copied.
    public Scheme(String name, String description, BonusTrigger bonusTrigger, List<Tier> tiers, String timezone, String startTimestamp, String endTimestamp, Income income) {
        this.name = name;
        this.description = description;
        this.bonusTrigger = bonusTrigger;
        this.tiers = tiers;
        this.timezone = timezone;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.income = income;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Scheme) {
            Scheme scheme = (Scheme) other;
            // Every field takes part in equality. The tiers list is compared element by element,
            // in order, through each Tier's equals.
            if (Intrinsics.areEqual(this.name, scheme.name) && Intrinsics.areEqual(this.description, scheme.description) && Intrinsics.areEqual(this.bonusTrigger, scheme.bonusTrigger) && Intrinsics.areEqual(this.tiers, scheme.tiers) && Intrinsics.areEqual(this.timezone, scheme.timezone) && Intrinsics.areEqual(this.startTimestamp, scheme.startTimestamp) && Intrinsics.areEqual(this.endTimestamp, scheme.endTimestamp) && Intrinsics.areEqual(this.income, scheme.income)) {
                return true;
            }
        }
        return false;
    }

    public final BonusTrigger getBonusTrigger() {
        return this.bonusTrigger;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEndTimestamp() {
        return this.endTimestamp;
    }

    public final Income getIncome() {
        return this.income;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStartTimestamp() {
        return this.startTimestamp;
    }

    public final List<Tier> getTiers() {
        return this.tiers;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    @Override
    public final int hashCode() {
        // The eight fields are folded in declaration order of the constructor, each as hash*31 +
        // part, with null parts counting as 0.
        String str = this.name;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        BonusTrigger bonusTrigger = this.bonusTrigger;
        int hashCode3 = (hashCode2 + (bonusTrigger != null ? bonusTrigger.hashCode() : 0)) * 31;
        List<Tier> list = this.tiers;
        int hashCode4 = (hashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        String str3 = this.timezone;
        int hashCode5 = (hashCode4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.startTimestamp;
        int hashCode6 = (hashCode5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.endTimestamp;
        int hashCode7 = (hashCode6 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Income income = this.income;
        return hashCode7 + (income != null ? income.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Scheme(name=" + this.name + ", description=" + this.description + ", bonusTrigger=" + this.bonusTrigger + ", tiers=" + this.tiers + ", timezone=" + this.timezone + ", startTimestamp=" + this.startTimestamp + ", endTimestamp=" + this.endTimestamp + ", income=" + this.income + ")";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.description);
        // The trigger is written by enum name, which requires it to be non-null.
        dest.writeString(this.bonusTrigger.name());
        List<Tier> list = this.tiers;
        // The size is written first so the reader knows how many tiers follow. Each tier then
        // writes itself inline.
        dest.writeInt(list.size());
        Iterator<Tier> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(dest, 0);
        }
        dest.writeString(this.timezone);
        dest.writeString(this.startTimestamp);
        dest.writeString(this.endTimestamp);
        // The presence flag lets a null income round-trip, since Income itself has no null marker.
        Income income = this.income;
        if (income != null) {
            dest.writeInt(1);
            income.writeToParcel(dest, 0);
            return;
        }
        dest.writeInt(0);
    }
}
