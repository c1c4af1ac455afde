package com.obvaria.driver.ulysses.dropoff.kilat;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.model.LatLng;
import com.obvaria.driver.R;
import com.obvaria.driver.base.BaseFragment;
import com.obvaria.driver.ulysses.dropoff.kilat.deliveryConfirmation.KilatDeliveryConfirmationFragment;
import dark.AndroidUtils;
import dark.CompatToast;
import dark.CourierLeg;
import dark.DriverAnalyticsTracker;
import dark.DropOffNavigation;
import dark.KilatDropOffPresenter;
import dark.NavigationIntentLauncher;
import dark.OtpFragment;
import dark.OtpValidationRequest;
import dark.OtpValidationResponse;
import dark.BookingPaymentType;
import dark.PriceScreenState;
import dark.ServiceType;
import dark.ShipmentPriceBreakdown;
import dark.SingleSelectorCard;
import dark.ViewUtilsKt3;

/**
 * The drop-off panel of one courier leg, laid over the shipment list. It is made for a booking's
 * order number and the leg's order number, and its host learns through Callback when it closes.
 * The root screen's injectors give it its presenter (KilatDropOffPresenter); the leg's code page and
 * delivery confirmation are laid in its own container.
 */
public final class KilatDropOffFragment extends BaseFragment<KilatDropOffPresenter> implements DropOffNavigation.Navigator {
    public DriverAnalyticsTracker analyticsHelper;
    public PriceScreenState getHelpLineNumberUseCase;
    private Callback callback;
    private TextView title;
    private TextView receiver;
    private TextView address;
    private TextView price;
    private TextView message;
    private Button action;
    private ProgressBar progress;
    private FrameLayout container;
    private LatLng dropOffLocation;

    public static KilatDropOffFragment newInstance(String bookingOrderNumber, String courierLegOrderNumber) {
        KilatDropOffFragment fragment = new KilatDropOffFragment();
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
        return KilatDropOffFragment.class.getSimpleName();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ulysses_fragment_kilat_drop_off, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        title = view.findViewById(R.id.kilat_drop_off_title);
        receiver = view.findViewById(R.id.kilat_drop_off_receiver);
        address = view.findViewById(R.id.kilat_drop_off_address);
        price = view.findViewById(R.id.kilat_drop_off_price);
        message = view.findViewById(R.id.kilat_drop_off_message);
        action = view.findViewById(R.id.kilat_drop_off_action);
        progress = view.findViewById(R.id.kilat_drop_off_progress);
        container = view.findViewById(R.id.kilat_drop_off_container);
        view.findViewById(R.id.kilat_drop_off_close).setOnClickListener(v -> closeScreen());
        action.setOnClickListener(v -> getPresenter().onActionClicked());
        // The address opens the driver's navigation apps on the drop-off point.
        address.setOnClickListener(v -> {
            if (dropOffLocation != null) {
                NavigationIntentLauncher.openNavigationChooser(requireContext(), dropOffLocation, getString(R.string.cb_title_location_detail));
            }
        });
        super.onViewCreated(view, savedInstanceState);
        getPresenter().loadCourierLeg(requireArguments().getString("extras_courier_leg_order_number"));
    }

    @Override
    public String getOrderNumber() {
        return requireArguments().getString("extras_booking_order_number");
    }

