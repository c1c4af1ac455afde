/*
 * Holds one chat dialog's details and lets Android pass it between components as a Parcelable. The
 * secondary constructor and writeToParcel must handle the twelve fields in the same order and
 * types, and CREATOR routes unparcelling through that constructor. equals and hashCode are written
 * by hand. Both skip clientType, and equals matches users by userId and userName rather than by
 * list position.
 */
package dark

import android.os.Parcel
import android.os.Parcelable

data class ConversationsChatDialog(var dialogId: String = "", var usersList: List<ConversationUser> = ArrayList(),
                                   var chatDialogName: String = "", var dialogLastMessage: ConversationsMessage? = null,
                                   var dialogUnreadCount: Int = 0, var dialogImage: String = "", var dialogCreatedBy: String = "",
                                   var dialogType: String = "", var dialogChatUrl: String = "", var readOnly: Boolean = false,
                                   var clientType: String = "sendbird", var dialogCreatedAt: Long = 0) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them. A null string comes back as "",
     * a missing user list as an empty list, and readOnly is rebuilt from the 1/0 int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.createTypedArrayList(ConversationUser.CREATOR) ?: ArrayList(),
            parcel.readString() ?: "",
            parcel.readParcelable(ConversationsMessage::class.java.classLoader),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt() == 1,
            parcel.readString() ?: "",
            parcel.readLong()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ConversationsChatDialog
        if (dialogId != other.dialogId) return false
        if (chatDialogName != other.chatDialogName) return false
        if (dialogLastMessage != other.dialogLastMessage) return false
        if (dialogUnreadCount != other.dialogUnreadCount) return false
        if (dialogImage != other.dialogImage) return false
        if (dialogChatUrl != other.dialogChatUrl) return false
        if (dialogCreatedBy != other.dialogCreatedBy) return false
        if (dialogType != other.dialogType) return false
        if (dialogCreatedAt != other.dialogCreatedAt) return false
        if (readOnly != other.readOnly) return false
        // The size check is needed because areUserListsSame only looks at ids and names, not
        // counts. Without it, A=[(1,"a"),(1,"a")] and B=[(1,"a")] would count as equal.
        if (usersList.size != other.usersList.size) return false
        if (!areUserListsSame(usersList, other.usersList)) return false
        return true
    }

    //Function to check whether user list is same or not
    private fun areUserListsSame(usersListA: List<ConversationUser>, usersListB: List<ConversationUser>): Boolean {
        // Joins both lists so each userId collects its names from both sides. A group with one
        // name, or whose first two names differ, marks a difference. E.g. A=[(1,"Ann")] and
        // B=[(1,"Ann")] give {1:["Ann","Ann"]}, which is filtered out, so the result is true.
        // B=[(2,"Bob")] leaves two one-name groups, giving false. Only the first two names of a
        // group are compared.
        val list = usersListA + usersListB

        //Map <userId , userNames>
        val differMap = list.groupBy { it.userId }.mapValues { it.value.map { it.userName } }
                .filter { it.value.size == 1 || it.value[0] != it.value[1] }
        return differMap.isEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dialogId)
        parcel.writeTypedList(usersList)
        parcel.writeString(chatDialogName)
        parcel.writeParcelable(dialogLastMessage, 0)
        parcel.writeInt(dialogUnreadCount)
        parcel.writeString(dialogImage)
        parcel.writeString(dialogCreatedBy)
        parcel.writeString(dialogType)
        parcel.writeString(dialogChatUrl)
        parcel.writeInt(if (readOnly) 1 else 0)
        parcel.writeString(clientType)
        parcel.writeLong(dialogCreatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        var result = dialogId.hashCode()
        // Only the list size goes into the hash, consistent with equals ignoring user order.
        // clientType is left out here just as in equals.
        result = 31 * result + usersList.size
        result = 31 * result + chatDialogName.hashCode()
        result = 31 * result + (dialogLastMessage?.hashCode() ?: 0)
        result = 31 * result + dialogUnreadCount
        result = 31 * result + dialogImage.hashCode()
        result = 31 * result + dialogCreatedBy.hashCode()
        result = 31 * result + dialogType.hashCode()
        result = 31 * result + dialogChatUrl.hashCode()
        result = 31 * result + (if (readOnly) 1 else 0)
        result = 31 * result + dialogCreatedAt.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConversationsChatDialog> {
            override fun createFromParcel(parcel: Parcel): ConversationsChatDialog {
                return ConversationsChatDialog(parcel)
            }

            override fun newArray(size: Int): Array<ConversationsChatDialog?> {
                return arrayOfNulls(size)
            }
        }
    }
}
