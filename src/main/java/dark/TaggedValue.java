/*
 * Parcelable value made of a name, a priority and a tag, so it can be passed between Android
 * components. writeToParcel and the Parcel constructor must keep the same string, int, string
 * order, or the fields are read back shifted. equals and hashCode cover all three fields and treat
 * null strings as equal to each other.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public class TaggedValue implements android.os.Parcelable {

    /**
     * Android finds CREATOR by this exact static field name when it rebuilds instances or arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<TaggedValue> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel var1) {
            return fromParcel(var1);
        }

        @Override
        public Object[] newArray(int var1) {
            return newArrayOf(var1);
        }

        public TaggedValue fromParcel(Parcel var1) {
            return new TaggedValue(var1);
        }

        public TaggedValue[] newArrayOf(int var1) {
            return new TaggedValue[var1];
        }
    };
    public static String defaultLabel = "NONE";
    private String name;
    private int priority;
    private String tag;


    public TaggedValue(String name, int priority, String tag) {
        this.name = name;
        this.priority = priority;
        this.tag = tag;
    }

    protected TaggedValue(Parcel in) {
        this.name = in.readString();
        this.priority = in.readInt();
        this.tag = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.priority);
        dest.writeString(this.tag);
    }

    public int getPriority() {
        return priority;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TaggedValue that = (TaggedValue) o;
        if (priority != that.priority) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return tag != null ? tag.equals(that.tag) : that.tag == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31; e.g. null name, priority 5 and null tag give
        // 31*0+5 = 5, then 31*5+0 = 155.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + priority;
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        return result;
    }

}
