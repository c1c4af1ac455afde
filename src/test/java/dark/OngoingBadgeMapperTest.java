/*
 * Parses two BadgeSummaryResponseItem values from JSON with Gson, maps them through
 * OngoingBadgeMapper.INSTANCE.toSummaries, and checks that the list keeps input order and carries
 * id, image URL, state, expiry, progress, target and count across.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The badge summary answer as the badge repository maps the driver's ongoing badges. */
public class OngoingBadgeMapperTest {
    @Test
    public void itemsKeepTheirOrderStateProgressAndExpiry() {
        Gson gson = new Gson();
        // The expiry is a UTC timestamp padded with spaces; the test expects it as epoch
        // milliseconds, so the padding must not stop it from being parsed.
        BadgeSummaryResponseItem withExpiry = gson.fromJson("{\"id\":\"b1\",\"title\":\"Star\",\"img_url\":\"u\",\"type\":\"marketplace\","
                + "\"state\":\"ongoing\",\"count\":30,\"expiry_time\":\" 2024-01-02T03:04:05Z \",\"progress\":2,\"target\":5}",
                BadgeSummaryResponseItem.class);
        // Only id, title and state are given, so Gson leaves every other field of this item unset.
        BadgeSummaryResponseItem noExpiry = gson.fromJson("{\"id\":\"b2\",\"title\":\"Fast\",\"state\":\"ongoing\"}",
                BadgeSummaryResponseItem.class);

        List<BadgeSummary> summaries = OngoingBadgeMapper.INSTANCE.toSummaries(Arrays.asList(withExpiry, noExpiry));

        BadgeSummary first = summaries.get(0);
        assertEquals("b1", first.getId());
        assertEquals("u", first.getImageUrl());
        assertEquals("ongoing", first.getState());
        assertEquals(Long.valueOf(1704164645000L), first.getExpiryTime());
        assertEquals(Integer.valueOf(2), first.getProgress());
        assertEquals(Integer.valueOf(5), first.getTarget());
        assertEquals(Integer.valueOf(30), first.getCount());
        assertFalse(first.isNew());
        // A badge without an expiry keeps none.
        assertEquals("b2", summaries.get(1).getId());
        assertNull(summaries.get(1).getExpiryTime());
    }
}
