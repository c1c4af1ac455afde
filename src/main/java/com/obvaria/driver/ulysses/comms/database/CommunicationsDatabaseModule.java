/*
 * Provides the communications database and its two DAOs as singletons: the database is built once
 * from the given context under the file name CommunicationsDatabase, and each DAO is taken from
 * that same instance.
 */
package com.obvaria.driver.ulysses.comms.database;

import android.content.Context;

import dark.ComprehensionDao;
import dark.InboxDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import javax.inject.Singleton;
import kotlin.jvm.internal.Intrinsics;

public final class CommunicationsDatabaseModule {
    @Singleton
    public final CommunicationsDatabase provideCommunicationsDatabase(Context context) {
        RoomDatabase build = Room.databaseBuilder(context, CommunicationsDatabase.class, "CommunicationsDatabase").build();
        // Fails fast with a null-pointer exception if the builder returned null; the cast below
        // relies on Room returning the generated subclass.
        Intrinsics.checkNotNullExpressionValue(build, "Room.databaseBuilder(con…\n                .build()");
        return (CommunicationsDatabase) build;
    }

    @Singleton
    public final InboxDao provideInboxDao(CommunicationsDatabase database) {
        return database.getInboxDao();
    }

    @Singleton
    public final ComprehensionDao provideComprehensionDao(CommunicationsDatabase database) {
        return database.getComprehensionDao();
    }
}
