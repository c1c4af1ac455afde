/*
 * Abstract Room database for the communications data, exposing one DAO accessor for comprehension
 * and one for the inbox, both supplied by CommunicationsDatabase_Impl; the Companion holds nothing
 * beyond its constructors.
 */
package com.obvaria.driver.ulysses.comms.database;

import dark.ComprehensionDao;
import dark.InboxDao;
import androidx.room.RoomDatabase;
import javax.inject.Singleton;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Singleton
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
