/*
 * Runs one background job that turns values from the worker's input data into a reactive chain. It
 * reads an action index, a session identifier, a gaid string, a byte array and a payload string. A
 * source object produces a value on the io scheduler, two map steps follow, the injected endpoint
 * is called through flatMap, and success and error hooks observe the outcome. The annotated fields
 * are filled reflectively in the constructor, so they must be set before createWork or
 * createPayload reads them. trackEvent and buildFailureResult push events through the injected
 * tracker, and text keys and labels come from a static table read by decode.
 */
package com.obvaria.dwarfns.internal.background;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.common.api.ApiException;

import dark.ClassLookup;
import dark.CompositeAnalyticsTracker;
import dark.AnalyticsCallback;
import dark.AnalyticsEvent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.Map;
import androidx.work.Data;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import javax.inject.Inject;
import kotlin.Pair;
import androidx.work.RxWorker;

/**
 * An {@link RxWorker} that sends the Dwarf SN payload built from its input data
 * through the injected endpoint and tracks the outcome.
 */
public final class DwarfSNRxWorker extends RxWorker {

    /**
     * Character table that decode slices. Each call reads length consecutive entries starting at
     * offset, so every offset plus length used here must stay within the 536 entries filled by the
     * static block; for example, decode(516, '\0', 7) reads indices 516 to 522.
     */
    private static char[] encodedChars;
    /**
     * Mixed into each decoded character as the product of its position and this value. Only the
     * low 16 bits of that product survive the cast to char.
     */
    private static long decodeKey;

    /**
     * Set only by the reflective injection in the constructor; createPayload uses it as the
     * receiver of the encrypting call.
     */
    @Inject public Object dwarfPayloadEncryptor;
    @Inject public Object dwarfSNPayloadProducer;
    /**
     * Wrapped into an endpoint function in createWork and called inside the chain through flatMap.
     */
    @Inject public Object dwarfSNEndpoint;
    @Inject public CompositeAnalyticsTracker eventTracker;

    private final WorkerParameters workerParams;
    private final Context context;

