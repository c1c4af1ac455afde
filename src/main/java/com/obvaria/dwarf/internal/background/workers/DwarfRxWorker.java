package com.obvaria.dwarf.internal.background.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import dark.AnalyticsCallback;
import dark.DwarfWorkerComponent;
import dark.AnalyticsEvent;
import dark.CompositeAnalyticsTracker;
import dark.ClassLookup;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;

import kotlin.TypeCastException;
import androidx.work.Data;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import javax.inject.Inject;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.RxWorker;

/**
 * Runs a WorkManager background job on RxJava that collects data and sends it on, with its fields
 * filled by a component obtained reflectively in the constructor. createWork reads an event
 * ordinal and two JSON maps from the input data and builds a request object from them. It passes
 * the request to the collection utils, flatMaps the result through a function built from the
 * endpoint, turns errors into a result value and runs a success step. reportFailure logs a
 * throwable to Crashlytics, pushes an eight-field analytics event and returns retry or failure
 * based on the run attempt count. Every method reads and updates the static counters, which are
 * shared by all instances and threads, and their parity picks which retry limit applies.
 */
public final class DwarfRxWorker extends RxWorker {
    // Counters that drive the opaque branch conditions
    private static int branchCounter;
    private static int branchSeed = 1;
    // Encoded string table and key read by decode()
    private static char[] encodedChars = {};
    private static long decodeKey = 6456676907351488517L;
    /**
     * Set by dwarfWorkerComponent.inject in the constructor; getEventTracker and reportFailure
     * throw Kotlin's uninitialized-property exception if it is still null.
     */
    @Inject
    public CompositeAnalyticsTracker eventTracker;
    /**
     * Typed as Object and used only through reflection in createWork, where it takes the request
     * object and returns the Single that starts the chain.
     */
    @Inject
    public Object fdcV2DataCollectionUtils;
    /**
     * Passed to the constructor of the function that is flatMapped onto the collection Single.
     */
    @Inject
    public Object fdcV2Endpoint;
    /**
     * Parses the two JSON strings from the input data into Maps.
     */
    @Inject
    public Gson gson;
    /**
     * Kept so createWork, reportFailure, shouldRetry and the static accessor can read the input
     * data and the run attempt count.
     */
    private final WorkerParameters workerParameters;

