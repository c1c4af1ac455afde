/*
 * Stateless singleton link to the recognition home screen, parcelled as one marker int and read
 * back as the shared instance.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecognitionHomeLink extends BaseLink {
    public static final RecognitionHomeLink INSTANCE = new RecognitionHomeLink();
    public static final Parcelable.Creator CREATOR = new RecognitionHomeLinkCreator();

    private RecognitionHomeLink() {
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public static final class RecognitionHomeLinkCreator implements Parcelable.Creator<RecognitionHomeLink> {
        public final RecognitionHomeLink[] newArray(int i) {
            return new RecognitionHomeLink[i];
        }

        public final RecognitionHomeLink createFromParcel(Parcel parcel) {
            // Returns INSTANCE for a non-zero marker and null for 0, so identity comparisons still
            // hold after unparcelling.
            return parcel.readInt() != 0 ? RecognitionHomeLink.INSTANCE : null;
        }
    }
}
