package com.obvaria.helpcenter.deps;

import dagger.Module;
import dagger.Provides;
import dark.HelpCenterSessionManager;
import dark.HelpCenterSessionManagerImpl;
import dark.IdGenerator;
import dark.SessionClock;
import dark.SessionClockImpl;
import dark.UuidIdGenerator;

/**
 * The help centre's session: ids for its analytics events and the clock that ends an idle session.
 */
@Module
public final class CommonModule {

    @Provides
    public IdGenerator getIdGenerator() {
        return new UuidIdGenerator();
    }

    @Provides
    public SessionClock getSessionClock(int expiryMinutes) {
        return new SessionClockImpl(expiryMinutes);
    }

    @Provides
    public HelpCenterSessionManager createSession(IdGenerator idGenerator, SessionClock clock) {
        return new HelpCenterSessionManagerImpl(idGenerator, clock);
    }
}
