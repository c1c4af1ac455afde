package com.obvaria.helpcenter.feedbackForm.deps;

import dagger.Module;
import dagger.Provides;
import dark.ArticleFeedbackRepositoryImpl;
import dark.FeedbackApi;
import dark.FeedbackFormRepository;
import dark.FeedbackFormRepositoryImpl;

/**
 * The reasons a driver can give for liking or disliking an article, and sending them.
 */
@Module
public final class FeedbackFomModule {

    @Provides
    public FeedbackFormRepository feedbackRepository(FeedbackApi api) {
        return new FeedbackFormRepositoryImpl(new ArticleFeedbackRepositoryImpl(api));
    }
}
