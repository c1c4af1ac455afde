package com.obvaria.driver.ulysses.learningProgram.di;

import dark.LmsAnalyticsTracker;
import dark.CompositeAnalyticsTracker;
import dark.AppComponentProvider;
import dark.LmsEventTracker;
import dark.ErrorHandler4;
import dark.InputTypeProvider;
import dark.LearningApi;
import dark.LmsRepository;
import dark.LmsRepositoryImpl;
import dark.NetworkFactory;
import dark.Timestamped;

/**
 * The learning programme's shared objects: its API, the repository of topics, modules and
 * progress, and its event tracker.
 */
public final class LmsModule {

    public LearningApi provideRepository(NetworkFactory networkFactory) {
        return NetworkFactory.createService$default(networkFactory, null, null, LearningApi.class, 3, null);
    }

    public LmsRepository provideLmsPresenter(LearningApi learningApi, ErrorHandler4 errorHandler, InputTypeProvider schedulers) {
        return new LmsRepositoryImpl(learningApi, schedulers, errorHandler);
    }

    public LmsAnalyticsTracker provideLmsProgress(CompositeAnalyticsTracker analytics, Timestamped clock, AppComponentProvider driverRepository) {
        return new LmsEventTracker(analytics, clock, driverRepository);
    }
}
