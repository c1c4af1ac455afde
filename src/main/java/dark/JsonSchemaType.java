package dark;

import com.google.gson.annotations.SerializedName;

/** The "type" of a JSON-schema node in the registration forms. */
public enum JsonSchemaType {
    @SerializedName("object") OBJECT,
    @SerializedName("array") ARRAY,
    @SerializedName("string") STRING,
    @SerializedName("number") NUMBER,
    @SerializedName("integer") INTEGER,
    @SerializedName("boolean") BOOLEAN,
    @SerializedName("null") NULL
}
