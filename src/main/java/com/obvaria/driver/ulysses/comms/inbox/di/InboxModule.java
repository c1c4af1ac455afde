/*
 * Builds the inbox feature's objects for injection, each method returning one new instance from
 * the collaborators it is given. The repository joins the local DAO with a network InboxApi
 * service. The message store wraps that repository together with the sync job and analytics, and
 * the presenter takes the store, so objects are built upward from repository to store to
 * presenter.
 */
package com.obvaria.driver.ulysses.comms.inbox.di;

import android.content.Context;

import com.obvaria.driver.ulysses.comms.inbox.InAppMessageActivity;
import com.obvaria.driver.ulysses.comms.inbox.jobScheduler.InboxSyncJob;

import dark.CompositeAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.ConversationViewModel;
import dark.CrashReporter;
import dark.InboxAnalytics;
import dark.InboxApi;
import dark.InboxDao;
import dark.InboxMessagePresenter;
import dark.ComprehensionUsecase;
import dark.InboxMessageStore;
import dark.InboxRepository;
import dark.InboxRepositoryImpl;
import dark.MessageDetailPresenter;
import dark.MessageDisplayManager;
import dark.NetworkFactory;

public final class InboxModule {

    public final MessageDetailPresenter createInboxPresenter(InAppMessageActivity inboxFragment, MessageDisplayManager manager, InboxAnalytics analytics, InboxMessageStore usecase) {
        return new MessageDetailPresenter(inboxFragment, manager, analytics, usecase);
    }

    /**
     * The InboxMessageStore handed out is an InboxMessagePresenter, built from the repository,
     * sync job, ComprehensionUsecase and analytics in that order.
     */
    public final InboxMessageStore createInboxUsecase(InboxRepository inboxRepository, InboxSyncJob syncJob, ComprehensionUsecase inboxRepo, InboxAnalytics analytics) {
        return new InboxMessagePresenter(inboxRepository, syncJob, inboxRepo, analytics);
    }

    public final InboxRepository createInboxRepository(InboxDao inboxDao, NetworkFactory networkFactory, ConversationViewModel timeProvider) {
        // Only the InboxApi class is named explicitly; the two null arguments leave the factory's
        // other settings at their defaults. Each repository gets its own new RetryPolicyProvider.
        return new InboxRepositoryImpl(inboxDao, NetworkFactory.createService$default(networkFactory, null, null, InboxApi.class, 3, null), timeProvider, new InboxRepositoryImpl.RetryPolicyProvider());
    }

    public final InboxAnalytics createInboxDataSource(DriverSessionRepository bookingRepo, CompositeAnalyticsTracker tracker,
                                                      CrashReporter logger, ConversationViewModel timeProvider) {
        return new InboxAnalytics(bookingRepo, tracker, logger, timeProvider);
    }

    public final InboxSyncJob createInboxSyncJob(Context context) {
        return new InboxSyncJob(context);
    }
}
