/*
 * Provides the migration screen's state by wrapping the announcement repository in a new
 * AnnouncementStateMapper on each call.
 */
package com.obvaria.driver.ulysses.migration.di;

import dark.AnnouncementRepository;
import dark.AnnouncementStateMapper;

public final class MigrationScreenModule {
    public final AnnouncementStateMapper createMigrationState(AnnouncementRepository announcementRepository) {
        return new AnnouncementStateMapper(announcementRepository);
    }
}
