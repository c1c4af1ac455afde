/*
 * Stores one chat member as a Room row and carries it between components as a Parcelable. The
 * composite key of user_id and chat_id lets the same user have one row in each chat.
 */
package dark

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A member of a chat channel as stored in the chat_user table.
 */
@Keep
@Entity(tableName = "chat_user", primaryKeys = ["user_id", "chat_id"])
data class ConversationUser(
    @ColumnInfo(name = "user_id")
    var userId: String? = "",
    @ColumnInfo(name = "chat_id")
    var chatId: String? = "",
    var channel: String? = "",
    var sendbirdId: String? = "",
    var avatarImage: String? = "",
    var userName: String? = "",
    var phoneNumber: String? = "",
    var lastSeenAt: Long = 0L
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or moving a
     * property means changing both. readString may return null, which the nullable properties
     * accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    )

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

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConversationUser> {
            // Rebuilds a member through the Parcel constructor above.
            override fun createFromParcel(parcel: Parcel): ConversationUser = ConversationUser(parcel)

            override fun newArray(size: Int): Array<ConversationUser?> = arrayOfNulls(size)
        }
    }
}
