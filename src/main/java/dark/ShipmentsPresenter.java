/*
 * Drives a shipments screen: it reacts to menu selections, booking taps, order updates and
 * cancellations, and loads the active booking, forwarding the results to the view. Three request
 * paths share one callback shape. Each shows loading first, hides it on every outcome, sends
 * failure text to onDriverStatus, and closes the screen when the booking completes. They differ on
 * success: a selected booking replaces the list through showBookings, and a refreshed order
 * updates it through updateBookings. The active booking is shown only when it is instant. Every
 * request subscription is handed to addSubscription.
 */
package dark;

import java.util.ArrayList;

public class ShipmentsPresenter extends BasePresenter6 {
    private ActiveBookingRepository activeBookingService;
    private BookingOrderService bookingService;
    private DriverStatusService driverStatusService;
    private GoKilatShipmentsView view;

    public ShipmentsPresenter(GoKilatShipmentsView shipmentsView2, DriverStatusService driverStatusManager, BookingOrderService bookingPresenter5, ActiveBookingRepository activeBookingRepository) {
        this.view = shipmentsView2;
        this.driverStatusService = driverStatusManager;
        this.bookingService = bookingPresenter5;
        this.activeBookingService = activeBookingRepository;
    }

    /**
     * Any other item id is ignored.
     */
    public void onOptionSelected(int i) {
        // android.R.id.home
        if (i == 16908332) {
            this.view.close();
        }
    }

    public void showMessage(String title, String message, String action) {
        this.view.showAlert(title, message, action);
    }

    public void showConfirm(String title, String message, String action) {
        this.view.showConfirm(title, message, action);
    }

    public void openPlace(PlaceFormatter placeFormatter, String title, String message) {
        this.view.openPlace(placeFormatter, title, message);
    }

    /**
     * A completed booking is not requested again; the view shows the closed state instead.
     */
    public void onBookingSelected(GoKilatBooking booking) {
        if (booking.isCompleted()) {
            this.view.showClosed();
        } else {
            fetchOrder(booking);
        }
    }

    private void fetchOrder(GoKilatBooking booking) {
        this.view.showLoading14();
        // The booking goes through the same startTrip call that refreshOrder uses; only the
        // handling of the result differs.
        addSubscription(this.bookingService.startTrip(booking, new BookingCallback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((ShipmentBooking) o);
            }

            @Override
            public void onFailure(String str) {
                ShipmentsPresenter.this.view.hideLoading11();
                ShipmentsPresenter.this.view.onDriverStatus(str);
            }

            public void handleSuccess(ShipmentBooking shipmentBooking) {
                ShipmentsPresenter.this.view.hideLoading11();
                // The success value is cast to MultiLegBooking, so any other ShipmentBooking type
                // throws ClassCastException.
                ArrayList<GoKilatBooking> legs = ((MultiLegBooking) shipmentBooking).getLegs();
                ShipmentsPresenter.this.view.showBookings(new BookingList(legs));
            }

            @Override
            public void onError(BookingBase shipmentBooking) {
                // An error only hides the loading indicator and shows the view nothing else.
                ShipmentsPresenter.this.view.hideLoading11();
            }

            @Override
            public void onComplete() {
                ShipmentsPresenter.this.view.hideLoading11();
                // After a selection, completion also resets the driver status before closing,
                // which the refresh path in startTrip does not do.
                ShipmentsPresenter.this.driverStatusService.resetDriverStatus();
                ShipmentsPresenter.this.view.close();
            }
        }));
    }

    /**
     * An order on hold goes to the view together with the pickup leg that shares its code. Any
     * other order goes through refreshOrder.
     */
    public void onOrderUpdated(GoKilatBooking booking, BookingList bookings) {
        if (booking.isOnHold()) {
            // The partner comes from the list the view currently holds, and the view receives it
            // before the updated booking.
            GoKilatBooking pairedBooking = bookings.findMatchingKey(booking);
            this.view.updateBooking(pairedBooking, booking);
        } else {
            refreshOrder(booking);
        }
    }

    /**
     * A completed booking shows the empty state and sends no request.
     */
    private void refreshOrder(GoKilatBooking booking) {
        if (booking.isCompleted()) {
            this.view.showEmptyState();
            return;
        }
        this.view.showLoading14();
        startTrip(booking);
    }

    private void startTrip(GoKilatBooking booking) {
        addSubscription(this.bookingService.startTrip(booking, new BookingCallback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((ShipmentBooking) o);
            }

            @Override
            public void onFailure(String str) {
                ShipmentsPresenter.this.view.hideLoading11();
                ShipmentsPresenter.this.view.onDriverStatus(str);
            }

            public void handleSuccess(ShipmentBooking shipmentBooking) {
                ShipmentsPresenter.this.view.hideLoading11();
                ArrayList<GoKilatBooking> legs = ((MultiLegBooking) shipmentBooking).getLegs();
                // Here the fresh legs update the list already shown, whereas fetchOrder replaces
                // it with showBookings.
                ShipmentsPresenter.this.view.updateBookings(new BookingList(legs));
            }

            @Override
            public void onError(BookingBase shipmentBooking) {
                ShipmentsPresenter.this.view.hideLoading11();
            }

            @Override
            public void onComplete() {
                ShipmentsPresenter.this.view.hideLoading11();
                // Completion here closes the screen without resetting the driver status.
                ShipmentsPresenter.this.view.close();
            }
        }));
    }

    public void onOrderCancelled(CancelledBooking cancelledBooking) {
        this.view.showCancelled(cancelledBooking);
    }

    public void loadActiveBooking() {
        this.view.showLoading14();
        addSubscription(this.activeBookingService.subscribeActiveBooking(new BookingCallback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((ShipmentBooking) o);
            }

            @Override
            public void onFailure(String str) {
                ShipmentsPresenter.this.view.hideLoading11();
                ShipmentsPresenter.this.view.onDriverStatus(str);
            }

            public void handleSuccess(ShipmentBooking shipmentBooking) {
                ShipmentsPresenter.this.view.hideLoading11();
                // Only an instant booking has its legs shown; any other active booking closes the
                // screen.
                if (shipmentBooking.isGoSendInstant()) {
                    ShipmentsPresenter.this.view.showOrders(((MultiLegBooking) shipmentBooking).getLegs());
                } else {
                    ShipmentsPresenter.this.view.close();
                }
            }

            @Override
            public void onError(BookingBase shipmentBooking) {
                ShipmentsPresenter.this.view.hideLoading11();
            }

            @Override
            public void onComplete() {
                ShipmentsPresenter.this.view.hideLoading11();
                ShipmentsPresenter.this.driverStatusService.resetDriverStatus();
                ShipmentsPresenter.this.view.close();
            }
        }));
    }

    public boolean isSameIndex(int i, int i2) {
        // Reports whether the two indexes are equal, with no range check.
        return i == i2;
    }
}
