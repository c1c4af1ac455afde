/*
 * Builds a new ShowAnnouncementUseCase on every call, passing the given announcement repository
 * and execution-thread object straight through.
 */
package com.obvaria.driver;

import dark.AnnouncementRepository;
import dark.ShowAnnouncementUseCase;
import dark.Timestamped;

public final class ShowAnnouncementUseCaseModule {

    public final ShowAnnouncementUseCase provideShowAnnouncementUseCase(AnnouncementRepository announcementRepository,
                                                                        Timestamped executionThread) {
        return new ShowAnnouncementUseCase(announcementRepository, executionThread);
    }
}
