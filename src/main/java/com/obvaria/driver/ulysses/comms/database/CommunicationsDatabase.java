package com.obvaria.driver.ulysses.comms.database;

import dark.ComprehensionDao;
import dark.DefaultConstructorMarker;
import dark.InboxDao;
import dark.RoomDatabase;
import dark.SingletonScope;

/**
 * Room database holding the Inbox and Comprehension tables. CommunicationsDatabase_Impl supplies
 * the DAO getters.
 */
@SingletonScope
public abstract class CommunicationsDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public abstract ComprehensionDao getComprehensionDao();

    public abstract InboxDao getInboxDao();
}
