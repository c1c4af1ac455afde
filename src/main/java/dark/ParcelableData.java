package dark;

import android.os.Parcelable;

/**
 * A Parcelable whose describeContents reports no special contents, through DefaultImpls.
 */
public interface ParcelableData extends Parcelable {

    final class DefaultImpls {
        public static int describeContents(ParcelableData receiver) {
            return 0;
        }
    }
}
