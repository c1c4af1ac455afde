/*
 * Name, path and type record for a media file, Gson-mapped and Parcelable, with value equality
 * over all three strings. The fields are package-private and have no setters. Code outside the
 * package therefore gets populated instances through Gson or the Parcel constructor.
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
     * Reads the strings in the order writeToParcel writes them: name, path, type.
     */
    protected MediaFile(Parcel in) {
        name = in.readString();
        path = in.readString();
        type = in.readString();
    }

    /**
     * No-argument constructor; all three fields start as null.
     */
    public MediaFile() {
    }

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

        // The three fields are compared without null checks, so equals requires name, path and
        // type to be non-null on this object. Otherwise it throws NullPointerException.
        if (!name.equals(mediaFile.name)) {
            return false;
        }
        if (!path.equals(mediaFile.path)) {
            return false;
        }
        return type.equals(mediaFile.type);
    }

    @Override
    public int hashCode() {
        // Also requires non-null fields. It combines them in the same order as equals, using a 31
        // multiplier.
        int result = name.hashCode();
        result = 31 * result + path.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(type);
    }
}
