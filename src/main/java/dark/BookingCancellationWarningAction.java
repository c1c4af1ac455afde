/*
 * Holds one action of a booking cancellation warning, a code and a title. Gson reads it by the
 * annotated JSON names, and it passes between Android components as a Parcelable. The nested enum
 * lists known codes, but the code field is a free string, and this class does not check it against
 * them.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BookingCancellationWarningAction implements Parcelable {
    @SerializedName("code")
    private final String code;
    @SerializedName("title")
    private final String title;

    public BookingCancellationWarningAction(String code, String title) {
        this.code = code;
        this.title = title;
    }

    public final String getCode2() {
        return this.code;
    }

    public final String getTitle() {
        return this.title;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BookingCancellationWarningAction) {
                BookingCancellationWarningAction other = (BookingCancellationWarningAction) obj;
                return Intrinsics.areEqual(this.code, other.code) && Intrinsics.areEqual(this.title, other.title);
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the standard 31-multiplier combination, with null counted as 0. For example, code "A"
     * (hash 65) and a null title give 65 * 31 + 0 = 2015.
     */
    public int hashCode() {
        String codeValue = this.code;
        int titleHash = 0;
        int result = (codeValue != null ? codeValue.hashCode() : 0) * 31;
        String titleValue = this.title;
        if (titleValue != null) {
            titleHash = titleValue.hashCode();
        }
        return result + titleHash;
    }

    public String toString() {
        return "BookingCancellationWarningAction(code=" + this.code + ", title=" + this.title + ")";
    }

    /**
     * Writes code, then title. The creator reads them back in that same order, so both sides must
     * change together.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.code);
        parcel.writeString(this.title);
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new BookingCancellationWarningActionCreator();

    public static final class BookingCancellationWarningActionCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString fills code and the
            // second fills title. A null written on the way out reads back as null.
            return new BookingCancellationWarningAction(parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new BookingCancellationWarningAction[i];
        }
    }

    /**
     * Each constant's code equals its own name.
     */
    public enum BookingCancellationActionType {
        CALL_CCU("CALL_CCU"),
        CLOSE_TRAY("CLOSE_TRAY"),
        TAKE_ORDER("TAKE_ORDER");
        
        private final String code;

        BookingCancellationActionType(String code) {
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }
    }
}
