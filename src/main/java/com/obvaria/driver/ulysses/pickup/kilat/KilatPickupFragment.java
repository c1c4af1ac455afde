package com.obvaria.driver.ulysses.pickup.kilat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.gms.maps.model.LatLng;
import com.obvaria.driver.base.BaseFragment;
import com.obvaria.driver.ulysses.R;
import com.obvaria.driver.ulysses.cancellation.CancellationReasonFragment;
import dark.AndroidUtils;
import dark.BarcodeScanFragment;
import dark.BookingStateRouter;
import dark.CourierLeg;
import dark.DriverAnalyticsTracker;
import dark.KilatCourierPresenter;
import dark.NavigationIntentLauncher;
import dark.BookingPaymentType;
import dark.PickupScreenContracts;
import dark.PriceScreenState;
import dark.FeatureResult;
import dark.ShipmentPriceBreakdown;
import dark.StringUtils3;

/**
 * The pickup panel of one courier leg, laid over the shipment list. It is made for a booking's
 * order number and the leg's order number, and its host learns through Callback when it closes.
 * KilatCourierPresenter, which the root screen's injectors give it (KilatPickupScreenInjector),
 * starts the leg and fills the panel: the shipment's reference, the sender and, when expanded, the
 * recipient and an express shipment's price; the pickup completes the leg at once for an express
 * shipment, else after the package code scan.
 */
public final class KilatPickupFragment extends BaseFragment<KilatCourierPresenter> implements PickupScreenContracts.PickupScreenView {
    // Set by KilatPickupFragmentMembersInjector.
    public BookingStateRouter bookingRouterFactory;
    public DriverAnalyticsTracker analyticsHelper;
    public PriceScreenState getHelpLineNumberUseCase;
    private Callback callback;

