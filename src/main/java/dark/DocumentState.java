/*
 * Turns a lead status and one DocumentImage into the values a document row shows: title, subtitle,
 * image URL, a message string, an action color, and whether the action is enabled. The constructor
 * does all the work. It copies texts from the image, then picks the message, color and enabled
 * flag with a switch on the status, and the RESUBMIT case also checks the image's extras and field
 * maps. Only the status and the image are written to a parcel. The Parcel constructor rebuilds
 * every derived field by running the same constructor again.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentState implements Parcelable {
    private final LeadStatus status;

    private final String imageUrl;

    private final String subtitle;

    private final String title;
    private final int labelRes;
    private final int iconRes;

    private final boolean mandatory;

    /**
     * Derived fields are not written; they are recomputed from these two values on read, so
     * readStatus and readImage must read in this same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.status);
        parcel.writeParcelable((Parcelable) this.image, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }


    public final int getIconRes() {
        return this.iconRes;
    }

    private final boolean actionEnabled;

    /**
     * Set only in the RESUBMIT branch; null for every other status.
     */
    private Map<String, String> fieldValues;

    public final boolean isActionEnabled() {
        return this.actionEnabled;
    }

    public final Map<String, String> getFieldValues() {
        return this.fieldValues;
    }

    public final boolean isMandatory() {
        return this.mandatory;
    }

    private final int actionRes;

    /**
     * Set only when a RESUBMIT document needs an update; it lists the keys of fieldValues in the
     * map's iteration order.
     */
    private List<String> fieldNames;

    private final int messageRes;

    public final int getActionRes() {
        return this.actionRes;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final int getMessageRes() {
        return this.messageRes;
    }

    public final List<String> getFieldNames() {
        return this.fieldNames;
    }

    private final DocumentImage image;

    /**
     * image must be non-null because the next lines read from it; a null status skips the switch
     * and falls to the defaults at the end.
     */
    public DocumentState(LeadStatus status, DocumentImage image) {
        this.status = status;
        this.image = image;
        this.subtitle = this.image.getSubtitle();
        this.title = this.image.getTitle();
        this.imageUrl = this.image.getImageUrl();
        // The icon and label color are the same for every status; only the message, the action
        // color and the enabled flag vary.
        this.iconRes = R.drawable.ic_document;
        this.mandatory = this.image.isMandatory();
        this.labelRes = R.color.document_status_default;
        LeadStatus currentStatus = this.status;
        if (currentStatus != null) {
            switch (currentStatus) {
                // Each case assigns all three remaining final fields and returns, so the trailing
                // defaults run only for a null status or one not listed here.
                case IN_PROCESS:
                case VERIFIED:
                case VISIT_OFFICE:
                    this.messageRes = R.string.document_submitted;
                    this.actionRes = R.color.document_status_submitted;
                    this.actionEnabled = false;
                    return;
                case VISIT_FOR_ACTIVATION:
                case WAITLISTED:
                    this.messageRes = R.string.document_accepted;
                    this.actionRes = R.color.document_status_accepted;
                    this.actionEnabled = false;
                    return;
                // Example: extras present, optionalFields {"a":"1"} and requiredFields
                // {"plate":"x"} give needs-update, enabled, fieldNames ["plate"]; the same image
                // with empty optionalFields gives accepted, disabled.
                case RESUBMIT: {
                    HashMap<String, String> requiredFields = this.image.getRequiredFields();
                    List<String> names = null;
                    // An empty requiredFields map is stored as null, so an empty map and a missing
                    // one are treated alike.
                    this.fieldValues = (Map<String, String>) (requiredFields == null || requiredFields.isEmpty() ? null : requiredFields);
                    // No extras means nothing was uploaded, so the action is enabled whatever the
                    // field maps hold.
                    if (!this.image.hasExtras()) {
                        this.messageRes = R.string.document_not_uploaded;
                        this.actionRes = R.color.document_status_default;
                        this.actionEnabled = true;
                        return;
                    }
                    // With extras and some optional fields, the result depends on whether any
                    // required fields remain: if some do, the document needs an update; if none
                    // do, it shows as submitted.
                    if (this.image.getOptionalFields() != null && !this.image.getOptionalFields().isEmpty()) {
                        Map<String, String> values = this.fieldValues;
                        if (values != null) {
                            if (values == null) {
                                Intrinsics.throwNpe();
                            }

                            if (!values.isEmpty()) {
                                this.messageRes = R.string.document_needs_update;
                                this.actionRes = R.color.document_status_needs_update;
                                this.actionEnabled = true;
                                Map<String, String> currentValues = this.fieldValues;
                                if (currentValues != null) {
                                    Set<String> keys = currentValues.keySet();
                                    if (keys != null) {
                                        names = CollectionsKt.toList(keys);
                                    }
                                }

                                this.fieldNames = names;
                                return;
                            }
                        }

                        this.messageRes = R.string.document_submitted;
                        this.actionRes = R.color.document_status_submitted;
                        this.actionEnabled = false;
                        return;
                    }
                    // Extras present but no optional fields, so the document shows as accepted.
                    this.messageRes = R.string.document_accepted;
                    this.actionRes = R.color.document_status_accepted;
                    this.actionEnabled = false;
                    return;
                }
                case ACCEPT:
                    this.messageRes = R.string.document_accepted;
                    this.actionRes = R.color.document_status_accepted;
                    this.actionEnabled = false;
                    return;
                // PENDING keeps the action enabled either way; only the message and color show
                // whether extras exist.
                case PENDING:
                    if (this.image.getExtras() == null) {
                        this.messageRes = R.string.document_not_uploaded;
                        this.actionRes = R.color.document_status_default;
                    } else {
                        this.messageRes = R.string.document_submitted;
                        this.actionRes = R.color.document_status_submitted;
                    }

                    this.actionEnabled = true;
                    return;
                // Rejected and failed documents show the submitted message with the action
                // disabled.
                case REJECT:
                case FAILED:
                    this.messageRes = R.string.document_submitted;
                    this.actionRes = R.color.document_status_submitted;
                    this.actionEnabled = false;
                    return;
                default:
                    break;
            }
        }
        // Reached for a null status or any status the switch does not list: submitted message,
        // action enabled.
        this.messageRes = R.string.document_submitted;
        this.actionRes = R.color.document_status_submitted;
        this.actionEnabled = true;

    }

    public static final DocumentStateCreator CREATOR = new DocumentStateCreator();

    /**
     * Reads the status and then the image, the order in which writeToParcel wrote them.
     */
    public DocumentState(Parcel parcel) {
        this(readStatus(parcel), readImage(parcel));
    }

    private static LeadStatus readStatus(Parcel parcel) {
        // A stored value that is not a LeadStatus, including null, becomes a null status, which
        // takes the constructor's default path.
        Object value = parcel.readValue(LeadStatus.class.getClassLoader());
        return (LeadStatus) (value instanceof LeadStatus ? value : null);
    }

    private static DocumentImage readImage(Parcel parcel) {
        Parcelable parcelable = parcel.readParcelable(DocumentImage.class.getClassLoader());
        return (DocumentImage) parcelable;
    }

    public static final class DocumentStateCreator implements Parcelable.Creator {
        private DocumentStateCreator() {
        }

        @Override
        public Object createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public DocumentState readFromParcel(Parcel in) {
            return new DocumentState(in);
        }

        public DocumentState[] createArray(int size) {
            return new DocumentState[size];
        }
    }

}
