/*
 * Supplies Dagger with the application context, preferences, a SessionHolder and several
 * reflectively constructed instances, one of which also receives the configuration name given to
 * the module's constructor. Around its real work each provider advances the static counters
 * position and lastState by a fixed step modulo 128 and takes the parity of the sum, which only
 * getContext and createInstance test. These counters are static, so every instance and decodeText
 * share them and the values seen depend on the order of calls across the whole class. Several
 * providers call decodeText and intern its result without keeping it; only getContext passes a
 * decoded string on.
 */
package com.obvaria.dwarfns.di;

import android.content.Context;

import dark.CompositeAnalyticsTracker;
import dark.AppGlobalPreferences;
import dark.ClassLookup;
import dark.ClientBuilder;
import dark.DependencyProvider;
import dark.NetworkFactory;
import dark.SessionHolder;
import dark.Timestamped;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

public final class DwarfSNModule {
    /**
     * position and lastState are written in alternation: most providers set position from
     * lastState, while createInstance, createWithCallback and the bytes branch of decodeText set
     * lastState from position.
     */
    private static int position = 1;
    private static int charShift = 144;
    private static int lastState;
    /**
     * decodeText indexes this table with offset-adjusted values, so any computed index outside its
     * length throws ArrayIndexOutOfBoundsException.
     */
    private static char[] charTable = {};
    /**
     * decodeText checks decodeFromBytes first, so while it is true only the bytes argument is read
     * and every call here can pass null for chars and ints.
     */
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    private final Context context;
    /**
     * Stored at construction and passed only to the constructor that createInstance looks up.
     */
    private final String configName;

    public DwarfSNModule(Context contextValue, String configNameValue) {
        // The interned strings are discarded; the lasting effect of each call is the update
        // decodeText makes to lastState.
        decodeText(null, 127, new byte[]{}, null).intern();
        decodeText(null, 127, new byte[]{}, null).intern();
        this.context = contextValue;
        this.configName = configNameValue;
    }

