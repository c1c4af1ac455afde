package com.obvaria.driver;

import androidx.work.impl.WorkManagerImpl;
import dark.SpotlightManager;
import org.robolectric.RuntimeEnvironment;
import org.junit.rules.ExternalResource;

/**
 * For tests that start the manifest's GoDriverApp: the app starts WorkManager once per process, so
 * after each test the started one is forgotten and the next test's app can start it again. The
 * process-wide spotlight manager likewise drops a spotlight that a test's screen left running.
 * Crashlytics passes each uncaught exception on to the default handler it found, which a device
 * always has and this JVM does not: the JVM's own printing stands in for it, so that a failure
 * the app leaves behind (such as a request the hidden header names fail) is reported, not turned
 * into a NullPointerException in whichever test is running then.
 */
public final class StartedAppRule extends ExternalResource {
    static {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            error.printStackTrace();
        });
    }

    @Override
    protected void after() {
        WorkManagerImpl.setDelegate(null);
        SpotlightManager.getInstance(RuntimeEnvironment.getApplication()).reset();
    }
}
