/*
 * Gson-mapped option with an id, display text and value, all boxed so absent JSON keys stay null.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class SelectOption {

    @SerializedName("id")
    public Integer id;

    @SerializedName("text")
    public String text;

    @SerializedName("value")
    public Integer value;

}
