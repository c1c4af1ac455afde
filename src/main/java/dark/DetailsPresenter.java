/*
 * Drives a disclaimer view from a disclaimer source for a given position and booking step. Calls
 * must follow the order bindView, then renderDetails any number of times, then unbindView. The
 * view field is the only mutable state these calls share.
 */
package dark;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders {@link PaymentDisclaimer}s retrieved from a {@link DisclaimerSource}.
 */
public final class DetailsPresenter {
    private DisclaimerView view;
    private final DisclaimerSource source;

    public DetailsPresenter(DisclaimerSource source) {
        this.source = source;
    }

    public void bindView(DisclaimerView view) {
        this.view = view;
    }

    /**
     * Throws IllegalArgumentException while no view is bound. A null or empty list from the source
     * shows the empty state; any other list is shown as given.
     */
    public final void renderDetails(int position, BookingStep booking) throws Throwable {
        if (view == null) {
            throw (Throwable) (new IllegalArgumentException("Call bindView() before trying to render details.".toString()));
        } else {
            List disclaimers = source.loadDisclaimers(position, booking);
            if (disclaimers != null && !(disclaimers.isEmpty())) {
                DisclaimerView currentView = view;
                if (currentView == null) {
                    Intrinsics.throwNpe();
                }

                currentView.showDisclaimers(disclaimers);
            } else {
                DisclaimerView currentView = view;
                if (currentView == null) {
                    Intrinsics.throwNpe();
                }

                currentView.showEmpty();
            }

        }
    }

    public void unbindView() {
        view = (DisclaimerView) null;
    }
}
