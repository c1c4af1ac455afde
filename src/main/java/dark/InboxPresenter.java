/*
 * Drives the inbox screen. On start it logs that the inbox was opened, subscribes to the stored
 * message stream and then enables syncing of the message store. Each emitted list is pushed to the
 * view; the subscription is disposed at ON_DESTROY, and errors go to InboxLoadErrorLogger.
 * Selecting a message marks it read when it has no primary CTA link, and a selection event is
 * always reported.
 */
package dark;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.FlowableSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.Flowable;
import io.reactivex.FlowableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import org.reactivestreams.Subscription;
import com.uber.autodispose.AutoDispose;

public final class InboxPresenter extends BasePresenter5<InAppMessageDao> {
  private final InboxAnalytics analytics;
  private final InboxMessageStore inboxUseCase;

  @Override
  public void onStart() {
    this.analytics.trackInboxSelected();
    // Loading comes before syncInbox, so the stream subscription already exists when syncing is
    // switched on.
    loadMessages();
    syncInbox();
  }

  public InboxPresenter(InAppMessageDao view, InboxMessageStore inboxMessageStore, InboxAnalytics inboxAnalytics) {
    super(view);
    this.inboxUseCase = inboxMessageStore;
    this.analytics = inboxAnalytics;
  }

  private final void loadMessages() {
    // Delivery moves to the main thread here, so the doOnNext and subscriber callbacks below run
    // on the main thread.
    Flowable<List<InAppMessage>> messages = this.inboxUseCase.observeAllMessages().observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
      @Override
      public void accept(Object obj) {
        onLoadStart((Subscription) obj);
      }

      public final void onLoadStart(Subscription subscription) {
        InboxPresenter.this.getView().clearExpired();
      }
    }).doOnNext(new Consumer() {
      @Override
      public void accept(Object obj) {
        onMessages((List) obj);
      }

      public final void onMessages(List<InAppMessage> list) {
        // Runs before the subscriber's callback for the same list, so markAllRead comes before
        // resetSync and insertAll.
        InboxPresenter.this.getView().markAllRead();
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(messages, "inboxUseCase.getMessages…xt { view.hideLoading() }");
    Object proxy = messages.as((FlowableConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
    Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((FlowableSubscribeProxy) proxy).subscribe(new Consumer() {
      @Override
      public void accept(Object obj) {
        onMessagesLoaded((List) obj);
      }

      public final void onMessagesLoaded(List<InAppMessage> list) {
        if (list.isEmpty()) {
          InboxPresenter.this.getView().deleteAll();
        } else {
          InboxPresenter.this.getView().resetSync();
          InAppMessageDao view = InboxPresenter.this.getView();
          Intrinsics.checkExpressionValueIsNotNull(list, "it");
          view.insertAll(list);
        }
      }
    }, new FunctionConsumer2(InboxLoadErrorLogger.INSTANCE));
  }

  private final void syncInbox() {
    this.inboxUseCase.setEnabled(true);
  }

  public final void onMessageSelected(InAppMessage inAppMessage) {
    // Messages with a primary CTA link are not marked read here.
    if (!inAppMessage.hasPrimaryCtaLink()) {
      Completable completable = this.inboxUseCase.markAsRead(inAppMessage.getId()).observeOn(Schedulers.io());
      Intrinsics.checkExpressionValueIsNotNull(completable, "inboxUseCase.messageRead…bserveOn(Schedulers.io())");
      Object proxy = completable.as((CompletableConverter) AutoDispose.autoDisposable(getView().observeEvent(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.au…isposable<Any>(provider))");
      ((CompletableSubscribeProxy) proxy).subscribe(InboxEmptyAction.INSTANCE, new FunctionConsumer2(InboxReadErrorLogger.INSTANCE));
    }
    InboxAnalytics inboxAnalytics = this.analytics;
    String id = inAppMessage.getId();
    // Tracked for every selection, with the CTA flag choosing the MessageType property.
    inboxAnalytics.trackMessageEvent("Inbox Message Selected", id, inAppMessage.getSubject(), inAppMessage.hasPrimaryCtaLink());
  }
}
