/*
 * Provider methods that build the comprehension data layer: the repository wraps the DAO together
 * with the conversation view model, and the use case wraps that repository with a clock, so the
 * repository has to be provided before the use case.
 */
package com.obvaria.driver.ulysses.comms.comprehension.di;

import dark.Clock;
import dark.ComprehensionDao;
import dark.ComprehensionRepository;
import dark.ComprehensionRepositoryImpl;
import dark.ComprehensionUsecase;
import dark.ComprehensionUsecaseImpl;
import dark.ConversationViewModel;

public final class ComprehensionModule {
    public final ComprehensionRepository provideComprehensionRepository(ComprehensionDao dao, ConversationViewModel conversationViewModel) {
        return new ComprehensionRepositoryImpl(dao, conversationViewModel);
    }

    public final ComprehensionUsecase provideComprehensionInteractor(ComprehensionRepository comprehensionRepository, Clock clock) {
        return new ComprehensionUsecaseImpl(comprehensionRepository, clock);
    }
}
