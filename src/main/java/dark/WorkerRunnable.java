/*
 * Runnable that, when run, asks the WorkManagerImpl's processor to start one work spec with its
 * runtime extras; constructing it starts nothing.
 */
package dark;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

public class WorkerRunnable implements Runnable {
    private String workSpecId;
    private WorkManagerImpl scheduler;
    private WorkerParameters.RuntimeExtras runtimeExtras;

    public WorkerRunnable(WorkManagerImpl scheduler, String workSpecId, WorkerParameters.RuntimeExtras runtimeExtras) {
        this.scheduler = scheduler;
        this.workSpecId = workSpecId;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public void run() {
        // The work starts on whichever thread calls run.
        this.scheduler.getProcessor().startWork(workSpecId, runtimeExtras);
    }
}
