package com.obvaria.driver;

import androidx.work.impl.WorkManagerImpl;
import org.junit.rules.ExternalResource;

/**
 * For tests that start the manifest's GoDriverApp: the app starts WorkManager once per process, so
 * after each test the started one is forgotten and the next test's app can start it again.
 */
public final class StartedAppRule extends ExternalResource {
    @Override
    protected void after() {
        WorkManagerImpl.setDelegate(null);
    }
}
