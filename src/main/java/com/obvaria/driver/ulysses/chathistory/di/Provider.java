package com.obvaria.driver.ulysses.chathistory.di;

import dark.AppProduct;
import dark.HistoryAdapter;

/**
 * Holds one AppProduct and returns that same instance on every call.
 */
public final class Provider implements HistoryAdapter.HistoryDependencies {

    final AppProduct appProduct;

    Provider(AppProduct appProduct) {
        this.appProduct = appProduct;
    }

    @Override
    public AppProduct getHistoryDataSource() {
        return appProduct;
    }
}
