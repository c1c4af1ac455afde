package com.obvaria.helpcenter.helpMain.deps;

import dagger.Module;
import dagger.Provides;
import dark.FeedbackApi;
import dark.HelpMainUseCase;
import dark.HelpRepositoryImpl;
import dark.HelpUseCase;

/**
 * The article groups of one help page (a group, or the articles about an order).
 */
@Module
public final class HelpArticleGroupModule {

    @Provides
    public HelpUseCase provideHelpUseCase(FeedbackApi api) {
        return new HelpMainUseCase(new HelpRepositoryImpl(api));
    }
}
