/*
 * Holds the list of label/value price entries read from the JSON key data and carries it through a
 * Parcel. writeToParcel and PriceDataCreator must agree on the layout: an int flag, then, only
 * when the flag is 1, the count followed by each PriceInfo in order.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PriceData implements Parcelable {
    public static final Creator CREATOR = new PriceDataCreator();
    @SerializedName("data")
    private final List<dark.PriceInfo> priceData;

    @Override
    public int describeContents() {
        return 0;
    }

    public PriceData() {
        // Mask 1 marks the list argument as defaulted, so this constructor gives a PriceData whose
        // list is null.
        this(null, 1, null);
    }

    public final List<dark.PriceInfo> getPriceData() {
        return this.priceData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PriceData) {
                PriceData other = (PriceData) obj;
                if (Intrinsics.areEqual(this.priceData, other.priceData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<dark.PriceInfo> list = this.priceData;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PriceData(priceData=" + this.priceData + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        List<dark.PriceInfo> list = this.priceData;
        // Example: two entries write 1, then 2, then each entry's label and value. A null list
        // writes only 0. An empty list writes 1 then 0, so it reads back as empty rather than
        // null. Every element must be non-null, because writeToParcel is called on it.
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (dark.PriceInfo priceInfo : list) {
                priceInfo.writeToParcel(parcel, 0);
            }
            return;
        }
        parcel.writeInt(0);
    }

    public static final class PriceDataCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            List list = null;
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                list = new ArrayList(readInt);
                // The loop counts down from the stored size and reads one PriceInfo per pass,
                // which keeps the parcel position in step with what was written.
                while (readInt != 0) {
                    list.add(dark.PriceInfo.CREATOR.createFromParcel(parcel));
                    readInt--;
                }
            }
            return new PriceData(list);
        }

        @Override
        public final Object[] newArray(int i) {
            return new PriceData[i];
        }
    }

    public PriceData(List<dark.PriceInfo> list) {
        this.priceData = list;
    }

    public PriceData(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (List) null : list);
    }
}
