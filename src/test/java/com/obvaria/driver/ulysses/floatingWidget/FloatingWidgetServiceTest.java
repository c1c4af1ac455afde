package com.obvaria.driver.ulysses.floatingWidget;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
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

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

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
