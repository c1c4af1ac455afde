/*
 * Hosts the OTP entry screen as the view that HailInputOtpPresenter drives. Injection happens in
 * onAttach, so presenter and router are set before onViewCreated runs. onViewCreated binds the
 * views, passes the parcelled hail information to the presenter and asks the presenter to show it.
 * The submit button passes the typed text to verifyOtp. The presenter then calls back into the
 * view methods, which toggle the loading indicator, the input, the submit button and the error
 * text. showPage hands a title to the booking router.
 */
package com.obvaria.driver.ulysses.hail.otp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.obvaria.driver.R;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

import dark.BookingStateRouter;
import dark.FragmentInjector;
import dark.HailInformation;
import dark.HailInputOtpPresenter;
import dark.HailNotificationView;

/**
 * The hail OTP screen: the driver enters the passenger's OTP for the hail point of the hail
 * information it is opened with; once the hailed booking is found it is routed to its page.
 * Injected by HailInputOtpInjector.
 */
public final class HailInputOtpFragment extends Fragment implements HailNotificationView {
    /**
     * Bundle key: newInstance stores the hail information under it and onViewCreated reads it
     * back.
     */
    public static final String ARG_HAIL_INFORMATION = "hail_information";

    /** Set by HailInputOtpFragmentMembersInjector. */
    public HailInputOtpPresenter presenter;
    /** Set by HailInputOtpFragmentMembersInjector. */
    public BookingStateRouter bookingRouterFactory;
    private EditText otpInput;
    private View submit;
    private View loading;
    private TextView error;

    /**
     * The information travels in the fragment arguments, which Android restores when it recreates
     * the fragment, so onViewCreated finds it again after a rebuild.
     */
    public static HailInputOtpFragment newInstance(HailInformation hailInformation) {
        HailInputOtpFragment fragment = new HailInputOtpFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_HAIL_INFORMATION, hailInformation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs on every attach, so presenter and bookingRouterFactory are set before onViewCreated
        // uses them; moving this later would make onViewCreated throw NullPointerException.
        FragmentInjector.INSTANCE.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hail_input_otp, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        otpInput = view.findViewById(R.id.hail_otp_input);
        submit = view.findViewById(R.id.hail_otp_submit);
        loading = view.findViewById(R.id.hail_otp_loading);
        error = view.findViewById(R.id.hail_otp_error);
        // requireArguments throws IllegalStateException for a fragment created without arguments;
        // a bundle that lacks the key hands the presenter null.
        presenter.setHailInformation(requireArguments().getParcelable(ARG_HAIL_INFORMATION));
        presenter.showHailInformation();
        // The text is read at click time, so the OTP verified is whatever the field holds when
        // submit is pressed.
        submit.setOnClickListener(v -> presenter.verifyOtp(otpInput.getText().toString()));
    }

    @Override
    public void showPage(String title) {
        bookingRouterFactory.routeBooking(title);
    }

    @Override
    public void closeHail() {
        // Only hides the error text; the screen stays open.
        error.setVisibility(View.GONE);
    }

    @Override
    public void showRetry() {
        // Disables submit only; hideLoading is the call that enables it again.
        submit.setEnabled(false);
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHome() {
        // Disables the input only; hideLoading enables it again together with submit.
        otpInput.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
        otpInput.setEnabled(true);
        submit.setEnabled(true);
    }

    @Override
    public void showError(String message) {
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHailMessage(HailInformation hailInformation) {
        ((TextView) requireView().findViewById(R.id.hail_otp_place_name)).setText(hailInformation.getPlaceName());
    }

    @Override
    public LifecycleScopeProvider<Lifecycle.Event> lifecycle(Lifecycle.Event event) {
        return AndroidLifecycleScopeProvider.from(this, event);
    }

    /**
     * Returns the same kind of scope provider as lifecycle, ending at the given event.
     */
    @Override
    public LifecycleScopeProvider<Lifecycle.Event> observeEvent(Lifecycle.Event event) {
        return AndroidLifecycleScopeProvider.from(this, event);
    }
}
