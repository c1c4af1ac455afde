/*
 * Listens for read-status socket events and applies them to local chat storage. attachObserver
 * subscribes on the io scheduler, keeps read-receipt events with non-blank data, unwraps the
 * response, updates the sender's last-seen time and marks the channel read, then logs the result
 * or error on the ui scheduler. The subscription is held in the injected composite, which
 * detachObserver clears.
 */
package dark;

import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class ReadReceiptObserver {
   private final SocketClient socket;
   private final ConversationsStore chatDao;
   private final ChatUserDao userDao;
   private final CompositeSubscription compositeSubscription;
   private final SchedulerProvider scheduler;

   @Inject
   public ReadReceiptObserver(
           SocketClient socket,
           ConversationsStore chatDao,
           ChatUserDao userDao,
           CompositeSubscription compositeSubscription,
           SchedulerProvider scheduler
   ) {
      this.socket = socket;
      this.chatDao = chatDao;
      this.userDao = userDao;
      this.compositeSubscription = compositeSubscription;
      this.scheduler = scheduler;
   }

   /**
    * A set 0x10 bit in mask marks the fifth argument, scheduler, as omitted, so a new
    * AppSchedulers is used in its place. Other bits have no effect here.
    */
   public ReadReceiptObserver(
           SocketClient socket,
           ConversationsStore chatDao,
           ChatUserDao userDao,
           CompositeSubscription compositeSubscription,
           SchedulerProvider scheduler,
           int mask,
           DefaultConstructorMarker marker
   ) {
      this(
              socket,
              chatDao,
              userDao,
              compositeSubscription,
              (mask & 0x10) != 0 ? (SchedulerProvider) new AppSchedulers() : scheduler
      );
   }

   /**
    * Each call adds another subscription, so attaching twice without detaching applies every event
    * to storage twice.
    */
   public void attachObserver() {
      // The filters run in a fixed order, so the data extractor never sees null data and does not
      // throw in this chain.
      Disposable subscription = socket.observeReadStatusUpdatedEvent()
              .subscribeOn(scheduler.io())
              .filter(ReadReceiptTypeFilter.INSTANCE::call)
              .filter(NonBlankDataFilter.INSTANCE::call)
              .map(ReadStatusDataExtractor.INSTANCE::call)
              .doOnNext(this::updateReadStatus)
              .observeOn(scheduler.ui())
              .subscribe(ReadReceiptLogger.INSTANCE::call, ReadReceiptErrorLogger.INSTANCE::call);
      compositeSubscription.add(subscription);
   }

   public void detachObserver() {
      compositeSubscription.clear();
   }

   private final void updateReadStatus(ReadReceiptUpdateResponse response) {
      // The sender's last-seen time is updated before the channel is marked read. An exception
      // from either call ends the subscription through the error logger.
      userDao.updateLastSeen(response.getSenderId(), response.getChannelId(), response.getReadTimeString());
      chatDao.markChannelAsRead(response.getChannelId());
   }
}
