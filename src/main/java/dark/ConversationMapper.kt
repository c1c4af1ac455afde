/*
 * Fills in the display fields of a message's sender or of a user from the first contact whose
 * profileId equals that user's id, falling back to a phone string when no contact matches.
 */
package dark

class ConversationMapper {

    /**
     * Joins countryCode and phone, then passes the result through removeNullStr and then
     * addPlusSymbol.
     */
    private fun getPhoneNumber(sender: UserResponse) =
        "${sender.countryCode}${sender.phone}".let(::removeNullStr).let(::addPlusSymbol)

    internal fun map(message: ChatMessageResponse, contacts: List<ContactDetails>): ChatMessageResponse =
        with(contacts.firstOrNull { it.profileId == message.sender?.id }) {
            // Inside with, this is the matched contact or null; when the sender is null, no copy
            // is made.
            val newSender = message.sender?.let { sender ->
                sender.copy(
                    name = this?.name ?: getPhoneNumber(sender = sender),
                    devicePhoneNumber = this?.devicePhoneNumber ?: getPhoneNumber(sender),
                    imageUrl = sender.imageUrl ?: ""
                )
            }
            // newSender is null only when the sender was null, so the message keeps its null
            // sender.
            message.copy(
                sender = newSender ?: message.sender
            )
        }

    internal fun map(user: UserResponse, contacts: List<ContactDetails>): UserResponse =
        with(contacts.firstOrNull { it.profileId == user.id }) {
            // This overload computes the phone string once and uses it for both name and
            // devicePhoneNumber.
            val phoneNumber = getPhoneNumber(sender = user)
            user.copy(
                name = this?.name ?: phoneNumber,
                devicePhoneNumber = this?.devicePhoneNumber ?: phoneNumber,
                imageUrl = user.imageUrl ?: ""
            )
        }
}
