/*
 * Drives the booking summary screen. When the view is ready it sends a summary model, a fee model
 * and, if the repository allows, a refresh, then tracks a completion event; on start it either
 * dismisses the fee notice or shows a disclaimer. The fee model takes one of three shapes, chosen
 * from the ORDER_FLOW_PRICING flag, the service type filter and the booking's payment data.
 * Submitting a rating sends a request, reports success to analytics and turns progress on, and
 * every progress change also saves a copy of the booking.
 */
package dark;

import android.annotation.SuppressLint;

import java.util.Collection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BookingSummaryPresenter<V extends BookingSummaryView2> extends BasePresenter5<V> {
    private final Booking<?, ?> bookingInfo;
    private final DataSource3 bookingRepository;
    private final CompositeAnalyticsTracker priceRepository;
    private final LocalBookingRepository bookingStore;
    private final DriverAnalyticsTracker analytics;

    private final DisclaimerTextProvider feeTextProvider;
    private final ServiceTypeFilter serviceTypeFilter;
    private final ServiceTypeProvider featureFlags;
    private final SummaryAssembler fareCalculator;

    public BookingSummaryPresenter(
            V view,
            Booking<?, ?> bookingInfo,
            DataSource3 bookingRepository,
            CompositeAnalyticsTracker priceRepository,
            LocalBookingRepository bookingStore,
            DriverAnalyticsTracker analytics,
            DisclaimerTextProvider feeTextProvider,
            ServiceTypeFilter serviceTypeFilter,
            ServiceTypeProvider featureFlags,
            SummaryAssembler fareCalculator
    ) {
        super(view);
        this.bookingInfo = bookingInfo;
        this.bookingRepository = bookingRepository;
        this.priceRepository = priceRepository;
        this.bookingStore = bookingStore;
        this.analytics = analytics;
        this.feeTextProvider = feeTextProvider;
        this.serviceTypeFilter = serviceTypeFilter;
        this.featureFlags = featureFlags;
        this.fareCalculator = fareCalculator;
    }

    @Override
    public void onViewReady() {
        // Summary first, then the fee model, then the optional refresh; the completion event is
        // tracked only after all view calls, keyed by the booking title.
        showBookingSummary();
        renderPaymentInfo();
        showSummaryIfEligible();

        analytics.trackBookingStatus("Booking Completed", bookingInfo.getTitle());
    }

    /**
     * The fee display is settled once the screen starts, after the base hook runs.
     */
    @Override
    public void onStart() {
        super.onStart();
        updateFeeDisplay();
    }

    public abstract void renderSummary(BookingSummaryModel bookingSummaryModel);

    @SuppressLint("CheckResult")
    public final void submitBooking(int rating, String feedback) {
        String bookingId = bookingInfo.getTitle();
        CustomerRatingSubmittedEvent event = new CustomerRatingSubmittedEvent(bookingId, rating, feedback);
        bookingRepository.createRequest(rating, bookingId, bookingInfo.getServiceType(), feedback)
                .subscribe(() -> priceRepository.pushEventTo(event, AnalyticsCallback.CLEVERTAP),
                        it -> {
                            DebugUtilsKt.getClassName(this);
                            it.getMessage();
                        });
        setProgressVisible(true);
    }

    public final void setProgressVisible(boolean visible) {
        // Every visibility change, hiding included, first stores a copy of the booking, so the
        // store is updated before the view changes.
        bookingStore.saveBooking(bookingInfo.copy());
        getView().setVisible(visible);
    }

    private void showSummaryIfEligible() {
        // Both conditions must hold: the repository reports more and the booking's service type is
        // visible; otherwise no refresh happens.
        if (bookingRepository.hasMore()
                && bookingRepository.isVisible(bookingInfo.getServiceType())) {
            getView().refresh();
        }
    }

    private void showBookingSummary() {
        BookingSummaryModel bookingSummaryModel = new BookingSummaryModel(
                2131888444,
                bookingInfo.getDescription(),
                bookingInfo.getTitle(),
                bookingInfo.getServiceType()
        );

        // One model feeds both calls, so fees and fee details show identical booking data.
        getView().showFees(bookingSummaryModel);
        getView().showFeesDetails(bookingSummaryModel);
    }

    private void renderPaymentInfo() {
        BookingFeesModel model = buildFeeModel();
        getView().showSummary(model);
        // Loading is switched on here; in this class only updateFeeDisplay's flag-enabled branch
        // hides it again.
        getView().showLoading();
    }

    private void updateFeeDisplay() {
        // With ORDER_FLOW_PRICING on, the fee notice is dismissed and loading hidden; otherwise
        // the legacy rules decide.
        if (featureFlags.isEnabledFor(bookingInfo.getServiceType(), OrderInformationType.ORDER_FLOW_PRICING)) {
            getView().dismiss();
            getView().hideLoading();
        } else {
            showLegacyFee();
        }
    }

    private void showLegacyFee() {
        // Enabled service types dismiss at once. For other types a non-empty disclaimer is shown
        // as an error, while an empty one dismisses; for example, a type missing from the list
        // whose disclaimer is "Fees apply" shows that text.
        if (serviceTypeFilter.isServiceTypeEnabled(bookingInfo.getServiceType())) {
            getView().dismiss();
        } else {
            String errorFee = feeTextProvider.getDisclaimerByServiceType(bookingInfo.getServiceType());
            if (errorFee.length() > 0) {
                getView().showError(errorFee);
            } else {
                getView().dismiss();
            }
        }
    }

    /**
     * Priority order: with the flag on and non-empty extras, the basic model is built from
     * fareCalculator; else an enabled type with non-null payment gets the range model; everything
     * else falls to the V1 pricing model. With the flag on but extras null or empty, the later
     * checks still apply.
     */
    private BookingFeesModel buildFeeModel() {
        if (featureFlags.isEnabledFor(bookingInfo.getServiceType(), OrderInformationType.ORDER_FLOW_PRICING)) {
            Collection<PaymentDetail> paymentDetailList = bookingInfo.getExtras();
            if (paymentDetailList != null && !paymentDetailList.isEmpty()) {
                return buildBasicModel();
            }
        }
        if (serviceTypeFilter.isServiceTypeEnabled(bookingInfo.getServiceType())
                && bookingInfo.getPayment() != null) {
            return buildRangeModel();
        } else {
            return createPricingModel();
        }
    }

    private BookingFeesModelV1 createPricingModel() {
        // hasExtras holds only for a ShoppingBooking with shopping extras, and extras cancel the
        // cash flag, so isCash and hasExtras are never both true.
        boolean hasExtras = (bookingInfo instanceof ShoppingBooking)
                && ((ShoppingBooking)bookingInfo).hasShoppingExtras();
        boolean isCash = bookingInfo.getPaymentMethod().getType() == BookingPaymentType.CASH.getType()
                && !hasExtras;

        // All resolvers get the same two flags and branch only on whether both are false, so cash
        // bookings and bookings with extras receive identical values.
        Function0<Integer> iconRes = new PaymentIconResolver(isCash, hasExtras);
        Function0<Integer> messageRes = new TitleResolver(isCash, hasExtras);
        Function0<Double> value = new FareOrDistance(isCash, hasExtras);
        Function0<Integer> shortMessageRes = new SubtitleResolver(isCash, hasExtras);
        Function0<Double> extraValue = new DistanceOrDuration(isCash, hasExtras);
        String title = bookingInfo.getTitle();
        String label = getFeeLabel();

        // Arguments follow the constructor's order, not the order the resolvers were built in. For
        // a non-cash booking without extras, value is the fare and extraValue the distance; cash
        // or extras shift these to distance and duration.
        BookingFeesModelV1 bookingExpenseModel = new BookingFeesModelV1(
                shortMessageRes.invoke(),
                extraValue.invoke(),
                0,
                messageRes.invoke(),
                iconRes.invoke(),
                value.invoke(),
                title,
                label
        );

        return bookingExpenseModel;
    }

    /**
     * Returns null unless the filter is a BookingFeesChecker. In that case the booking is
     * formatted as a TransportBooking, or null is passed when the booking is another type, leaving
     * null handling to the formatter.
     */
    private String getFeeLabel() {
        BookingFeesChecker filter = null;
        if (serviceTypeFilter instanceof BookingFeesChecker) {
           filter = (BookingFeesChecker) serviceTypeFilter;
        }

        String message = null;
        if (filter != null) {
            Booking<?, ?> booking = bookingInfo;
            TransportBooking transport = null;
            if (bookingInfo instanceof TransportBooking) {
                transport = (TransportBooking) booking;
            }
            message = filter.formatFee(transport);
        }

        return message;
    }

    private BookingFeesModelV2 buildRangeModel() {
        String orderNumber = bookingInfo.getDescription();
        String serviceTypeName = bookingInfo.getTitle();
        PaymentDetails payment = bookingInfo.getPayment();
        // Kotlin's intrinsic throws a NullPointerException if payment is null; buildFeeModel
        // checks getPayment for null before choosing this model.
        if (payment == null) {
            Intrinsics.throwNpe();
        }

        String label = getFeeLabel();

        BookingFeesModelV2 driverPaymentModel = new BookingFeesModelV2(
                orderNumber,
                serviceTypeName,
                payment,
                label
        );

        return driverPaymentModel;
    }

    private BookingFeesModelV2 buildBasicModel() {
        // Payment details come from fareCalculator for the service type rather than from the
        // booking; order number and title still come from the booking.
        PaymentDetails payment = fareCalculator.buildSummary(bookingInfo.getServiceType());
        String label = getFeeLabel();

        BookingFeesModelV2 fareSummaryModel = new BookingFeesModelV2(
                bookingInfo.getDescription(),
                bookingInfo.getTitle(),
                payment,
                label
        );

        return fareSummaryModel;
    }

    /**
     * A zero-arity Kotlin lambda that returns the gopay drawable only when the booking is neither
     * cash nor has extras, and the cash drawable otherwise.
     */
    final class PaymentIconResolver extends Lambda implements Function0 {
        final boolean cash;
        final boolean extras;

        @Override
        public Object invoke() {
            return getIconRes();
        }

        public final int getIconRes() {
            if (!cash && !extras) {
                return com.obvaria.driver.car.R.drawable.ulysses_payment_gopay;
            } else {
                return com.obvaria.driver.car.R.drawable.ulysses_payment_cash;
            }
        }

        PaymentIconResolver(boolean cash, boolean extras) {
            super(0);
            this.cash = cash;
            this.extras = extras;
        }
    }

    final class TitleResolver extends Lambda implements Function0 {
        final boolean cash;
        final boolean extras;

        @Override
        public Object invoke() {
            return getTitleRes();
        }

        public final int getTitleRes() {
            // Uses the same two ids as SubtitleResolver in swapped positions, so title and
            // subtitle trade texts between the two cases.
            return !cash && !extras ? 2131888140 : 2131888138;
        }

        TitleResolver(boolean cash, boolean extras) {
            super(0);
            this.cash = cash;
            this.extras = extras;
        }
    }

    final class SubtitleResolver extends Lambda implements Function0 {
        final boolean cash;
        final boolean extras;

        @Override
        public Object invoke() {
            return getSubtitleRes();
        }

        public final int getSubtitleRes() {
            return !cash && !extras ? 2131888138 : 2131888140;
        }

        SubtitleResolver(boolean cash, boolean extras) {
            super(0);
            this.cash = cash;
            this.extras = extras;
        }
    }

    final class FareOrDistance extends Lambda implements Function0 {
        final boolean cash;
        final boolean extras;

        @Override
        public Object invoke() {
            return calculate();
        }

        public final double calculate() {
            if (!cash && !extras) {
                return bookingInfo.getFare();
            } else {
                return bookingInfo.getDistance();
            }
        }

        FareOrDistance(boolean cash, boolean extras) {
            super(0);
            this.cash = cash;
            this.extras = extras;
        }
    }

    final class DistanceOrDuration extends Lambda implements Function0 {
        final boolean cash;
        final boolean extras;

        @Override
        public Object invoke() {
            return calculate();
        }

        /**
         * Reads the booking when invoked, returning duration for cash or extras bookings and
         * distance otherwise.
         */
        public final double calculate() {
            if (!cash && !extras) {
                return bookingInfo.getDistance();
            } else {
                return bookingInfo.getDuration();
            }
        }

        DistanceOrDuration(boolean cash, boolean extras) {
            super(0);
            this.cash = cash;
            this.extras = extras;
        }
    }
}
