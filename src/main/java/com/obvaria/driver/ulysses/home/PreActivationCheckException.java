/*
 * Defines the failures of checks run before activation. Each subclass is a singleton Throwable
 * with a fixed message, so callers can compare against INSTANCE instead of creating new objects.
 */
package com.obvaria.driver.ulysses.home;

import kotlin.jvm.internal.DefaultConstructorMarker;


public abstract class PreActivationCheckException extends Throwable {

    private PreActivationCheckException(String message) {
        super(message);
    }

    /**
     * Subclasses call this constructor with null as the marker; it only forwards the message to
     * the private constructor.
     */
    public PreActivationCheckException(String message, DefaultConstructorMarker marker) {
        this(message);
    }

    public static final class MockLocationCheckFailed extends PreActivationCheckException {

        /**
         * One shared instance is reused. Throwable records its stack trace when constructed, so
         * this trace shows class initialization, not where it is later thrown.
         */
        public static final MockLocationCheckFailed INSTANCE = new MockLocationCheckFailed();

        private MockLocationCheckFailed() {
            super("Mocked location check failed", null);
        }
    }

    public static final class TaxiAssociationCheckFailed extends PreActivationCheckException {

        public static final TaxiAssociationCheckFailed INSTANCE = new TaxiAssociationCheckFailed();

        private TaxiAssociationCheckFailed() {
            super("Taxi Association check failed", null);
        }
    }
}
