package com.talrirel.common.di;

import dagger.Module;
import dagger.Provides;
import dark.EmptyHolder;

/** What every payment feature's graph shares. */
@Module
public final class CommonModule {

    @Provides
    public final EmptyHolder provideEmptyHolder() {
        return new EmptyHolder();
    }
}
