package com.obvaria.helpcenter.helpHome.deps;

import android.content.Context;
import dagger.Module;
import dagger.Provides;
import dark.FeedbackApi;
import dark.HelpHomeRepositoryImpl;
import dark.HelpHomeUseCase;
import dark.HelpHomeUseCaseImpl;

/**
 * The help home's article groups, read from the help API; the screen's context gives the texts
 * of the list's headers.
 */
@Module
public final class HelpHomeModule {

    private final Context context;

    public HelpHomeModule(Context context) {
        this.context = context;
    }

    @Provides
    public HelpHomeUseCase helpHomeUseCase(FeedbackApi api) {
        return new HelpHomeUseCaseImpl(new HelpHomeRepositoryImpl(api, context.getResources()));
    }
}
