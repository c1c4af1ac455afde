package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The registration summary dialog's values: the phone after the country code, spaced for reading. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeadSummaryTest {

    private static Lead lead(Object phone) {
        HashMap<String, Object> form = new HashMap<>();
        form.put("name", "Budi");
        form.put("email", 42);
        form.put("phone", phone);
        return new Lead("L-1", 1, LeadStatus.VERIFIED, DriverType.CAR, form, null, null);
    }

    @Test
    public void thePhoneAfterTheCountryCodeIsSpacedAndOtherFieldsReadAsText() {
        LeadSummary summary = new LeadSummary(lead("62-8123456789"));

        assertEquals("812 345 6789", summary.getPhone());
        assertEquals("Budi", summary.getName());
        assertNull(summary.getEmail());
        assertEquals(Integer.valueOf(RegistrationResourceIds.ColorIds.colorId3), summary.getTypeResourceId());
    }

    @Test
    public void aPhoneWithoutCountryCodeIsShownAsGiven() {
        assertEquals("8123", new LeadSummary(lead("8123")).getPhone());
        assertNull(new LeadSummary(lead(null)).getPhone());
    }
}
