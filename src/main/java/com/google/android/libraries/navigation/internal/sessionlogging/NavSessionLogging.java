/*
 * Declares a value type with no instance fields, built on az, along with its Builder and a
 * LoggingMode enum of numbered constants. One DEFAULT_INSTANCE is created and handed to az.a when
 * the class loads, and every Builder starts from it. The base class reaches everything else
 * through the dispatch method a(int, Object), which answers an operation code with a new instance,
 * a new builder, the default instance or a shared parser.
 */
package com.google.android.libraries.navigation.internal.sessionlogging;

import com.google.android.libraries.navigation.internal.zb.az;
import com.google.android.libraries.navigation.internal.zb.bf;
import com.google.android.libraries.navigation.internal.zb.cp;
import com.google.android.libraries.navigation.internal.zb.cx;

public final class NavSessionLogging extends
        az<NavSessionLogging, NavSessionLogging.Builder>
        implements cp {
    /**
     * Volatile so that the unlocked first read in case 6 sees either null or a fully constructed
     * parser, never a half-built one.
     */
    private static volatile cx<NavSessionLogging> PARSER;
    public static final NavSessionLogging DEFAULT_INSTANCE = new NavSessionLogging();

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already assigned when it
        // is registered here.
        az.a(NavSessionLogging.class, DEFAULT_INSTANCE);
    }

    private NavSessionLogging() {
    }

    public enum LoggingMode implements bf {
        UNKNOWN_NAV_SESSION_LOGGING(0),
        OFF(1),
        WHILE_NAVIGATING(2),
        ALWAYS(3),
        UNRECOGNIZED(-1);

        private final int number;

        LoggingMode(int number) {
            this.number = number;
        }

        @Override
        public final int a() {
            // UNRECOGNIZED has no real number: its stored -1 is never returned, and callers get an
            // IllegalArgumentException instead.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.number;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("<");
            builder.append(getClass().getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            // Skipping the number for UNRECOGNIZED keeps toString from hitting the exception in
            // a(); for example, OFF prints number=1 name=OFF.
            if (this != UNRECOGNIZED) {
                builder.append(" number=");
                builder.append(a());
            }
            return builder.append(" name=").append(name()).append('>').toString();
        }
    }

    public static final class Builder extends az.b<NavSessionLogging, Builder>
            implements cp {
        Builder() {
            super(NavSessionLogging.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object a(int i, Object obj) {
        // Codes are shifted down by one, so i=1..7 select cases 0..6; for example, i=5 reaches
        // case 4 and returns a new Builder, while i=0 or i=8 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[0];
                return a(DEFAULT_INSTANCE, "\0\0", objects);
            }
            case 3:
                return new NavSessionLogging();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily creates the shared parser with double-checked locking.
                cx<NavSessionLogging> parser = PARSER;
                if (parser == null) {
                    synchronized (NavSessionLogging.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new az.a<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
