package dark;

import java.util.ArrayList;

// Presenter for the order list screen
public class OrderListPresenter extends BasePresenter6<OrderListView> {
    /**
     * Holds the view given at construction, and all calls go to that instance.
     */
    private final OrderListView view7;
    private ArrayList<GoKilatBooking> orders;
    private DriverProfilePrefs driverProfileService;

    private final DriverStatusService navigator;
    private final BookingOrderService bookingService;
    private BookingCancellationService cancellationService;

    public OrderListPresenter(OrderListView view, DriverStatusService navigator,
        BookingOrderService bookingService,
        BookingCancellationService cancellationService, DriverProfilePrefs driverProfileService) {
        this.view7 = view;
        this.navigator = navigator;
        this.bookingService = bookingService;
        this.cancellationService = cancellationService;
        this.driverProfileService = driverProfileService;
    }

    public void showEmptyState() {
        view7.showOnlineStatus();
    }

    public void showOrderDetail(String order) {
        view7.openUrl(order);
    }

    public void showError(String error) {
        view7.showError(error);
    }

    public void showContent() {
        view7.hideLoading4();
    }

    public void showWarning(String message) {
        view7.showMessage(message);
    }

    public void openTrackingLink(String link) {
        view7.showTotal(link);
    }

    /**
     * Sets the user status to AVAILABLE.
     */
    public void setAvailable() {
        setStatus("Available");
        view7.showSuccess();
    }

    public void setStatus(String status) {
        addSubscription(navigator.setDriverStatus(status));
    }

    /**
     * Ids not listed here are ignored.
     */
    public void onMenuItemSelected(int id) {
        switch (id) {
            case android.R.id.home:
                view7.showOrders();
                break;
            case R.id.action_order_status:
                view7.showCancelDialog();
                break;
            case R.id.action_history:
                view7.showHistory();
                break;
        }
    }

    public void loadOrderList() {
        view7.showLoading14();
        // Success delivers a list of CancelReasonModel, which is passed straight to showItems.
        addSubscription(cancellationService.loadBookings(new ResultCallback3() {
            @Override
            public void onFailure(String onDriverStatus) {
                view7.hideLoading11();
                view7.onDriverStatus(onDriverStatus);
            }

            public void onTypesLoaded(ArrayList<CancelReasonModel> types) {
                view7.hideLoading11();
                view7.showItems(types);
            }

            @Override
            public void onSuccess(Object data) {
                onTypesLoaded((ArrayList<CancelReasonModel>)data);
            }
        }));
    }

    public void handleOrderAction(CancelledBooking booking) {
        view7.showOrderAction(booking);
    }

    public void loadBalance() {
        view7.showLoading14();

        // Stores the booking's legs for sendOrderList, and the cast assumes a ShipmentBooking. On
        // error or completion, orders keeps its previous value, and completion also resets the
        // driver status.
        addSubscription(bookingService.subscribeActiveBooking(new ResultCallback4() {
            @Override
            public void onFailure(String hideLoading) {
                view7.hideLoading11();
                view7.onDriverStatus(hideLoading);
            }

            public void onBookingLoaded(BookingBase booking) {
                view7.hideLoading11();
                orders = ((ShipmentBooking)booking).getLegs();
            }

            @Override
            public void onSuccess(Object o) {
                onBookingLoaded((BookingBase)o);
            }

            @Override
            public void onError(BookingBase hideLoading) {
                view7.hideLoading11();
            }

            @Override
            public void onComplete() {
                view7.hideLoading11();
                navigator.resetDriverStatus();
            }
        }));
    }

    public void sendOrderList() {
        // orders is null until loadBalance succeeds. Null and empty both lead to the empty state.
        if (orders != null && !orders.isEmpty()) {
            view7.openShipments(orders);
        } else {
            view7.showEmptyCancel();
        }
    }

    public void toggleOnlineStatus() {
        if (driverProfileService.isTruckVehicle()) {
            view7.showNoOrders();
        } else {
            view7.showLoading5();
        }
    }

    /**
     * Returns a resource id chosen by vehicle type.
     */
    public int getToggleTitle() {
        if (driverProfileService.isTruckVehicle()) {
            return 2131623950;
        } else {
            return 2131623951;
        }
    }
}