    static {
        // Fills the table once when the class loads. Any failure is rethrown unchecked, which
        // makes class initialization fail, so the class cannot be used afterwards.
        try {
            char[] chars = new char[536];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 536);
            encodedChars = chars;
            decodeKey = -8832859060498659711L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns the context the worker was created with.
     */
    public static final Context getContext(DwarfSNRxWorker worker) {
        // Gives code that holds a worker instance access to the private context, since the field
        // has no instance getter.
        return worker.context;
    }

    public DwarfSNRxWorker(
            Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        /**
         * stores the worker context and parameters,
         * that would be used during the execution of {@link #ɪ()} call
         */

        this.context = context;
        this.workerParams = workerParams;

        // Any failure in the injection steps leaves through rethrow, so construction fails rather
        // than returning a worker after a failed injection call.
        try {
            // Looks up the component reflectively and lets it inject the annotated fields.
            Object componentHolder = ((Class) ClassLookup.lookup(1766, 8, '\0')).getField("").get(null);
            Object component;
            try {
                component = ((Class) ClassLookup.lookup(1766, 8, '\0')).getMethod("", null)
                        .invoke(componentHolder, null);
            } catch (Throwable e) {
                // Reflective invoke wraps exceptions thrown by the target method. Throwing the
                // cause when one exists surfaces the target's own exception, and the same unwrap
                // pattern repeats around every reflective call in this class. Any other throwable
                // that carries a cause is unwrapped the same way.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The component obtained above is the receiver here and this worker is the argument,
            // so this step depends on the previous call succeeding.
            try {
                ((Class) ClassLookup.lookup(1876, 8, '\u691e')).getMethod("", DwarfSNRxWorker.class)
                        .invoke(component, new Object[] {this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final Object getDwarfSNPayloadProducer() {
        return dwarfSNPayloadProducer;
    }

    /**
     * Builds the chain that sends the payload to the Dwarf endpoint.
     *
     * @return {@link Task} containing result of execution
     */

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // Only builds the chain, which runs when WorkManager subscribes to the returned Single.
        // Every reflective lookup and input read below happens synchronously here, and any failure
        // escapes through rethrow instead of becoming a Result.
        try {
            Data data = workerParams.getInputData();

            String actionKey = decode(22, '\0', 13).intern();
            Object homeScreenEvent = ((Class) ClassLookup.lookup(1948, 8, '\u46c3'))
                    .getField("HOME_SCREEN_EVENT").get(null);
            int defaultActionIndex;
            try {
                // The default action index is the ordinal of the HOME_SCREEN_EVENT constant on the
                // looked-up class, so missing input falls back to that constant's position.
                defaultActionIndex = (Integer) ((Class) ClassLookup.lookup(1948, 8, '\u46c3'))
                        .getMethod("ordinal", null).invoke(homeScreenEvent, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Data.getInt returns the default when the key is absent; a stored value is used as
            // is, with no range check.
            final int shuffledActionIndex = data.getInt(actionKey, defaultActionIndex);

            // The session identifier is required. Intrinsics.throwNpe raises a
            // NullPointerException when it is missing, the outer catch rethrows it, and createWork
            // fails before any chain exists. The gaid string, byte array and payload checks below
            // behave the same way.
            final String sessionId = workerParams.getInputData().getString(decode(35, '\0', 15).intern());
            if (sessionId == null) {
                Intrinsics.throwNpe();
            }

            Object[] actions;
            try {
                actions = (Object[]) ((Class) ClassLookup.lookup(1948, 8, '\u46c3'))
                        .getMethod("values", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Indexes the values() array with the input index. A negative or too large index
            // throws ArrayIndexOutOfBoundsException; for example, index 5 fails with five
            // constants, whose valid indices are 0 to 4.
            final Object action = actions[shuffledActionIndex];
            final Object payloadDispatcher;
            try {
                // Built once and shared by the source, the success tracker and the error tracker,
                // so all three see the same session identifier, index and action.
                payloadDispatcher = ((Class) ClassLookup.lookup(2403, 57, '\0'))
                        .getDeclaredConstructor(String.class, int.class, (Class) ClassLookup.lookup(1948, 8, '\u46c3'))
                        .newInstance(new Object[] {sessionId, shuffledActionIndex, action});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            final String gaid = workerParams.getInputData().getString(decode(97, '\0', 10).intern());
            if (gaid == null) {
                Intrinsics.throwNpe();
            }

            final byte[] uuidBytes = workerParams.getInputData().getByteArray(decode(147, '\ub866', 5).intern());
            if (uuidBytes == null) {
                Intrinsics.throwNpe();
            }

            String payload = workerParams.getInputData().getString(decode(190, '\0', 9).intern());
            if (payload == null) {
                Intrinsics.throwNpe();
            }

            // Reported before the chain is built, so this event is pushed even if a later
            // reflective step or the chain itself fails.
            trackEvent(decode(238, '\u9dbb', 17).intern(), shuffledActionIndex);

            Object payloadSource;
            try {
                // Receives this worker, the byte array, the gaid string, the index and the
                // dispatcher. It is cast to SingleOnSubscribe, so its class must implement that
                // interface or the cast throws ClassCastException.
                payloadSource = ((Class) ClassLookup.lookup(1956, 55, '\0'))
                        .getDeclaredConstructor(DwarfSNRxWorker.class, byte[].class, String.class, int.class,
                                (Class) ClassLookup.lookup(2403, 57, '\0'))
                        .newInstance(new Object[] {this, uuidBytes, gaid, shuffledActionIndex, payloadDispatcher});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // subscribeOn runs the source on the io scheduler, and observeOn keeps the downstream
            // maps and callbacks on io threads as well.
            Single task = Single.create((SingleOnSubscribe) payloadSource)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());

            Object sessionPayloadMapper;
            try {
                sessionPayloadMapper = ((Class) ClassLookup.lookup(2125, 55, '\uddbb'))
                        .getDeclaredConstructor(DwarfSNRxWorker.class, String.class, String.class)
                        .newInstance(new Object[] {this, sessionId, payload});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // First map: the mapper holds this worker, the session identifier and the payload
            // string, and transforms the source's value. It must implement Function for the cast
            // to succeed.
            Single withPayload = task.map((Function) sessionPayloadMapper);

            Object sessionMapper;
            try {
                // Second map, carrying only the session identifier. It runs on the output of the
                // first map, so the order of these two maps decides what each mapper receives.
                sessionMapper = ((Class) ClassLookup.lookup(2180, 56, '\ue502'))
                        .getDeclaredConstructor(DwarfSNRxWorker.class, String.class)
                        .newInstance(new Object[] {this, sessionId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Single withSession = withPayload.map((Function) sessionMapper);

            Object endpoint = dwarfSNEndpoint;
            Object endpointReference;
            try {
                // Wraps the injected endpoint as a Function1, which the next object adapts into
                // the Function that flatMap takes.
                endpointReference = ((Class) ClassLookup.lookup(2236, 56, '\u9310'))
                        .getDeclaredConstructor((Class) ClassLookup.lookup(1830, 8, '\0'))
                        .newInstance(new Object[] {endpoint});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Function1 endpointCall = (Function1) endpointReference;
            Object endpointMapper;
            try {
                endpointMapper = ((Class) ClassLookup.lookup(55, 8, '\0'))
                        .getDeclaredConstructor(Function1.class)
                        .newInstance(new Object[] {endpointCall});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // flatMap subscribes to the source the mapper returns for each value, so the endpoint
            // call happens inside the chain and its error flows on to doOnError below.
            Single withEndpoint = withSession.flatMap((Function) endpointMapper);

            Object successTracker;
            try {
                successTracker = ((Class) ClassLookup.lookup(2292, 55, '\ufd1e'))
                        .getDeclaredConstructor(DwarfSNRxWorker.class, (Class) ClassLookup.lookup(2403, 57, '\0'))
                        .newInstance(new Object[] {this, payloadDispatcher});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // doOnSuccess only observes the value. An exception thrown by the tracker becomes an
            // error downstream, which then reaches the error tracker.
            Single withSuccessTracking = withEndpoint.doOnSuccess((Consumer) successTracker);

            Object errorTracker;
            try {
                // Gets the same dispatcher and index as the success tracker, so failure reports
                // carry the action the run was for.
                errorTracker = ((Class) ClassLookup.lookup(2347, 56, '\u7aa9'))
                        .getDeclaredConstructor(DwarfSNRxWorker.class, (Class) ClassLookup.lookup(2403, 57, '\0'),
                                int.class)
                        .newInstance(new Object[] {this, payloadDispatcher, shuffledActionIndex});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // doOnError observes errors without handling them, so an error still ends the Single
            // with onError. The last map turns a success value into a ListenableWorker.Result,
            // using a function read from a static field.
            Single result = withSuccessTracking.doOnError((Consumer) errorTracker)
                    .map((Function) ((Class) ClassLookup.lookup(55, 0, '\u6beb')).getField("").get(null));
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Encrypts the given values with the payload encryptor and wraps the
     * result in the payload object.
     *
     * @param key   first value handed to the encryptor
     * @param value second value handed to the encryptor
     * @return the payload object
     */

    public final Object createPayload(final String key, final String value) {
        try {
            Object encryptor = dwarfPayloadEncryptor;

            final Object encryptedValue;
            try {
                // The encryptor is called with key and value in that order, and its result is the
                // source for every field of the payload below.
                encryptedValue = ((Class) ClassLookup.lookup(2500, 8, '\u6869'))
                        .getMethod("", String.class, String.class).invoke(encryptor, new Object[] {key, value});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            final Object plainPayload;
            try {
                plainPayload = ((Class) ClassLookup.lookup(2508, 11, '\ubcdf')).getMethod("", null)
                        .invoke(encryptedValue, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object hashedData;
            try {
                // A static one-String method is applied to the first value read from the encrypted
                // result. When it returns null, a two-character decoded default takes its place,
                // so the constructor below never receives null in that position.
                hashedData = ((Class) ClassLookup.lookup(2492, 8, '\u5b8c')).getMethod("", String.class)
                        .invoke(null, new Object[] {plainPayload});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (hashedData == null) {
                hashedData = decode(356, '\0', 2).intern();
            }

            final Object message;
            try {
                message = ((Class) ClassLookup.lookup(2508, 11, '\ubcdf')).getMethod("", null)
                        .invoke(encryptedValue, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final Object nonce;
            try {
                nonce = ((Class) ClassLookup.lookup(2508, 11, '\ubcdf')).getMethod("", null)
                        .invoke(encryptedValue, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final Object bytes;
            try {
                bytes = ((Class) ClassLookup.lookup(2508, 11, '\ubcdf')).getMethod("", null)
                        .invoke(encryptedValue, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                // The four strings are passed in this order: the static call's result, then
                // message, nonce and bytes. The constructor's parameter order must match it.
                return ((Class) ClassLookup.lookup(1814, 8, '\0'))
                        .getDeclaredConstructor(String.class, String.class, String.class, String.class)
                        .newInstance(new Object[] {hashedData, message, nonce, bytes});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Method used to track an event with the given status and action index.
     *
     * @param status status reported with the event.
     * @param id     index of the action.
     */

    public final void trackEvent(String status, int id) {
        // Pushes one event whose name and two keys come from decode, with the status under the
        // first key and the boxed action index under the second. Under the Kotlin default-argument
        // convention, the masks 4 and 2 mark the null placeholders beside them as parameters left
        // at their defaults; 2 marks the callback.
        CompositeAnalyticsTracker.pushEvent$default(
                eventTracker,
                new AnalyticsEvent(decode(375, '\0', 16).intern(),
                        MapsKt.mapOf(
                                TuplesKt.to(decode(358, '\0', 5).intern(), status),
                                TuplesKt.to(decode(391, '\u530f', 6).intern(), Integer.valueOf(id))
                        ),
                        null,
                        4,
                        null
                ),
                (AnalyticsCallback) null,
                2,
                null
        );
    }

    /**
     * Calls {@link #buildFailureResult(Throwable, Object, String)}, using the default status
     * when bit 4 of the mask is set.
     */
    public static ListenableWorker.Result buildFailureResult$default(DwarfSNRxWorker worker, Throwable throwable,
            Object payloadDispatcher, String status, int mask, Object unused) {
        // Tests the value 4, which is status's bit under the Kotlin default convention. For
        // example, mask 4 or 6 replaces the passed status with the decoded default, while mask 0
        // or 2 keeps the caller's status. The trailing Object argument is ignored.
        if ((mask & 4) != 0) {
            status = decode(485, '\ua4a7', 16).intern();
        }
        return worker.buildFailureResult(throwable, payloadDispatcher, status);
    }

    /**
     * Method that traces an error that occurred during the execution of the work
     * and returns the result chosen by {@link #shouldRetry()}.
     *
     * @param throwable         containing a possible cause
     * @param payloadDispatcher holder of the action the work was run for.
     * @param status            status reported with the event.
     */
    public final ListenableWorker.Result buildFailureResult(final Throwable throwable, final Object payloadDispatcher,
            String status) {
        try {
            // Prints the stack trace into an in-memory writer so the whole trace can travel as one
            // string entry in the event.
            final StringWriter writer = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(writer);
            throwable.printStackTrace(printWriter);

            CompositeAnalyticsTracker eventTracker = this.eventTracker;

            // Uses the same event name, status key and action key as trackEvent, so failure events
            // repeat those fields and add six more.
            String eventName = decode(375, '\0', 16).intern();
            Pair[] entries = new Pair[8];
            entries[0] = TuplesKt.to(decode(358, '\0', 5).intern(), status);
            entries[1] = TuplesKt.to(decode(418, '\u6bf3', 7).intern(), throwable.getMessage());
            entries[2] = TuplesKt.to(decode(425, '\0', 4).intern(), throwable.toString());
            String actionKey = decode(391, '\u530f', 6).intern();
            Object action;
            try {
                // The action is read back from the dispatcher and turned into its ordinal, so the
                // reported index is whatever the dispatcher holds, not a separate parameter.
                action = ((Class) ClassLookup.lookup(1790, 8, '\u7bac')).getMethod("", null)
                        .invoke(payloadDispatcher, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actionIndex;
            try {
                actionIndex = (Integer) ((Class) ClassLookup.lookup(1948, 8, '\u46c3'))
                        .getMethod("ordinal", null).invoke(action, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            entries[3] = TuplesKt.to(actionKey, actionIndex);
            entries[4] = TuplesKt.to(decode(429, '\0', 5).intern(), writer.toString());
            // Only an Exception has its cause recorded; for an Error such as OutOfMemoryError the
            // value is null.
            entries[5] = TuplesKt.to(decode(434, '\0', 5).intern(),
                    (throwable instanceof Exception) ? Exception.class.cast(throwable).getCause() : null);
            // Run attempt count as reported by WorkManager, the same count that shouldRetry
            // compares against.
            entries[6] = TuplesKt.to(decode(439, '\u850c', 12).intern(), workerParams.getRunAttemptCount());
            entries[7] = TuplesKt.to(decode(451, '\ud175', 4).intern(), describeError(throwable));
            Map map = MapsKt.mapOf(entries);

            CompositeAnalyticsTracker.pushEvent$default(eventTracker, new AnalyticsEvent(eventName, map, null, 4, null), (AnalyticsCallback) null, 2, null);

            // The retry decision comes after the event is pushed, so every failure is reported
            // whether or not WorkManager will run the work again.
            return shouldRetry() ? ListenableWorker.Result.retry() : ListenableWorker.Result.failure();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Method that describes the kind of the given error.
     *
     * @param throwable containing a possible error cause.
     * @return {@link String}
     */

    public final String describeError(Throwable throwable) {
        // UnknownHostException and SocketTimeoutException share one label; every other throwable
        // that is not an ApiException falls to the last branch.
        if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException) {
            return decode(501, '\0', 8).intern();
        }

        // ApiException gets its status code appended to the decoded prefix; for example, a status
        // code of 7 yields the prefix followed by 7.
        if (throwable instanceof ApiException) {
            return decode(509, '\0', 7).intern() + ApiException.class.cast(throwable).getStatusCode();
        }

        return decode(516, '\0', 7).intern();
    }

    /**
     * Method that describes whether the run attempt count is still below two.
     *
     * @return {@link Boolean}
     */

    public final boolean shouldRetry() {
        // WorkManager counts attempts from 0, so the first two runs (counts 0 and 1) ask for a
        // retry, and from the third run on (count 2 or more) the result is failure.
        return workerParams.getRunAttemptCount() < 2;
    }

    /**
     * Decodes a string of the given length from the character table.
     */
    private static String decode(int offset, char mask, int length) {
        // No bounds are checked here, so an offset plus length past the table end throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR runs in long arithmetic, and the int then char casts keep only the low 16
            // bits. For i = 0 the product is 0, so the first character is the table entry XOR
            // mask, and with mask '\0' it is the table entry itself.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(chars);
    }

    /**
     * Throws the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any checked or unchecked throwable is thrown unchanged
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(e); the method never returns.
        throw (T) thrown;
    }
}
