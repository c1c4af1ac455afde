/*
 * Combines seven WorkManager constraint controllers (battery charging, battery not low, storage
 * not low and four network states) and forwards their callbacks to one WorkConstraintsCallback.
 * All public methods synchronise on one lock, so replacing the tracked list, resetting and
 * checking a work spec never interleave. Met notifications are filtered through isConstrained
 * before being passed on, while unmet notifications go through unchanged.
 */
package dark;

import androidx.work.impl.constraints.WorkConstraintsCallback;

import androidx.work.impl.constraints.controllers.ConstraintController;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;

public class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    private static final String TAG;
    private final WorkConstraintsCallback listener;
    private final ConstraintController<?>[] controllers;
    private final Object lock;

    public WorkConstraintsTracker(final Context context, final TaskExecutor taskExecutor, final WorkConstraintsCallback listener) {
        // Controllers get the application context, not the possibly shorter-lived context passed
        // in.
        final Context appContext = context.getApplicationContext();
        this.listener = listener;
        this.controllers = new ConstraintController<?>[] { new BatteryChargingController(appContext, taskExecutor), new BatteryNotLowController(appContext, taskExecutor), new StorageNotLowController(appContext, taskExecutor), new NetworkConnectedController(appContext, taskExecutor), new NetworkUnmeteredController(appContext, taskExecutor), new NetworkNotRoamingController(appContext, taskExecutor), new NetworkMeteredController(appContext, taskExecutor) };
        this.lock = new Object();
    }

    public void replaceConstraints(final List<Event> present) {
        synchronized (this.lock) {
            final ConstraintController<?>[] controllers = this.controllers;
            // Listeners are detached from every controller before any controller gets the new list
            // and reattached only after all have it, so updates triggered while replacing are not
            // delivered to this tracker.
            for (int length = controllers.length, i = 0; i < length; ++i) {
                controllers[i].setListener(null);
            }
            final ConstraintController<?>[] controllers2 = this.controllers;
            for (int length2 = controllers2.length, j = 0; j < length2; ++j) {
                controllers2[j].replaceConstraints(present);
            }
            final ConstraintController<?>[] controllers3 = this.controllers;
            for (int length3 = controllers3.length, k = 0; k < length3; ++k) {
                controllers3[k].setListener(this);
            }
        }
    }

    public void reset() {
        synchronized (this.lock) {
            ConstraintController<?>[] controllers;
            for (int length = (controllers = this.controllers).length, i = 0; i < length; ++i) {
                controllers[i].reset();
            }
        }
    }

    public boolean isConstrained(final String workSpecId) {
        synchronized (this.lock) {
            ConstraintController<?>[] controllers;
            // Returns false as soon as one controller reports the id constrained, and true only
            // when none does; for example if only NetworkConnectedController reports it, the
            // result is false.
            for (int length = (controllers = this.controllers).length, i = 0; i < length; ++i) {
                final ConstraintController<?> controller = controllers[i];
                if (controller.isConstrained(workSpecId)) {
                    Logger2.debug();
                    final Object[] array = { workSpecId, controller.getClass().getSimpleName() };
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public void onConstraintsMet(final List<String> workSpecIds) {
        synchronized (this.lock) {
            // Keeps only ids for which isConstrained returns true, that is, ids no controller
            // currently reports; calling isConstrained here re-enters the lock, which Java
            // monitors allow for the same thread.
            final List<String> eligibleSpecIds = new ArrayList<String>();
            for (final String workSpecId : workSpecIds) {
                if (this.isConstrained(workSpecId)) {
                    Logger2.debug();
                    final Object[] array = { workSpecId };
                    eligibleSpecIds.add(workSpecId);
                }
            }
            // The listener may be null, in which case the filtered ids are dropped.
            if (this.listener != null) {
                this.listener.onConstraintsMet(eligibleSpecIds);
            }
        }
    }

    @Override
    public void onConstraintsUnmet(final List<String> workSpecIds) {
        synchronized (this.lock) {
            // The unmet list is passed on as received, without consulting the controllers.
            if (this.listener != null) {
                this.listener.onConstraintsUnmet(workSpecIds);
            }
        }
    }

    static {
        TAG = Logger2.tagFor("WorkConstraintsTracker");
    }
}
