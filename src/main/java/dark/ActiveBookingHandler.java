/*
 * Fetches the driver's active booking and keeps retrying with a growing delay until a booking
 * arrives or the attempts run out. fetchActiveBooking starts at attempt 1, and requestWithRetry
 * and scheduleRetry call each other through the Android Handler. Every repository subscription
 * goes into one composite, so release() can drop them all along with any queued retry.
 */
package dark;

import android.content.res.Resources;
import android.os.Handler;
import rx.Subscription;

public class ActiveBookingHandler {
    private final Handler handler;
    private final Resources resources;
    private ActiveBookingRepository bookingRepository;
    private CompositeSubscription subscriptions;

    public ActiveBookingHandler(Handler handler, Resources resources, ActiveBookingRepository repository) {
        this.handler = handler;
        this.resources = resources;
        bookingRepository = repository;
        subscriptions = new CompositeSubscription();
    }

    public void fetchActiveBooking(final ResultCallback3<BookingBase> result) {
        requestWithRetry(1, result);
    }

    public void release() {
        subscriptions.unsubscribe();
        // A null token makes removeCallbacksAndMessages clear every pending Runnable, so no
        // scheduled retry fires after release.
        handler.removeCallbacksAndMessages(null);
    }

    private void requestWithRetry(final int attempt, final ResultCallback3<BookingBase> result) {
        Subscription subscription = bookingRepository.subscribeActiveBooking(new ResultCallback4<BookingBase>() {
            @Override
            public void onSuccess(BookingBase booking) {
                deliverBooking(booking);
            }

            @Override
            public void onError(BookingBase model) {
                // do nothing
            }

            public void deliverBooking(BookingBase booking) {
                result.onSuccess(booking);
            }

            @Override
            public void onComplete() {
                // A 204 (no booking yet) and a failure use the same rule. Attempts 1 to 5
                // reschedule, and attempt 6 reports failure, so there are at most six requests.
                if (attempt <= 5) {
                    scheduleRetry(attempt, result);
                } else {
                    String message = resources.getString(R.string.reason_server_not_found);
                    result.onFailure(message);
                }
            }

            @Override
            public void onFailure(String message) {
                if (attempt <= 5) {
                    scheduleRetry(attempt, result);
                } else {
                    result.onFailure(message);
                }
            }
        });
        subscriptions.add(subscription);
    }

    private void scheduleRetry(final int attempt, final ResultCallback3<BookingBase> result) {
        Runnable fetch = new Runnable() {
            @Override
            public void run() {
                requestWithRetry(attempt + 1, result);
            }
        };
        // The delay grows with the attempt: 1000 ms after attempt 1, up to 5000 ms after attempt
        // 5, which is 15 s of waiting in total.
        handler.postDelayed(fetch, attempt * 1000);
    }
}
