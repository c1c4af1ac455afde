package com.obvaria.driver.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.benefits.view.BenefitsActivity;
import com.obvaria.driver.ulysses.driver.CountryCode;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.talrirel.paybyqr.view.ScanQRActivity;
import com.talrirel.pulsa.view.PulsaActivity;
import com.talrirel.scanmyqr.view.ScanMyQRActivity;
import dark.CountryCodeHolder;
import dark.CurrencyFormatter;
import dark.DriverCountry;
import dark.DriverProfileEntity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The benefits page as the wallet page's benefits entry opens it, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void walletOpensTheBenefitsPageWhoseEntriesOpenPulsaAndTheQrScreens() {
        BenefitsActivity benefits = openBenefits();
        assertNotNull(benefits.presenter);
        assertEquals(benefits.getString(R.string.benefits_title), "" + benefits.getSupportActionBar().getTitle());
        assertEquals("Budi", ((TextView) benefits.findViewById(R.id.benefits_driver_name)).getText().toString());
        assertNotNull(benefits.findViewById(R.id.benefits_set_pin).findViewById(R.id.btn_set_pin));

        benefits.findViewById(R.id.benefits_pulsa).performClick();
        assertEquals(PulsaActivity.class.getName(), shadowOf(benefits).getNextStartedActivity().getComponent().getClassName());
        benefits.findViewById(R.id.benefits_scan_my_qr).performClick();
        assertEquals(ScanMyQRActivity.class.getName(), shadowOf(benefits).getNextStartedActivity().getComponent().getClassName());
        benefits.findViewById(R.id.benefits_scan_qr).performClick();
        assertEquals(ScanQRActivity.class.getName(), shadowOf(benefits).getNextStartedActivity().getComponent().getClassName());
    }

    private static BenefitsActivity openBenefits() {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfileEntity("7", "Budi", "+628123", "budi@example.com", "budi.png",
                "B 1234 XY", null, "car", null, null, null, null, null, new DriverCountry(CountryCode.ID)));
        CountryCodeHolder.setCountryCode(CountryCode.ID);
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        RootActivity root = Robolectric.buildActivity(RootActivity.class, RootActivity.createIntent(app)).create().start().resume().get();
        root.getBottomSheet().openWallet();
        root.getSupportFragmentManager().executePendingTransactions();
        root.findViewById(R.id.buttonOpenBenefits).performClick();
        Intent next = shadowOf(root).getNextStartedActivity();
        assertEquals(BenefitsActivity.class.getName(), next.getComponent().getClassName());
        BenefitsActivity benefits = Robolectric.buildActivity(BenefitsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return benefits;
    }
}
