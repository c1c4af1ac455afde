/*
 * Holds a channel member's profile fields and maps them to a ConversationUser, preferring a
 * matched contact's name and number over one built from the member's own country code and phone.
 */
package dark

data class ChannelMember(
    val id: String?,
    val phone: String?,
    val countryCode: String?,
    val profileUrl: String?,
    val lastSeenAt: Long,
    val name: String?,
    val sendBirdId: String?,
) {
    /**
     * Builds a member from its id alone: text fields empty, lastSeenAt 0, and the id reused as
     * sendBirdId.
     */
    internal constructor(id: String) : this(
        id = id,
        phone = "",
        countryCode = "",
        profileUrl = "",
        lastSeenAt = 0,
        name = "",
        sendBirdId = id
    )

    internal fun getConversationsUser(
        contact: ContactDetails?,
        lastSeenAt: Long?,
    ): ConversationUser {
        // A null part concatenates as the text null.
        val contactPhoneNumber = countryCode + phone
        val defaultContactName = contactPhoneNumber
            .then(::removeNullStr)
            .then(::addPlusSymbol)
        return ConversationUser(
                userId = id,
                avatarImage = profileUrl.takeIfNotNull(),
                userName = contact?.name.takeIfNotNull(defaultContactName),
                phoneNumber = contact?.devicePhoneNumber.takeIfNotNull(
                    defaultContactName
                ),
                sendbirdId = sendBirdId,
                lastSeenAt = lastSeenAt ?: 0
            )
    }
}
