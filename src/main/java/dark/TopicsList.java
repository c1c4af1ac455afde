/*
 * Immutable, parcelable key for the topics list, carrying only whether it was opened from a
 * deeplink. FragmentFactory opens the topics fragment for it.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public final class TopicsList extends BaseLink {
    private final boolean isDeeplink;

    public final boolean isDeeplinkValue() {
        return this.isDeeplink;
    }

    public TopicsList(boolean isDeeplink) {
        this.isDeeplink = isDeeplink;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TopicsList) {
                TopicsList other = (TopicsList) obj;
                if (this.isDeeplink == other.isDeeplink) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int deeplinkHash = this.isDeeplink ? 1 : 0;
        // Yields 1 when isDeeplink is true and 0 otherwise; the ternary maps any non-zero value to
        // 1, which here is already 1.
        return deeplinkHash != 0 ? 1 : deeplinkHash;
    }

    public String toString() {
        return "TopicsList(isDeeplink=" + this.isDeeplink + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The flag is stored as 1 or 0 and read back as readInt() != 0, so any non-zero int
        // restores true.
        parcel.writeInt(this.isDeeplink ? 1 : 0);
    }

    public static final class TopicsListCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            return new TopicsList(in.readInt() != 0);
        }

        public final Object[] newArray(int size) {
            return new TopicsList[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new TopicsListCreator();
}
