/*
 * Holds a registration lead: id, optional service id, status, driver type, a form-data map, two
 * error maps and a list of DocumentImage items. It moves through Android Parcels, and the Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them. Items are not part
 * of equals, hashCode or toString. findItem and updateItem both find items by subtitle.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Lead implements Parcelable {
    /**
     * Android looks for a static CREATOR field to rebuild Parcelable objects; it delegates to the
     * Parcel constructor.
     */
    public static final LeadCreator CREATOR = new LeadCreator(null);

    private final String id;
    /**
     * Mutable, and not set by the field constructor, so it is null until setItems or unparceling.
     */
    private List<DocumentImage> items;
    private final Integer driverServiceId;
    private final LeadStatus status;
    private final DriverType driverType;
    private final HashMap<String, Object> formData;
    private final HashMap<String, String> unresolvedErrors;
    private final HashMap<String, String> errors;

    public Lead(String id, Integer driverServiceId, LeadStatus status, DriverType driverType, HashMap<String, Object> formData, HashMap<String, String> unresolvedErrors, HashMap<String, String> errors) {
        this.id = id;
        this.driverServiceId = driverServiceId;
        this.status = status;
        this.driverType = driverType;
        this.formData = formData;
        this.unresolvedErrors = unresolvedErrors;
        this.errors = errors;
    }

    public final String getId() {
        return this.id;
    }

    public final LeadStatus getStatus() {
        return this.status;
    }

    public final DriverType getDriverType() {
        return this.driverType;
    }

    public final HashMap<String, Object> getFormData() {
        return this.formData;
    }

    public final HashMap<String, String> getUnresolvedErrors() {
        return this.unresolvedErrors;
    }

    public final List<DocumentImage> getItems() {
        return this.items;
    }

    public final void setItems(List<DocumentImage> list) {
        this.items = list;
    }

    /**
     * Must read in the same order writeToParcel writes: string, int, two values, three
     * serializables, then the typed list.
     */
    public Lead(Parcel parcel) {
        String readString = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(readString, "parcel.readString()");
        // A driverServiceId of 0 stands for a missing one
        Integer readInt = parcel.readInt();
        if (readInt == 0) {
            readInt = null;
        }
        Object readValue = parcel.readValue(LeadStatus.class.getClassLoader());
        // A value of another type becomes null here instead of failing later with a
        // ClassCastException.
        if (!(readValue instanceof LeadStatus)) {
            readValue = null;
        }
        Object readValue2 = parcel.readValue(DriverType.class.getClassLoader());
        if (!(readValue2 instanceof DriverType)) {
            readValue2 = null;
        }
        // The three maps come back in the order formData, unresolvedErrors, errors; any that is
        // not a HashMap becomes null.
        Object readSerializable = parcel.readSerializable();
        if (!(readSerializable instanceof HashMap)) {
            readSerializable = null;
        }
        Object readSerializable2 = parcel.readSerializable();
        if (!(readSerializable2 instanceof HashMap)) {
            readSerializable2 = null;
        }
        Object readSerializable3 = parcel.readSerializable();
        if (!(readSerializable3 instanceof HashMap)) {
            readSerializable3 = null;
        }
        this.id = readString;
        this.driverServiceId = readInt;
        this.status = (LeadStatus) readValue;
        this.driverType = (DriverType) readValue2;
        this.formData = (HashMap) readSerializable;
        this.unresolvedErrors = (HashMap) readSerializable2;
        this.errors = (HashMap) readSerializable3;
        // Unparceling always gives items a new list, unlike the field constructor, which leaves
        // items null.
        ArrayList arrayList = new ArrayList();
        parcel.readTypedList(arrayList, (Parcelable.Creator) DocumentImage.CREATOR);
        this.items = arrayList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        // A null driverServiceId is written as 0, which the Parcel constructor turns back into
        // null.
        parcel.writeInt(this.driverServiceId != null ? this.driverServiceId.intValue() : 0);
        parcel.writeValue(this.status);
        parcel.writeValue(this.driverType);
        parcel.writeSerializable(this.formData);
        parcel.writeSerializable(this.unresolvedErrors);
        parcel.writeSerializable(this.errors);
        parcel.writeTypedList(this.items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the first item whose subtitle equals subTitle (null-safe comparison), or null when
     * items is null or nothing matches.
     */
    public final DocumentImage findItem(String subTitle) {
        Object obj;
        List<DocumentImage> list = this.items;
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((DocumentImage) obj).getSubtitle(), subTitle)) {
                    break;
                }
            }
            return (DocumentImage) obj;
        }
        return null;
    }

    /**
     * Builds a new list in which every item with newItem's subtitle is replaced by a new
     * DocumentImage that keeps the old id but takes all other fields and extras from newItem.
     * Example: items [id 7 "front", "back"] with a newItem for "front" that has id 9 gives [id 7
     * with newItem's fields, "back"]. Null items stay null.
     */
    public final void updateItem(DocumentImage newItem) {
        List arrayList;
        DocumentImage documentImage;
        List<DocumentImage> list = this.items;
        if (list != null) {
            Iterable<DocumentImage> iterable = list;
            // The initial capacity is the list's size; collectionSizeOrDefault only falls back to
            // 10 for non-collections.
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DocumentImage documentImage2 : iterable) {
                if (Intrinsics.areEqual(documentImage2.getSubtitle(), newItem.getSubtitle())) {
                    DocumentImage documentImage3 = documentImage2;
                    documentImage = new DocumentImage(documentImage3.getId(), newItem.getTitle(), newItem.getSubtitle(), newItem.getDescription(), newItem.isMandatory(), newItem.isEditable(), newItem.getRequiredFields(), newItem.getOptionalFields());
                    documentImage.setExtras(newItem.getExtras());
                } else {
                    documentImage = documentImage2;
                }
                arrayList2.add(documentImage);
            }
            arrayList = (List) arrayList2;
        } else {
            arrayList = null;
        }
        // The field is replaced, not mutated, so a list obtained earlier from getItems keeps its
        // old contents.
        this.items = arrayList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Lead) {
                Lead lead = (Lead) other;
                // Compares the seven constructor fields, null-safe; items is not compared, so
                // leads with different item lists can be equal.
                if (Intrinsics.areEqual(this.id, lead.id) && Intrinsics.areEqual(this.driverServiceId, lead.driverServiceId) && Intrinsics.areEqual(this.status, lead.status) && Intrinsics.areEqual(this.driverType, lead.driverType) && Intrinsics.areEqual(this.formData, lead.formData) && Intrinsics.areEqual(this.unresolvedErrors, lead.unresolvedErrors) && Intrinsics.areEqual(this.errors, lead.errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // Standard multiply-by-31 combination over the same seven fields as equals, with 0 for
        // each null, so equal leads hash alike.
        int hashCode = (((((((((str != null ? str.hashCode() : 0) * 31) + (this.driverServiceId != null ? this.driverServiceId.hashCode() : 0)) * 31) + (this.status != null ? this.status.hashCode() : 0)) * 31) + (this.driverType != null ? this.driverType.hashCode() : 0)) * 31) + (this.formData != null ? this.formData.hashCode() : 0)) * 31;
        HashMap<String, String> hashMap = this.unresolvedErrors;
        int hashCode2 = (hashCode + (hashMap != null ? hashMap.hashCode() : 0)) * 31;
        HashMap<String, String> hashMap2 = this.errors;
        if (hashMap2 != null) {
            i = hashMap2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "Lead(id=" + this.id + ", driverServiceId=" + this.driverServiceId + ", status=" + this.status + ", driverType=" + this.driverType + ", formData=" + this.formData + ", unresolvedErrors=" + this.unresolvedErrors + ", errors=" + this.errors + ")";
    }

    public static final class LeadCreator implements android.os.Parcelable.Creator<Lead> {
        private LeadCreator() {
        }

        public LeadCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public Lead createFromParcel(Parcel parcel) {
            return new Lead(parcel);
        }

        @Override
        public Lead[] newArray(int size) {
            return new Lead[size];
        }
    }
}
