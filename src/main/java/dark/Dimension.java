/*
 * Parcelable value holding width, height and depth, each with its own unit string, with null-safe
 * value equality and a height-times-depth product. Both constructors fill the same six fields, and
 * writeToParcel writes them in the order the Parcel constructor reads them.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public class Dimension implements Parcelable{

    /**
     * One shared instance with zero sizes and empty units; its fields are public and writable, so
     * any write to them is seen by every user of EMPTY.
     */
    public static final Dimension EMPTY = new Dimension(0, "", 0, "", 0, "");

    public Integer height;

    public String heightUnit;

    public Integer depth;

    public String depthUnit;

    public Integer width;

    public String widthUnit;

    /**
     * Parameters run width, height, depth, each followed by its unit, which differs from the field
     * declaration order; match arguments by position here.
     */
    public Dimension(final Integer width, final String widthUnit, final Integer height, final String heightUnit,
                     final Integer depth, final String depthUnit) {
        this.width = width;
        this.widthUnit = widthUnit;
        this.height = height;
        this.heightUnit = heightUnit;
        this.depth = depth;
        this.depthUnit = depthUnit;
    }

    /**
     * Reads width, its unit, height, its unit, depth, its unit, the order writeToParcel uses;
     * readValue restores a written null as null.
     */
    protected Dimension(Parcel in) {
        width = (Integer) in.readValue(Integer.class.getClassLoader());
        widthUnit = in.readString();
        height = (Integer) in.readValue(Integer.class.getClassLoader());
        heightUnit = in.readString();
        depth = (Integer) in.readValue(Integer.class.getClassLoader());
        depthUnit = in.readString();
    }

    /**
     * Objects of a subclass never equal a Dimension because the runtime classes must match; each
     * field pair matches when both are null or equals holds.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final Dimension dimension = (Dimension) obj;

        if (width != null ? !width.equals(dimension.width) : dimension.width != null) {
            return false;
        }
        if (widthUnit != null ? !widthUnit.equals(dimension.widthUnit) : dimension.widthUnit != null) {
            return false;
        }
        if (height != null ? !height.equals(dimension.height) : dimension.height != null) {
            return false;
        }
        if (heightUnit != null ? !heightUnit.equals(dimension.heightUnit) : dimension.heightUnit != null) {
            return false;
        }
        if (depth != null ? !depth.equals(dimension.depth) : dimension.depth != null) {
            return false;
        }
        return depthUnit != null ? depthUnit.equals(dimension.depthUnit) : dimension.depthUnit == null;

    }

    @Override
    public int hashCode() {
        // Same six fields as equals, combined as 31 times the running result plus each hash, with
        // 0 for null.
        int result = width != null ? width.hashCode() : 0;
        result = 31 * result + (widthUnit != null ? widthUnit.hashCode() : 0);
        result = 31 * result + (height != null ? height.hashCode() : 0);
        result = 31 * result + (heightUnit != null ? heightUnit.hashCode() : 0);
        result = 31 * result + (depth != null ? depth.hashCode() : 0);
        result = 31 * result + (depthUnit != null ? depthUnit.hashCode() : 0);
        return result;
    }

    public static final Creator<Dimension> CREATOR = new Creator<Dimension>() {
        @Override
        public Dimension createFromParcel(Parcel in) {
            return new Dimension(in);
        }

        @Override
        public Dimension[] newArray(int size) {
            return new Dimension[size];
        }
    };

    /**
     * Multiplies height by depth, e.g. height 20 and depth 30 give 600, and EMPTY gives 0. A null
     * in either throws NullPointerException on unboxing, and products past Integer.MAX_VALUE wrap
     * around.
     */
    public Integer computeArea() {
        return height * depth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(width);
        dest.writeString(widthUnit);
        dest.writeValue(height);
        dest.writeString(heightUnit);
        dest.writeValue(depth);
        dest.writeString(depthUnit);
    }
}