    public static KilatPickupFragment newInstance(String bookingOrderNumber, String courierLegOrderNumber) {
        KilatPickupFragment fragment = new KilatPickupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extras_booking_order_number", bookingOrderNumber);
        bundle.putString("extras_courier_leg_order_number", courierLegOrderNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The tag under which the host adds and later finds the panel.
     */
    public static String getClassName() {
        return KilatPickupFragment.class.getSimpleName();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ulysses_fragment_kilat_pickup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        KilatCourierPresenter presenter = getPresenter();
        view.findViewById(R.id.kilat_pickup_reference).setOnClickListener(v -> presenter.toggleExpanded());
        view.findViewById(R.id.kilat_pickup_sender).setOnClickListener(v -> presenter.showOrderAddress());
        view.findViewById(R.id.kilat_pickup_sender_call).setOnClickListener(v -> presenter.showOrderTime());
        view.findViewById(R.id.kilat_pickup_sender_sms).setOnClickListener(v -> presenter.showOrderStatus());
        view.findViewById(R.id.kilat_pickup_recipient).setOnClickListener(v -> presenter.showReferenceAddress());
        view.findViewById(R.id.kilat_pickup_recipient_call).setOnClickListener(v -> presenter.showReferenceTime());
        view.findViewById(R.id.kilat_pickup_recipient_sms).setOnClickListener(v -> presenter.showReferenceStatus());
        view.findViewById(R.id.kilat_pickup_help).setOnClickListener(v -> presenter.showFee());
        view.findViewById(R.id.kilat_pickup_cancel).setOnClickListener(v -> presenter.showLegDetails());
        view.findViewById(R.id.kilat_pickup_confirm).setOnClickListener(v -> presenter.onPickupClicked());
        super.onViewCreated(view, savedInstanceState);
    }

    /** The booking's order number, which the panel's graph reads too. */
    public String getBookingId() {
        return requireArguments().getString("extras_booking_order_number");
    }

    @Override
    public String getDestination() {
        return getBookingId();
    }

    @Override
    public String getOrderId() {
        return requireArguments().getString("extras_courier_leg_order_number");
    }

    @Override
    public void showDestination(String referenceId) {
        text(R.id.kilat_pickup_reference).setText(referenceId);
    }

    @Override
    public void showPrice(CourierLeg pickupLeg) {
        text(R.id.kilat_pickup_sender).setText(getString(R.string.kilat_pickup_contact, pickupLeg.getLocationAddress(), pickupLeg.getLocationArea()));
    }

    @Override
    public void showFare(CourierLeg deliveryLeg) {
        text(R.id.kilat_pickup_recipient).setText(getString(R.string.kilat_pickup_contact, deliveryLeg.getLocationAddress(), deliveryLeg.getLocationArea()));
    }

    @Override
    public void setLoading(boolean expanded) {
        requireView().findViewById(R.id.kilat_pickup_details).setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRoutePoints(ShipmentPriceBreakdown price, BookingPaymentType paymentType) {
        TextView view = text(R.id.kilat_pickup_price);
        view.setText(getString(R.string.kilat_pickup_price, StringUtils3.format(price.getTotalCost()), StringUtils3.format(price.getAmountToCollect()),
                getString(paymentType == BookingPaymentType.CASH ? R.string.kilat_pickup_payment_cash : R.string.kilat_pickup_payment_wallet)));
        view.setVisibility(View.VISIBLE);
    }

    /** A request is under way: the panel shows its progress and takes no second pickup. */
    @Override
    public void hideStatus() {
        requireView().findViewById(R.id.kilat_pickup_progress).setVisibility(View.VISIBLE);
        requireView().findViewById(R.id.kilat_pickup_confirm).setEnabled(false);
    }

    @Override
    public void dismissDialog() {
        requireView().findViewById(R.id.kilat_pickup_progress).setVisibility(View.GONE);
        requireView().findViewById(R.id.kilat_pickup_confirm).setEnabled(true);
    }

    @Override
    public void clearMessage() {
        text(R.id.kilat_pickup_error).setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        TextView view = text(R.id.kilat_pickup_error);
        view.setText(message != null ? message : getString(R.string.kilat_pickup_failed));
        view.setVisibility(View.VISIBLE);
    }

    /** The leg could not be started: the panel closes, back to the shipment list. */
    @Override
    public void hideDestination() {
        if (callback != null) {
            callback.onClose();
        }
    }

    /** The leg is picked up: the booking goes on to its next step. */
    @Override
    public void showProgress(String bookingOrderNumber) {
        bookingRouterFactory.routeBooking(bookingOrderNumber);
    }

    /** A pickup that is not express needs the package's code: the code scan opens over the screen. */
    @Override
    public void showRange(String bookingOrderNumber, String courierLegOrderNumber) {
        BarcodeScanFragment scan = BarcodeScanFragment.Companion.newInstance(bookingOrderNumber, courierLegOrderNumber);
        scan.setListener(new BarcodeScanFragment.ScanListener() {
            @Override
            public void onCancel() {
                scan.getParentFragmentManager().beginTransaction().remove(scan).commit();
            }

            @Override
            public void onScanError(String code) {
                onCancel();
                getPresenter().onPickupCodeEntered(code);
            }
        });
        requireActivity().getSupportFragmentManager().beginTransaction().add(android.R.id.content, scan).commit();
    }

    /**
     * The leg's cancellation reasons take the panel's place on the shipment list's back stack: their X, and Back (the
     * list takes Back for its own back stack), return to the panel.
     */
    @Override
    public void showErrorWithCode(String bookingOrderNumber, int serviceType, String courierLegOrderNumber) {
        CancellationReasonFragment<?, ?> reasons = CancellationReasonFragment.Factory.newInstance(bookingOrderNumber, serviceType, courierLegOrderNumber);
        reasons.setListener(CancellationReasonFragment.poppingBackStackOf(getParentFragmentManager()));
        getParentFragmentManager().beginTransaction().replace(getId(), reasons).addToBackStack(null).commit();
    }

    @Override
    public void moveCamera(LatLng location) {
        NavigationIntentLauncher.openNavigationChooser(requireContext(), location, getString(R.string.cb_title_location_detail));
    }

    @Override
    public void showStatus(String phone) {
        startActivity(AndroidUtils.smsIntent(phone));
    }

    @Override
    public void showMessage(String phone) {
        startActivity(AndroidUtils.dialIntent(phone));
    }

    /** Calls the helpline for the driver's country and vehicle. */
    @Override
    public void showOrderId(String bookingOrderNumber) {
        FeatureResult helpLine = getHelpLineNumberUseCase.getResult();
        if (helpLine instanceof FeatureResult.Success) {
            startActivity(AndroidUtils.dialIntent((String) ((FeatureResult.Success<?>) helpLine).getData()));
        } else {
            showError(null);
        }
    }

    private TextView text(int id) {
        return requireView().findViewById(id);
    }

    public interface Callback {
        void onClose();
    }
}
