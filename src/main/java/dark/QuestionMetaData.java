/*
 * Parcelable holder for a JsonForm plus two string-keyed maps:
 * selectedChoiceNextQuestionIndexMapping to Integer values and dataMap to String values.
 * writeToParcel and QuestionMetaDataCreator.createFromParcel share one layout. First comes the
 * JsonForm as a Serializable, then each map as a presence flag, its size and its key/value pairs.
 * Changing either side requires the same change on the other. A null map survives the round trip
 * as null, separate from an empty map. equals, hashCode and toString cover all three fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionMetaData implements Parcelable {
    private final JsonForm jsonForm;
    /**
     * The getters return these maps themselves, not copies. A caller that changes a map therefore
     * changes this object's equality and hash too.
     */
    private final HashMap<String, Integer> selectedChoiceNextQuestionIndexMapping;
    private final HashMap<String, String> dataMap;

    public final JsonForm getJsonForm() {
        return this.jsonForm;
    }

    public final HashMap<String, Integer> getSelectedChoiceNextQuestionIndexMapping() {
        return this.selectedChoiceNextQuestionIndexMapping;
    }

    public final HashMap<String, String> getDataMap() {
        return this.dataMap;
    }

    public QuestionMetaData(JsonForm jsonForm, HashMap<String, Integer> selectedChoiceNextQuestionIndexMapping, HashMap<String, String> dataMap) {
        this.jsonForm = jsonForm;
        this.selectedChoiceNextQuestionIndexMapping = selectedChoiceNextQuestionIndexMapping;
        this.dataMap = dataMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QuestionMetaData) {
                QuestionMetaData metaData = (QuestionMetaData) other;
                if (Intrinsics.areEqual(this.jsonForm, metaData.jsonForm) && Intrinsics.areEqual(this.selectedChoiceNextQuestionIndexMapping, metaData.selectedChoiceNextQuestionIndexMapping) && Intrinsics.areEqual(this.dataMap, metaData.dataMap)) {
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
        JsonForm jsonForm = this.jsonForm;
        int result = (jsonForm != null ? jsonForm.hashCode() : 0) * 31;
        HashMap<String, Integer> indexMapping = this.selectedChoiceNextQuestionIndexMapping;
        result = (result + (indexMapping != null ? indexMapping.hashCode() : 0)) * 31;
        HashMap<String, String> dataMap = this.dataMap;
        return result + (dataMap != null ? dataMap.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuestionMetaData(jsonForm=" + this.jsonForm
                + ", selectedChoiceNextQuestionIndexMapping=" + this.selectedChoiceNextQuestionIndexMapping
                + ", dataMap=" + this.dataMap + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written through Java serialization, so JsonForm must be Serializable. A null form is
        // written as null and read back as null.
        parcel.writeSerializable(this.jsonForm);
        Map indexMapping = this.selectedChoiceNextQuestionIndexMapping;
        if (indexMapping != null) {
            // Presence flag: 1 means a map follows and 0 means null. The reader treats any
            // non-zero value as present.
            parcel.writeInt(1);
            parcel.writeInt(indexMapping.size());
            Iterator iterator = indexMapping.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                parcel.writeString((String) entry.getKey());
                // Each value is unboxed, so a null Integer value throws a NullPointerException
                // here. Example: {"a"→2} is written as 1, 1, "a", 2.
                parcel.writeInt((Integer) entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }


        Map dataMap = this.dataMap;
        if (dataMap != null) {
            parcel.writeInt(1);
            parcel.writeInt(dataMap.size());
            Iterator iterator = dataMap.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                parcel.writeString((String) entry.getKey());
                // Values go through writeString, so a null String value is written and read back
                // as null.
                parcel.writeString((String) entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class QuestionMetaDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            JsonForm jsonForm = (JsonForm) in.readSerializable();
            HashMap<String, Integer> indexMapping;
            HashMap<String, String> dataMap;
            // Reads in the same order as the writer: flag, size, then exactly size key/value pairs
            // for the first map before the second map starts.
            if (in.readInt() != 0) {
                int length = in.readInt();
                // The map is pre-sized to the stored count. The loop then counts length down to
                // zero, reading one pair per pass.
                indexMapping = new HashMap<>(length);

                while(length != 0) {
                    String key = in.readString();
                    Integer value = in.readInt();
                    indexMapping.put(key, value);
                    --length;
                }
            } else {
                indexMapping = null;
            }

            if (in.readInt() != 0) {
                int length = in.readInt();
                dataMap = new HashMap<>(length);

                while(length != 0) {
                    String key = in.readString();
                    String text = in.readString();
                    dataMap.put(key, text);
                    --length;
                }
            } else {
                dataMap = null;
            }

            // The result holds newly built maps, so it shares no map instances with the object
            // that was written.
            return new QuestionMetaData(jsonForm, indexMapping, dataMap);
        }

        @Override
        public final Object[] newArray(int size) {
            return new QuestionMetaData[size];
        }
    }

    /**
     * Android finds this Creator through the public static field named CREATOR. Question also
     * reads nested metadata through it.
     */
    public static final Parcelable.Creator CREATOR = new QuestionMetaDataCreator();
}
