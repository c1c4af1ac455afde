/*
 * A channel member that Gson reads from JSON and Android can pass between components as a
 * Parcelable. The parcel constructor reads fields in exactly the order writeToParcel writes them,
 * and CREATOR calls that constructor.
 */
package dark

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChannelMemberDto(
    @SerializedName("id") val id: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("sendbird_id") val sendbirdId: String,
    @SerializedName("image_url") val profileUrl: String,
    @SerializedName("last_read") val lastSeenAt: Long = 0L
) : Parcelable {

    /**
     * Each read must match the order of writeToParcel. A null id, phone or sendbirdId throws,
     * while countryCode and profileUrl fall back to empty strings.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        phone = parcel.readString()!!,
        countryCode = parcel.readString() ?: "",
        sendbirdId = parcel.readString()!!,
        profileUrl = parcel.readString() ?: "",
        lastSeenAt = parcel.readLong()
    )

    /**
     * Builds a member from one value, used as both id and sendbirdId, with every other field empty
     * or 0.
     */
    constructor(value: String) : this(
        id = value,
        phone = "",
        countryCode = "",
        sendbirdId = value,
        profileUrl = "",
        lastSeenAt = 0L
    )

    /**
     * Changing this order requires the same change in the parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(phone)
        dest.writeString(countryCode)
        dest.writeString(sendbirdId)
        dest.writeString(profileUrl)
        dest.writeLong(lastSeenAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelMemberDto> = object : Parcelable.Creator<ChannelMemberDto> {
            override fun createFromParcel(parcel: Parcel): ChannelMemberDto {
                return ChannelMemberDto(parcel)
            }

            override fun newArray(size: Int): Array<ChannelMemberDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
