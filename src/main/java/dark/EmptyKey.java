/*
 * Singleton key with no data, made parcelable so it can be saved and restored; the creator hands
 * back the shared INSTANCE instead of building a new object.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyKey extends BaseLink {

    public static final EmptyKey INSTANCE = new EmptyKey();
    private EmptyKey(){
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes one non-zero marker; createFromParcel maps any non-zero int to INSTANCE and zero
        // to null.
        parcel.writeInt(1);
    }

    public static final Parcelable.Creator CREATOR = new EmptyKeyCreator();

    public static final class EmptyKeyCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return parcel.readInt() != 0 ? EmptyKey.INSTANCE : null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new EmptyKey[size];
        }
    }
}
