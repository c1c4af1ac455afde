/*
 * A shared zero-argument function that does nothing and returns Unit. The detail fragment uses it
 * as its load-more callback.
 */
package com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class NoOpLoadMore extends Lambda implements Function0 {
    public static final NoOpLoadMore INSTANCE = new NoOpLoadMore();

    NoOpLoadMore() {
        super(0);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
