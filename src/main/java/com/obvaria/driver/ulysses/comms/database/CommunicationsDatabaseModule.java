package com.obvaria.driver.ulysses.comms.database;

import android.content.Context;

import dark.ComprehensionDao;
import dark.InboxDao;
import dark.Intrinsics;
import dark.Room;
import dark.RoomDatabase;
import dark.SingletonScope;

public final class CommunicationsDatabaseModule {
    @SingletonScope
    public final CommunicationsDatabase provideCommunicationsDatabase(Context context) {
        // "CommunicationsDatabase" is the database file name. Renaming it opens a new, empty
        // database instead of the existing data.
        RoomDatabase build = Room.databaseBuilder(context, CommunicationsDatabase.class, "CommunicationsDatabase").build();
        Intrinsics.ı(build, "Room.databaseBuilder(con…\n                .build()");
        return (CommunicationsDatabase) build;
    }

    @SingletonScope
    public final InboxDao provideInboxDao(CommunicationsDatabase database) {
        return database.getInboxDao();
    }

    @SingletonScope
    public final ComprehensionDao provideComprehensionDao(CommunicationsDatabase database) {
        return database.getComprehensionDao();
    }
}
