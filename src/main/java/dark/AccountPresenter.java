/*
 * Loads the driver's bookings into an AccountView and passes the other presenter calls straight to
 * matching view methods. load shows loading, registers the fetch through addSubscription, and
 * every callback outcome hides loading before it shows the list, the empty state or the error
 * message.
 */
package dark;

public class AccountPresenter extends BasePresenter6 {
    private final AccountView accountView;
    private final BookingOrderService useCase;

    public AccountPresenter(BookingOrderService useCase, AccountView view) {
        this.useCase = useCase;
        this.accountView = view;
    }

    public void load() {
        this.accountView.showLoading14();
        addSubscription(this.useCase.fetchBookings(new OrderListCallback<BookingList>() {
            @Override
            public void onSuccess(BookingList result) {
                handleBookings(result);
            }

            @Override
            public void onEmpty() {
                accountView.hideLoading11();
                accountView.showEmpty();
            }

            @Override
            public void onError(String error) {
                accountView.hideLoading11();
                accountView.onDriverStatus(error);
            }

            // A non-empty success shows the list and then calls showLoading. A success with an
            // empty list reaches the same showEmpty as onEmpty, so the view sees one empty state
            // either way.
            private void handleBookings(BookingList result) {
                accountView.hideLoading11();
                if (result.isEmpty()) {
                    accountView.showEmpty();
                } else {
                    accountView.showAccount(result);
                    accountView.showLoading();
                }
            }
        }));
    }

    /**
     * The remaining methods do no work of their own; each passes its arguments unchanged to one
     * view method.
     */
    public void confirm(PlaceFormatter placeFormatter, String str) {
        this.accountView.showDetail(placeFormatter, str);
    }

    public void showOutcome(GoKilatBooking goKilatBooking) {
        this.accountView.showResult(goKilatBooking);
    }

    public void update(String old, String next) {
        this.accountView.showUpdated(old, next);
    }

    public void submit(String email, String pass) {
        this.accountView.showSaved(email, pass);
    }
}
