/*
 * Lists the form field kinds, and through Gson's SerializedName the JSON string each kind is read
 * from and written as.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public enum FieldType {
    @SerializedName("text")
    TEXT,
    @SerializedName("checkbox")
    CHECKBOX,
    @SerializedName("checkboxes")
    CHECKBOXES,
    @SerializedName("radio")
    RADIO,
    @SerializedName("date")
    DATE,
    @SerializedName("number")
    NUMBER,
    @SerializedName("password")
    PASSWORD,
    /**
     * The JSON string need not match the constant name: "textarea" maps to TEXT_AREA, "phone" to
     * PHONE_NUMBER and "large_image" to CUSTOM_SIZED_IMAGE.
     */
    @SerializedName("textarea")
    TEXT_AREA,
    @SerializedName("hidden")
    HIDDEN,
    @SerializedName("phone")
    PHONE_NUMBER,
    @SerializedName("image")
    IMAGE,
    @SerializedName("dropdown")
    DROPDOWN,
    @SerializedName("switch")
    SWITCH,
    @SerializedName("large_image")
    CUSTOM_SIZED_IMAGE
}
