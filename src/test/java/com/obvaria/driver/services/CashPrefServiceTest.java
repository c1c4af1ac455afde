package com.obvaria.driver.services;

import static org.junit.Assert.assertFalse;

import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CashPrefServiceTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The cash-preference job, injected from the app's graph, refreshes the preference only while the
     * driver is online: offline it leaves nothing pending. (Online, BookingRepository4.fetchCashTiers
     * stops at a hidden string.)
     */
    @Test
    public void anOfflineDriverLeavesNothingPending() {
        CashPrefServiceClient.CashPrefService job =
                Robolectric.buildService(CashPrefServiceClient.CashPrefService.class).create().get();

        assertFalse(job.onStartJob(null));
    }
}
