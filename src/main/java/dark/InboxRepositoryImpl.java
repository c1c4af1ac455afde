/*
 * Serves inbox messages from two sources: a remote endpoint reached through Retrofit and RxJava,
 * and a local DAO of stored messages. Network calls turn unsuccessful HTTP responses into errors,
 * pass them through the injected retry operator, and run on the IO scheduler. Local reads and the
 * bulk delete mostly wrap DAO calls with subscribeOn on the IO scheduler, while inserts and the
 * single-id update run synchronously on the caller's thread. Two settings, a feature flag and a
 * sync interval, are read from the injected settings source.
 */
package dark;

import com.obvaria.driver.ulysses.comms.inbox.EmptyInboxException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class InboxRepositoryImpl implements InboxRepository {

	public static final Companion Companion = new Companion();

	/**
	 * Supplies the operator composed into both network calls; RetryPolicyProvider is one
	 * implementation.
	 */
	private final RetryPolicy<Response<InboxResponse>> retryPolicy;
	private final InboxDao inAppMessageDao;
	private final InboxApi inboxEndpoint;
	/**
	 * Used only as the settings source for the flag and interval reads below.
	 */
	private final ConversationViewModel remoteConfig;

	/**
	 * Builds the retry operator around a predicate that chooses which errors to retry. For
	 * example, a response with code 500 becomes an HttpException and is retried, a 404 is not, and
	 * any exception that is neither an HttpException nor an IOException is not retried.
	 */
	public static final class RetryPolicyProvider implements RetryPolicy<Response<InboxResponse>> {
		@Override
		public SingleTransformer<Response<InboxResponse>, Response<InboxResponse>> toOperator() {
			return RetryPolicy.RetryDefaults.createOperator(
					RetryPolicy.DEFAULT,
					3L,
					TimeUnit.SECONDS.toMillis(2L),
					null,
					new Function1<Throwable, Boolean>() {
						// Retries on network failures and on HTTP errors other than 404
						@Override
						public Boolean invoke(Throwable throwable) {
							if (throwable instanceof HttpException) {
								return ((HttpException) throwable).code() != 404 || throwable instanceof IOException ||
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
							   RetryPolicy<Response<InboxResponse>> retryPolicy) {

		this.inAppMessageDao = inAppMessageDao;
		this.inboxEndpoint = inboxEndpoint;
		this.remoteConfig = remoteConfig;
		this.retryPolicy = retryPolicy;
	}

	@Override
	public Single<InboxData> fetchInbox() {
		// The 204 check sits after the retry operator, so an EmptyInboxException raised there is
		// never retried. subscribeOn moves the whole upstream call onto the IO scheduler.
		Single<InboxData> f = this.inboxEndpoint.getMessages()
				// An unsuccessful response is raised as HttpException ahead of the retry policy,
				// so the policy sees it and the stream fails instead of emitting data.
				.doOnSuccess(new Consumer<Response<InboxResponse>>() {
					@Override
					public void accept(Response<InboxResponse> it) {
						if (!it.isSuccessful()) {
							throw new HttpException(it);
						}
					}
				})
				.compose(this.retryPolicy.toOperator())
				.subscribeOn(Schedulers.io())
				.flatMap(new Function<Response<InboxResponse>, Single<InboxData>>() {
					@Override
					public Single<InboxData> apply(Response<InboxResponse> it) {
						// Retrofit counts a 204 as successful, so it passes the earlier check and
						// is turned into an error here instead.
						if (it.code() == 204) {
							throw new EmptyInboxException("No message found");
						} else {
							// If the body is null, null is passed to Single.just, which fails
							// the stream.
							InboxResponse body = it.body();
							return Single.just(body != null ? body.getData() : null);
						}
					}
				});

		// Throws if f is null, with the given text as its message; the same guard follows each
		// chain below.
		Intrinsics.checkNotNullExpressionValue(f, "inboxEndpoint.fetch()\n  …      }\n                }");
		return f;
	}

	@Override
	public Completable updateReadStatus(List<String> messageId) {
		// ignoreElement drops the response body, so callers only learn of completion or of the
		// error left once retries stop.
		Completable f = this.inboxEndpoint.markMessageRead(new InboxReadRequest(messageId))
				.doOnSuccess(new Consumer<Response<InboxResponse>>() {
					@Override
					public void accept(Response<InboxResponse> it) {
						Intrinsics.checkNotNullExpressionValue(it, "it");
						if (!it.isSuccessful()) {
							throw new HttpException(it);
						}
						DebugUtilsKt.getClassName(InboxRepositoryImpl.this);
					}
				})
				.compose(this.retryPolicy.toOperator())
				.subscribeOn(Schedulers.io())
				.ignoreElement();

		Intrinsics.checkNotNullExpressionValue(f, "inboxEndpoint.update(Inb…         .toCompletable()");
		return f;
	}

	@Override
	public Single<List<InAppMessage>> getAllMessages() {
		Single<List<InAppMessage>> f = this.inAppMessageDao.getAll()
				.subscribeOn(Schedulers.io());

		Intrinsics.checkNotNullExpressionValue(f, "inAppMessageDao.allMessa…scribeOn(Schedulers.io())");
		return f;
	}

	@Override
	public Flowable<List<InAppMessage>> observeMessages() {
		// No scheduler is set here, unlike the other DAO reads, so the DAO's stream is returned as
		// it is.
		return this.inAppMessageDao.observeAll();
	}

	@Override
	public Maybe<List<String>> getReadMessageIds(List<String> readIds) {
		Maybe<List<String>> f = this.inAppMessageDao.getReadIds(readIds)
				.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(f, "inAppMessageDao.getReadM…scribeOn(Schedulers.io())");
		return f;
	}

	@Override
	public Maybe<InAppMessage> getMessage(String messageId) {
		Maybe<InAppMessage> f = this.inAppMessageDao.getById(messageId)
				.doOnError(new Consumer<Throwable>() {
					@Override
					public void accept(Throwable it) {
						DebugUtilsKt.getClassName(InboxRepositoryImpl.this);
                        it.getMessage();
					}
				});
		Intrinsics.checkNotNullExpressionValue(f, "inAppMessageDao.getMessa…og.d(TAG(), it.message) }");
		return f;
	}

	@Override
	public void insertMessages(InAppMessage... messages) {
		// Arrays.copyOf hands the DAO a fresh array of the same length; a null array fails at
		// messages.length before the DAO is reached.
		this.inAppMessageDao.insert(Arrays.copyOf(messages, messages.length));
	}

	@Override
	public void deleteMessage(String messageId) {
		this.inAppMessageDao.markAsRead(messageId);
	}

	@Override
	public boolean isPersistedInboxEnabled() {
		// Reads the flag under its key, passing false along with it to the settings helper.
		return SettingsReader.DefaultImpls.readBoolean(this.remoteConfig,
				"feature_persisted_inbox_enabled",
				false, 2, null);
	}

	@Override
	public long getSyncIntervalMinutes() {
		// Reads the interval under its key, passing 0 along with it to the settings helper.
		return SettingsReader.DefaultImpls.readLong(this.remoteConfig,
				"inbox_sync_time_in_minutes",
				0L, 2, null);
	}

	@Override
	public Completable clearMessages() {
		// fromCallable defers deleteAll until subscription, so nothing is deleted unless the
		// returned Completable is subscribed.
		Completable f = Completable.fromCallable(new Callable<Unit>() {
			@Override
			public Unit call() {
				inAppMessageDao.deleteAll();
				return Unit.INSTANCE;
			}
		}).subscribeOn(Schedulers.io());
		Intrinsics.checkNotNullExpressionValue(f, "Completable.fromCallable…scribeOn(Schedulers.io())");
		return f;
	}

	@Override
	public Flowable<List<InAppMessage>> observeUnreadMessages() {
		Flowable<List<InAppMessage>> f = this.inAppMessageDao.observeUnread()
				.subscribeOn(Schedulers.io());
		Intrinsics.checkNotNullExpressionValue(f, "inAppMessageDao.getUnrea…scribeOn(Schedulers.io())");
		return f;
	}

	/**
	 * Holds no members; its only instance is the static Companion field, because the constructor
	 * is private.
	 */
	public static final class Companion {
		private Companion() {
		}
	}
}
