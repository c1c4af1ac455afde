/*
 * Gson-mapped feedback entry. Primitive fields default to 0 when the JSON omits them, while the
 * feedback text stays null.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class Feedback {

    @SerializedName("customerId")
    public int customerId;

    @SerializedName("feedbackTime")
    public long feedbackTime;

    @SerializedName("feedback")
    public String feedback;

    @SerializedName("rate")
    public int rate;

}
