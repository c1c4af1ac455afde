package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the documents status endpoint: the success flag and the errors of the request.
 */
public final class DocumentStatusResponse {
   @SerializedName("success")
   private boolean success;
   @SerializedName("errors")
   private List<ApiError> errors;
}
