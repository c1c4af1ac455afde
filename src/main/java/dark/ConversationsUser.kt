/*
 * Holds a chat participant's ids, display data and last-seen time as a Parcelable, so it can
 * travel through Android bundles and intents. The parcel constructor reads the fields in exactly
 * the order writeToParcel writes them: seven strings, then one long.
 */
package dark

import android.os.Parcel
import android.os.Parcelable

data class ConversationsUser (
    var userId: String = "",
    var chatId: String ="",
    var channel: String = "",
    var sendbirdId: String = "",
    var avatarImage: String = "",
    var userName: String = "",
    var phoneNumber: String = "",
    var lastSeenAt : Long = 0L) : Parcelable {

    /**
     * Each read uses !!, so a parcel holding a null string throws; writeToParcel writes only the
     * non-null properties, so that does not happen on a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    )

    /**
     * Only the id, name, photo and phone are passed; chatId, channel, sendbirdId and lastSeenAt
     * are not carried over.
     */
    fun toContactDetailsForList(): ContactDetails {
        return ContactDetails(
            profileId = userId,
            name = userName,
            photoUri = avatarImage,
            devicePhoneNumber = phoneNumber
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(chatId)
        parcel.writeString(channel)
        parcel.writeString(sendbirdId)
        parcel.writeString(avatarImage)
        parcel.writeString(userName)
        parcel.writeString(phoneNumber)
        parcel.writeLong(lastSeenAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationsUser> = object : Parcelable.Creator<ConversationsUser> {
            override fun createFromParcel(parcel: Parcel): ConversationsUser {
                return ConversationsUser(parcel)
            }

            override fun newArray(size: Int): Array<ConversationsUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
