/*
 * Carries two nullable strings across Android parcels, writing and reading them in
 * first-then-second order. It follows the Kotlin pattern for default arguments: the mask
 * constructor replaces each flagged argument with null, and the no-argument constructor passes
 * mask 3 so that both fields end up null. ParcelCreator builds single instances and arrays for the
 * Parcelable framework.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParcelableStringPair implements Parcelable {

    public static final ParcelCreator CREATOR =
            new ParcelCreator((DefaultConstructorMarker) null);

    private String first;

    private String second;

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    public ParcelableStringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Bit 1 nulls the first string and bit 2 nulls the second. For example, mask 2 keeps first and
     * sets second to null. The marker argument is never read.
     */
    public ParcelableStringPair(String first, String second, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? (String) null : first,
                (mask & 2) != 0 ? (String) null : second
        );
    }

    public ParcelableStringPair(Parcel parcel) {
        // Java evaluates arguments left to right, so the first readString fills first, matching
        // the order writeToParcel uses.
        this(parcel.readString(), parcel.readString());
    }

    public ParcelableStringPair() {
        this(null, null, 3, null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(first);
        parcel.writeString(second);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator {

        private ParcelCreator() {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public ParcelableStringPair fromParcel(Parcel parcel) {
            return new ParcelableStringPair(parcel);
        }

        public ParcelableStringPair[] createArray(int size) {
            return new ParcelableStringPair[size];
        }

        public ParcelCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
