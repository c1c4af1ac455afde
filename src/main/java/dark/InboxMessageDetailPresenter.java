/*
 * Drives the inbox message detail screen. It decides when a message counts as read, asks the view
 * to show a message or record a sent CTA link, and reports selection, open and link clicks to
 * InboxAnalytics. readStartTime is the shared timer: selectMessage restarts it and each later
 * analytics call reports the time since then. Marking read goes through InboxMessageStore as a
 * Completable that is disposed automatically when the lifecycle reaches ON_DESTROY.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class InboxMessageDetailPresenter extends BasePresenter5<InboxMessageDetailView> {
   private final InboxMessageStore inboxUsecase;
   private final InboxAnalytics analytics;
   private final Clock clock;
   /**
    * Clock reading taken at construction and again in each selectMessage; elapsedSeconds measures
    * from here.
    */
   private long readStartTime;

   public InboxMessageDetailPresenter(InboxMessageDetailView view, InboxMessageStore inboxUsecase, InboxAnalytics analytics, Clock clock) {
      super(view);
      this.inboxUsecase = inboxUsecase;
      this.analytics = analytics;
      this.clock = clock;
      this.readStartTime = this.clock.now();
   }

   @Override
   public void onDestroy() {
      this.getView().dismiss();
   }

   public final void selectMessage(InAppMessage message) {
      this.readStartTime = this.clock.now();
      // Messages without a primary CTA link count as read as soon as they are selected. Messages
      // with one are marked read only on a CTA click, or when reopened after their link was
      // recorded as sent.
      if (!message.hasPrimaryCtaLink()) {
         this.markRead(message);
      }

      this.analytics.trackMessageEvent("Inbox Message Selected", message.getId(), message.getSubject(), message.hasPrimaryCtaLink());
   }

   public final void onCtaClicked(InAppMessage message, String link) {
      this.markRead(message);
      this.getView().markCtaSent(link);
      this.trackCta(message, link);
   }

   public final void onMessageClicked(InAppMessage message) {
      String link = message.getPrimaryCtaLink();
      // With no primary link, neither markRead nor showMessage runs, but the open is still tracked
      // below.
      if (link != null) {
         InboxMessageDetailView view = this.getView();
         if (view.isCtaSent(link)) {
            this.markRead(message);
         } else {
            this.getView().showMessage(message);
         }
      }

      this.trackOpen(message);
   }

   private final void markRead(InAppMessage message) {
      // Completion and error callbacks are delivered on the io scheduler, not on the caller's
      // thread.
      Completable completable = this.inboxUsecase.markAsRead(message.getId()).observeOn(Schedulers.io());
      Intrinsics.checkExpressionValueIsNotNull(completable, "inboxUsecase.messageRead…bserveOn(Schedulers.io())");
      // Ties the subscription to ON_DESTROY, so a request still pending when the screen is
      // destroyed is disposed instead of outliving the presenter.
      Object subscribeProxy = completable.as((CompletableConverter)AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkExpressionValueIsNotNull(subscribeProxy, "this.`as`(AutoDispose.au…isposable<Any>(provider))");
      ((CompletableSubscribeProxy)subscribeProxy).subscribe((Action)(new Action() {
         @Override
         public final void run() {
            DebugUtilsKt.getClassName(InboxMessageDetailPresenter.this);
         }
      }), (Consumer)(new Consumer() {
         @Override
         public void accept(Object error) {
            this.accept((Throwable)error);
         }

         // Failures are only logged with the presenter's class name and the error message; the
         // view is not told and nothing is retried.
         public final void accept(Throwable error) {
            ErrorReporter2.log(DebugUtilsKt.getClassName(InboxMessageDetailPresenter.this), error.getMessage());
         }
      }));
   }

   private final void trackOpen(InAppMessage message) {
      this.analytics.trackCtaClicked(message.getId(), this.elapsedSeconds(), message.getSubject(), message.getPrimaryCtaLink(), "Inbox");
   }

   private final void trackCta(InAppMessage message, String link) {
      this.analytics.trackHyperlinkClicked(message.getId(), this.elapsedSeconds(), message.getSubject(), link, "Inbox");
   }

   private final long elapsedSeconds() {
      // Integer division truncates: a reading of 12999 after a start of 10000 gives 2999 / 1000 =
      // 2.
      return (this.clock.now() - this.readStartTime) / (long)1000;
   }
}
