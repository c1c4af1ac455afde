/*
 * Holds the current bid in a BehaviorSubject and moves it through a small set of states, logging
 * each transition to BidAnalytics before publishing it. Incoming manual and auto bids can arrive
 * at any time and replace whatever is current. Accept, reject, cancel and timer elapse are allowed
 * only from IncomingManualBid, and completion only from IncomingAutoBid. A call made in the wrong
 * state passes an IllegalStateException to the injected handler instead of throwing here, and
 * leaves both state and analytics untouched.
 */
package dark;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BidStateMachine {
   /**
    * Seeded with EmptyBid, so it always holds a value, and new subscribers get the current bid at
    * once.
    */
   private final BehaviorSubject<Bid> bidSubject;
   /**
    * Receives the exception for each invalid transition. Whether that ends up as a throw or a log
    * is decided by the function supplied at construction.
    */
   private final Function1<IllegalStateException, Unit> errorHandler;
   private final BidAnalytics analytics;

   public final Observable<Bid> getBidStream() {
      // hide() returns an Observable that cannot be cast back to the subject, so only this class
      // can push new states.
      Observable<Bid> stream = this.bidSubject.hide();
      return stream;
   }

   public final Bid getCurrentBid() {
      Bid bid = this.bidSubject.getValue();
      // Falls back to EmptyBid if the subject has no value, so callers never receive null.
      return bid != null?bid:(Bid)Bid.EmptyBid.INSTANCE;
   }

   /**
    * There is no state check: a new manual bid replaces any current bid. An expired model becomes
    * ExpiredManualBid, and in that state accept, reject, cancel and elapse all report errors.
    */
   public final void onManualBidReceived(BookingDetailsModel model) {
      Bid bid;
      if(model.isExpired()) {
         this.analytics.trackExpiredManualBid(model);
         bid = (Bid)(new Bid.ExpiredManualBid(model));
      } else {
         this.analytics.trackIncomingManualBid(model);
         bid = (Bid)(new Bid.IncomingManualBid(model));
      }

      this.setCurrentBid(bid);
   }

   /**
    * The analytics event is sent before the state is published. A second accept finds AcceptedBid,
    * fails the check and reports an error.
    */
   public final void acceptBid() {
      if(!this.isIncomingManualBid()) {
         this.reportError("Cannot accept a bid when the bid is in " + DebugUtilsKt.getClassName(this.getCurrentBid()) + " state");
      } else {
         this.analytics.trackManualBidAccept();
         this.setCurrentBid((Bid)Bid.AcceptedBid.INSTANCE);
      }

   }

   public final void rejectBid() {
      if(!this.isIncomingManualBid()) {
         this.reportError("Cannot reject a bid when the bid is in " + DebugUtilsKt.getClassName(this.getCurrentBid()) + " state");
      } else {
         this.analytics.trackManualBidReject();
         this.setCurrentBid((Bid)Bid.RejectedBid.INSTANCE);
      }

   }

   public final void cancelBid() {
      if(!this.isIncomingManualBid()) {
         this.reportError("Cannot cancel a bid when the bid is in " + DebugUtilsKt.getClassName(this.getCurrentBid()) + " state");
      } else {
         this.analytics.trackManualBidCancelled();
         this.setCurrentBid((Bid)Bid.CancelledBid.INSTANCE);
      }

   }

   public final void elapseTimer() {
      if(!this.isIncomingManualBid()) {
         this.reportError("Timer cannot be elapsed for a bid which is in " + DebugUtilsKt.getClassName(this.getCurrentBid()) + " state");
      } else {
         this.analytics.trackManualBidTimerElapsed();
         this.setCurrentBid((Bid)Bid.ElapsedBid.INSTANCE);
      }

   }

   /**
    * The handler alone decides whether an invalid transition interrupts the caller.
    */
   private final void reportError(String reason) {
      this.errorHandler.invoke(new IllegalStateException(reason));
   }

   private final boolean isIncomingManualBid() {
      Bid bid = this.getCurrentBid();
      return bid instanceof Bid.IncomingManualBid;
   }

   private final void setCurrentBid(Bid bid) {
      this.bidSubject.onNext(bid);
   }

   /**
    * Like a manual bid, it is accepted in any state and replaces the current one.
    */
   public final void onAutoBidReceived(String orderNumber, int serviceType) {
      this.analytics.trackIncomingAutoBid(orderNumber, serviceType);
      this.setCurrentBid((Bid)(new Bid.IncomingAutoBid(orderNumber, serviceType)));
   }

   /**
    * Only an IncomingAutoBid can complete. A repeat call finds CompletedAutoBid and reports an
    * error.
    */
   public final void completeAutoBid() {
      if(!this.isIncomingAutoBid()) {
         this.reportError("Auto bid cannot be completed when the bid is in " + DebugUtilsKt.getClassName(this.getCurrentBid()) + " state");
      } else {
         this.analytics.trackAutoBidComplete();
         this.setCurrentBid((Bid)Bid.CompletedAutoBid.INSTANCE);
      }

   }

   private final boolean isIncomingAutoBid() {
      Bid bid = this.getCurrentBid();
      return bid instanceof Bid.IncomingAutoBid;
   }

   public BidStateMachine(Function1<? super IllegalStateException, Unit> errorHandler, BidAnalytics analytics) {
      super();
      this.errorHandler = (Function1<IllegalStateException, Unit>) errorHandler;
      this.analytics = analytics;
      // createDefault seeds EmptyBid, so getCurrentBid and new subscribers see a value before any
      // bid arrives.
      BehaviorSubject subject = BehaviorSubject.createDefault((Bid)Bid.EmptyBid.INSTANCE);
      this.bidSubject = subject;
   }
}
