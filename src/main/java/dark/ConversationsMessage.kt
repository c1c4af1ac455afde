/*
 * Chat message record that Room can store, keyed by messageId, and that can travel in an Android
 * Parcel. The companion object turns epoch-millisecond timestamps into display strings in the
 * device's default time zone and locale. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so adding or moving a field means changing both together. equals,
 * hashCode and toString are written out by hand over the ten constructor properties, so a new
 * property must be added to each of them too.
 */
package dark

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.PrimaryKey
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * readReceipt starts as PENDING. messageData and customType are the only nullable strings besides
 * the sender, and they default to empty rather than null.
 */
@Keep
data class ConversationsMessage(
    @PrimaryKey
    var messageId: String = "",
    var messageText: String = "",
    var messageSender: ConversationUser? = null,
    var createdTimestamp: Long = 0L,
    var createdDate: String = "",
    var createdTime: String = "",
    var chatId: String = "",
    var readReceipt: Int = ChatConstants.MessageStatus.PENDING.value,
    var messageData : String? = "",
    var customType: String? = ""
) : SelectableItem(), Parcelable {
    /**
     * Null strings read back as "" for the non-null properties, while messageData and customType
     * keep a null as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readParcelable(ConversationUser::class.java.classLoader),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order here is the read order the parcel constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(messageText)
        parcel.writeParcelable(messageSender, flags)
        parcel.writeLong(createdTimestamp)
        parcel.writeString(createdDate)
        parcel.writeString(createdTime)
        parcel.writeString(chatId)
        parcel.writeInt(readReceipt)
        parcel.writeString(messageData)
        parcel.writeString(customType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exact class comparison means an instance of a subclass never equals an instance of this
     * class. Only the ten constructor properties are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ConversationsMessage

        if (messageId != other.messageId) return false
        if (messageText != other.messageText) return false
        if (messageSender != other.messageSender) return false
        if (createdTimestamp != other.createdTimestamp) return false
        if (createdDate != other.createdDate) return false
        if (createdTime != other.createdTime) return false
        if (chatId != other.chatId) return false
        if (readReceipt != other.readReceipt) return false
        if (messageData != other.messageData) return false
        if (customType != other.customType) return false
        return true
    }

    /**
     * Each field is folded in with the usual multiplier of 31, and null fields contribute 0. This
     * keeps hashCode consistent with equals over the same ten properties.
     */
    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + messageText.hashCode()
        result = 31 * result + (messageSender?.hashCode() ?: 0)
        result = 31 * result + createdTimestamp.hashCode()
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + chatId.hashCode()
        result = 31 * result + readReceipt.hashCode()
        result = 31 * result + (messageData?.hashCode() ?: 0)
        result = 31 * result + (customType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConversationsMessage(messageId=$messageId, messageText=$messageText, messageSender=$messageSender, createdTimestamp=$createdTimestamp, createdDate=$createdDate, createdTime=$createdTime, chatId=$chatId, readReceipt=$readReceipt, messageData=$messageData, customType=$customType)"
    }

    companion object {
        @JvmStatic
        private fun getDate(timeStamp: Long, pattern: String): String {
            val fmt = DateTimeFormatter.ofPattern(pattern)
            return ZonedDateTime.ofInstant(Instant.ofEpochMilli(timeStamp), ZoneId.systemDefault())
                .format(fmt)
        }

        @JvmStatic
        fun getDate(timeStamp: Long): String {
            val fmt = DateTimeFormatter.ofPattern("dd MMM")
            return ZonedDateTime.ofInstant(Instant.ofEpochMilli(timeStamp), ZoneId.systemDefault())
                .format(fmt)
        }

        @JvmStatic
        fun getLastMessageDateTime(timeStamp: Long): String {
            val fmt = DateTimeFormatter.ofPattern("dd/MM/yy")
            val messageDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timeStamp), ZoneId.systemDefault())
                .format(fmt)
            val currentDate = ZonedDateTime.ofInstant(Instant.now(), ZoneId.systemDefault())
                .format(fmt)
            return if (messageDate == currentDate) {
                getTime(timeStamp)
            } else {
                messageDate
            }
        }

        @JvmStatic
        fun isSameDay(messageTimeStamp: Long, currentTimeStamp: Long): Boolean {
            return getDate(
                messageTimeStamp,
                "dd/MM/yyyy"
            ) == getDate(
                currentTimeStamp,
                "dd/MM/yyyy"
            )
        }

        @JvmStatic
        fun getTime(timeStamp: Long): String {
            // Uses a 12-hour clock with an AM/PM marker, so 13:05 gives "01:05 PM" in an English
            // locale.
            val fmt = DateTimeFormatter.ofPattern("hh:mm a")
            return ZonedDateTime.ofInstant(Instant.ofEpochMilli(timeStamp), ZoneId.systemDefault())
                .format(fmt)
        }

        /**
         * Lets the Android framework rebuild messages from a Parcel. newArray returns an array of
         * nulls of the requested size.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConversationsMessage> {
            override fun createFromParcel(parcel: Parcel): ConversationsMessage {
                return ConversationsMessage(parcel)
            }

            override fun newArray(size: Int): Array<ConversationsMessage?> {
                return arrayOfNulls(size)
            }
        }

    }
}
