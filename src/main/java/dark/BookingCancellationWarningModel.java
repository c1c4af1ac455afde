/*
 * Carries a cancellation warning for an order: texts, an image URL, a warning count, and optional
 * positive and negative actions. Gson fills it by the annotated JSON names. It travels between
 * Android components as a Parcelable whose layout is fixed by writeToParcel and mirrored by the
 * creator. equals, hashCode and toString cover all seven fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BookingCancellationWarningModel implements Parcelable {
    @SerializedName("orderNo")
    private final String orderNumber;
    @SerializedName("imageUrl")
    private final String imageUrl;
    @SerializedName("title")
    private final String title;
    @SerializedName("subtitle")
    private final String subtitle;
    @SerializedName("warningCount")
    private final int warningCount;
    @SerializedName("positiveAction")
    private final BookingCancellationWarningAction positiveAction;
    @SerializedName("negativeAction")
    private final BookingCancellationWarningAction negativeAction;

    /**
     * Parameters follow the order in which the creator reads fields from a parcel, which lets
     * createFromParcel pass its reads straight through.
     */
    public BookingCancellationWarningModel(String orderNumber, String imageUrl, String title, String subtitle, int warningCount, BookingCancellationWarningAction positiveAction, BookingCancellationWarningAction negativeAction) {
        this.orderNumber = orderNumber;
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.warningCount = warningCount;
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final int getWarningCount() {
        return this.warningCount;
    }

    public final BookingCancellationWarningAction getPositiveAction() {
        return this.positiveAction;
    }

    public final BookingCancellationWarningAction getNegativeAction() {
        return this.negativeAction;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares field by field. The nested actions compare through their own equals, so two models
     * holding equal but distinct action objects are equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BookingCancellationWarningModel) {
                BookingCancellationWarningModel other = (BookingCancellationWarningModel) obj;
                return Intrinsics.areEqual(this.orderNumber, other.orderNumber) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.subtitle, other.subtitle) && this.warningCount == other.warningCount && Intrinsics.areEqual(this.positiveAction, other.positiveAction) && Intrinsics.areEqual(this.negativeAction, other.negativeAction);
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as result = (result + fieldHash) * 31, then adds the
     * last field without multiplying. Null strings and actions count as 0, and the count is hashed
     * with Integer.hashCode, which is the int itself.
     */
    public int hashCode() {
        String orderValue = this.orderNumber;
        int i = 0;
        int result = (orderValue != null ? orderValue.hashCode() : 0) * 31;
        String imageValue = this.imageUrl;
        result = (result + (imageValue != null ? imageValue.hashCode() : 0)) * 31;
        String titleValue = this.title;
        result = (result + (titleValue != null ? titleValue.hashCode() : 0)) * 31;
        String subtitleValue = this.subtitle;
        result = (((result + (subtitleValue != null ? subtitleValue.hashCode() : 0)) * 31) + Integer.hashCode(this.warningCount)) * 31;
        BookingCancellationWarningAction positive = this.positiveAction;
        result = (result + (positive != null ? positive.hashCode() : 0)) * 31;
        BookingCancellationWarningAction negative = this.negativeAction;
        if (negative != null) {
            i = negative.hashCode();
        }
        return result + i;
    }

    public String toString() {
        return "BookingCancellationWarningModel(orderNumber=" + this.orderNumber + ", imageUrl=" + this.imageUrl + ", title=" + this.title + ", subtitle=" + this.subtitle + ", warningCount=" + this.warningCount + ", positiveAction=" + this.positiveAction + ", negativeAction=" + this.negativeAction + ")";
    }

    /**
     * Layout: four strings, then the warning count, then one entry per action. Each entry is an
     * int flag: 1 followed by the action's code and title, or 0 alone when the action is null.
     * Example: a null positive and a present negative write count, 0, 1, code, title.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.orderNumber);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeInt(this.warningCount);
        BookingCancellationWarningAction positive = this.positiveAction;
        // The flag lets a null action come back as null rather than as an action with null fields.
        if (positive != null) {
            parcel.writeInt(1);
            positive.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        BookingCancellationWarningAction negative = this.negativeAction;
        if (negative != null) {
            parcel.writeInt(1);
            negative.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    public static final Creator CREATOR = new BookingCancellationWarningModelCreator();

    public static final class BookingCancellationWarningModelCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the reads run in exactly the order
            // writeToParcel wrote them. Each flag is read just before the action it guards, and a
            // nonzero flag hands the parcel to the action creator.
            return new BookingCancellationWarningModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0 
                ? (BookingCancellationWarningAction) BookingCancellationWarningAction.CREATOR.createFromParcel(parcel) 
                : null, parcel.readInt() != 0 
                    ? (BookingCancellationWarningAction) BookingCancellationWarningAction.CREATOR.createFromParcel(parcel) 
                    : null);
        }

        /**
         * Returns an array of the requested size whose slots start null.
         */
        public final Object[] newArray(int i) {
            return new BookingCancellationWarningModel[i];
        }
    }
}
