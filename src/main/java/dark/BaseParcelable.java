package dark;

import android.os.Parcelable;

/**
 * A Parcelable whose describeContents reports no special contents, through DefaultImpls.
 */
public interface BaseParcelable extends Parcelable {

    final class DefaultImpls {
        public static int describeContents(BaseParcelable receiver) {
            return 0;
        }
    }
}
