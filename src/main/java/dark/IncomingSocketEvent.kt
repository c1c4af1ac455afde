/*
 * Models events arriving over a chat socket as a sealed family, so consumers can match every kind
 * exhaustively with when. Each subclass pairs a typed payload with a fixed event_type string taken
 * from a ChatEvent instance. The base class adds an event_ts timestamp shared by all kinds.
 */
package dark

import com.google.gson.annotations.SerializedName
import kotlin.Unit

/**
 * Every subclass calls this constructor with no arguments, so an event built in Kotlin is stamped
 * with the local clock at the moment of construction.
 */
sealed class IncomingSocketEvent<DATA>(
    @SerializedName("event_ts")
    val eventTimeStamp: Long = System.currentTimeMillis()
){
    abstract val eventType : String
    abstract val data : DATA

    data class MessageReceived(
        override val data : ChatMessageResponse
    ) : IncomingSocketEvent<ChatMessageResponse>(){
        /**
         * eventType is a body property rather than a constructor parameter, so it is left out of
         * the data class's equals, hashCode, toString and copy, and two events compare by payload
         * alone.
         */
        @SerializedName("event_type")
        override val eventType: String = ChatEvent.Message.INSTANCE.eventType
    }
    /**
     * Authentication outcomes carry no payload, so data is typed as Unit.
     */
    data class AuthFail(
        override val data: Unit
    ): IncomingSocketEvent<Unit>(){
        @SerializedName("event_type")
        override val eventType: String = ChatEvent.AuthenticationFailed.INSTANCE.eventType
    }

    data class AuthSuccess(
        override val data: Unit
    ): IncomingSocketEvent<Unit>(){
        @SerializedName("event_type")
        override val eventType: String = ChatEvent.AuthenticationSuccess.INSTANCE.eventType
    }

    data class ReadReceiptUpdated(
        override val data : ReadReceiptUpdateResponse
    ) : IncomingSocketEvent<ReadReceiptUpdateResponse>(){
        @SerializedName("event_type")
        override val eventType: String = ChatEvent.ReadReceipt.INSTANCE.eventType
    }

    data class UserJoinedChannel(
        override val data : ChannelMembershipResponse
    ) : IncomingSocketEvent<ChannelMembershipResponse>(){
        @SerializedName("event_type")
        override val eventType: String = ChatEvent.UserJoined.INSTANCE.eventType
    }

    data class UserLeftChannel(
        override val data : ChannelMembershipResponse
    ) : IncomingSocketEvent<ChannelMembershipResponse>(){
        @SerializedName("event_type")
        override val eventType: String = ChatEvent.UserLeft.INSTANCE.eventType
    }

    data class TypingStarted(
        override val data: TypingStatus
    ): IncomingSocketEvent<TypingStatus>(){
        @SerializedName("event_type")
        override val eventType: String = ChatEvent.TypingStarted.INSTANCE.eventType
    }

    data class TypingEnded(
        override val data: TypingStatus
    ): IncomingSocketEvent<TypingStatus>(){
        @SerializedName("event_type")
        override val eventType: String = ChatEvent.TypingEnded.INSTANCE.eventType
    }

    /**
     * This event takes its tag from ChatEvent.ReadOnlyChannel, so its event_type string is the
     * read-only channel's one.
     */
    data class ChannelStateUpdated(
        override val data : ChannelStateUpdatedResponse
    ) : IncomingSocketEvent<ChannelStateUpdatedResponse>(){
        @SerializedName("event_type")
        override val eventType: String = ChatEvent.ReadOnlyChannel.INSTANCE.eventType
    }
}