    @Provides
    public final Context getContext() {
        // Worked step: with lastState 0, next is 81 and position becomes 81 % 128 = 81; parity is
        // not read afterwards.
        int next = lastState + 81;
        position = next % 128;
        int parity = next % 2;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext,
                decodeText(null, 127,
                new byte[]{}, null).intern());
        // With lastState 0, check is 49, which is odd, so control passes to the try block; an even
        // check returns the context at once.
        int check = lastState + 49;
        position = check % 128;
        if ((check % 2 == 0 ? 1 : 0) != 1) {
            return applicationContext;
        }
        try {
            int quotient = 35 / 0;
            return applicationContext;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Provides
    public final Object buildSession(DependencyProvider dependencyProvider) {
        int next = lastState + 71;
        position = next % 128;
        int parity = next % 2;
        decodeText(null, 127,
                new byte[]{}, null).intern();
        // The 3 and trailing null are Kotlin's default-argument mask and marker; masked slots are
        // replaced by their defaults, so the nulls there are not used.
        Object session = NetworkFactory.createService$default(dependencyProvider.getRepository(), null, null, (Class) ClassLookup.lookup(2190, 8, '\0'), 3, null);
        int after = lastState + 53;
        position = after % 128;
        int afterParity = after % 2;
        return session;
    }

    @Provides
    public final AppGlobalPreferences createClient(Context context) {
        decodeText(null, 127, new byte[]{}, null).intern();
        // ClientBuilder must be an AppGlobalPreferences or this cast throws ClassCastException.
        AppGlobalPreferences preferences = (AppGlobalPreferences) new ClientBuilder(context);
        int next = lastState + 37;
        position = next % 128;
        int parity = next % 2;
        return preferences;
    }

    @Provides
    public final Timestamped createHolder() {
        try {
            // SessionHolder must be a Timestamped for this cast to succeed; a new holder is made
            // on every call.
            Timestamped holder = (Timestamped) new SessionHolder();
            int state;
            Exception failure;
            try {
                state = lastState;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int next = state + 53;
            // Worked step: with lastState 100, next is 153 and position becomes 153 % 128 = 25.
            int wrapped = next % 128;
            try {
                position = wrapped;
                int parity = next % 2;
                return holder;
            } catch (Exception e) {
                failure = e;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Provides
    public final Object createWithContext(Context context) {
        try {
            decodeText(null, 127, new byte[]{}, null).intern();
            Object instance;
            try {
                Object[] args = {context};
                // The looked-up constructor takes the injected Context as its only argument; an
                // exception it throws arrives wrapped and is unwrapped below.
                instance = ((Class) ClassLookup.lookup(2888, 8, '\0')).getDeclaredConstructor(Context.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int next = lastState + 113;
            position = next % 128;
            int parity = next % 2;
            return instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Provides
    public final Object createInstance(Context context, CompositeAnalyticsTracker analyticsTracker, AppGlobalPreferences preferences, Timestamped timestamped) {
        try {
            decodeText(null, 127, new byte[]{}, null).intern();
            decodeText(null, 127, new byte[]{}, null)
                    .intern();
            decodeText(null, 127,
                    new byte[]{}, null).intern();
            decodeText(null, 127, new byte[]{}, null).intern();
            // The stored configuration name becomes the constructor's second argument.
            String configName = this.configName;
            int zero;
            Object instance;
            try {
                Object[] args = new Object[5];
                args[4] = timestamped;
                args[3] = preferences;
                args[2] = analyticsTracker;
                args[1] = configName;
                zero = 0;
                // Slots follow the constructor's parameter order: context, configName, tracker,
                // preferences, timestamped.
                args[0] = context;
                instance = ((Class) ClassLookup.lookup(2837, 8, '\0'))
                        .getDeclaredConstructor(Context.class, String.class, CompositeAnalyticsTracker.class, AppGlobalPreferences.class, Timestamped.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Here position feeds lastState: with position 81, next is 94, lastState becomes 94,
            // and the even sum makes the test false, so the instance is returned at the end.
            int next = position + 13;
            lastState = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return instance;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Provides
    public final Object createWithCallback(Context context, CompositeAnalyticsTracker analyticsTracker, Object registry) {
        try {
            decodeText(null, 127, new byte[]{}, null).intern();
            decodeText(null, 127, new byte[]{}, null)
                    .intern();
            decodeText(null, 127,
                    new byte[]{}, null).intern();
            Object instance;
            try {
                Object[] args = new Object[3];
                args[2] = registry;
                args[1] = analyticsTracker;
                args[0] = context;
                // registry fills the third slot, typed by a second looked-up class, so its runtime
                // type must be assignable to that class or newInstance throws
                // IllegalArgumentException.
                instance = ((Class) ClassLookup.lookup(2142, 8, '\u731c'))
                        .getDeclaredConstructor(Context.class, CompositeAnalyticsTracker.class, (Class) ClassLookup.lookup(2829, 8, '\u3eff'))
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Worked step: with position 81, next is 130 and lastState wraps to 130 % 128 = 2.
            int next = position + 49;
            lastState = next % 128;
            int parity = next % 2;
            return instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Provides
    public final Object createDefaultInstance() {
        try {
            Object instance;
            try {
                // Builds a new instance on every call through the looked-up class's no-argument
                // constructor; nothing here caches it.
                instance = ((Class) ClassLookup.lookup(0, 6, '\0')).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                int next = lastState + 83;
                position = next % 128;
                int parity = next % 2;
                return instance;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the shared character table, reading indices in reverse from the array the mode flags select.
    private static String decodeText(char[] chars, int offset, byte[] bytes, int[] ints) {
        // The statics are read once into locals, so the table, shift and mode chosen at entry hold
        // for the whole call.
        char[] table = charTable;
        int shift = DwarfSNModule.charShift;
        boolean fromBytes = DwarfSNModule.decodeFromBytes;
        int index = 0;
        if (fromBytes) {
            // Only this branch moves lastState, computed from position; the chars branch below
            // moves position instead.
            int next = position + 103;
            lastState = next % 128;
            int parity = next % 2;
            int length = bytes.length;
            char[] result = new char[length];
            for (; (index < length ? 34 : 47) != 47; index++) {
                // Output is the input reversed and mapped: with bytes {3, 5} and offset 127,
                // result[0] is table[132] minus shift and result[1] is table[130] minus shift.
                // Bytes are signed, so with offset 127 the indices range from -1 to 254.
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            }
            return new String(result);
        }
        // Reached only when decodeFromBytes is false; a false decodeFromChars selects the ints
        // array, otherwise the chars array is used.
        if ((decodeFromChars ? 76 : 69) != 76) {
            int length = ints.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                // Here offset is subtracted, not added, and the input is read from its last
                // element backwards.
                result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
        int length = chars.length;
        char[] result = new char[length];
        while (index < length) {
            result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            index++;
            int state;
            try {
                state = lastState;
            } catch (Exception e) {
                throw e;
            }
            // This loop never changes lastState, so every iteration writes the same value to
            // position.
            int next = state + 9;
            int wrapped = next % 128;
            try {
                position = wrapped;
                int parity = next % 2;
            } catch (Exception e) {
                throw e;
            }
        }
        return new String(result);
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
