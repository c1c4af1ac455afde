package com.obvaria.driver.ulysses.multistop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.maps.model.LatLngBounds;
import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.activeBooking.ActiveBookingFragment;
import dark.BaseActiveBookingPresenter2;
import dark.Booking;
import dark.ChatActionListener;
import dark.ChatView;
import dark.CustomerRating;
import dark.DeviceInfo4;
import dark.DriverAnalyticsTracker;
import dark.FeatureToggles;
import dark.LocationCache;
import dark.MapOverlayController;
import dark.MultistopStopView;
import dark.NullableValue;
import dark.PaymentDetailsWidget;
import dark.TelemetrySink;
import dark.TransportBookingFetcher;
import javax.inject.Inject;

/**
 * Base of the multistop screens (ride, car, bird, car-xtra, SG car): the card of the stop that the driver has
 * reached, over the host's map. The screen is opened with the order number and the stop number
 * under EXTRA_ORDER_NUMBER and EXTRA_STOP_NUMBER; the booking is the one stored under that order
 * number. Subclasses fill the card in onFooterAttached and onDataLoaded.
 */
public abstract class MultistopFragment<P extends BaseActiveBookingPresenter2<?>, A extends Booking<?, ?>>
        extends ActiveBookingFragment<P> implements MultistopStopView {

    public static final String EXTRA_ORDER_NUMBER = "order_number";
    public static final String EXTRA_STOP_NUMBER = "stop_number";

    @Inject
    public LocationCache locationStore;
    @Inject
    public DeviceInfo4 androidUtils;
    @Inject
    public DriverAnalyticsTracker analyticsHelper;
    @Inject
    public FeatureToggles featureToggles;
    @Inject
    public TelemetrySink telemetryUsecase;
    @Inject
    public PaymentDetailsWidget paymentDetailsComponent;
    @Inject
    public TransportBookingFetcher legacyBookingTransformer;

    private MultistopViewModel viewModel2;
    private View card;
    private ImageView iconView;
    private TextView titleView;
    private View details;
    private TextView etaView;
    private TextView distanceView;
    private TextView fareView;
    private TextView ratingView;
    private TextView messageView;
    private View navigateButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_multistop, container, false);
    }

    /** Takes the card's views, lets the subclass take its own, then shows the booking. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        card = view.findViewById(R.id.multistop_card);
        iconView = view.findViewById(R.id.multistop_icon);
        titleView = view.findViewById(R.id.multistop_title);
        details = view.findViewById(R.id.multistop_details);
        etaView = view.findViewById(R.id.multistop_eta);
        distanceView = view.findViewById(R.id.multistop_distance);
        fareView = view.findViewById(R.id.multistop_fare);
        ratingView = view.findViewById(R.id.multistop_rating);
        messageView = view.findViewById(R.id.multistop_message);
        navigateButton = view.findViewById(R.id.multistop_navigate);
        setChatContainer((FrameLayout) view.findViewById(R.id.multistop_chat_container));
        navigateButton.setOnClickListener(v -> onRouteRequested());
        view.findViewById(R.id.multistop_arrived).setOnClickListener(v -> onAddressClicked());
        getRootListenerLazy().getMap().setCameraIdleListener(this::onMapIdle);
        onFooterAttached(view);
        onDataLoaded();
    }

    @Override
    public void onStart() {
        super.onStart();
        onStartMap();
    }

    @Override
    public String getOrderNumber() {
        Bundle arguments = getArguments();
        String orderNumber = arguments != null ? arguments.getString(EXTRA_ORDER_NUMBER) : null;
        return orderNumber != null ? orderNumber : "0";
    }

    /** The stop the driver has reached, counted from 1. */
    public int getCurrentStopNumber() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getInt(EXTRA_STOP_NUMBER, 1) : 1;
    }

    @SuppressWarnings("unchecked")
    public A getModelViewHolder() {
        return (A) getActiveBooking();
    }

    /** Where a subclass takes the views of the card, once the screen's view exists. */
    public void onFooterAttached(View view) {
    }

    /** Where a subclass shows the booking, once the card's views are taken. */
    public void onDataLoaded() {
    }

    /** Frames the map on the screen's bounds, when it has any, above the card. */
    public void onStartMap() {
        LatLngBounds bounds = getBounds();
        if (bounds != null) {
            animateToBounds(card.getHeight(), bounds);
        }
    }

    public void onMapIdle() {
    }

    public LatLngBounds getBounds() {
        return null;
    }

    public void onRouteRequested() {
    }

    public void onAddressClicked() {
    }

    /** The chat fallback card, offered when the chat fails. */
    public void showErrorDialog(ChatActionListener listener) {
        dismissOptions(listener);
    }

    /** The chat's order, feature and the number that the driver calls are read from booking. */
    public void setBooking(Booking<?, ?> booking) {
        viewModel2 = new MultistopViewModel(getOrderNumber(), booking.getServiceType(), booking.getCustomerPhone());
    }

    public MultistopViewModel getViewModel2() {
        return viewModel2;
    }

    public ChatView getChatView() {
        return getChatButtonOrNull();
    }

    public MapOverlayController getMarkerRenderer() {
        return getDecoration();
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    @Override
    public void clearRoute() {
        getMarkerRenderer().clearInstantMarkerAndSecondaryRoute();
    }

    @Override
    public void clearStops() {
        getMarkerRenderer().clear();
    }

    @Override
    public void collapseCard() {
        setExpanded(false);
    }

    @Override
    public void setExpanded(boolean expanded) {
        details.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDetails() {
        setExpanded(true);
    }

    @Override
    public void hideDetails() {
        setExpanded(false);
    }

    @Override
    public boolean isStopCardVisible() {
        return card.getVisibility() == View.VISIBLE;
    }

    @Override
    public void refreshCard() {
        onDataLoaded();
    }

    @Override
    public void notifyStopChanged() {
        refreshCard();
    }

    @Override
    public void disableNavigation() {
        navigateButton.setEnabled(false);
    }

    @Override
    public void enableNavigation() {
        navigateButton.setEnabled(true);
    }

    /** Leaves the stop for the screen of the booking's next step. */
    @Override
    public void finishScreen() {
        getBookingRouterFactory().routeBooking(getOrderNumber());
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setEta(String eta) {
        etaView.setText(eta);
    }

    @Override
    public void setDistance(double distance) {
        distanceView.setText(getString(R.string.multistop_distance, distance));
    }

    @Override
    public void setFare(double fare) {
        fareView.setText(getString(R.string.multistop_fare, getModelViewHolder().getCurrencyCode(), fare));
    }

    @Override
    public void setCustomerRating(CustomerRating customerRating) {
        ratingView.setText(getString(R.string.multistop_rating, customerRating.getAverageRating(), customerRating.getRatingsCount()));
    }

    @Override
    public void showEmptyState() {
        showMessage(R.string.multistop_empty);
    }

    @Override
    public void hideEmptyState() {
        messageView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        showMessage(R.string.multistop_error);
    }

    @Override
    public void hideError() {
        messageView.setVisibility(View.GONE);
    }

    private void showMessage(int text) {
        messageView.setText(text);
        messageView.setVisibility(View.VISIBLE);
    }

    /** What the stop's chat and call fallback read: the order, its feature and the number to call. */
    public static final class MultistopViewModel {
        private final String orderId;
        private final int featureId;
        private final NullableValue<String> stopTitle;

        public MultistopViewModel(String orderId, int featureId, String stopTitle) {
            this.orderId = orderId;
            this.featureId = featureId;
            this.stopTitle = NullableValue.of(stopTitle);
        }

        public String getOrderId() {
            return orderId;
        }

        public int getFeatureId() {
            return featureId;
        }

        public NullableValue<String> getStopTitle() {
            return stopTitle;
        }
    }
}
