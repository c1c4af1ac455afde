/*
 * Parcelable model of one DSU entry: id, address, opening time and name, plus a mutable selected
 * flag. Equality and hashCode cover all five fields, so toggling selected changes both, and an
 * instance toggled while held in a hash-based collection will no longer be found there.
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class DsuDetailModel implements android.os.Parcelable {
    
    /**
     * The platform looks this field up by name to rebuild instances from a Parcel.
     */
    public static final android.os.Parcelable.Creator CREATOR = new Creator();
    private final String id;
    private final String address;
    private final String openTime;
    private final String name;
    /**
     * The only mutable field, and it takes part in equals and hashCode.
     */
    private boolean selected;

    public DsuDetailModel(String id, String address, String openTime, String name, boolean selected) {
        this.id = id;
        this.address = address;
        this.openTime = openTime;
        this.name = name;
        this.selected = selected;
    }

    public final String getId() {
        return this.id;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getOpenTime() {
        return this.openTime;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label is spelled DSUDetailModel, which differs in case from the class name.
        sb.append("DSUDetailModel(id=");
        sb.append(this.id);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", openTime=");
        sb.append(this.openTime);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isSelected=");
        sb.append(this.selected);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // Fields are folded in with multiplier 31, a null string counts as 0, and selected adds 1
        // or 0 at the end. For example, all strings null and selected true gives 0 at each step
        // and then 0 + 1 = 1.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.address;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.openTime;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.name;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        boolean z = this.selected;
        if (z) {
            z = true;
        }
        return hashCode4 + (z ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be a DsuDetailModel
        // whose four strings match, with Intrinsics.areEqual treating two nulls as equal, and
        // whose selected flag is the same.
        if (this != obj) {
            if (obj instanceof DsuDetailModel) {
                DsuDetailModel dsuDetailModel = (DsuDetailModel) obj;
                if (Intrinsics.areEqual(this.id, dsuDetailModel.id) && Intrinsics.areEqual(this.address, dsuDetailModel.address) && Intrinsics.areEqual(this.openTime, dsuDetailModel.openTime) && Intrinsics.areEqual(this.name, dsuDetailModel.name)) {
                    if (this.selected == dsuDetailModel.selected) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is id, address, openTime, name and then selected, written as 1 or 0;
        // createFromParcel reads in this order, so the two methods must change together.
        parcel.writeString(this.id);
        parcel.writeString(this.address);
        parcel.writeString(this.openTime);
        parcel.writeString(this.name);
        parcel.writeInt(this.selected ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            DsuDetailModel model;
            // Java evaluates the arguments left to right, which matches the write order; any
            // nonzero int reads as selected.
            return model = new DsuDetailModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets the platform make typed arrays; their elements start as null.
            return new DsuDetailModel[size];
        }
    }
}
