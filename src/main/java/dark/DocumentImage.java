/*
 * Holds one registration document's display texts, two flags and three string-keyed maps, and
 * moves them through an Android Parcel. writeToParcel and the Parcel constructor must stay in
 * step: strings first, then the two flags as bytes, then the required, optional and extras maps as
 * serialized objects. Extras are kept apart from the other fields. The main constructor leaves
 * them null, and they are filled by setExtras or when read back from a parcel. Both the image URL
 * lookup and the missing-fields check read the extras map.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public final class DocumentImage implements Parcelable {

    private final String id;
    private final String title;
    private final String subtitle;
    private final String description;
    private final boolean mandatory;
    private final boolean editable;
    private final HashMap<String, String> requiredFields;

    public final HashMap<String, String> getRequiredFields() {
        return this.requiredFields;
    }

    private final HashMap<String, String> optionalFields;

    public final HashMap<String, String> getOptionalFields() {
        return this.optionalFields;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isMandatory() {
        return this.mandatory;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    /**
     * Field order here is the read order of the Parcel constructor; moving or adding a write
     * without a matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        // Each boolean is written as one byte, 1 or 0, and read back with any nonzero byte meaning
        // true.
        parcel.writeByte((byte) (this.mandatory ? 1 : 0));
        parcel.writeByte((byte) (this.editable ? 1 : 0));
        parcel.writeSerializable((Serializable) this.requiredFields);
        parcel.writeSerializable((Serializable) this.optionalFields);
        // Written last because the Parcel constructor reads extras only after this() has consumed
        // the first eight values.
        parcel.writeSerializable((Serializable) this.extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class DocumentImageCreator implements Parcelable.Creator {
        private DocumentImageCreator() {
        }

        @Override
        public Object createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public DocumentImage readFromParcel(Parcel in) {
            return new DocumentImage(in);
        }

        public DocumentImage[] createArray(int size) {
            return new DocumentImage[size];
        }
    }

    /**
     * Leaves extras null, so hasExtras stays false until setExtras is called.
     */
    public DocumentImage(String id, String title, String subtitle, String description, boolean mandatory, boolean editable, HashMap<String, String> requiredFields, HashMap<String, String> optionalFields) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.mandatory = mandatory;
        this.editable = editable;
        this.requiredFields = requiredFields;
        this.optionalFields = optionalFields;
    }

    public DocumentImage(Parcel parcel) {
        this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readByte() != 0,
                parcel.readByte() != 0,
                readStringMap(parcel),
                readStringMap(parcel)
        );
        extras = readObjectMap(parcel);
    }

    // Reads one serialized map, or null when the stored value is not a HashMap.
    @SuppressWarnings("unchecked")
    private static HashMap<String, String> readStringMap(Parcel parcel) {
        Serializable serializable = parcel.readSerializable();
        return serializable instanceof HashMap ? (HashMap<String, String>) serializable : null;
    }

    /**
     * Works like readStringMap but for the extras map; a stored null or a non-HashMap value yields
     * null.
     */
    @SuppressWarnings("unchecked")
    private static HashMap<String, Object> readObjectMap(Parcel parcel) {
        Serializable serializable = parcel.readSerializable();
        return serializable instanceof HashMap ? (HashMap<String, Object>) serializable : null;
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances from a parcel.
     */
    public static final DocumentImageCreator CREATOR = new DocumentImageCreator();

    private HashMap<String, Object> extras;

    public final void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }

    public final HashMap<String, Object> getExtras() {
        return this.extras;
    }

    /**
     * Returns the extras entry under "image_url" only when it is a String; no extras, no entry or
     * a value of another type all give null.
     */
    public final String getImageUrl() {
        HashMap<String, Object> extras = this.extras;
        Object o;
        if (extras != null) {
            o = extras.get("image_url");
        } else {
            o = null;
        }
        return (o instanceof String ? (String) o : null);
    }

    public final boolean hasExtras() {
        return extras != null;
    }

    /**
     * True only when extras exist but requiredFields is null; with no extras it is false whatever
     * requiredFields holds.
     */
    public final boolean isMissingRequiredFields() {
        return hasExtras() && requiredFields == null;
    }


}
