/*
 * Error list read from JSON; getFirstError needs a non-empty list or it throws.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorResponse6 {

    @SerializedName("errors")
    public List<String> errors;

    public String getFirstError() {
        return errors.get(0);
    }
}
