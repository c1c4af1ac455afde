/*
 * Routes contact, device-contact, notification, conversation and message reads and writes to the
 * DAOs of a single ConversationsDatabase. Most methods forward straight to one DAO call on the
 * caller's thread. Several writes that return nothing are instead launched in GlobalScope on
 * conversationsDbOperations, so the caller gets no completion signal and a read issued right after
 * may not see the change yet. The main write path is insertConversations: each Channel becomes a
 * dialog through createConversationsChatDialog, which looks up members' contact details by phone
 * number, and updateConversationsDatabaseForDialogue then stores the users before the dialog.
 * Deletions that touch a parent row and its children issue separate DAO calls in a fixed order.
 */
package dark

import com.obvaria.conversations.ConversationsRepository
import com.obvaria.conversations.database.ConversationsDatabase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.Pair

/**
 * Holds no state besides the database reference, and each method fetches the DAO it needs from it
 * on every call.
 */
class ConversationsLocalStore(private val conversationsDatabase: ConversationsDatabase) {

    fun insertContacts(contactData: List<ContactData>) = conversationsDatabase.contactsDao().insertContacts(contactData)

    /**
     * The DAO receives a mutable copy of the pattern list, and with the default argument it
     * receives an empty list.
     */
    fun getContactDetailsToDisplayInList(
            filterPattern: List<String> = listOf()
    ) = conversationsDatabase.contactsDao().getContactDetailsToDisplayInList(filterPattern.toMutableList())

    fun getGojekContactsCount() = conversationsDatabase.contactsDao().getGojekContactsCount()

    fun getContactDetailsToDisplayInListForGivenPhoneNumbers(phoneNumbers: List<String>)
            = conversationsDatabase.contactsDao().getContactDetailsToDisplayInListForGivenPhoneNumbers(phoneNumbers)

    fun getContactDetailsToDisplayInListForGivenProfileIds(profileIds: List<String>)
            = conversationsDatabase.contactsDao().getContactDetailsToDisplayInListForGivenProfileIds(profileIds)

    /**
     * Deletes the stored device contacts whose numbers are absent from phoneNumbersList, along
     * with contact rows sharing those numbers, and returns only how many device-contact rows were
     * removed.
     */
    fun removeDeletedDeviceContacts(phoneNumbersList: List<String>): Int {
        val contactsPhoneNumbersFromDatabase = conversationsDatabase.deviceContactsDao().getAllDeviceContactPhoneNumbers()
        var deletedContactsCount = 0
        // minus drops every stored number that appears in the current list, and distinct drops
        // repeats, so each stale number is sent once. For example, stored [a, b, c, c] minus
        // current [b] gives [a, c]. The stale numbers are then deleted in the groups produced by
        // batch(500).
        contactsPhoneNumbersFromDatabase.minus(phoneNumbersList).distinct().asSequence().batch(500).forEach {
            conversationsDatabase.contactsDao().deleteContactsByPhoneNumbers(it)
            // Only the device-contacts delete count is added to the total, and the contacts-table
            // deletion result is discarded.
            deletedContactsCount += conversationsDatabase.deviceContactsDao().deleteDeviceContactsByPhoneNumbers(it)
        }

        return deletedContactsCount
    }

    fun getContactNameFromProfileId(profileId: String) = conversationsDatabase.contactsDao().getContactNameFromProfileId(profileId)

    fun getContactForProfileId(profileId: String) = conversationsDatabase.contactsDao().getContactDetailsForProfileId(profileId)

    fun getDeviceContactsCount() = conversationsDatabase.deviceContactsDao().getDeviceContactsCount()

    fun getAllDeviceContacts(): List<DeviceContact> = conversationsDatabase.deviceContactsDao().getAllContacts()

    fun getDeviceContactsNotPresentInContact() = conversationsDatabase.deviceContactsDao().getDeviceContactsNotPresentInContact()

    fun insertDeviceContacts(contacts: List<DeviceContact>) = conversationsDatabase.deviceContactsDao()
            .insertContacts(contacts)

    fun getNotificationGroup(channelId: Int): ChatNotificationGroupWithMessages?
            = conversationsDatabase.chatNotificationDao().getNotificationsForChannel(channelId)

