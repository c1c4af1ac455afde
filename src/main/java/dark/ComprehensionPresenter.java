/*
 * Connects a comprehension view to inbox messages, comprehension updates and analytics. setView
 * must run before loadInbox or updateComprehension, because both read the view's lifecycle to bind
 * their subscriptions to its ON_DESTROY event through AutoDispose. loadInbox renders the latest
 * inbox message on the main thread and routes errors to ThrowableReporter. updateComprehension
 * sends a state change, observes the result on the IO scheduler, ignores success and routes errors
 * to ThrowableLogger. The tracking methods only forward fixed event names and the campaign id to
 * the analytics tracker.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.MaybeSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;

public final class ComprehensionPresenter {

    private ComprehensionView view;

    private final ComprehensionUsecase comprehensionUsecase;
    private final InboxMessageStore inboxUsecase;
    private final DriverAnalyticsTracker analytics;

    public ComprehensionPresenter(final ComprehensionUsecase usecase,
                                  final InboxMessageStore inboxUsecase,
                                  final DriverAnalyticsTracker analytics) {
        this.comprehensionUsecase = usecase;
        this.inboxUsecase = inboxUsecase;
        this.analytics = analytics;
    }

    public final void setView(ComprehensionView view) {
        this.view = view;
    }

    public final void loadInbox() {
        Maybe<InAppMessage> messages =
                inboxUsecase.getLatestMessage()
                        .observeOn(AndroidSchedulers.mainThread());
        MaybeSubscribeProxy<InAppMessage> subscription = messages.as(
                AutoDispose.<InAppMessage>autoDisposable(this.view.lifecycle(Lifecycle.Event.ON_DESTROY)));
        Consumer onNext = new Consumer<InAppMessage>() {

            @Override
            public void accept(final InAppMessage message) {
                this.onMessage(message);
            }

            // Reads the view field at emission time, so a view set after subscribing is the one
            // that renders the message.
            public final void onMessage(InAppMessage it) {
                ComprehensionView v = ComprehensionPresenter.this.view;
                v.render(it);
            }
        };
        // Errors from the inbox stream are passed to ThrowableReporter, wrapped so they fit the
        // Consumer type that subscribe expects.
        Function1 errorHandler = ThrowableReporter.INSTANCE;
        Consumer onError = null;
        if (errorHandler != null) {
            onError = new FunctionConsumer3(errorHandler);
        }

        subscription.subscribe(onNext, (Consumer<? super Throwable>) onError);
    }

    public final void updateComprehension(String campaignId, ComprehensionState state) {
        // observeOn moves only the completion or error callbacks to the IO scheduler; where send
        // does its own work is decided inside the usecase.
        Completable completable =
                comprehensionUsecase
                        .send(campaignId, state)
                        .observeOn(Schedulers.io());
        CompletableSubscribeProxy disposable = completable.as(
                AutoDispose.<Object>autoDisposable(this.view.lifecycle(Lifecycle.Event.ON_DESTROY)));
        // Success needs no reaction, so completion goes to a no-op action and only failures are
        // logged.
        Action action = NoOpAction.INSTANCE;
        Function1 errorHandler = ThrowableLogger.INSTANCE;
        Consumer onError = null;
        if (errorHandler != null) {
            onError = new FunctionConsumer3(errorHandler);
        }

        disposable.subscribe(action, (Consumer<? super Throwable>) onError);
    }

    public final void trackVote(String campaignId, VoteAction vote) {
        // A null vote throws NullPointerException at the switch, and any value other than UPVOTE
        // or DOWNVOTE records no event.
        switch (vote) {
            case UPVOTE:
                this.analytics.trackDriverEvent("PositiveComprehension", campaignId);
                break;
            case DOWNVOTE:
                this.analytics.trackDriverEvent("NegativeComprehension", campaignId);
                break;
        }

    }

    public final void trackShown(String campaignId) {
        this.analytics.trackDriverEvent("ComprehensionShown", campaignId);
    }
}
