package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvaria.driver.ulysses.driver.CountryCode;
import org.junit.Test;

/** The money texts of the wallet screens: per country symbol, scale and sign. */
public class CurrencyFormatterTest {
    @Test
    public void rupiahHasNoFractionAndTheSignComesFirst() {
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        String amount = CurrencyFormatter.format(1500.75, true);
        assertTrue(amount, amount.startsWith("Rp") && !amount.contains("75"));
        assertEquals("-" + CurrencyFormatter.format(2000.0, true), CurrencyFormatter.format(-2000.0, true));
        assertEquals("--", CurrencyFormatter.format(null, true));
    }

    @Test
    public void singaporeDollarsAreKeptInCents() {
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.SG);
        assertEquals("S$12.34", CurrencyFormatter.format(1234.0, true));
        assertEquals(1250L, CurrencyFormatter.toMinorUnits(12.5));
    }

    @Test
    public void aSingaporeAmountBecomesItsWholeCents() {
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.SG);
        assertEquals(29L, CurrencyFormatter.toMinorUnits(0.29));
    }
}
