/*
 * Gson success flag; a missing success key leaves it false.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class SuccessResponse {

    @SerializedName("success")
    private boolean success;

    public final boolean isSuccess() {
        return success;
    }
}
