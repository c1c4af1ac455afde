/*
 * Keeps user block state in step between the remote block API and a local DAO cache. Block,
 * unblock and block-status lookups call the API on the io scheduler, save the returned flag
 * locally and deliver the result on the ui scheduler. A status lookup answers from the DAO when it
 * has an entry. updateAll replaces the cache with the server's full list. Local writes are
 * fire-and-forget coroutines on the database dispatcher.
 */
package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import rx.Single

class BlockedUserRepository(
    val blockUserApi: BlockedUsersApi,
    val blockedUserDao: BlockedUserDao,
    private val analyticsEventDispatcher: AnalyticsEventSender,
    val schedulerProvider: SchedulerProvider,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : PermissionBlockList {
    /**
     * Emits the server-reported blocked flag rather than assuming true, and caches that same flag
     * for the user.
     */
    override fun block(userId: String): Single<Boolean> {
        return blockUserApi.blockUser(userId)
                .subscribeOn(schedulerProvider.io().asRx1())
                .map { it.data.isBlocked }
                .doOnSuccess { persistBlockStatus(it, userId) }
                .observeOn(schedulerProvider.ui().asRx1())
    }

    /**
     * Same as block, so after a successful unblock the cache holds whatever flag the server
     * returned, normally false.
     */
    override fun unblock(userId: String): Single<Boolean> {
        return blockUserApi.unblockUser(userId)
                .subscribeOn(schedulerProvider.io().asRx1())
                .map { it.data.isBlocked }
                .doOnSuccess { persistBlockStatus(it, userId) }
                .observeOn(schedulerProvider.ui().asRx1())
    }

    override fun isBlocked(userId: String): Single<Boolean> {
        return Single.create {
            // A cached row short-circuits the lookup with no network call; only a cache miss
            // queries the API, and that result is then saved so later lookups hit the DAO.
            when (val blockedUser = blockedUserDao.getBlockedById(userId)) {
                null -> blockUserApi.isUserBlocked(userId)
                        .subscribeOn(schedulerProvider.io().asRx1())
                        .map { it.data.isBlocked }
                        .doOnSuccess { persistBlockStatus(it, userId) }
                        .observeOn(schedulerProvider.ui().asRx1())
                        .subscribe(
                                it::onSuccess,
                                it::onError)
                else -> it.onSuccess(blockedUser)
            }
        }

    }

    override fun updateAll() {
        blockUserApi.fetchAll().subscribe(
                { response ->
                    val blockedUsers = response.data.userIds?.map { id ->
                        BlockedUser(id, true)
                    } ?: listOf()
                    persistBlockStatus(blockedUsers)
                },
                { e -> handleError(e) }
        )
    }

    /**
     * The launch returns at once, so callers receive their result before the save has finished.
     */
    private fun persistBlockStatus(isBlocked: Boolean, userId: String) {
        GlobalScope.launch(dispatcherProvider.database()) {
            blockedUserDao.save(BlockedUser(userId, isBlocked))
        }
    }

    private fun persistBlockStatus(blockedUsers: List<BlockedUser>) {
        GlobalScope.launch(dispatcherProvider.database()) {
            blockedUserDao.updateAll(blockedUsers)
        }
    }

    private fun handleError(e: Throwable) {
        val conversationError = ConversationsNetworkError(e)
        val contextString = "Blocked User List Query"
        AppLogger.e(
                "Conversations",
                e.message ?: "Is Given User Blocked Query failed",
                e
        )
        // The reported message falls back from the network error's text to the exception message,
        // then to the context label.
        analyticsEventDispatcher.sendChatErrorTrackingEvent(
                conversationError.errorMessage.ifBlank { e.message ?: contextString },
                contextString,
                "",
                ""
        )
    }

}
