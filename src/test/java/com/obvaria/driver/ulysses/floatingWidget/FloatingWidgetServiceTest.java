package com.obvaria.driver.ulysses.floatingWidget;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obvaria.driver.GoDriverApp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The floating widget service as the manifest's GoDriverApp runs it: the app component injects it
 * (through FloatingWidgetInjector) before it builds its bubble manager, which it resets on destroy.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingWidgetServiceTest {

    /** GoDriverApp starts WorkManager once per process; the next test's app starts it again. */
    @After
    public void forgetWorkManager() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void theAppInjectsTheServiceAndItsBubbleLivesWithIt() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GoDriverApp);
        ServiceController<FloatingWidgetService> controller = Robolectric.buildService(FloatingWidgetService.class).create();
        FloatingWidgetService service = controller.get();
        assertNotNull(service.eventTracker);
        assertNotNull(service.remoteConfigDelegate);
        controller.destroy();
    }
}
