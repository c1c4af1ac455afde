package com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail;

import dark.Function0;
import dark.Lambda;
import dark.Unit;

/**
 * Load-more callback that only returns Unit, so calling it triggers no loading.
 */
final class NoOpLoadMore extends Lambda implements Function0 {
    public static final NoOpLoadMore INSTANCE = new NoOpLoadMore();

    NoOpLoadMore() {
        super(0);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
