/*
 * Serializable Gson model of one custom form field option, read-only through getters; the JSON id
 * and value keys map to optionId and optionValue.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomFieldOption implements Serializable {
    @SerializedName("value")
    private String optionValue;

    @SerializedName("id")
    private String optionId;

    public String getOptionId() {
        return optionId;
    }

    public String getOptionValue() {
        return optionValue;
    }
}
