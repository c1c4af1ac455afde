package com.obvaria.dwarf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.dwarf.internal.background.workers.DwarfRxWorker;
import com.obvaria.dwarfns.internal.background.DwarfSNRxWorker;
import java.lang.reflect.InvocationTargetException;
import java.nio.BufferUnderflowException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Nothing in the sources enqueues the two workers; were one enqueued, the started app's WorkManager
 * would build it through its default worker factory, by class name, as these tests do. Both stop
 * where their hidden data stops them, so the factory hands back no worker and logs why.
 */
@RunWith(RobolectricTestRunner.class)
public class DwarfWorkersTest {
    @Rule public final StartedAppRule app = new StartedAppRule();

    private Throwable createdByTheAppsFactory(Class<?> workerClass) {
        Application context = RuntimeEnvironment.getApplication();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        Configuration configuration = workManager.getConfiguration();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, configuration.getExecutor(),
                workManager.getWorkTaskExecutor(), configuration.getWorkerFactory(), null, null);

        assertNull(configuration.getWorkerFactory()
                .createWorkerWithDefaultFallback(context, workerClass.getName(), parameters));
        List<ShadowLog.LogItem> errors = ShadowLog.getLogsForTag("WM-WorkerFactory");
        return errors.get(errors.size() - 1).throwable;
    }

    /** Its constructor asks the encoded class table for its component and stops there. */
    @Test
    public void theDwarfWorkerStopsAtItsHiddenComponent() {
        Throwable error = createdByTheAppsFactory(DwarfRxWorker.class);

        assertEquals(InvocationTargetException.class, error.getClass());
        assertEquals(UnsupportedOperationException.class, error.getCause().getClass());
        assertEquals("hidden class reference 365 is not decoded", error.getCause().getMessage());
    }

    /** Its string table is stored empty, so its class fails to load before any constructor runs. */
    @Test
    public void theSnWorkerClassFailsToLoadFromItsEmptyStringTable() {
        Throwable error = createdByTheAppsFactory(DwarfSNRxWorker.class);

        assertEquals(ExceptionInInitializerError.class, error.getClass());
        assertEquals(BufferUnderflowException.class, error.getCause().getClass());
    }
}
