/*
 * Gson model for processed OCR data, made of the "doc_type" JSON field and a "properties" map of
 * field names to arbitrary values. Only the map has a getter. docType takes part solely in
 * equality, hashing and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * OcrDataEntity: Ocr processed data
 * properties are a key-value map of the extracted fields
 */
public final class OcrDataEntity {

    @SerializedName(value = "doc_type") private String docType;
    @SerializedName(value = "properties") private HashMap<String, Object> properties;

    public final HashMap<String, Object> getProperties() {
        return this.properties;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OcrDataEntity) {
                OcrDataEntity entity = (OcrDataEntity) other;
                if (Intrinsics.areEqual(this.docType, entity.docType)
                        && Intrinsics.areEqual(this.properties, entity.properties)) {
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
        String type = this.docType;
        int result = type != null ? type.hashCode() : 0;
        HashMap<String, Object> props = this.properties;
        // Combines the two as 31 times the doc type hash plus the map hash. With both fields null
        // the result is 0.
        return (result * 31) + (props != null ? props.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label uses the JSON name doc_type rather than the field name.
        return "OcrDataEntity(doc_type=" + (Object) this.docType + ", properties=" + (Object) this
                .properties + ")";
    }

}
