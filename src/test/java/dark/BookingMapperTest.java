package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import java.util.Locale;
import org.junit.Test;

public class BookingMapperTest {

    private static final String SCHEMES = "{\"schemes\":["
            + "{\"name\":\"Weekly\",\"bonus-trigger\":\"time_based\",\"income\":{\"amount\":50000,\"currency\":\"IDR\"},"
            + "\"tiers\":[{\"status\":\"in_progress\",\"bonus\":{\"amount\":20000,\"currency\":\"IDR\",\"type\":\"GROSS\"},"
            + "\"acceptance-criterion\":{\"label\":\"points\",\"status\":\"achieved\",\"threshold\":10,\"value\":12},"
            + "\"eligibility-criteria\":[{\"label\":\"Rating\",\"status\":\"unachieved\",\"threshold\":4.5,\"value\":4.2}]}]},"
            + "{\"name\":\"Event\",\"bonus-trigger\":\"event_based\",\"income\":{\"amount\":1,\"currency\":\"IDR\"},"
            + "\"tiers\":[{\"status\":\"achieved\",\"bonus\":{\"amount\":1,\"currency\":\"IDR\"},"
            + "\"acceptance-criterion\":{\"label\":\"bookings\",\"status\":\"achieved\",\"threshold\":1,\"value\":1},"
            + "\"eligibility-criteria\":[]}]}]}";

    @Test
    public void schemesBecomeIncentivesWithTheirEnumsAndTimeBasedIncome() {
        Incentives incentives = BookingMapper.mapBooking(new Gson().fromJson(SCHEMES, IncentivesResponse.class));

        Scheme weekly = incentives.getSchemes().get(0);
        assertEquals(BonusTrigger.TIME_BASED, weekly.getBonusTrigger());
        assertEquals("IDR", weekly.getIncome().getCurrency());
        Tier tier = weekly.getTiers().get(0);
        assertEquals(TierStatus.IN_PROGRESS, tier.getStatus());
        assertEquals(BonusType.GROSS, tier.getBonus().getType());
        assertEquals(IncentiveMetric.POINTS, tier.getAcceptanceCriterion().getLabel());
        assertEquals(CriterionStatus.UNACHIEVED, tier.getEligibilityCriteria().get(0).getStatus());

        // Only a time-based scheme keeps its income; a bonus with no type has none.
        Scheme event = incentives.getSchemes().get(1);
        assertNull(event.getIncome());
        assertNull(event.getTiers().get(0).getBonus().getType());
    }

    @Test
    public void schemesMapOnATurkishPhone() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            Incentives incentives = BookingMapper.mapBooking(new Gson().fromJson(SCHEMES, IncentivesResponse.class));
            assertEquals(BonusTrigger.TIME_BASED, incentives.getSchemes().get(0).getBonusTrigger());
        } finally {
            Locale.setDefault(saved);
        }
    }
}
