/*
 * Declares the events the chat and messaging code reports to analytics, each passed as plain
 * strings, counts, flags or a ChatType. Every method returns Unit, so callers get no result back.
 */
package dark

/**
 * Most identifiers and error texts are nullable, so implementations must accept null wherever the
 * type allows it.
 */
interface AnalyticsEventSender {

    fun sendNewChatCreatedEvent(channelId: String, countMembers: Int, creator: String, userSid: String, chatType: ChatType, serverErrorMessage: String)

    fun sendChannelCreationEvent(channelId: String, response: String, exception: String)

    fun sendChatFailedEvent(exceptionMessage: String)

    /**
     * Callers may leave out expiresIn and get an empty string. Kotlin does not let overriding
     * implementations declare their own default, so this default holds for all of them.
     */
    fun sendChatErrorTrackingEvent(orderType: String?, displayText: String?, status: String?, expiresIn: String? = "")

    fun sendMessageRetriedEvent(driverUuid: String, exception: String, customer: String?, attempts: String)

    fun sendMessageRetrySuccessEvent(customer: String, driverUuid: String, customerName: String?, exception: String?)

    fun sendMessageFailedEvent(driverUuid: String?, customer: String?, customerName: String?, exceptionMessage: String?)

    fun sendMessageSentEvent(driverUuid: String?, customerId: String?, bookingCode: String?)

    fun sendConnectEvent(chatType: ChatType, orderId: String?)

    fun sendConsumerApiFailEvent(url: String?, exceptionMessage: String?)

    fun sendConsumerApiSuccessEvent(url: String?, exceptionMessage: String?)

    fun sendChannelIdEmptyEvent(orderId: String?, orderType: String?)

    /**
     * Each map in appUserList is one member's string fields; the list itself may be null.
     */
    fun sendMemberMetaDataEvent(orderId: String?, driverId: String?, appUserList: List<Map<String, String>>?)

    fun sendBabbleC2CEnabledEvent(userId: String, isBabbleC2CEnabled: Boolean)

    fun sendChatProfilePeopleProperties(driverName: String, driverUuid: String)
}
