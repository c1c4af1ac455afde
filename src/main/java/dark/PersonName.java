/*
 * Holds a person's full name and title as a Parcelable value, with null-safe equality and hashing
 * over both fields and a shortened display form.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonName implements Parcelable {

    public String fullName;
    public String title;

    public PersonName(String fullName, String title) {
        this.fullName = fullName;
        this.title = title;
    }

    /**
     * The read order must match writeToParcel, full name first and then title, or the two fields
     * would swap.
     */
    protected PersonName(Parcel in) {
        fullName = in.readString();
        title = in.readString();
    }

    public static final Creator<PersonName> CREATOR = new Creator<PersonName>() {
        @Override
        public PersonName createFromParcel(Parcel in) {
            return new PersonName(in);
        }

        @Override
        public PersonName[] newArray(int size) {
            return new PersonName[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullName);
        dest.writeString(title);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PersonName name = (PersonName) o;

        if (fullName != null ? !fullName.equals(name.fullName) : name.fullName != null)
            return false;
        return title != null ? title.equals(name.title) : name.title == null;

    }

    @Override
    public int hashCode() {
        // A null field contributes 0, which matches equals treating two nulls as equal.
        int result = fullName != null ? fullName.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    /**
     * Keeps the first word plus the first letter of the last word. For example, "Sam Lee Park"
     * gives "Sam P", and a single word comes back trimmed. A null fullName throws
     * NullPointerException.
     */
    public String getShortName() {
        String trimmed = fullName.trim();
        String[] split = trimmed.split(" ");
        if (split.length > 1) {
            return split[0] + " " + split[split.length - 1].charAt(0);
        }
        return trimmed;
    }
}
