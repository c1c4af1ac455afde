/*
 * Handles one incoming booking. It drops repeats, logs each outcome through the analytics logger,
 * queues the booking while the queue is below its configured limit, and opens the bookings screen.
 * The uniqueness tracker, the queue and the limit source are shared collaborators. execute() is
 * synchronized on this action object only, so it does not order calls made on separate actions.
 */
package dark;

import android.content.Context;
import android.content.Intent;

import com.obvaria.driver.readybooking.BookingsActivity;
import org.greenrobot.eventbus.EventBus;

@Deprecated
public class NewBookingAction implements BookingAction {
   private final Context context;
   private final Participant booking;
   private final FirebaseConfigService queueLimit;
   private VirginParticipantQueue bookingQueue;
   private RecentParticipantQueue uniqueChecker;
   private AnalyticsEvents logger;
   private EventBus eventBus;

   public NewBookingAction(Context context, Participant booking, FirebaseConfigService queueLimit, VirginParticipantQueue bookingQueue, RecentParticipantQueue uniqueChecker, AnalyticsEvents logger, EventBus eventBus) {
      this.context = context;
      this.booking = booking;
      this.queueLimit = queueLimit;
      this.bookingQueue = bookingQueue;
      this.uniqueChecker = uniqueChecker;
      this.logger = logger;
      this.eventBus = eventBus;
   }

   @Override
   public synchronized void execute() {
      if (this.uniqueChecker.isNew(this.booking)) {
         // The booking is marked as seen before the limit check. A booking dropped because the
         // queue is full therefore still counts as seen, and a later redelivery is logged as not
         // unique.
         this.uniqueChecker.add(this.booking);
         this.logger.logEvent("New Booking V2", this.booking);
         if (this.bookingQueue.size() < this.queueLimit.getQueueLimit()) {
            this.bookingQueue.push(this.booking);
            // A size event is posted only when more than one booking is waiting. For example, a
            // push into an empty queue gives size 1 and posts nothing.
            if (this.bookingQueue.size() > 1) {
               QueueSizeEvent sizeEvent = new QueueSizeEvent(this.bookingQueue.size());
               this.eventBus.post(new MapWrapper(sizeEvent));
            }

            Intent intent = new Intent(this.context, BookingsActivity.class);
            intent.addFlags(268435456);
            this.context.startActivity(intent);
            this.logger.logEvent("Starting Booking Details", this.booking);
         } else {
            this.logger.logEvent("Unread Bookings Queue Full", this.booking);
         }
      } else {
         this.logger.logEvent("Participant Not Unique", this.booking);
      }

   }
}
