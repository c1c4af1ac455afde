package com.obvaria.driver.ulysses.recognition.v2.database;

import androidx.room.RoomDatabase;
import dark.FavouriteBadgesStore;
import dark.ViewedBadgeDao;

/**
 * Abstract; ProfileBadgesDatabase_Impl supplies the DAOs and creates the viewed and favourite
 * badge tables.
 */
public abstract class ProfileBadgesDatabase extends RoomDatabase {

    public abstract ViewedBadgeDao viewedBadgeDao();

    public abstract FavouriteBadgesStore favouriteBadgesStore();
}
