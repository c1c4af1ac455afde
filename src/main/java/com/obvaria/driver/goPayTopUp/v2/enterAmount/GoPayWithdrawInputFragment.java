/*
 * Reads the cash earned from its arguments once the view exists, shows it formatted, and checks
 * the typed amount when the withdraw button is tapped. The host activity, cast to
 * WithdrawInputListener in onAttach, receives the toolbar title, the keyboard request and the
 * accepted amount. setAmount lets the host replace the cash earned later.
 */
package com.obvaria.driver.goPayTopUp.v2.enterAmount;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.common.BaseFragment;
import dark.BookingBase;
import dark.BookingRepository4;
import dark.CurrencyFormatter;
import dark.WithdrawInputListener;
import org.greenrobot.eventbus.EventBus;

/**
 * The amount to withdraw from the cash earned to GoPay. An amount above zero and within the cash
 * earned goes on to the host's confirmation; any other shows the error line.
 */
public final class GoPayWithdrawInputFragment extends BaseFragment {
    private static final String ARG_CASH_EARNED = "cash_earned";
    private static final String ARG_BOOKING = "booking";

    public BookingRepository4 driver;
    public EventBus eventBus;
    private WithdrawInputListener listener;
    private long cashEarned;

    public static GoPayWithdrawInputFragment newInstance(long cashEarned, BookingBase booking) {
        Bundle arguments = new Bundle();
        arguments.putLong(ARG_CASH_EARNED, cashEarned);
        arguments.putParcelable(ARG_BOOKING, booking);
        GoPayWithdrawInputFragment fragment = new GoPayWithdrawInputFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((GoDriverApp) context.getApplicationContext()).getAppComponent().inject(this);
        // The host activity has to implement WithdrawInputListener; any other host fails here with
        // ClassCastException.
        listener = (WithdrawInputListener) context;
        listener.setToolbarTitle(R.string.wallet_title_withdraw);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.payouts_fragment_withdraw_input, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the cash earned is 0, so every amount fails the check in submit.
        cashEarned = getArguments() != null ? getArguments().getLong(ARG_CASH_EARNED) : 0L;
        showCashEarned();
        view.findViewById(R.id.btn_withdraw).setOnClickListener(v -> submit());
        view.findViewById(R.id.edit_withdraw_amount).requestFocus();
        listener.showKeyboard();
    }

    /** The cash earned as loaded after the screen was built. */
    public final void setAmount(double amount) {
        // The fraction is dropped: 1500.75 becomes 1500.
        cashEarned = (long) amount;
        showCashEarned();
    }

    private void showCashEarned() {
        // Before the view exists nothing is shown; onViewCreated calls this again once the view is
        // there.
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.txt_current_balance)).setText(CurrencyFormatter.format((double) cashEarned, true));
        }
    }

    private void submit() {
        View view = requireView();
        String input = ((EditText) view.findViewById(R.id.edit_withdraw_amount)).getText().toString().trim();
        // At most 18 digits always fit in a long, so parseLong can't overflow. Empty input, signs,
        // decimals or 19 digits all become 0 and show the error.
        long amount = input.matches("\\d{1,18}") ? Long.parseLong(input) : 0L;
        TextView error = view.findViewById(R.id.txt_withdraw_error);
        // With a cashEarned of 50000, an amount of 0 or 50001 shows the error, while 50000 goes on
        // to the confirmation.
        if (amount <= 0 || amount > cashEarned) {
            error.setVisibility(View.VISIBLE);
            return;
        }
        error.setVisibility(View.GONE);
        listener.showWithdrawConfirmation(amount);
    }
}
