/*
 * A name, path and type triple that Gson can fill from JSON. It can be passed between Android
 * components as a Parcelable. Two instances are equal when all three fields match, with nulls
 * counting as equal.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MediaFile implements Parcelable {

    @SerializedName(value = "name")
    String name;

    @SerializedName(value = "path")
    String path;

    @SerializedName(value = "type")
    String type;

    /**
     * Reads fields in the same order writeToParcel writes them, so the two must be changed
     * together.
     */
    protected MediaFile(Parcel in) {
        name = in.readString();
        path = in.readString();
        type = in.readString();
    }

    /**
     * Leaves all three fields null.
     */
    public MediaFile() {
    }

    /**
     * The static Creator that Android's Parcelable contract requires for rebuilding instances from
     * a Parcel.
     */
    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MediaFile mediaFile = (MediaFile) o;

        // Compares each field, treating two null values as equal.
        if (name != null ? !name.equals(mediaFile.name) : mediaFile.name != null) {
            return false;
        }
        if (path != null ? !path.equals(mediaFile.path) : mediaFile.path != null) {
            return false;
        }
        return type != null ? type.equals(mediaFile.type) : mediaFile.type == null;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, with a null counting as 0. This keeps the hash
        // codes of equal objects equal.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes name, path and type in the order the Parcel constructor reads them.
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(type);
    }
}
