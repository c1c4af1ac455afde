/*
 * Parcelable holder for a list of FragmentState items, a list of tags, an array of BackStackState
 * entries, a label and a count. CREATOR rebuilds an instance by reading the fields in the same
 * order writeToParcel writes them.
 */
package dark;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import androidx.fragment.app.BackStackState;
import androidx.fragment.app.FragmentState;

@SuppressLint("BanParcelableUsage")
final class ParcelPayload implements Parcelable {

    /**
     * Android reads this static CREATOR field to unparcel single instances and arrays of this
     * type.
     */
    public static final Creator<ParcelPayload> CREATOR = new Creator<ParcelPayload>() {

        @Override
        public ParcelPayload createFromParcel(Parcel in) {
            return new ParcelPayload(in);
        }

        @Override
        public ParcelPayload[] newArray(int size) {
            return new ParcelPayload[size];
        }
    };

    ArrayList<FragmentState> items;
    ArrayList<String> tags;
    int count;
    String label = null;
    BackStackState[] attachments;

    /**
     * Leaves every reference field null and count at 0, for callers that fill the fields directly.
     */
    public ParcelPayload() {
    }

    public ParcelPayload(Parcel in) {
        // Reads must stay in the order items, tags, attachments, label, count to match
        // writeToParcel; reordering either side misreads the parcel.
        items = in.createTypedArrayList(FragmentState.CREATOR);
        tags = in.createStringArrayList();
        attachments = in.createTypedArray(BackStackState.CREATOR);
        label = in.readString();
        count = in.readInt();
    }


    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeStringList(tags);
        // flags are passed down so each BackStackState is written with the same write flags as this
        // payload.
        dest.writeTypedArray(attachments, flags);
        dest.writeString(label);
        dest.writeInt(count);

    }
}
