/*
 * Keeps the local in-app inbox in step with the fetched server inbox and tracks read state.
 * markAllAsRead fetches InboxData on the io scheduler and inserts messages not yet stored. It then
 * updates read status for unread inbox entries and reports the message count on success, or the
 * error text on failure, to analytics. Reads go straight to InboxRepository, and observeUnread
 * yields a single empty list while the persisted inbox is disabled. InboxSyncJob is rescheduled
 * only while the persisted inbox is on.
 */
package dark

import androidx.room.EmptyResultSetException
import com.obvaria.driver.ulysses.comms.inbox.jobScheduler.InboxSyncJob
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class InboxMessagePresenter constructor(
    private val repo: InboxRepository,
    private val inboxSyncJob: InboxSyncJob,
    private val comprehensionUsecase: ComprehensionUsecase,
    private val analytics : InboxAnalytics
) : InboxMessageStore {

    /**
     * When the persisted inbox is disabled nothing is scheduled, whatever the argument. Otherwise
     * true schedules the job with a delay of 0 and false with repo.syncIntervalMinutes.
     */
    override fun setEnabled(enabled: Boolean) {
        if(isEnabled()) {
            if (enabled) {
                inboxSyncJob.schedule(0L)
            } else {
                inboxSyncJob.schedule(repo.syncIntervalMinutes)
            }
        }
    }

    override fun markAllAsRead(): Completable {
        return repo.fetchInbox()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                markAllMessagesRead(it)
                    .andThen(markMessagesRead(it))
                    .doOnComplete {
                        analytics.trackInboxSyncSuccess(it.messages.size)
                    }
            }
            .doOnError {
                analytics.trackInboxSyncFailure(it.message)
            }
    }


    /**
     * Stored messages are compared with the fetched inbox. Campaigns not yet stored become new
     * InAppMessages, and stored messages without a messageId are paired with unread inbox entries.
     * Example: the inbox has unread campaign A, stored with no messageId, and campaign B, not
     * stored. B is built from its payload, A is copied with the inbox messageId, and both are
     * inserted in one call.
     */
    private fun markAllMessagesRead(inboxData: InboxData): Completable {
        return repo.getAllMessages()
            .subscribeOn(Schedulers.io())
            .map {
                newMessagesFrom(inboxData, it) + filterPendingCampaigns(
                    inboxData, it.filter { it.messageId.isNullOrEmpty() }
                )
            }
            .doOnSuccess {
                // An empty result skips the insert call entirely.
                if (it.isNotEmpty()) {
                    addMessages(*it.toTypedArray())
                }
            }
            .ignoreElement()
    }

    /**
     * An inbox entry is left out when its payload campaignId already equals the id of a stored
     * message.
     */
    private fun newMessagesFrom(
        inboxData: InboxData,
        list: List<InAppMessage>
    ): List<InAppMessage> {
        val ids = list.map { it.id }
        return inboxData.messages
            .filterNot { ids.contains(it.body.payload.campaignId) }
            .map {
                InAppMessage.Companion(null).fromPayload(it)
            }
    }

    /**
     * For each unread inbox entry, the first candidate with a matching campaign id is copied with
     * the entry's messageId in place of its own. Read entries and entries with no match add
     * nothing.
     */
    private fun filterPendingCampaigns(
        inboxData: InboxData,
        list: List<InAppMessage>
    ): MutableList<InAppMessage> {
        val result = mutableListOf<InAppMessage>()
        val pending = inboxData.messages.filterNot { it.isRead }
        pending.forEach { pendingMessage ->
            list.find { pendingMessage.body.payload.campaignId == it.id }?.let { match ->
                result.add(match.copy(match.id, pendingMessage.messageId, match.messageType, match.subject, match.createdDate, match.content, match.isRead, match.primaryCtaLabel, match.primaryCtaLink, match.preview))
            }
        }
        return result
    }

    /**
     * Only unread inbox entries are checked, and when there are none no repository query runs.
     * Otherwise the repository returns the subset of ids to update, and an empty subset completes
     * without an update.
     */
    private fun markMessagesRead(inboxData: InboxData): Completable {
        val ids = inboxData.messages
            .filterNot { it.isRead }
            .map { it.messageId }
        return if (ids.isEmpty()) {
            Completable.complete()
        } else {
            repo.getReadMessageIds(ids)
                .flatMapCompletable {
                    if (it.isNotEmpty()) {
                        repo.updateReadStatus(it)
                    } else {
                        Completable.complete()
                    }
                }
        }
    }

    /**
     * A stored message that is still unread is deleted, tracked as read, and the sync job is
     * rescheduled through setEnabled(false); the stream then completes at once. An already-read
     * message instead sends PENDING comprehension for the id. When no message is found, the Maybe
     * is empty and the stream completes without taking either branch.
     */
    override fun markAsRead(messageId: String): Completable {
        return getMessageWithCampaignId(messageId)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                if (!it.isRead) {
                    repo.deleteMessage(messageId)
                    trackMessageRead(it)
                    setEnabled(false)
                    comprehensionUsecase.markAsRead(messageId)
                    return@flatMapCompletable Completable.complete()
                }
                return@flatMapCompletable comprehensionUsecase.send(
                    messageId,
                    ComprehensionState.PENDING
                )
            }
    }

    /**
     * An empty table is turned into an error, so subscribers get EmptyResultSetException instead
     * of an empty list.
     */
    override fun fetchMessages(): Single<List<InAppMessage>> {
        return repo.getAllMessages().doOnSuccess {
            if (it.isEmpty()) throw EmptyResultSetException("There are no messages")
        }
    }

    fun getMessageWithCampaignId(messageId: String): Maybe<InAppMessage> {
        return repo.getMessage(messageId)
    }

    override fun getLatestMessage(): Maybe<InAppMessage> {
        // The campaignId of the comprehension message is used as the repository key for the
        // message lookup.
        return comprehensionUsecase.getMessages().flatMap { getMessageWithCampaignId(it.campaignId) }
    }

    override fun clearAll(): Completable {
        return repo.clearMessages()
    }

    private fun trackMessageRead(it :InAppMessage) {
        analytics.trackMessageEvent(
            "Message Read",
            it.id,
            it.subject,
            it.hasPrimaryCtaLink()
        )
    }

    override fun addMessages(vararg message: InAppMessage) {
        repo.insertMessages(*message)
    }

    override fun isEnabled() = repo.isPersistedInboxEnabled

    override fun observeAllMessages(): Flowable<List<InAppMessage>> {
        return repo.observeMessages()
    }

    override fun observeUnread(): Flowable<List<InAppMessage>> {
        return if (isEnabled()) {
            repo.observeUnreadMessages()
        } else {
            Flowable.just(emptyList())
        }
    }
}