    @Override
    public String getServiceType() {
        return String.valueOf(ServiceType.GO_KILAT.getType());
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void showCourierLeg(CourierLeg courierLeg) {
        receiver.setText(getString(R.string.kilat_drop_off_receiver, courierLeg.getLocationAddress(), courierLeg.getLocationName()));
        action.setText(courierLeg.getStatusType() == CourierLeg.Status2.STARTED ? R.string.kilat_drop_off_deliver : R.string.kilat_drop_off_start);
    }

    @Override
    public void updateCourierLeg(CourierLeg courierLeg) {
        showCourierLeg(courierLeg);
    }

    @Override
    public void showAddress(String text) {
        address.setText(text);
    }

    @Override
    public void showDropOffLocation(LatLng latLng) {
        dropOffLocation = latLng;
    }

    /** Cash: what the driver collects from the receiver; else the shipment's total, paid already. */
    @Override
    public void showPriceBreakdown(ShipmentPriceBreakdown breakdown, BookingPaymentType paymentType) {
        ViewUtilsKt3.show(price);
        price.setText(paymentType == BookingPaymentType.CASH
                ? getString(R.string.kilat_drop_off_collect, breakdown.getAmountToCollect())
                : getString(R.string.kilat_drop_off_paid, breakdown.getTotalCost()));
    }

    @Override
    public void setActionEnabled(boolean enabled) {
        action.setEnabled(enabled);
    }

    @Override
    public void showLoading() {
        ViewUtilsKt3.show(progress);
    }

    @Override
    public void hideLoading() {
        ViewUtilsKt3.hide(progress);
    }

    /** A failure with no message of its own shows the panel's. */
    @Override
    public void showError(String text) {
        showMessage(text != null ? text : getString(R.string.kilat_drop_off_error));
    }

    @Override
    public void showMessage(String text) {
        ViewUtilsKt3.show(message);
        message.setText(text);
    }

    @Override
    public void showNotice(String text) {
        showMessage(text);
    }

    @Override
    public void showWarning(String text) {
        showMessage(text);
    }

    @Override
    public void showToast(String text) {
        CompatToast.makeText(requireContext(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDialog(String dialogTitle, String text) {
        new AlertDialog.Builder(requireContext()).setTitle(dialogTitle).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void showRetry() {
        action.setText(R.string.kilat_drop_off_retry);
        action.setEnabled(true);
    }

    @Override
    public void hideKeyboard() {
        AndroidUtils.hideKeyboard(requireView());
    }

    @Override
    public void refreshView() {
        getPresenter().loadCourierLeg(requireArguments().getString("extras_courier_leg_order_number"));
    }

    /** Nothing in this version asks for an option here: the selector's card model is in no source. */
    @Override
    public void showOptionSelector(SingleSelectorCard.OptionListener optionListener) {
    }

    /** The server asks the receiver's code first: the code page, whose code goes on to the confirmation. */
    @Override
    public void onCodeVerified(String orderNumber, String customerName, String code, OtpValidationResponse otpValidationResponse) {
        OtpFragment codePage = OtpFragment.Companion.newInstance(orderNumber, customerName, otpValidationResponse);
        codePage.setListener(new OtpFragment.Listener() {
            @Override
            public void onBackRequested() {
                getChildFragmentManager().beginTransaction().remove(codePage).commit();
                ViewUtilsKt3.hide(container);
            }

            @Override
            public void onOtpValidated(OtpValidationRequest delivery) {
                navigateToDeliveryConfirmation(orderNumber, customerName, code, delivery);
            }
        });
        lay(codePage);
    }

    @Override
    public void showCodeVerification(String orderNumber, String customerName, String code, OtpValidationRequest otpValidationRequest) {
        navigateToDeliveryConfirmation(orderNumber, customerName, code, otpValidationRequest);
    }

    /** The receiver confirms the delivery on its page, which completes the leg; the panel then closes. */
    @Override
    public void navigateToDeliveryConfirmation(String orderNumber, String customerName, String code, OtpValidationRequest otpValidationRequest) {
        KilatDeliveryConfirmationFragment confirmation = KilatDeliveryConfirmationFragment.Companion.newInstance(orderNumber, customerName, "receiver", otpValidationRequest);
        confirmation.setListener(this::closeScreen);
        lay(confirmation);
    }

    private void lay(Fragment page) {
        ViewUtilsKt3.show(container);
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.ulysses_slide_in_from_bottom, 0)
                .replace(R.id.kilat_drop_off_container, page)
                .commit();
    }

    @Override
    public void navigateToHome() {
        closeScreen();
    }

    @Override
    public void closeScreen() {
        if (callback != null) {
            callback.onClose();
        }
    }

    public interface Callback {
        void onClose();
    }
}
