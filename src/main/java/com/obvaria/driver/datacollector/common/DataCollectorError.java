/*
 * Wraps a throwable as an IncomeError and adds checks for specific error code strings. Equality,
 * hashing and text are all based on the wrapped throwable.
 */
package com.obvaria.driver.datacollector.common;

import com.obvaria.driver.incomecommon.network.IncomeError;
import kotlin.jvm.internal.Intrinsics;


public final class DataCollectorError extends IncomeError {
    private final Throwable throwable;

    public DataCollectorError(Throwable th) {
        super(th);
        this.throwable = th;
    }

    /**
     * Compares the inherited code with a string literal; areEqual is null-safe, so a null code
     * gives false rather than throwing.
     */
    public final boolean isError607() {
        return Intrinsics.areEqual(getCode(), "607");
    }

    public final boolean isError600() {
        return Intrinsics.areEqual(getCode(), "600");
    }

    public final boolean isError610() {
        return Intrinsics.areEqual(getCode(), "610");
    }

    public final boolean isError603() {
        return Intrinsics.areEqual(getCode(), "603");
    }

    @Override
    public boolean equals(Object obj) {
        // Two errors are equal when their throwables are equal or both null; hashCode follows the
        // same field and gives 0 for null.
        if (this != obj) {
            return (obj instanceof DataCollectorError) && Intrinsics.areEqual(this.throwable, ((DataCollectorError) obj).throwable);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Throwable th = this.throwable;
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "DataCollectorError(throwable=" + this.throwable + ")";
    }
}
