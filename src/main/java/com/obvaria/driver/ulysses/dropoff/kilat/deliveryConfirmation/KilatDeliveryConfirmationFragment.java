package com.obvaria.driver.ulysses.dropoff.kilat.deliveryConfirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.obvaria.driver.base.BaseFragment;
import com.obvaria.driver.ulysses.R;
import dark.BookingStateRouter;
import dark.CompatToast;
import dark.DeliveryConfirmationView;
import dark.KilatDeliveryConfirmationPresenter;
import dark.LoadingButton;
import dark.OtpValidationRequest;
import dark.ViewUtils3;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The Kilat delivery confirmation that the send return screen (and the Kilat drop-off panel) lays
 * over its card once the package may be handed over: made for the booking's order number, the
 * courier leg's order id, the receiver's role and the validated code (none when no code was
 * asked). The driver types the receiver's name; confirming completes the leg through its presenter
 * (KilatDeliveryConfirmationPresenter, with KilatDeliveryConfirmationScreenInjector's graph), then tells its host
 * through Listener and routes the booking on.
 */
public final class KilatDeliveryConfirmationFragment extends BaseFragment<KilatDeliveryConfirmationPresenter> implements DeliveryConfirmationView {
    public static final Companion Companion = new Companion(null);
    private Listener listener;
    private OtpValidationRequest delivery;
    @Inject
    public BookingStateRouter bookingRouterFactory;
    private EditText receiverName;
    private LoadingButton confirmButton;

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The validated code the confirmation hands on, or null when none was asked. */
    public final OtpValidationRequest getDelivery() {
        return this.delivery;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ulysses_fragment_kilat_delivery_confirmation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.kilatConfirmationTitle)).setText(getString(R.string.kilat_delivery_confirmation_title, getTitle()));
        this.receiverName = view.findViewById(R.id.kilatReceiverName);
        this.confirmButton = view.findViewById(R.id.kilatConfirmButton);
        ViewUtils3.addTextChangedCallback(this.receiverName, text -> {
            getPresenter().onNoteChanged(text);
            return Unit.INSTANCE;
        });
        this.confirmButton.setOnClickListener(clicked -> getPresenter().submitDropOff(
                this.receiverName.getText().toString(), getConfirmationNumber(), getVerificationCode(),
                this.delivery == null ? null : this.delivery.getVerificationCodeToken()));
        super.onViewCreated(view, savedInstanceState);
    }

    /** The booking's order number, by which the presenter finds the booking. */
    @Override
    public String getTitle() {
        return requireArguments().getString("extras_order_number");
    }

    /** The courier leg's order id, by which the presenter finds a Kilat booking's leg. */
    @Override
    public String getCourierOrderId() {
        return requireArguments().getString("extras_courier_order_id");
    }

    /** The receiver's role, sent as the leg's resolution. */
    @Override
    public String getConfirmationNumber() {
        return requireArguments().getString("extras_role");
    }

    @Override
    public String getVerificationCode() {
        return this.delivery == null ? null : this.delivery.getVerificationCode();
    }

    @Override
    public void enableSubmitButton() {
        this.confirmButton.setEnabled(true);
    }

    @Override
    public void disableSubmitButton() {
        this.confirmButton.setEnabled(false);
    }

    @Override
    public void showLoader() {
        this.confirmButton.startLoading();
    }

    @Override
    public void hideLoader() {
        this.confirmButton.stopLoading();
    }

    @Override
    public void hideLoading() {
        hideLoader();
    }

    /** The leg is completed: the host closes the page, and the booking goes on to its next state. */
    @Override
    public void showMessage(String orderNumber) {
        if (this.listener != null) {
            this.listener.onConfirmed();
        }
        this.bookingRouterFactory.routeBooking(orderNumber);
    }

    @Override
    public void showError(String message) {
        if (getActivity() != null) {
            CompatToast.makeText(requireActivity(), message == null ? getString(R.string.kilat_delivery_confirmation_failed) : message, 1).show();
        }
    }

    // The presenter asks none of these, and the page has no retry, back or close control.
    @Override
    public void onRetry() {
    }

    @Override
    public void onBack() {
    }

    @Override
    public void onClose() {
    }

    public interface Listener {
        void onConfirmed();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KilatDeliveryConfirmationFragment newInstance(String orderNumber, String courierOrderId, String role, OtpValidationRequest delivery) {
            KilatDeliveryConfirmationFragment fragment = new KilatDeliveryConfirmationFragment();
            Bundle args = new Bundle();
            args.putString("extras_order_number", orderNumber);
            args.putString("extras_courier_order_id", courierOrderId);
            args.putString("extras_role", role);
            fragment.setArguments(args);
            fragment.delivery = delivery;
            return fragment;
        }
    }
}
