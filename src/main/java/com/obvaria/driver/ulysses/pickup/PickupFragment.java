package com.obvaria.driver.ulysses.pickup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.obvaria.driver.base.BaseFragment;
import dark.BackPressHandler;
import dark.Booking;
import dark.LocalBookingRepository;
import dark.BookingStep;
import dark.Card;
import dark.CardPresenter;
import dark.ChatActionListener;
import dark.ChatLifecycleListener;
import dark.MapOverlayController;
import dark.MapScreen;
import dark.NullableValue;
import dark.PaymentDetailsWidget;
import dark.PickupPresenter;
import dark.PickupScreenView;
import dark.SlideButton;
import dark.StickyCard;
import dark.UlyssesFragmentPickupBinding;
import javax.inject.Inject;
import kotlin.Unit;

/**
 * Base of the pickup screens: the transport, shopping and courier cards. The base inflates
 * the screen over the map; a card's subclass hands each view that the base fills through its
 * setter (in onBindingCreated, onContentAttached and onFooterAttached), and gives the card's
 * content view and the card (getCard) that holds it in the pickup card container. The booking is the one stored under the order number that the
 * screen is opened with.
 */
public abstract class PickupFragment<P extends PickupPresenter<? extends PickupScreenView>, A extends Booking<?, ?>>
        extends BaseFragment<P> implements CardPresenter.CardHost, CardPresenter.CardLayoutListener, BackPressHandler {

    public static final String EXTRA_ORDER_NUMBER = "order_number";

    @Inject
    public LocalBookingRepository bookingManager;

    /** The card's payment rows, shown in its payment details container; a card's component may hand it in. */
    @Inject
    public PaymentDetailsWidget paymentDetailsComponent;

    private A booking;
    private MapOverlayController mapHandler;
    private CardPresenter cardPresenter;

    private View navigateButton;
    private View fabContainer;
    private ViewGroup pickupCardContainer;
    private View pickupSliderContainer;
    private View sosContainer;
    private SlideButton pickupSlider;
    private View currentLocationButton;
    private View cancellationContainer;
    private View sosButton;
    private View chatHistory;
    private ViewGroup navigationTimerContainer;
    private TextView customerName;
    private TextView pickupAddressName;
    private TextView pickupAddressDetail;
    private View cancelButton;
    private View helpButton;
    private TextView bookingId;
    private ImageView serviceIcon;
    private TextView averageRating;
    private TextView ratingCount;
    private View ratingsLoader;
    private View ratingsLayout;
    private View notEnoughRatingsLayout;
    private View badges;
    private ViewGroup paymentDetailsContainer;
    private View customerKarma;
    private View customerKarmaLoader;
    private View simpleBadgeItem;
    private ViewGroup chatButtonContainer;

    /** The card's content, which the card (getCard) holds once the screen's view exists. */
    public abstract View getContentView();

    public String getOrderNumber() {
        Bundle arguments = getArguments();
        String orderNumber = arguments != null ? arguments.getString(EXTRA_ORDER_NUMBER) : null;
        return orderNumber != null ? orderNumber : "0";
    }

    /**
     * The booking stored under this screen's order number; throws when there is none, so that no
     * pickup screen runs without its booking.
     */
    @SuppressWarnings("unchecked")
    public A getBooking() {
        if (booking == null) {
            NullableValue<Booking<?, ?>> stored = bookingManager.getBooking(getOrderNumber());
            if (!stored.hasValue()) {
                throw new IllegalStateException("Invalid booking for order no: " + getOrderNumber());
            }
            booking = (A) stored.getValue();
        }
        return booking;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter().setBooking(getBooking());
    }

    /**
     * Puts the card's content in the card that the subclass gives (the card presenter calls
     * onContentAttached and onFooterAttached), fills the card from the booking and listens for
     * the slider.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cardPresenter = new CardPresenter(this, this);
        cardPresenter.bind();
        bindOrderDetails();
        if (paymentDetailsComponent != null && paymentDetailsContainer != null) {
            paymentDetailsComponent.setContainer(paymentDetailsContainer).render(BookingStep.PICKUP);
        }
        registerWarningReceiver();
        onPickupReady();
    }

    /** Holds the card's content view and the card (set once the screen's view exists). */
    public CardPresenter getCardPresenter() {
        return cardPresenter;
    }

    @Override
    public View getFooterView() {
        return pickupSliderContainer;
    }

    /**
     * The pickup screen over the map: the card container, the slider and the buttons above the
     * card, from the pickup layout that FragmentBindingInflater inflates. A card with a screen of
     * its own overrides this.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UlyssesFragmentPickupBinding binding = new FragmentBindingInflater().invoke(inflater);
        setPickupCardContainer(binding.pickupCardContainer);
        setPickupSlider(binding.slideButton);
        setPickupSliderContainer(binding.pickupSliderContainer);
        setFabContainer(binding.fabContainer);
        setSosContainer(binding.sosContainer);
        setCurrentLocationButton(binding.currentLocation);
        return attachBinding(binding);
    }

    /** Gives a binding to onBindingCreated and returns its root, the view to show. */
    public View attachBinding(ViewBinding binding) {
        onBindingCreated(binding);
        return binding.getRoot();
    }

    protected <T extends ViewBinding> void onBindingCreated(T binding) {
    }

    @Override
    public void onContentAttached(View view) {
    }

    /** Where a card takes the views of its content, after the content is attached. */
    @Override
    public void onFooterAttached(View view) {
    }

    /** Fills the card's shared rows from the booking; subclasses add their own rows after it. */
    public void bindOrderDetails() {
        A booking = getBooking();
        if (customerName != null) {
            customerName.setText(booking.getCustomerName());
        }
        if (bookingId != null) {
            bookingId.setText(getOrderNumber());
        }
        // A booking's customer name and timestamp are its pickup address and the note beside it.
        if (pickupAddressName != null) {
            pickupAddressName.setText(booking.getCustomerName());
        }
        if (pickupAddressDetail != null) {
            pickupAddressDetail.setText(booking.getTimestamp());
        }
    }

    /** Where a card wires its own controls, once the card is filled. */
    public void registerWarningReceiver() {
    }

    public void onPickupReady() {
    }

    /** The map layer of the host's map; the host screen is a MapScreen. */
    public MapOverlayController getMapHandler() {
        if (mapHandler == null) {
            MapScreen host = (MapScreen) requireActivity();
            mapHandler = new MapOverlayController(requireContext(), host.getMap());
        }
        return mapHandler;
    }

    public void onChatClicked(ChatActionListener listener) {
        listener.onSelected();
    }

    public ChatActionListener createChatActionListener() {
        return new ChatActionListener() {
            @Override
            public void onDismissed() {
            }

            @Override
            public void onClosed() {
            }

            @Override
            public void onSelected() {
            }
        };
    }

    public ChatLifecycleListener createChatLifecycleListener() {
        return () -> onChatClicked(createChatActionListener());
    }

    public void showPickupRoute() {
        getMapHandler().addOriginAndDestinationMarkers(getBooking().getOrigin(), getBooking().getDestination());
    }

    public void loadMaps() {
    }

    public void hideLoading() {
    }

    public boolean onBackPressed() {
        return false;
    }

    public View getNavigateButton() {
        return navigateButton;
    }

    public void setNavigateButton(View navigateButton) {
        this.navigateButton = navigateButton;
    }

    public View getFabContainer() {
        return fabContainer;
    }

    public void setFabContainer(View fabContainer) {
        this.fabContainer = fabContainer;
    }

    public ViewGroup getPickupCardContainer() {
        return pickupCardContainer;
    }

    /**
     * A card that holds the given content in the pickup card container; listening for its offset
     * lays it there at once, before the booking's details look up the content's views.
     */
    protected Card stickyCard(View content, Integer targetViewId) {
        StickyCard card = new StickyCard(this, pickupCardContainer, content, targetViewId);
        card.setOnOffsetListener(offset -> Unit.INSTANCE);
        return card;
    }

    public void setPickupCardContainer(ViewGroup pickupCardContainer) {
        this.pickupCardContainer = pickupCardContainer;
    }

    public View getPickupSliderContainer() {
        return pickupSliderContainer;
    }

    public void setPickupSliderContainer(View pickupSliderContainer) {
        this.pickupSliderContainer = pickupSliderContainer;
    }

    public View getSosContainer() {
        return sosContainer;
    }

    public void setSosContainer(View sosContainer) {
        this.sosContainer = sosContainer;
    }

    public SlideButton getPickupSlider() {
        return pickupSlider;
    }

    public void setPickupSlider(SlideButton pickupSlider) {
        this.pickupSlider = pickupSlider;
    }

    public View getCurrentLocationButton() {
        return currentLocationButton;
    }

    public void setCurrentLocationButton(View currentLocationButton) {
        this.currentLocationButton = currentLocationButton;
    }

    public View getCancellationContainer() {
        return cancellationContainer;
    }

    public void setCancellationContainer(View cancellationContainer) {
        this.cancellationContainer = cancellationContainer;
    }

    public View getSosButton() {
        return sosButton;
    }

    public void setSosButton(View sosButton) {
        this.sosButton = sosButton;
    }

    public View getChatHistory() {
        return chatHistory;
    }

    public void setChatHistory(View chatHistory) {
        this.chatHistory = chatHistory;
    }

    public ViewGroup getNavigationTimerContainer() {
        return navigationTimerContainer;
    }

    public void setNavigationTimerContainer(ViewGroup navigationTimerContainer) {
        this.navigationTimerContainer = navigationTimerContainer;
    }

    public TextView getCustomerName() {
        return customerName;
    }

    public void setCustomerName(TextView customerName) {
        this.customerName = customerName;
    }

    public TextView getPickupAddressName() {
        return pickupAddressName;
    }

    public void setPickupAddressName(TextView pickupAddressName) {
        this.pickupAddressName = pickupAddressName;
    }

    public TextView getPickupAddressDetail() {
        return pickupAddressDetail;
    }

    public void setPickupAddressDetail(TextView pickupAddressDetail) {
        this.pickupAddressDetail = pickupAddressDetail;
    }

    public View getCancelButton() {
        return cancelButton;
    }

    public void setCancelButton(View cancelButton) {
        this.cancelButton = cancelButton;
    }

    public View getHelpButton() {
        return helpButton;
    }

    public void setHelpButton(View helpButton) {
        this.helpButton = helpButton;
    }

    public TextView getBookingId() {
        return bookingId;
    }

    public void setBookingId(TextView bookingId) {
        this.bookingId = bookingId;
    }

    public ImageView getServiceIcon() {
        return serviceIcon;
    }

    public void setServiceIcon(ImageView serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public TextView getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(TextView averageRating) {
        this.averageRating = averageRating;
    }

    public TextView getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(TextView ratingCount) {
        this.ratingCount = ratingCount;
    }

    public View getRatingsLoader() {
        return ratingsLoader;
    }

    public void setRatingsLoader(View ratingsLoader) {
        this.ratingsLoader = ratingsLoader;
    }

    public View getRatingsLayout() {
        return ratingsLayout;
    }

    public void setRatingsLayout(View ratingsLayout) {
        this.ratingsLayout = ratingsLayout;
    }

    public View getNotEnoughRatingsLayout() {
        return notEnoughRatingsLayout;
    }

    public void setNotEnoughRatingsLayout(View notEnoughRatingsLayout) {
        this.notEnoughRatingsLayout = notEnoughRatingsLayout;
    }

    public View getBadges() {
        return badges;
    }

    public void setBadges(View badges) {
        this.badges = badges;
    }

    public ViewGroup getPaymentDetailsContainer() {
        return paymentDetailsContainer;
    }

    public void setPaymentDetailsContainer(ViewGroup paymentDetailsContainer) {
        this.paymentDetailsContainer = paymentDetailsContainer;
    }

    public View getCustomerKarma() {
        return customerKarma;
    }

    public void setCustomerKarma(View customerKarma) {
        this.customerKarma = customerKarma;
    }

    public View getCustomerKarmaLoader() {
        return customerKarmaLoader;
    }

    public void setCustomerKarmaLoader(View customerKarmaLoader) {
        this.customerKarmaLoader = customerKarmaLoader;
    }

    public View getSimpleBadgeItem() {
        return simpleBadgeItem;
    }

    public void setSimpleBadgeItem(View simpleBadgeItem) {
        this.simpleBadgeItem = simpleBadgeItem;
    }

    public ViewGroup getChatButtonContainer() {
        return chatButtonContainer;
    }

    public void setChatButtonContainer(ViewGroup chatButtonContainer) {
        this.chatButtonContainer = chatButtonContainer;
    }
}
