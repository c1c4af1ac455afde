package com.obvaria.driver;

import androidx.work.impl.WorkManagerImpl;
import dark.SpotlightManager;
import org.robolectric.RuntimeEnvironment;
import org.junit.rules.ExternalResource;

/**
 * For tests that start the manifest's GoDriverApp: the app starts WorkManager once per process, so
 * after each test the started one is forgotten and the next test's app can start it again. The
 * process-wide spotlight manager likewise drops a spotlight that a test's screen left running.
 */
public final class StartedAppRule extends ExternalResource {
    @Override
    protected void after() {
        WorkManagerImpl.setDelegate(null);
        SpotlightManager.getInstance(RuntimeEnvironment.getApplication()).reset();
    }
}
