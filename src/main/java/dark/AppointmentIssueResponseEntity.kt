package dark

import com.google.gson.annotations.SerializedName

/** The issues that a service unit takes appointments for, under "data". */
data class AppointmentIssueResponseEntity(
    @SerializedName("data") val issues: List<IssueEntity>
) {
    data class IssueEntity(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?
    )
}
