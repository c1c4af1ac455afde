/*
 * Describes how a vehicle submission form is sent, as a Parcelable value. NewSubmissionMode
 * carries only a String map of form data, while ResubmissionMode also carries a submission id.
 * Subclasses reach the private base constructor through the marker constructor. Each mode writes
 * its map as a count followed by key/value strings, and its Creator reads them back in that exact
 * order, so both sides must change together.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

abstract class SubmissionMode implements Parcelable {
    /**
     * Reached only through the marker constructor below.
     */
    private SubmissionMode() {
    }

    /**
     * Subclasses pass null; the marker only gives this signature a shape distinct from the private
     * one.
     */
    public SubmissionMode(DefaultConstructorMarker marker) {
        this();
    }

    public static final class NewSubmissionMode extends SubmissionMode {
        private final HashMap<String, String> formSubmissionData;

        public final HashMap<String, String> getFormSubmissionData() {
            return this.formSubmissionData;
        }

        /**
         * Stores the map reference as given, so later changes to the caller's map show up in
         * equals, hashCode and the parcel.
         */
        public NewSubmissionMode(HashMap<String, String> map) {
            super((DefaultConstructorMarker) null);
            this.formSubmissionData = map;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NewSubmissionMode) {
                    NewSubmissionMode mode = (NewSubmissionMode) other;
                    if (Intrinsics.areEqual(formSubmissionData, mode.formSubmissionData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns the map's hash, or 0 when the map is null.
            HashMap<String, String> data = formSubmissionData;
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "NewSubmissionMode(formSubmissionData=" + formSubmissionData + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flag) {
            parcel.writeInt(formSubmissionData.size());
            for (Map.Entry<String, String> element : formSubmissionData.entrySet()) {
                parcel.writeString(element.getKey());
                parcel.writeString(element.getValue());
            }
        }


        /**
         * Rebuilds the layout written by writeToParcel, presizing the map to the count. A count of
         * 0 gives an empty map. Wire order does not affect equality, since a fresh HashMap is
         * built.
         */
        public static final class NewSubmissionModeCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                int size = parcel.readInt();
                int i = size;
                HashMap<String, String> hashMap = new HashMap<>(size);

                // Counting i down consumes exactly size key/value pairs and nothing beyond them.
                while (i != 0) {
                    String key = parcel.readString();
                    String value = parcel.readString();
                    hashMap.put(key, value);
                    --i;
                }

                return new SubmissionMode.NewSubmissionMode(hashMap);
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns a typed array so Parcel can hold arrays of this mode.
                return (Object[]) (new SubmissionMode.NewSubmissionMode[size]);
            }

        }

        
        /**
         * Android's Parcel machinery looks up this public static field named CREATOR to unparcel
         * the class.
         */
        public static final Parcelable.Creator CREATOR = new NewSubmissionModeCreator();
    }

    /**
     * Same map as NewSubmissionMode plus an id; the id is written after all pairs, so the Creator
     * must read it last.
     */
    public static final class ResubmissionMode extends SubmissionMode {
        private final HashMap<String, String> formSubmissionData;
        private final String submissionId;

        public final HashMap<String, String> getFormSubmissionData() {
            return this.formSubmissionData;
        }

        public final String getSubmissionId() {
            return this.submissionId;
        }

        public ResubmissionMode(HashMap<String, String> map, String str) {
            super((DefaultConstructorMarker) null);
            this.formSubmissionData = map;
            this.submissionId = str;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ResubmissionMode) {
                    ResubmissionMode mode = (ResubmissionMode) other;
                    if (Intrinsics.areEqual(formSubmissionData, mode.formSubmissionData)
                            && Intrinsics.areEqual(submissionId, mode.submissionId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            HashMap<String, String> data = formSubmissionData;
            // Map hash times 31 plus id hash. Example: an empty map (hash 0) with a null id gives
            // 0.
            int result = (data != null ? data.hashCode() : 0) * 31;
            String id = submissionId;
            return result + (id != null ? id.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ResubmissionMode(formSubmissionData=" + formSubmissionData + ", submissionId=" + submissionId + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flag) {
            parcel.writeInt(formSubmissionData.size());
            for (Map.Entry<String, String> element : formSubmissionData.entrySet()) {
                parcel.writeString(element.getKey());
                parcel.writeString(element.getValue());
            }

            parcel.writeString(this.submissionId);
        }

        public static final Parcelable.Creator CREATOR = new ResubmissionModeCreator();

        public static final class ResubmissionModeCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                int size = parcel.readInt();
                int i = size;
                HashMap<String, String> hashMap = new HashMap<>(size);

                while (i != 0) {
                    String key = parcel.readString();
                    String value = parcel.readString();
                    hashMap.put(key, value);
                    --i;
                }

                // Read after every pair, which matches the write order above.
                String string = parcel.readString();
                return new SubmissionMode.ResubmissionMode(hashMap, string);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) (new SubmissionMode.ResubmissionMode[size]);
            }
        }

       
    }

}
