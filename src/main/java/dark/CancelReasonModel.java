/*
 * Holds a code and a label that move between Android components as a Parcelable. The parcel
 * constructor must read the two strings in the same order writeToParcel writes them, code then
 * label, or the two values come back swapped.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public class CancelReasonModel implements Parcelable {

    public String code;

    public String label;

    public CancelReasonModel(String code, String label) {
        this.code = code;
        this.label = label;
    }

    protected CancelReasonModel(Parcel in) {
        code = in.readString();
        label = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public static final Creator<CancelReasonModel> CREATOR = new Creator<CancelReasonModel>() {
        @Override
        public CancelReasonModel createFromParcel(Parcel in) {
            return new CancelReasonModel(in);
        }

        @Override
        public CancelReasonModel[] newArray(int size) {
            return new CancelReasonModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(label);
    }

    public boolean isTwoWheeler() {
        // Compares exact string values, so only the codes "5" and "10" return true. A null code
        // throws NullPointerException.
        return code.equals("5") || code.equals("10");
    }
}
