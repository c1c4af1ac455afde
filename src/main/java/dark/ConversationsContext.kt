/*
 * Parcelable pairing a chat dialog with the current user's id so that both can be passed through
 * an Android Parcel.
 */
package dark

import android.os.Parcel
import android.os.Parcelable

data class ConversationsContext (
    val channel: ConversationsChatDialog,
    val ownUserId: String,
) : Parcelable {
    /**
     * This reads the fields in the same order that writeToParcel writes them, and the !! operators
     * throw if either value comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ConversationsChatDialog::class.java.classLoader)!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(channel, flags)
        parcel.writeString(ownUserId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversationsContext> {
        override fun createFromParcel(parcel: Parcel): ConversationsContext {
            return ConversationsContext(parcel)
        }

        override fun newArray(size: Int): Array<ConversationsContext?> {
            return arrayOfNulls(size)
        }
    }
}
