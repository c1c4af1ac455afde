package com.obvaria.helpcenter.articleDetail.deps;

import dagger.Module;
import dagger.Provides;
import dark.ArticleDetailRepository;
import dark.ArticleDetailRepositoryImpl;
import dark.ArticleRepositoryImpl;
import dark.DocumentUrlApi;
import dark.DocumentUrlRepositoryImpl;
import dark.DriverProfile;
import dark.FeedbackApi;
import dark.FileUploadRepositoryImpl;
import dark.HelpErrorMessages;
import dark.HelpImageUploadApi;
import dark.MediaHelper;
import dark.SupportTicketRepository;
import dark.TicketApi;
import dark.TicketRepository;
import dark.TicketRepositoryImpl;
import dark.UploadUrlApi;

/**
 * An article's content, the tickets raised from it, and the attachments uploaded with them.
 */
@Module
public final class ArticleDetailModule {

    @Provides
    public ArticleDetailRepository provideArticleDetailRepository(FeedbackApi api) {
        return new ArticleDetailRepositoryImpl(new ArticleRepositoryImpl(api));
    }

    @Provides
    public TicketRepository provideTicketRepository(TicketApi api, DriverProfile driverProfile, HelpErrorMessages paymentMethods) {
        return new TicketRepositoryImpl(new SupportTicketRepository(api, driverProfile, paymentMethods));
    }

    @Provides
    public UploadUrlApi provideDocumentUseCase(DocumentUrlApi documentUrlApi, HelpImageUploadApi imageUploadApi) {
        return new FileUploadRepositoryImpl(new DocumentUrlRepositoryImpl(documentUrlApi, imageUploadApi), new MediaHelper());
    }
}