    fun insertNotificationMessage(message: ChatNotificationMessage) = conversationsDatabase.chatNotificationDao()
            .insertNotificationMessage(message)

    fun insertNotificationGroup(group: ChatNotificationGroup) = conversationsDatabase.chatNotificationDao()
            .insertNotificationGroup(group)

    fun getAllNotifications(profileId: String)
            = conversationsDatabase.chatNotificationDao().getAllNotifications(profileId)

    fun getAllNotificationsForGroupBookings(profileId: String)
            = conversationsDatabase.chatNotificationDao().getAllNotificationsGroupBookings(profileId)

    /**
     * Clears the notification messages for the given channels before their groups, using two
     * separate DAO calls.
     */
    fun deleteAllNotifications(channelIds: List<Int>) {
        conversationsDatabase.chatNotificationDao().deleteAllNotificationMessages(channelIds)
        conversationsDatabase.chatNotificationDao().deleteAllNotificationGroups(channelIds)
    }

    fun deleteNotificationsForChannelFromDB(channelId: Int) {
        conversationsDatabase.chatNotificationDao().deleteNotificationMessagesForChat(channelId)
        conversationsDatabase.chatNotificationDao().deleteNotificationForChat(channelId)
    }

    fun getConversationsLiveData(profileId: String)
            = conversationsDatabase.conversationsChatDao().getAllChatsLiveData(profileId)

    fun getConversations(profileId: String)
            = conversationsDatabase.conversationsChatDao().getAllChats(profileId)

    fun insertConversation(conversation: ConversationsChatDialog)
            = conversationsDatabase.conversationsChatDao().insertConversation(conversation)

    /**
     * Returns immediately, and the whole list is converted and stored later in one background
     * coroutine.
     */
    fun insertConversations(
            channels: List<Channel>,
            userId: String,
            channelType: String,
            clientType : ChatType
    ) {
        // Channels are processed one after another inside a single coroutine, so each dialog and
        // its users are written before the next channel starts.
        GlobalScope.launch(conversationsDbOperations) {
            channels.forEach { conversation ->
                val conversationsChatDialog = createConversationsChatDialog(conversation, userId, channelType)
                // Every stored dialog is tagged with the client type it was loaded for
                updateConversationsDatabaseForDialogue(conversationsChatDialog.copy(clientType = clientType.type))
            }
        }
    }


    /**
     * withContext moves the work onto conversationsDbOperations whatever dispatcher the caller is
     * on, and the function returns only after the dialog row is inserted.
     */
    suspend fun updateConversationsDatabaseForDialogue(conversationsChatDialog: ConversationsChatDialog) {
        withContext(conversationsDbOperations) {
            // For group dialogs the previously stored users are deleted first, so members who have
            // left the group do not remain once the fresh user list is inserted.
            if (conversationsChatDialog.dialogType == "group") deleteUsersForConversation(conversationsChatDialog.dialogId)
            // Each user is stamped with the dialog's chat url as its channel before insertion,
            // which links the user rows to the dialog row written next.
            conversationsChatDialog.usersList.forEach { it.channel = conversationsChatDialog.dialogChatUrl }
            insertConversationUser(conversationsChatDialog.usersList)
            insertConversation(getUpdatedConversationDialog(conversationsChatDialog))
        }
    }

    // D2C dialogs use their chat url as dialog id
    internal fun getUpdatedConversationDialog(conversationsChatDialog: ConversationsChatDialog): ConversationsChatDialog {
        // Mutates the given dialog in place as well as returning it. The !! throws if the
        // repository instance has not been set.
        if (conversationsChatDialog.dialogType == ConversationsRepository.instance!!.d2cConfig.type)
            conversationsChatDialog.dialogId = conversationsChatDialog.dialogChatUrl
        return conversationsChatDialog
    }

