/*
 * Wraps any response payload with a success flag and an error list, mapped by Gson; toString
 * labels the instance BaseResponse.
 */
package dark

import com.google.gson.annotations.SerializedName

data class ConversationsApiResponse<DATA>(
    @SerializedName("data")
    val data: DATA,

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("errors")
    val errors: List<ConversationsError>,
) {
    override fun toString(): String = "BaseResponse(data=$data, success=$success, errors=$errors)"
}
