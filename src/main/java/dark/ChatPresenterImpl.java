/*
 * Binds a ChatBookingView to an OrderChatRepository that is first created when getBookingDetails
 * runs. setBooking and setView must both be called before observeChatState or bindTitle, because
 * both read booking and view without null checks. observeChatState maps the connection status
 * stream for the booking title to view updates and tracker events. bindTitle hands the unread
 * count stream for the same title to the view.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChatPresenterImpl implements ChatPresenter {
    private final Lazy bookingDetails$delegate;
    private Booking<?, ?> booking;
    private final DriverAnalyticsTracker chatRouter;
    private ChatBookingView view;

    public ChatPresenterImpl(ChatComponent chatComponent, DriverAnalyticsTracker chatRouter) {
        this.chatRouter = chatRouter;
        // kotlin's LazyKt.lazy runs BookingDetailsInitializer at most once, on the first getValue,
        // and reuses the resulting repository afterwards.
        this.bookingDetails$delegate = LazyKt.lazy(new BookingDetailsInitializer(chatComponent));
    }

    private final OrderChatRepository getBookingDetails() {
        return (OrderChatRepository) this.bookingDetails$delegate.getValue();
    }

    public void setBooking(Booking<?, ?> booking) {
        this.booking = booking;
    }

    public final void setView(ChatBookingView view) {
        this.view = view;
    }

    public final void observeChatState() {
        Booking<?, ?> booking = this.booking;
        String title = booking.getTitle();
        // Delivered on the main thread because every status handler below touches the view.
        Observable<ChatConnectionStatus> observeOn = getBookingDetails().fetchMessages(title, true).observeOn(AndroidSchedulers.mainThread());
        ChatBookingView chatBookingView = this.view;
        // The subscription is disposed when the view reaches ON_DESTROY, so no view calls happen
        // after destruction.
        observeOn.as(AutoDispose.autoDisposable(chatBookingView.observeLifecycle(Lifecycle.Event.ON_DESTROY))).subscribe(status -> {
            DebugUtilsKt.getClassName(this);
            if (status != null) {
                switch (status) {
                    case ACTIVE:
                        this.view.setTitle(title);
                        // Records a successful connection, leaving the error argument at its
                        // default.
                        DriverAnalyticsTracker.trackChatConnection$default(this.chatRouter, title, true, null, 4, null);
                        return;
                    case INACTIVE:
                        this.view.showError();
                        // A failed connection check is tracked with the enum constant's name as
                        // the error text.
                        this.chatRouter.trackChatConnection(title, false, ChatConnectionError.SENDBIRD_CONNECTION_CHECK_FAILED.name());
                        return;
                    case IN_PROGRESS:
                        this.view.showLoading();
                        return;
                    // A null or any other status changes nothing on the view.
                    default:
                        break;
                }
            }
            DebugUtilsKt.getClassName(this);
        }, e -> {
            DebugUtilsKt.getClassName(this);
            e.getMessage();
            // On a stream error the view shows the error state, and tracking receives the
            // exception message, which may be null.
            this.view.showError();
            this.chatRouter.trackChatConnection(title, false, e.getMessage());
        });
    }

    public final void bindTitle() {
        ChatBookingView chatBookingView = this.view;
        OrderChatRepository bookingDetails = getBookingDetails();
        Booking<?, ?> booking = this.booking;
        // The view receives the unread count stream itself and is responsible for subscribing to
        // it.
        chatBookingView.observeHeight(bookingDetails.observeUnreadCount(booking.getTitle()));
    }
}
