/*
 * Opens the Room database file named ProfileBadgesDatabase and exposes its viewed and favourite
 * badge DAOs to other providers.
 */
package com.obvaria.driver.ulysses.recognition.v2.di;

import android.content.Context;

import androidx.room.Room;
import com.obvaria.driver.ulysses.recognition.v2.database.ProfileBadgesDatabase;
import dark.FavouriteBadgesStore;
import dark.ViewedBadgeDao;

/**
 * The profile badges database and its viewed and favourite badge stores.
 */
public final class ProfileBadgesDatabaseModule {

    /**
     * Each call builds a separate database object; the DAO getters are lazy per object, so
     * providers handed the same database receive the same DAOs.
     */
    public final ProfileBadgesDatabase provideProfileBadgesDatabase(Context context) {
        return Room.databaseBuilder(context, ProfileBadgesDatabase.class, "ProfileBadgesDatabase").build();
    }

    public final ViewedBadgeDao provideViewedBadgeDao(ProfileBadgesDatabase database) {
        return database.viewedBadgeDao();
    }

    public final FavouriteBadgesStore provideFavouriteBadgesStore(ProfileBadgesDatabase database) {
        return database.favouriteBadgesStore();
    }
}
