/*
 * A presenter that keeps a fixed locale and a source of voucher-list state, and on destroy tells
 * its view what to do based on that state.
 */
package dark;

import java.util.Locale;

public final class VoucherListPresenter extends BasePaymentPresenter<VoucherCallback> {
    private final Locale locale;
    private final VoucherActivityDependencies instructionsSource;

    @Override
    public Locale getLocale() {
        return this.locale;
    }

    @Override
    public void onDestroy() {
        VoucherListState state = this.instructionsSource.getBridge();
        // Only two states act: a ListCard passes the locale and the card to the view, and a
        // VoucherList calls the view's retry. Any other state, including null, does nothing.
        if (state instanceof VoucherListState.ListCard) {
            this.getView().applyLocale(this.getLocale(),  ((VoucherListState.ListCard)state));
        } else if (state instanceof VoucherListState.VoucherList) {
            this.getView().onRetry();
        }

    }

    public VoucherListPresenter(VoucherCallback view, Locale locale, VoucherActivityDependencies instructionsSource) {
        super(view);
        this.locale = locale;
        this.instructionsSource = instructionsSource;
    }
}
