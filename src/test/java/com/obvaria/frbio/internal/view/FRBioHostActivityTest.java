package com.obvaria.frbio.internal.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FRBioHostActivityTest {

    /**
     * The face-recognition host is declared, and an intent opens it; its names (the system
     * service, the layout, the launcher it builds) are hidden in a table that stays encoded, so
     * it stops at the first of them before it shows anything.
     */
    @Test
    public void theHostStopsAtItsFirstHiddenName() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FRBioHostActivity.class);
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));

        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(FRBioHostActivity.class, intent).setup());
    }
}
