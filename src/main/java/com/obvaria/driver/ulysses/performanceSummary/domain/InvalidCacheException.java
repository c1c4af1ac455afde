package com.obvaria.driver.ulysses.performanceSummary.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * Extends IllegalStateException, so a handler for that type also catches this. The cause may be
 * null.
 */
public final class InvalidCacheException extends IllegalStateException {
    public InvalidCacheException(String str, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask marks the cause as left at its default.
        this(str, (i & 2) != 0 ? null : th);
    }

    public InvalidCacheException(String str, Throwable th) {
        super(str, th);
    }
}
