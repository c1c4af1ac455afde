package com.obvaria.driver.ulysses.home.quickview.item.income;

import com.obvaria.driver.R;
import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.performance.PerformanceQuickViewItem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dark.CrashReporter;
import dark.CurrencyFormatter;
import dark.IncomeSummary;
import dark.IncomeSummaryUsecase;
import dark.LifecycleEventSource;
import dark.PageContent;
import dark.PerformanceRequester;
import dark.QuickViewOnBoardingModel;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Today's income. With no completed trip yet it shows the unavailable text, as the income summary
 * screen does.
 */
public final class IncomeQuickViewItem extends QuickViewItem {
    private final IncomeSummaryUsecase incomeSummary;
    private final CrashReporter crashReporter;

    public IncomeQuickViewItem(LifecycleEventSource lifecycleOwner, IncomeSummaryUsecase incomeSummary,
                               CrashReporter crashReporter, PerformanceRequester analytics) {
        super(lifecycleOwner, analytics);
        this.incomeSummary = incomeSummary;
        this.crashReporter = crashReporter;
    }

    @Override
    protected void inflateExpanded(ViewGroup container) {
        final View view = PerformanceQuickViewItem.inflateInto(container);
        view.setId(R.id.quickViewIncomeItem);
        setExpandedView(view);
        ((TextView) view.findViewById(R.id.quickViewItemTitle)).setText(R.string.income_summary);
        incomeSummary.getIncomeSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<IncomeSummary>autoDisposable(provideFlow(Lifecycle.Event.ON_STOP)))
                .subscribe(item -> ((TextView) view.findViewById(R.id.quickViewItemValue)).setText(item.getCompletedTrips() <= 0
                                ? view.getResources().getString(R.string.income_summary_unavailable_data)
                                : CurrencyFormatter.format(item.getTotalIncome(), true)),
                        error -> crashReporter.logException(error));
    }

    @Override
    protected View getStatusIndicator() {
        return getExpandedView();
    }

    @Override
    public QuickViewOnBoardingModel createLayoutParams() {
        return new QuickViewOnBoardingModel(R.id.quickViewIncomeItem, new PageContent(R.string.income_summary,
                R.string.quick_view_income_info, R.drawable.onboarding_hand_point_up, R.string.act_okay, R.string.using_quick_vew));
    }
}