    /**
     * Static accessor that returns the private workerParameters of the given worker for classes
     * that cannot reach the field directly; it also advances the shared counters.
     */
    public static final WorkerParameters accessWorkerParameters(DwarfRxWorker dwarfRxWorker) {
        int i = branchSeed + 21;
        branchCounter = i % 128;
        WorkerParameters workerParameters = dwarfRxWorker.workerParameters;
        int i2 = branchSeed + 11;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return workerParameters;
        }
        // Deliberate null dereference on this branch
        int length = ((Object[]) null).length;
        return workerParameters;
    }

    /**
     * Static bridge to the private reportFailure; it returns that method's retry or failure result
     * unchanged.
     */
    public static final ListenableWorker.Result accessReportFailure(DwarfRxWorker dwarfRxWorker, Throwable th, Object obj) {
        int i = branchCounter + 19;
        branchSeed = i % 128;
        ListenableWorker.Result reportFailure = dwarfRxWorker.reportFailure(th, obj);
        int i2 = branchCounter + 71;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            // Deliberate division by zero on this branch
            int i3 = 16 / 0;
        }
        return reportFailure;
    }

    /**
     * Returns the injected tracker, or throws Kotlin's uninitialized-property exception when
     * injection has not set it.
     */
    public final CompositeAnalyticsTracker getEventTracker() {
        int i = branchSeed + 31;
        branchCounter = i % 128;
        CompositeAnalyticsTracker analyticsTracker5 = this.eventTracker;
        if (i % 2 != 0) {
            // Deliberate null dereference on this branch
            int length = ((Object[]) null).length;
        }
        if (analyticsTracker5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode('\0', 0, 12).intern());
        }
        int i2 = branchCounter + 117;
        branchSeed = i2 % 128;
        return analyticsTracker5;
    }

    public DwarfRxWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        // The stored copy backs every later read of input data and of the attempt count.
        this.workerParameters = workerParameters;
        try {
            // Reads a static field of a class resolved through ClassLookup, then calls a
            // no-argument method on it to get the component that injects this worker; every
            // @Inject field stays null until inject runs.
            Object obj = ((Class) ClassLookup.lookup(365, 8, (char) 0)).getField("").get(null);
            DwarfWorkerComponent dwarfWorkerComponent;
            try {
                dwarfWorkerComponent = (DwarfWorkerComponent) ((Class) ClassLookup.lookup(365, 8, (char) 0)).getMethod("", (Class[]) null).invoke(obj, (Object[]) null);
            } catch (Throwable cause) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown to show the real error; a throwable with no cause is rethrown as it is.
                Throwable inner = cause.getCause();
                if (inner != null) {
                    throw inner;
                }
                throw cause;
            }
            dwarfWorkerComponent.inject(this);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave the constructor without being declared, so
            // injection failures reach whoever builds the worker.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the Single that WorkManager subscribes to: collect, then flatMap, then map errors,
     * then a success step. Any reflection or parsing failure here is thrown directly rather than
     * returned as an errored Single.
     */
    @Override
    public Single<ListenableWorker.Result> createWork() {
        try {
            Data workData = this.workerParameters.getInputData();
            // The event type arrives as an int ordinal; when the key is absent it defaults to the
            // ordinal of the HOME_SCREEN_EVENT constant of an enum resolved through ClassLookup.
            String eventTypeKey = decode('\ue4ca', 12, 17).intern();
            Object obj2 = ((Class) ClassLookup.lookup(423, 8, (char) 0)).getField("HOME_SCREEN_EVENT").get(null);
            int defaultOrdinal;
            try {
                defaultOrdinal = (Integer) ((Class) ClassLookup.lookup(423, 8, (char) 0)).getMethod("ordinal", (Class[]) null).invoke(obj2, (Object[]) null);
            } catch (Throwable cause) {
                Throwable inner = cause.getCause();
                if (inner != null) {
                    throw inner;
                }
                throw cause;
            }
            int intValue = workData.getInt(eventTypeKey, defaultOrdinal);
            Object[] values;
            try {
                values = (Object[]) ((Class) ClassLookup.lookup(423, 8, (char) 0)).getMethod("values", (Class[]) null).invoke(null, (Object[]) null);
            } catch (Throwable cause) {
                Throwable inner = cause.getCause();
                if (inner != null) {
                    throw inner;
                }
                throw cause;
            }
            // The ordinal indexes values() directly, so a stored value outside the enum's range
            // throws ArrayIndexOutOfBoundsException; for example, a stored 2 selects the third
            // constant.
            Object obj3 = values[intValue];
            Gson gson = this.gson;
            if (gson == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode('\u1f36', 29, 4).intern());
                int i = branchSeed + 115;
                branchCounter = i % 128;
            }
            // Gson returns null for a null JSON string, so a missing entry ends in the
            // TypeCastException at the bottom of the method.
            Object fromJson = gson.fromJson(this.workerParameters.getInputData().getString(decode('\u051f', 33, 6).intern()), Map.class);
            if (fromJson != null) {
                Map map = (Map) fromJson;
                Gson gson2 = this.gson;
                if (gson2 == null) {
                    int i = branchCounter + 73;
                    branchSeed = i % 128;
                    Intrinsics.throwUninitializedPropertyAccessException(decode('\u1f36', 29, 4).intern());
                }
                Object fromJson2 = gson2.fromJson(this.workerParameters.getInputData().getString(decode('\0', 128, 7).intern()), Map.class);
                // A null second map fails here with the same TypeCastException.
                if (fromJson2 == null) {
                    throw new TypeCastException(decode('\0', 39, 89).intern());
                }
                Map map2 = (Map) fromJson2;
                Object newInstance;
                try {
                    Object[] objArr = new Object[5];
                    objArr[0] = this;
                    objArr[1] = Integer.valueOf(intValue);
                    objArr[2] = obj3;
                    objArr[3] = map;
                    objArr[4] = map2;
                    // The request object is built from this worker, the ordinal, the enum constant
                    // and both maps; the constructor must match these five parameter types
                    // exactly, or getDeclaredConstructor throws NoSuchMethodException.
                    newInstance = ((Class) ClassLookup.lookup(745, 59, (char) 0)).getDeclaredConstructor(new Class[]{DwarfRxWorker.class, Integer.TYPE, (Class) ClassLookup.lookup(423, 8, (char) 0), Map.class, Map.class}).newInstance(objArr);
                } catch (Throwable cause) {
                    Throwable inner = cause.getCause();
                    if (inner != null) {
                        throw inner;
                    }
                    throw cause;
                }
                Object obj4 = this.fdcV2DataCollectionUtils;
                if (obj4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode('\ueb67', 135, 24).intern());
                }
                Single single;
                try {
                    Object[] objArr2 = new Object[1];
                    objArr2[0] = newInstance;
                    // The collection utils receive the request object reflectively and return the
                    // Single that the rest of the chain extends.
                    single = (Single) ((Class) ClassLookup.lookup(879, 8, '\u15c7')).getMethod("", new Class[]{(Class) ClassLookup.lookup(389, 8, '\u9153')}).invoke(obj4, objArr2);
                } catch (Throwable cause) {
                    Throwable inner = cause.getCause();
                    if (inner != null) {
                        throw inner;
                    }
                    throw cause;
                }
                Object obj5 = this.fdcV2Endpoint;
                if (obj5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode('\ud243', 159, 13).intern());
                }
                Object newInstance2;
                try {
                    Object[] objArr3 = new Object[1];
                    objArr3[0] = obj5;
                    // An object built from the endpoint is used as a Kotlin Function1, then
                    // wrapped in another class that exposes it as an Rx Function for flatMap.
                    newInstance2 = ((Class) ClassLookup.lookup(566, 60, (char) 0)).getDeclaredConstructor(new Class[]{(Class) ClassLookup.lookup(916, 8, '\uc7f7')}).newInstance(objArr3);
                } catch (Throwable cause) {
                    Throwable inner = cause.getCause();
                    if (inner != null) {
                        throw inner;
                    }
                    throw cause;
                }
                Function1 function1 = (Function1) newInstance2;
                Object newInstance3;
                try {
                    Object[] objArr4 = new Object[1];
                    objArr4[0] = function1;
                    newInstance3 = ((Class) ClassLookup.lookup(804, 8, (char) 0)).getDeclaredConstructor(new Class[]{Function1.class}).newInstance(objArr4);
                } catch (Throwable cause) {
                    Throwable inner = cause.getCause();
                    if (inner != null) {
                        throw inner;
                    }
                    throw cause;
                }
                // Each value from the collection step is mapped to a new Single by the wrapped
                // function, so that work starts only after collection succeeds.
                Single single2 = single.flatMap((Function) newInstance3);
                Object newInstance4;
                try {
                    Object[] objArr5 = new Object[2];
                    objArr5[0] = this;
                    objArr5[1] = newInstance;
                    newInstance4 = ((Class) ClassLookup.lookup(626, 59, '\u68e4')).getDeclaredConstructor(new Class[]{DwarfRxWorker.class, (Class) ClassLookup.lookup(745, 59, (char) 0)}).newInstance(objArr5);
                } catch (Throwable cause) {
                    Throwable inner = cause.getCause();
                    if (inner != null) {
                        throw inner;
                    }
                    throw cause;
                }
                // Errors from the collection step or the flatMap become a result value through a
                // handler built with this worker and the request, so the Single emits instead of
                // failing unless the handler itself throws.
                Single single3 = single2.onErrorReturn((Function) newInstance4);
                Object newInstance5;
                try {
                    Object[] objArr6 = new Object[2];
                    objArr6[0] = this;
                    objArr6[1] = newInstance;
                    newInstance5 = ((Class) ClassLookup.lookup(685, 60, (char) 0)).getDeclaredConstructor(new Class[]{DwarfRxWorker.class, (Class) ClassLookup.lookup(745, 59, (char) 0)}).newInstance(objArr6);
                } catch (Throwable cause) {
                    Throwable inner = cause.getCause();
                    if (inner != null) {
                        throw inner;
                    }
                    throw cause;
                }
                // doOnSuccess runs a side effect built from the same worker and request on every
                // emitted result, including results produced by the error handler, without
                // changing the result.
                Single single4 = single3.doOnSuccess((Consumer) newInstance5);
                Intrinsics.checkExpressionValueIsNotNull((Object) single4, decode('\0', 172, 50).intern());
                return single4;
            }
            // Reached when the first map's JSON string is missing.
            throw new TypeCastException(decode('\0', 39, 89).intern());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Records the throwable with Crashlytics, pushes an analytics event describing it, then asks
     * shouldRetry to choose between retry and failure.
     */
    private final ListenableWorker.Result reportFailure(Throwable th, Object obj) {
        try {
            FirebaseCrashlytics.getInstance().recordException(th);
            // Captures the full stack trace as a string for one of the event fields.
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter((Writer) stringWriter));
            CompositeAnalyticsTracker analyticsTracker5 = this.eventTracker;
            if (analyticsTracker5 == null) {
                int i = branchCounter + 45;
                branchSeed = i % 128;
                if (i % 2 == 0) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode('\0', 1, 25).intern());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(decode('\0', 0, 12).intern());
                }
            }
            String str3 = decode('\0', 222, 20).intern();
            // Eight key-value pairs are built in a fixed order and passed to mapOf as the event
            // properties.
            Pair[] pair2Arr = new Pair[8];
            pair2Arr[0] = TuplesKt.to(decode('\uf829', 242, 7).intern(), th.getMessage());
            pair2Arr[1] = TuplesKt.to(decode('\0', 249, 4).intern(), th.toString());
            String str4 = decode('\0', 253, 6).intern();
            Object invoke;
            try {
                // Calls a no-argument method of a ClassLookup-resolved class on obj to get the
                // enum constant whose ordinal becomes an event field.
                invoke = ((Class) ClassLookup.lookup(389, 8, '\u9153')).getMethod("", (Class[]) null).invoke(obj, (Object[]) null);
            } catch (Throwable cause) {
                Throwable inner = cause.getCause();
                if (inner != null) {
                    throw inner;
                }
                throw cause;
            }
            int ordinal;
            try {
                ordinal = (Integer) ((Class) ClassLookup.lookup(423, 8, (char) 0)).getMethod("ordinal", (Class[]) null).invoke(invoke, (Object[]) null);
            } catch (Throwable cause) {
                Throwable inner = cause.getCause();
                if (inner != null) {
                    throw inner;
                }
                throw cause;
            }
            pair2Arr[2] = TuplesKt.to(str4, ordinal);
            pair2Arr[3] = TuplesKt.to(decode('\0', 259, 5).intern(), stringWriter.toString());
            String str5 = decode('\u611f', 264, 5).intern();
            // The cause field is filled only for Exception subclasses; an Error contributes null
            // even when it has a cause.
            Exception exc = th instanceof Exception ? (Exception) th : null;
            Throwable obj3;
            if (exc != null) {
                int i = branchSeed + 123;
                branchCounter = i % 128;
                obj3 = exc.getCause();
                if (i % 2 != 0) {
                    // Deliberate division by zero on this branch
                    int i2 = 97 / 0;
                }
            } else {
                obj3 = null;
            }
            pair2Arr[4] = TuplesKt.to(str5, obj3);
            // Records which run attempt failed; WorkManager counts attempts from 0.
            pair2Arr[5] = TuplesKt.to(decode('\u786c', 269, 12).intern(), this.workerParameters.getRunAttemptCount());
            String str6 = decode('\u6b35', 281, 4).intern();
            StringBuffer buffer;
            try {
                buffer = (StringBuffer) ((Class) ClassLookup.lookup(389, 8, '\u9153')).getMethod("", (Class[]) null).invoke(obj, (Object[]) null);
            } catch (Throwable cause) {
                Throwable inner = cause.getCause();
                if (inner != null) {
                    throw inner;
                }
                throw cause;
            }
            pair2Arr[6] = TuplesKt.to(str6, buffer.toString());
            pair2Arr[7] = TuplesKt.to(decode('\0', 285, 7).intern(), decode('\ue028', 292, 40).intern());
            // pushEvent$default and the AnalyticsEvent constructor are Kotlin default-argument
            // bridges: mask 2 leaves the callback at its default and mask 4 leaves the event's
            // third argument at its default.
            CompositeAnalyticsTracker.pushEvent$default(analyticsTracker5, new AnalyticsEvent(str3, MapsKt.mapOf(pair2Arr), null, 4, null), (AnalyticsCallback) null, 2, null);
            // Retry makes WorkManager run the work again later under its backoff policy; failure
            // ends this work request.
            if (shouldRetry()) {
                ListenableWorker.Result retry = ListenableWorker.Result.retry();
                Intrinsics.checkExpressionValueIsNotNull((Object) retry, decode('\0', 332, 14).intern());
                return retry;
            }
            ListenableWorker.Result failure = ListenableWorker.Result.failure();
            Intrinsics.checkExpressionValueIsNotNull((Object) failure, decode('\0', 346, 16).intern());
            return failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Allows retry while the run attempt count is below a limit of 2 or 5, chosen by the parity of
     * the shared counter. For example, with branchSeed 1, i is 36, which is even, so the limit is
     * 2 and an attempt count of 2 returns false.
     */
    private final boolean shouldRetry() {
        int i = branchSeed + 35;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            if (this.workerParameters.getRunAttemptCount() >= 2) {
                return false;
            }
        } else if (this.workerParameters.getRunAttemptCount() >= 5) {
            return false;
        }
        int i2 = branchSeed + 53;
        branchCounter = i2 % 128;
        return true;
    }

    // Decodes an entry of the encoded string table
    private static String decode(char key, int offset, int length) {
        // Each output char is the table char at offset+index XORed with index times decodeKey,
        // narrowed to 16 bits, and XORed again with key; whether index starts at 0 or 1 depends on
        // counter parity.
        int i = branchCounter + 35;
        branchSeed = i % 128;
        char[] chars = new char[length];
        int index = i % 2 == 0 ? 1 : 0;
        int i2 = branchSeed + 103;
        branchCounter = i2 % 128;
        while (index < length) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            index++;
            int i3 = branchCounter + 53;
            branchSeed = i3 % 128;
        }
        return new String(chars);
    }

    /**
     * Throws th unchanged; the declared RuntimeException return type lets callers write throw
     * rethrow(...), and the unchecked cast to T is erased, so checked exceptions pass without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
