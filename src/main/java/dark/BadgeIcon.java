/*
 * Abstract parcelable base for badge icons, with one concrete kind that holds a single URL string.
 * The no-argument constructor is private, so code that creates a subclass goes through the marker
 * constructor. In RemoteIcon, equality, hashing and parcelling all depend only on that URL.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BadgeIcon implements Parcelable {
    private BadgeIcon() {
    }

    /**
     * Delegates to the private constructor and ignores the marker, so callers such as RemoteIcon
     * simply pass null.
     */
    public BadgeIcon(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * An icon loaded from a remote URL.
     */
    public static final class RemoteIcon extends BadgeIcon {
        private final String url;

        public RemoteIcon(String url) {
            super(null);
            this.url = url;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Two icons are equal when their URLs are equal, and Intrinsics.areEqual treats two null
         * URLs as equal.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof RemoteIcon) {
                    RemoteIcon other = (RemoteIcon) o;
                    if (Intrinsics.areEqual(this.url, other.url)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.url != null ? this.url.hashCode() : 0;
        }

        public String toString() {
            return "Remote(url=" + this.url + ")";
        }

        /**
         * Writes only the URL, which RemoteIconCreator reads back as the whole state.
         */
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.url);
        }

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) (new RemoteIconCreator());

        public static final class RemoteIconCreator implements Parcelable.Creator {
            public RemoteIcon createFromParcel(Parcel parcel) {
                return new RemoteIcon(parcel.readString());
            }

            public RemoteIcon[] newArray(int size) {
                return new RemoteIcon[size];
            }
        }
    }
}
