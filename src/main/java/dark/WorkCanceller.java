/*
 * Cancels WorkManager work as a Runnable and reports the outcome through an Operation. The
 * subclasses made by forName and forTag look up unfinished work by name or tag inside one database
 * transaction, cancel each id along with everything depending on it, stop it in the processor and
 * notify each tracker, then may trigger rescheduling. Any throwable from that work turns the
 * Operation into FAILURE instead of leaving run.
 */
package dark;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.Operation;
import androidx.work.WorkInfo;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkManagerImpl;

public abstract class WorkCanceller implements Runnable {

    /**
     * One per canceller; getFuture always returns this same Operation so callers can observe the
     * result of run.
     */
    private final OperationImpl result = new OperationImpl();

    public Operation getFuture() {
        return result;
    }

    @Override
    public void run() {
        try {
            runWork();
            // SUCCESS is set only after runWork returns normally.
            result.set(Operation.SUCCESS);
        } catch (Throwable throwable) {
            result.set(new Operation.State.FAILURE(throwable));
        }
    }

    abstract void runWork();

    void cancelWorkById(WorkManagerImpl workRequest, String id) {
        WorkDatabase db = workRequest.getDatabase();
        // Database states are cancelled first, then running work is stopped, then every tracker
        // logs the id.
        cancelDependents(db, id);
        workRequest.getProcessor().stopWork(id);
        for (EventTracker3 scheduler : workRequest.getTrackers()) {
            scheduler.logEvent(id);
        }
    }

    void finishWork(WorkManagerImpl workRequest) {
        Schedulers.scheduleWork(workRequest.getConfiguration(),
                workRequest.getDatabase(), workRequest.getTrackers());
    }

    // Walks the dependency graph from the given id and cancels every work that has not finished yet.
    private void cancelDependents(WorkDatabase workDatabase, String id) {
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();

        LinkedList<String> idsToProcess = new LinkedList<String>();
        idsToProcess.add(id);
        while (!idsToProcess.isEmpty()) {
            // Queue order makes the walk breadth first; an id reachable through two dependents is
            // processed once per path.
            String currentId = idsToProcess.remove();
            WorkInfo.State state = workSpecDao.getState(currentId);
            // SUCCEEDED and FAILED stay as they are; every other state, including CANCELLED, is
            // set to CANCELLED, and dependents are enqueued either way.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setState(WorkInfo.State.CANCELLED, currentId);
            }
            idsToProcess.addAll(dependencyDao.lookup(currentId));
        }
    }

    public static WorkCanceller forName(
            final String name,
            final WorkManagerImpl workRequest) {
        return new WorkCanceller() {
            @Override
            void runWork() {
                WorkDatabase workDatabase = workRequest.getDatabase();
                workDatabase.beginTransaction();
                try {
                    WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                    for (String id : workSpecDao.getUnfinishedWorkWithName(name)) {
                        cancelWorkById(workRequest, id);
                    }
                    // Without this call endTransaction rolls back, so an exception during
                    // cancellation undoes all state changes and run reports FAILURE.
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Scheduling runs after the transaction has ended, so it sees the committed
                // cancellations.
                finishWork(workRequest);
            }
        };
    }

    public static WorkCanceller forTag(
            final String tag,
            final WorkManagerImpl workRequest,
            final boolean reschedule) {
        return new WorkCanceller() {
            @Override
            void runWork() {
                WorkDatabase workDatabase = workRequest.getDatabase();
                workDatabase.beginTransaction();
                try {
                    WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                    for (String id : workSpecDao.getUnfinishedWorkWithTag(tag)) {
                        cancelWorkById(workRequest, id);
                    }
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Rescheduling is skipped when reschedule is false; forName always reschedules.
                if (reschedule) {
                    finishWork(workRequest);
                }
            }
        };
    }

}
