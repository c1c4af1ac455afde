package dark;

import com.obvaria.driver.ulysses.comms.inbox.EmptyInboxException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public final class InboxRepositoryImpl implements InboxRepository {

	public static final Companion Companion = new Companion();

	private final RetryPolicy<cJv<InboxResponse>> retryPolicy;
	private final InboxDao inAppMessageDao;
	private final InboxApi inboxEndpoint;
	private final ConversationViewModel remoteConfig;

	public static final class RetryPolicyProvider implements RetryPolicy<cJv<InboxResponse>> {
		@Override
		public crd<cJv<InboxResponse>, cJv<InboxResponse>> toOperator() {
			// TimeUnit.SECONDS.toMillis(2L) gives 2000 milliseconds.
			return RetryPolicy.RetryDefaults.createOperator(
					RetryPolicy.DEFAULT,
					3L,
					TimeUnit.SECONDS.toMillis(2L),
					null,
					new cyT<Throwable, Boolean>() {
						// Retries on network failures and on HTTP errors other than 404
						@Override
						public Boolean invoke(Throwable throwable) {
							// An HttpException is retried unless its ι() value is 404. Any other
							// throwable is retried only when it is an IOException or
							// SocketTimeoutException.
							if (throwable instanceof HttpException) {
								return ((HttpException) throwable).ι() != 404 || throwable instanceof IOException ||
										throwable instanceof SocketTimeoutException;
							}
							return throwable instanceof IOException || throwable instanceof SocketTimeoutException;
						}
					}, 4, null);
		}
	}

	public InboxRepositoryImpl(InboxDao inAppMessageDao,
							   InboxApi inboxEndpoint,
							   ConversationViewModel remoteConfig,
							   RetryPolicy<cJv<InboxResponse>> retryPolicy) {

		this.inAppMessageDao = inAppMessageDao;
		this.inboxEndpoint = inboxEndpoint;
		this.remoteConfig = remoteConfig;
		this.retryPolicy = retryPolicy;
	}

	@Override
	public crc<InboxData> fetchInbox() {
		crc<InboxData> f = this.inboxEndpoint.getMessages()
				.Ι(this.retryPolicy.toOperator())
				.ɩ(cwz.ι())
				.ǃ(new crB<cJv<InboxResponse>, crc<InboxData>>() {
					@Override
					public crc<InboxData> apply(cJv<InboxResponse> it) {
						// An unsuccessful response is raised as HttpException, so the stream fails
						// instead of emitting data.
						if (!it.ǃ()) {
							throw new HttpException(it);
						} else if (it.ɩ() == 204) {
							throw new EmptyInboxException("No message found");
						} else {
							// If the body is null, null is passed to crc.Ι instead of failing at
							// this point.
							InboxResponse body = it.і();
							return crc.Ι(body != null ? body.getData() : null);
						}
					}
				});

		czF.ı(f, "inboxEndpoint.fetch()\n  …      }\n                }");
		return f;
	}

	@Override
	public cqv updateReadStatus(List<String> messageId) {
		// All ids go out in one InboxReadRequest, under the "data" key.
		cqv f = this.inboxEndpoint.markMessageRead(new InboxReadRequest(messageId))
				.Ι(this.retryPolicy.toOperator())
				.ɩ(cwz.ι())
				.ǃ(new crx<cJv<InboxResponse>>() {
					@Override
					public void accept(cJv<InboxResponse> it) {
						czF.ı(it, "it");
						// Throwing here turns an unsuccessful response into an error rather than a
						// completion.
						if (!it.ǃ()) {
							throw new HttpException(it);
						}
						LOG.getClassName(InboxRepositoryImpl.this);
					}
				})
				.Ӏ();

		czF.ı(f, "inboxEndpoint.update(Inb…         .toCompletable()");
		return f;
	}

	@Override
	public crc<List<InAppMessage>> getAllMessages() {
		crc<List<InAppMessage>> f = this.inAppMessageDao.getAll()
				.ɩ(cwz.ι());

		czF.ı(f, "inAppMessageDao.allMessa…scribeOn(Schedulers.io())");
		return f;
	}

	@Override
	public cqI<List<InAppMessage>> observeMessages() {
		return this.inAppMessageDao.observeAll();
	}

	@Override
	public cqK<List<String>> getReadMessageIds(List<String> readIds) {
		cqK<List<String>> f = this.inAppMessageDao.getReadIds(readIds)
				.Ι(cwz.ι());
        czF.ı(f, "inAppMessageDao.getReadM…scribeOn(Schedulers.io())");
		return f;
	}

	@Override
	public cqK<InAppMessage> getMessage(String messageId) {
		cqK<InAppMessage> f = this.inAppMessageDao.getById(messageId)
				.ı(new crx<Throwable>() {
					@Override
					public void accept(Throwable it) {
						LOG.getClassName(InboxRepositoryImpl.this);
                        it.getMessage();
					}
				});
		czF.ı(f, "inAppMessageDao.getMessa…og.d(TAG(), it.message) }");
		return f;
	}

	@Override
	public void insertMessages(InAppMessage... messages) {
		// The DAO gets a copy of the varargs array, so it cannot change the caller's array. A null
		// array throws at messages.length.
		this.inAppMessageDao.insert(Arrays.copyOf(messages, messages.length));
	}

	@Override
	public void deleteMessage(String messageId) {
		// This only calls inAppMessageDao.markAsRead. No other DAO call is made here.
		this.inAppMessageDao.markAsRead(messageId);
	}

	@Override
	public boolean isPersistedInboxEnabled() {
		// Reads the "feature_persisted_inbox_enabled" key from remoteConfig, with false passed
		// alongside it.
		return SettingsReader.SettingsReaderDefaults.readBoolean(this.remoteConfig,
				"feature_persisted_inbox_enabled",
				false, 2, null);
	}

	@Override
	public long getSyncIntervalMinutes() {
		// Reads "inbox_sync_time_in_minutes" from remoteConfig, with 0L passed alongside it.
		return SettingsReader.SettingsReaderDefaults.readLong(this.remoteConfig,
				"inbox_sync_time_in_minutes",
				0L, 2, null);
	}

	@Override
	public cqv clearMessages() {
		// deleteAll sits inside the Callable, so it runs when call() runs, not when clearMessages
		// is called.
		cqv f = cqv.Ι(new Callable<cxj>() {
			@Override
			public cxj call() {
				inAppMessageDao.deleteAll();
				return cxj.ı;
			}
		}).ı(cwz.ι());
		czF.ı(f, "Completable.fromCallable…scribeOn(Schedulers.io())");
		return f;
	}

	@Override
	public cqI<List<InAppMessage>> observeUnreadMessages() {
		cqI<List<InAppMessage>> f = this.inAppMessageDao.observeUnread()
				.Ι(cwz.ι());
		czF.ı(f, "inAppMessageDao.getUnrea…scribeOn(Schedulers.io())");
		return f;
	}

	public static final class Companion {
		private Companion() {
		}
	}
}