    suspend fun createConversationsChatDialog(
            conversation: Channel,
            userId: String,
            channelType: String
    ): ConversationsChatDialog {
        // Each user's chatId is set to the channel id, which is distinct from the chat url
        // assigned later as the user's channel.
        val conversationUsers = getUsersList(conversation)
        conversationUsers.forEach { it.chatId = conversation.id}
        return ConversationDialogFactory.getConversationsChatDialog(conversation, conversationUsers, userId, channelType)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun getUsersList(conversation: Channel) : List<ConversationUser> =
            conversation.members?.let { getUsersList(it) } ?: listOf()

    /**
     * Looks up contact details for all member phone numbers in one query and then pairs them with
     * members in memory.
     */
    fun getUsersList(members: List<ChannelMemberDto>): List<ConversationUser> {
        val phoneNumberList = members.map { it.phone }
        val contactDetailsList = getContactDetailsToDisplayInListForGivenPhoneNumbers(phoneNumberList)
        return members.map { member ->
            val contactDetails = contactDetailsList?.find { it.profileId == member.id }
            ConversationUsers.getConversationsUser(member, contactDetails)
        }
    }

    /**
     * Deletes the conversation row first and then its users, in two calls with no transaction.
     */
    fun deleteConversation(conversationId: String) {
        conversationsDatabase.conversationsChatDao().deleteConversation(conversationId)
        conversationsDatabase.conversationsChatDao().deleteUsersForConversation(conversationId)
    }

    /**
     * Same order as deleteConversation, applied to a list of ids in bulk.
     */
    fun deleteConversations(channelIds: List<String>) {
        conversationsDatabase.conversationsChatDao().deleteConversations(channelIds)
        conversationsDatabase.conversationsChatDao().deleteUsersForConversations(channelIds)
    }

    fun removeUserFromConversation(channelId: String, sendbirdId: String) {
        GlobalScope.launch(conversationsDbOperations) {
            conversationsDatabase.conversationsChatDao().deleteUserFromConversation(channelId, sendbirdId)
        }
    }

    fun getConversationChatDialogForGivenId(profileId: String) =
            conversationsDatabase.conversationsChatDao().getChatForGivenId(profileId)

    fun getUnreadCount(profileId: String) = conversationsDatabase.conversationsChatDao().getTotalUnreadCount(profileId)

    fun getUnreadCountForGroupBookings(profileId: String) = conversationsDatabase.conversationsChatDao().getUnreadCount(profileId).getDistinct()

    fun updateUnreadCount(channelUrl: String, unreadCount: Int) {
        GlobalScope.launch(conversationsDbOperations) {
            conversationsDatabase.conversationsChatDao().updateUnreadCount(channelUrl, unreadCount)
        }
    }

    /**
     * Returns the channel and its type for a booking. When no row exists the pair is null with the
     * NoneType value, and a stored null type becomes an empty string.
     */
    fun getChannelUrlForGroupBooking(bookingId: String): Pair<String?, String> {
        val channelUrl = conversationsDatabase.conversationsChatDao().getChannelUrlForGroupBooking(bookingId)
        return if (channelUrl == null)
            Pair(null, ChatType.NoneType.type)
        else
            Pair(channelUrl.channel, channelUrl.type.orEmpty())
    }

    /**
     * suspendCoroutine resumes at once with the query result, so the DAO call runs on the caller's
     * current dispatcher rather than on conversationsDbOperations. A missing value falls back to
     * NoneType.
     */
    suspend fun getChannelClientType(channelUrl: String): String = suspendCoroutine { continuation ->
        continuation.resume(conversationsDatabase.conversationsChatDao().getChannelClientType(channelUrl) ?: ChatType.NoneType.type)
    }

    fun deleteUsersForConversation(conversationId: String)
            = conversationsDatabase.conversationsChatDao().deleteUsersForConversation(conversationId)

    fun insertConversationUser(users: List<ConversationUser>) =
            conversationsDatabase.conversationsChatDao().insertConversationUser(users)

    internal fun insertConversationsMessages(conversationMessages: List<ConversationsMessage>) {
        GlobalScope.launch(conversationsDbOperations) {
            conversationsDatabase.conversationsChatDao().insertConversationsMessages(conversationMessages)
        }
    }

    internal fun getConversationsMessages(channelUrl: String) =
            conversationsDatabase.conversationsChatDao().getConversationsMessages(channelUrl)

    internal fun getConversationsMessageLiveData(channelUrl: String) =
            conversationsDatabase.conversationsChatDao().getConversationsMessagesLiveData(channelUrl)

    /**
     * Records the message id as a new DismissedConversationsMessage row in the background.
     */
    internal fun insertDismissedConversationMessage(messageId: String) {
        GlobalScope.launch(conversationsDbOperations) {
            conversationsDatabase.conversationsChatDao()
                    .insertDismissedConversationMessage(DismissedConversationsMessage(messageId = messageId))
        }
    }

    internal fun insertConversationsMessage(conversationsMessage: ConversationsMessage) {
        GlobalScope.launch(conversationsDbOperations) {
            conversationsDatabase.conversationsChatDao().insertConversationsMessage(conversationsMessage)
        }
    }

    /**
     * Deletes by passing the whole message object, while deleteConversationsMessage below deletes
     * by id alone.
     */
    internal fun deleteConversationsMesssage(conversationsMessage: ConversationsMessage) {
        GlobalScope.launch(conversationsDbOperations) {
            conversationsDatabase.conversationsChatDao().deleteConversationsMessage(conversationsMessage)
        }
    }

    internal fun deleteConversationsMessage(messageId: String) {
        GlobalScope.launch(conversationsDbOperations) {
            conversationsDatabase.conversationsChatDao().deleteConversationsMessage(messageId)
        }
    }

    /**
     * Runs asynchronously, unlike updatePendingReadReceiptToFailed, which blocks the caller until
     * its DAO call finishes.
     */
    internal fun updateReadReceipt(readReceipt: Int, messageId: String) {
        GlobalScope.launch(conversationsDbOperations) {
            conversationsDatabase.conversationsChatDao().updateConversationMessageReadReceipt(readReceipt, messageId)
        }
    }

    internal fun markChannelAsRead(channelUrl: String) {
        GlobalScope.launch(conversationsDbOperations) {
            conversationsDatabase.conversationsChatDao().markChannelAsRead(channelUrl)
        }
    }

    internal fun getConversationsChatDialog(channelUrl: String): ConversationsChatDialog? =
            conversationsDatabase.conversationsChatDao().getConversationsChatDialog(channelUrl)


    internal fun getConversationsUser(channelUrl: String, userId: String): ConversationUser? =
            conversationsDatabase.conversationsChatDao().getConversationsUser(channelUrl, userId)

    /**
     * Returns a mutable copy so callers can edit the list without touching the DAO's result.
     */
    fun getConversationsUsers(channelUrl: String): MutableList<ConversationUser> =
        conversationsDatabase.conversationsChatDao().getConversationsUsers(channelUrl).toMutableList()

    internal fun updatePendingReadReceiptToFailed(readReceipt: Int, failedReceipt: Int, messageId: String) {
        conversationsDatabase.conversationsChatDao().updatePendingReadReceiptToFailed(readReceipt, failedReceipt, messageId)
    }

    internal fun getConversationsMessage(messageId: String) = conversationsDatabase.conversationsChatDao().getConversationsMessage(messageId)

    /**
     * The DAO query receives the pending and failed status values as a list, and the same list is
     * passed to getFirstMessageId below.
     */
    fun getLastSentMessageId(channelUrl: String): String? =
        conversationsDatabase.conversationsChatDao()
            .getLatestSentMessageId(channelUrl, listOf(ChatConstants.MessageStatus.PENDING.value, ChatConstants.MessageStatus.FAILED.value))

    fun getFirstMessageId(channelUrl: String): String? =
        conversationsDatabase.conversationsChatDao()
            .getFirstMessageId(channelUrl, listOf(ChatConstants.MessageStatus.PENDING.value, ChatConstants.MessageStatus.FAILED.value))


    /**
     * Runs in the background and empties the channel, message and user tables, then all
     * notification messages and groups. Contacts and device contacts are not touched by this
     * method.
     */
    fun clearDatabase() {
        GlobalScope.launch(conversationsDbOperations) {
            conversationsDatabase.channelDao().deleteAll()
            conversationsDatabase.messageDao().deleteAll()
            conversationsDatabase.userDao().deleteAll()
            conversationsDatabase.chatNotificationDao().deleteAllNotificationMessages()
            conversationsDatabase.chatNotificationDao().deleteAllGroupNotifications()
        }
    }
}
