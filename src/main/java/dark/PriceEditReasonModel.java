/*
 * Mutable UI model of one price-edit reason that can be carried in an Android Bundle. Code, index
 * and text are fixed at construction, while the checked flag and the free-text comment change as
 * the user selects. isOther marks the reason whose code is "OTHER", whose display text is the
 * user's comment instead of the fixed text. equals and hashCode include the mutable fields, so a
 * model's hash changes when it is checked or commented.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PriceEditReasonModel implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, which go
     * through the Parcel constructor.
     */
    public static final Creator CREATOR = new Creator(null);
    private final String code;
    private final int index;
    private final String text;
    private boolean checked;
    private String priceEditReasonOthersComment;

    public final String getCode() {
        return this.code;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getText() {
        return this.text;
    }

    public final void setChecked(boolean _checked) {
        this.checked = _checked;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setPriceEditReasonOthersComment(String _priceEditReasonOthersComment) {
        this.priceEditReasonOthersComment = _priceEditReasonOthersComment;
    }

    public final String getPriceEditReasonOthersComment() {
        return this.priceEditReasonOthersComment;
    }

    public PriceEditReasonModel(String _code, int _index, String _text, boolean _checked, String _priceEditReasonOthersComment) {
        this.code = _code;
        this.index = _index;
        this.text = _text;
        this.checked = _checked;
        this.priceEditReasonOthersComment = _priceEditReasonOthersComment;
    }

    /**
     * Bit 8 of the mask forces checked to false and bit 16 forces the comment to null; the other
     * bits are ignored. For example, mask 24 gives an unchecked model with no comment, as
     * PriceEditReasonToModelMapper uses.
     */
    public PriceEditReasonModel(String _code, int _index, String _text, boolean _checked,
                                String _priceEditReasonOthersComment, int mask, DefaultConstructorMarker marker) {
        this(_code, _index, _text, (mask & 8) != 0 ? false : _checked, (mask & 16) != 0 ? null : _priceEditReasonOthersComment);
    }

    public PriceEditReasonModel(Parcel parcel) {
        // Reads in the exact order writeToParcel writes, relying on Java's left-to-right argument
        // evaluation: code, index, text, checked byte, comment. Changing one order without the
        // other scrambles the restored fields.
        this(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readByte() != 0, parcel.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeInt(this.index);
        dest.writeString(this.text);
        // The checked flag is stored as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte((byte) (this.checked ? 1 : 0));
        dest.writeString(this.priceEditReasonOthersComment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean isOther() {
        // Case-sensitive exact match; a null code is not "OTHER".
        return Intrinsics.areEqual(this.code, "OTHER");
    }

    public final String getDisplayText() {
        // For "OTHER" this returns the comment, which may be null.
        return this.isOther() ? this.priceEditReasonOthersComment : this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PriceEditReasonModel) {
                PriceEditReasonModel model = (PriceEditReasonModel) other;
                // All five fields are compared, including the checked flag and the comment, so the
                // same reason stops being equal to a copy after its selection changes.
                if (Intrinsics.areEqual(this.code, model.code) && this.index == model.index && Intrinsics.areEqual(this.text, model.text) && this.checked == model.checked && Intrinsics.areEqual(this.priceEditReasonOthersComment, model.priceEditReasonOthersComment)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String codeValue = this.code;
        int result = codeValue != null ? codeValue.hashCode() : 0;
        // Worked example: code null, index 2, text null, unchecked and no comment gives
        // (0*31+2)*31 = 62, then 62*31 = 1922, then 1922*31 = 59582, plus 0, so 59582.
        result = (result * 31 + Integer.hashCode(this.index)) * 31;
        String textValue = this.text;
        result = (result + (textValue != null ? textValue.hashCode() : 0)) * 31;
        result = (result + (this.checked ? 1 : 0)) * 31;
        String comment = this.priceEditReasonOthersComment;
        return result + (comment != null ? comment.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PriceEditReasonModel(code=" + this.code + ", index=" + this.index + ", text=" + this.text + ", isChecked=" + this.checked + ", priceEditReasonOthersComment=" + this.priceEditReasonOthersComment + ")";
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        private Creator() {
        }

        public PriceEditReasonModel createModel(Parcel parcel) {
            return new PriceEditReasonModel(parcel);
        }

        public PriceEditReasonModel[] createArray(int size) {
            return new PriceEditReasonModel[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
