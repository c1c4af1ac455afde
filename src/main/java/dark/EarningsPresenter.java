/*
 * Presents earnings, booking and order-document results on an EarningsView. The constructor sets
 * up the view at once. loadEarnings and fetchOrder each register a repository request in one
 * CompositeSubscription, and the request's callback forwards the outcome to the view. dispose
 * clears that composite, so call it when the view goes away to drop pending callbacks.
 */
package dark;

import rx.subscriptions.CompositeSubscription;

public final class EarningsPresenter {


    private final EarningsView view;
    private final BookingRepository4 driver;
    private final BookingBase booking;
    /**
     * Holds every request started by loadEarnings and fetchOrder so that dispose can release them
     * together.
     */
    private   CompositeSubscription subscriptions;

    public EarningsPresenter(EarningsView view, BookingRepository4 driver, BookingBase booking) {

        this.view = view;

        this.driver = driver;

        this.booking = booking;
        this.subscriptions =new CompositeSubscription();
        // Runs during construction, so the view must already accept setup calls when the presenter
        // is created.
        view.setupView();

    }

    /**
     * Static accessor that the anonymous callbacks below use to reach the view of their enclosing
     * presenter.
     */
    public static final EarningsView getView(EarningsPresenter presenter) {
        return presenter.view;
    }

    public final void loadEarnings() {
        this.subscriptions.add(this.driver.fetchBalance(new ResultCallback3<Double>() {
            // Balance errors are ignored, so the view keeps whatever it showed before.
            public void onError(String error) {
            }

            public void onSuccess(Double result) {
                handleEarnings(result);
            }

            public void handleEarnings(Double earnings) {
                EarningsView earningsView = getView(EarningsPresenter.this);
                // A null balance is shown as 0.0 instead of being passed through as null.
                double amount = earnings != null ? earnings : (double)0.0F;
                earningsView.showEarnings(amount);
            }
        }));
    }


    public final void dispose() {
        // CompositeSubscription.clear unsubscribes the current requests but leaves the composite
        // usable, so loadEarnings and fetchOrder can still add requests afterwards.
        this.subscriptions.clear();
    }


    // Default-argument variant: bit 0 of mask means bookingId was not supplied.
    public static void scheduleRefresh( EarningsPresenter presenter,long bookingId, int mask, Object marker ) {
        // Bit 0 set means no id was supplied; for example mask 1 turns any bookingId into 0, while
        // mask 0 keeps the caller's value.
        if ((mask & 1) != 0) {
            bookingId = 0L;
        }


        presenter.scheduleRefresh(bookingId);

    }


    public final void scheduleRefresh(long bookingId) {

        // Shows the booking given at construction, not a fetched one; a null booking always leads
        // to the empty state, whatever the id.
        if(booking !=null){
            view.showBooking( bookingId, booking );
        }
        else{
            view.showEmpty();
        }

    }

    public final void fetchOrder(final long orderId) {
        this.view.showLoading9();
        // The request takes an int, and the cast keeps only the low 32 bits of orderId, while the
        // view callbacks still receive the full long.
        this.subscriptions.add(this.driver.fetchDocuments(new RemitBalanceRequest((int)orderId), new ResultCallback3() {
            public void onSuccess(Object o) {
                handleOrder((RemitBalanceResponse) o);
            }

            public void onError(String error) {
                // Loading is hidden on both the error path and the success path, so each
                // showLoading9 call gets a matching hide.
                getView(EarningsPresenter.this).hideLoading7();
                getView(EarningsPresenter.this).showError(orderId,error );
            }

            public void handleOrder(RemitBalanceResponse body) {
                EarningsView earningsView = EarningsPresenter.this.getView(EarningsPresenter.this);
                earningsView.hideLoading7();
                // A null body and an unsuccessful body are both reported through showError, with
                // an empty message instead of an error text.
                if (body != null && body.isSuccess()) {
                    earningsView = getView(EarningsPresenter.this);
                     earningsView.showOrder(orderId);
                } else {
                     earningsView = getView(EarningsPresenter.this);
                    earningsView.showError(orderId, "");
                }

            }
        }));
    }

}
