/*
 * Creates WorkManager workers. A subclass may return a worker from createWorkerOrNull. When it
 * returns null, createWorker loads the named class by reflection and calls its (Context,
 * WorkerParameters) constructor. A missing class or a failed constructor call gives null instead
 * of an exception. emptyFactory returns a factory that always takes the reflection path.
 */
package dark;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerParameters;

public abstract class ListenableWorkerFactory {
    private static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    public abstract ListenableWorker createWorkerOrNull(Context context, String str, WorkerParameters workerParameters);

    public final ListenableWorker createWorker(Context context, String str, WorkerParameters workerParameters) {
        ListenableWorker worker = createWorkerOrNull(context, str, workerParameters);
        if (worker != null) {
            return worker;
        }
        Class<? extends ListenableWorker> workerClass;
        try {
            // asSubclass throws ClassCastException when the class is not a ListenableWorker. Only
            // ClassNotFoundException is caught here, so that case reaches the caller.
            workerClass = Class.forName(str).asSubclass(ListenableWorker.class);
        } catch (ClassNotFoundException e) {
            Logger.get();
            return null;
        }
        try {
            // The class must declare a constructor taking exactly (Context, WorkerParameters). Any
            // reflective failure, including an exception thrown inside the constructor, is caught
            // and gives null.
            return workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, workerParameters);
        } catch (Exception e) {
            Logger.get();
            // the exception is only placed in a throwaway array
            (new Throwable[1])[0] = e;
            return null;
        }
    }

    public static ListenableWorkerFactory emptyFactory() {
        // Returns null for every class name, so createWorker always falls back to reflection.
        return new ListenableWorkerFactory() {
            @Override
            public ListenableWorker createWorkerOrNull(Context context, String str, WorkerParameters workerParameters) {
                return null;
            }
        };
    }
}
