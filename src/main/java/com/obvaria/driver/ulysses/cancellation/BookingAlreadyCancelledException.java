/*
 * Checked exception that declares no constructor, so it has only the implicit no-argument one and
 * carries no message or cause; its static Companion instance has no members.
 */
package com.obvaria.driver.ulysses.cancellation;

import kotlin.jvm.internal.DefaultConstructorMarker;


public final class BookingAlreadyCancelledException extends Exception {
    public static final BookingAlreadyCancelledException.Companion Companion = new BookingAlreadyCancelledException.Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
