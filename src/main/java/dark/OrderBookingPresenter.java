/*
 * Submits a receiver-location request for an order and turns the outcome into view calls and
 * driver status changes. createBooking builds the request from the last stored location and the
 * order code, then hands it to bookOrder along with the booking's drop-off. bookOrder shows
 * loading and passes the request, the booking service and the driver to the booking API with a
 * result handler. A failure shows a message, an error response sets the status from its booking
 * type and shows that order, and completion sets the status to "Available".
 */
package dark;

import com.obvaria.driver.common.MyLocation;
import rx.Subscription;

public class OrderBookingPresenter extends BasePresenter6 {
    private final OrderBookingView view;
    private final DriverStatusService driverStatusService;

    private JobData bookingService;
    private BookingApiClient kilatBookingService;
    private LastKnownLocationStore locationTrackerService;
    private BookingRepository4 driver;

    public OrderBookingPresenter(OrderBookingView view, DriverStatusService driverStatusService, BookingApiClient kilatBookingService, LastKnownLocationStore locationTrackerService, BookingRepository4 driver, JobData bookingService) {
        this.view = view;
        this.driverStatusService = driverStatusService;
        this.kilatBookingService = kilatBookingService;
        this.locationTrackerService = locationTrackerService;
        this.driver = driver;
        this.bookingService = bookingService;
    }

    public void createBooking(String orderCode, final BookingBase booking) {
        // load() must return a location here, since a null result would throw on the field reads
        // below.
        MyLocation myLocation = locationTrackerService.load();
        // Longitude is passed as the first argument and latitude as the second.
        LatLng3 cur = new LatLng3(myLocation.longitude, myLocation.latitude);
        ReceiverLocationRequest request = new ReceiverLocationRequest(cur, orderCode);
        // The booking must be a JobData; any other BookingBase subtype makes this cast throw.
        bookOrder(request, ((JobData) booking).getDropOff2());
    }

    public void bookOrder(ReceiverLocationRequest request, final BookingParcel item) {
        view.showLoading14();
        view.showLoading();
        addSubscription(kilatBookingService.processPayload(
                request,
                item,
                bookingService,
                driver,
                new BaseApiResultHandler<BookingBase>() {

                    @Override
                    public void handleSuccess(BookingBase response) {
                        //Dont update driver status here
                        view.hideLoading11();
                        view.onBookingComplete();
                    }

                    @Override
                    public void handleFailure(String message) {
                        view.hideLoading11();
                        view.onDriverStatus(message);
                    }

                    @Override
                    public void handleError(BookingBase errorResponse) {
                        view.hideLoading11();
                        // On error the driver status becomes the returned booking's type rather
                        // than "Available".
                        updateDriverStatus(errorResponse.getBookingType());
                        view.showOrder(errorResponse);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading11();
                        updateDriverStatus("Available");
                        view.showAvailable();
                    }
                }));
    }

    private void updateDriverStatus(String status) {
        Subscription subscription = driverStatusService.setDriverStatus(status);
        addSubscription(subscription);
    }

    /**
     * Sets the status without any booking request, for callers that only need to return to
     * available.
     */
    public void setAvailable() {
        updateDriverStatus("Available");
        view.showAvailable();
    }

    public void onItemAction(int itemId, BookingParcel item) {
        switch (itemId) {
            case R.id.message_button:
                view.showMessage(item.getSupportNumber(false));
                break;
        }
    }
}
