/*
 * Places a WithdrawConfirmationFragment made by newInstance in a host activity that implements
 * WithdrawConfirmationListener. It then checks the formatted amounts, the toolbar title the
 * fragment asked the host for, and the amount passed back when confirm is tapped. The host records
 * the listener calls in plain fields.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.obvaria.driver.ulysses.driver.CountryCode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The withdrawal confirmation as the top-up screen opens it: a new instance in its host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WithdrawConfirmationFragmentTest {
    public static class Host extends FragmentActivity implements WithdrawConfirmationListener {
        int title;
        /**
         * -1 means onWithdrawConfirmed has not been called yet.
         */
        long confirmed = -1;

        @Override
        public void setToolbarTitle(int stringRes) {
            title = stringRes;
        }

        @Override
        public void onWithdrawConfirmed(long amountToWithdraw) {
            confirmed = amountToWithdraw;
        }
    }

    @Test
    public void showsBalanceAndAmountAndConfirmsTheAmount() {
        // The country is set on CurrencyFormatter before anything is formatted, so the expected
        // strings follow the same rules as the fragment.
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        Host host = Robolectric.setupActivity(Host.class);
        // The first argument is the amount to withdraw and the second the current balance, as the
        // checks below show.
        WithdrawConfirmationFragment fragment = WithdrawConfirmationFragment.Companion.newInstance(50000L, 120000L);
        // commitNow runs the transaction at once, so the fragment's view exists for the checks.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();

        String amount = CurrencyFormatter.format(50000.0, true);
        // The two values must format differently, otherwise a swapped balance and amount would
        // pass unnoticed.
        assertNotEquals(amount, CurrencyFormatter.format(120000.0, true));
        assertEquals(CurrencyFormatter.format(120000.0, true), text(fragment, R.id.txt_current_balance));
        assertEquals(amount, text(fragment, R.id.txt_amount_to_withdraw));
        assertEquals(amount, text(fragment, R.id.txt_total_amount_to_withdraw));
        assertEquals(R.string.wallet_title_confirmation, host.title);

        fragment.requireView().findViewById(R.id.btn_confirm).performClick();
        assertEquals(50000L, host.confirmed);
    }

    private static String text(WithdrawConfirmationFragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }
}
