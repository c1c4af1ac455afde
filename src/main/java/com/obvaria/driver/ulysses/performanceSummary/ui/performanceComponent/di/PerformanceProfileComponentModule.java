/*
 * Provides the score mappers and the presenter for the performance profile component.
 * provideIntMapper and provideIntMapperAlt return different mappers of the same
 * BookingSummaryMap<Score, Integer> type, so which one reaches provideProfileViewModel is decided
 * only by the wiring, not by the type.
 */
package com.obvaria.driver.ulysses.performanceSummary.ui.performanceComponent.di;

import dark.BookingSummaryMap;
import dark.InputTypeProvider;
import dark.PerformanceDetailPresenter;
import dark.PerformanceProfilePresenter;
import dark.PerformanceScoreColorMapper;
import dark.PerformanceScoreIconMapper;
import dark.AppResourceProvider;
import dark.Score;
import dark.ScoreColorSpanMapper;

public final class PerformanceProfileComponentModule {
    public final BookingSummaryMap<Score, Integer> provideIntMapper() {
        return (BookingSummaryMap) new PerformanceScoreIconMapper();
    }

    public final BookingSummaryMap<Score, Integer> provideIntMapperAlt() {
        return (BookingSummaryMap) new PerformanceScoreColorMapper();
    }

    /**
     * The resource provider is the only dependency that ScoreColorSpanMapper receives.
     */
    public final BookingSummaryMap<Score, CharSequence> provideTextMapper(AppResourceProvider resourceProvider2) {
        return (BookingSummaryMap) new ScoreColorSpanMapper(resourceProvider2);
    }

    public final PerformanceProfilePresenter provideProfileViewModel(PerformanceDetailPresenter performanceDetailPresenter, BookingSummaryMap<Score, Integer> bookingSummaryMap, BookingSummaryMap<Score, CharSequence> bookingSummaryMap2, InputTypeProvider args) {
        return new PerformanceProfilePresenter(performanceDetailPresenter, bookingSummaryMap, bookingSummaryMap2, args);
    }
}
