/*
 * Implements DataCollectorView by switching content_view, jobsListShimmerView and error_view on
 * and off. The error methods fill error_image, tv_error_header and tv_error_content. Job data goes
 * to lazily injected panels that draw into content_view. The fragment then reports the job status,
 * and in map mode also the list, to componentCallback. Views are found through a per-view cache
 * that is dropped in onDestroyView, so the show and hide methods need a created view.
 */
package com.obvaria.driver.datacollector.jobs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obvaria.driver.incomecommon.BaseFragment;

import dagger.Lazy;

import dark.AppResourceIds3;
import dark.AppResources4;
import dark.BaseTextView;
import dark.DataCollectorPresenter;
import dark.DataCollectorView;
import dark.ErrorHandler3;
import dark.Job;
import dark.JobListPanel;
import dark.JobReservation;
import dark.JobStatus;
import dark.JobsViewType;
import dark.MerchantJobCard;
import dark.ReasonEvent;
import dark.ReasonListEvent;

import java.util.HashMap;
import java.util.List;
import androidx.appcompat.widget.AppCompatImageView;
import dagger.android.support.AndroidSupportInjection;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Shows either the available jobs or the ongoing reservation, together with the shimmer and the
 * error states. componentCallback and displayMode are set by newInstance; a fragment that the
 * system makes again reads the mode back from its arguments and takes its host activity as the
 * callback.
 */
public final class JobsFragment extends BaseFragment<DataCollectorPresenter> implements DataCollectorView {
    /**
     * Receives errors and ReasonEvent/ReasonListEvent events. It stays null until newInstance or
     * onCreateView sets it.
     */
    private ErrorHandler3 componentCallback;
    /**
     * Only JOBS_MAP changes behaviour: it makes showJobs also send the job list.
     */
    private JobsViewType displayMode = JobsViewType.JOBS_LIST;
    /**
     * Maps a view id to the View found for it. It is filled by findCachedView and emptied when the
     * view is destroyed, so views from an old hierarchy are not returned.
     */
    private HashMap viewCache;
    private static final String DISPLAY_MODE_KEY = "DISPLAY_MODE_KEY";
    
    /**
     * Lazy means each panel is built on its first get(), so a fragment that only ever shows jobs
     * never builds the ongoing-job card.
     */
    @Inject
    public Lazy<JobListPanel> availableJobsComponent;
    
    @Inject
    public Lazy<MerchantJobCard> ongoingJobComponent;
    
    // Companion object
    public static final Companion Companion = new Companion(null);
    
    public static final class Companion {
        private Companion() {}
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        /**
         * The arguments bundle holds the mode; the callback is kept only in a field.
         */
        public static JobsFragment newInstance(ErrorHandler3 componentCallback,
                                             JobsViewType displayMode) {
            JobsFragment fragment = new JobsFragment();
            fragment.componentCallback = componentCallback;
            fragment.displayMode = displayMode;
            Bundle args = new Bundle();
            args.putSerializable(DISPLAY_MODE_KEY, displayMode);
            fragment.setArguments(args);
            return fragment;
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, 
                            ViewGroup container, 
                            Bundle savedInstanceState) {
        // The cast requires the host activity to implement ErrorHandler3, or a ClassCastException
        // is thrown. The mode is restored only on this path, so a fragment from newInstance keeps
        // its field value.
        if (componentCallback == null) {
            componentCallback = (ErrorHandler3) getActivity();
            displayMode = (JobsViewType) getArguments().getSerializable(DISPLAY_MODE_KEY);
        }
        return inflater.inflate(AppResources4.Layouts.fragment_jobs, container, false);
    }
    
    @Override
    public void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }
    
    @Override
    public void showError(Throwable throwable) {
        // Mask 2 leaves the second argument of onError at its default; only the throwable is
        // passed.
        ErrorHandler3.DefaultImpls.onError$default(componentCallback, throwable, null, 2, null);
    }
    
    @Override
    public void showOngoingJob(JobReservation jobReservation) {
        // The card draws into content_view, which is then made visible, and only after that
        // RESERVED is reported to the callback.
        MerchantJobCard jobComponent = ongoingJobComponent.get();
        FrameLayout contentView = (FrameLayout) findCachedView(AppResources4.Ids.content_view);
        jobComponent.show((ViewGroup) contentView, jobReservation);
        
        contentView.setVisibility(View.VISIBLE);
        
        componentCallback.handleEvent(new ReasonEvent(JobStatus.RESERVED));
    }
    
    @Override
    public void showJobs(List<Job> list) {
        // For example, in JOBS_LIST mode the callback gets one event, ReasonEvent(AVAILABLE). In
        // JOBS_MAP mode it gets that event followed by a ReasonListEvent with the same list.
        JobListPanel jobComponent = availableJobsComponent.get();
        FrameLayout contentView = (FrameLayout) findCachedView(AppResources4.Ids.content_view);
        jobComponent.show((ViewGroup) contentView, list);
        
        contentView.setVisibility(View.VISIBLE);
        
        componentCallback.handleEvent(new ReasonEvent(JobStatus.AVAILABLE));
        if (displayMode == JobsViewType.JOBS_MAP) {
            componentCallback.handleEvent(new ReasonListEvent(list));
        }
    }
    
    @Override
    public void hideShimmer() {
        findCachedView(AppResources4.Ids.jobsListShimmerView).setVisibility(View.GONE);
    }
    
    @Override
    public void showShimmer() {
        findCachedView(AppResources4.Ids.jobsListShimmerView).setVisibility(View.VISIBLE);
    }
    
    /**
     * Makes error_view visible and fills it with the generic error image, title and message.
     */
    @Override
    public void hideLoading() {
        findCachedView(AppResources4.Ids.error_view).setVisibility(View.VISIBLE);
        
        ((AppCompatImageView) findCachedView(AppResources4.Ids.error_image))
            .setImageResource(AppResources4.Drawables.error_generic);
            
        ((BaseTextView) findCachedView(AppResources4.Ids.tv_error_header))
            .setText(getString(AppResources4.Strings.error_generic_title));
        ((BaseTextView) findCachedView(AppResources4.Ids.tv_error_content))
            .setText(getString(AppResources4.Strings.error_generic_message));
    }
    
    @Override
    public void showPeakHourMessage(String message) {
        findCachedView(AppResources4.Ids.error_view).setVisibility(View.VISIBLE);
        
        ((AppCompatImageView) findCachedView(AppResources4.Ids.error_image))
            .setImageResource(AppResources4.Drawables.error_peak_hour);
            
        ((BaseTextView) findCachedView(AppResources4.Ids.tv_error_header))
            .setText(getString(AppResources4.Strings.peak_hour_title));
        ((BaseTextView) findCachedView(AppResources4.Ids.tv_error_content))
            .setText(message);
    }
    
    @Override
    public void showNoJobsAvailable() {
        findCachedView(AppResources4.Ids.error_view).setVisibility(View.VISIBLE);
        
        ((AppCompatImageView) findCachedView(AppResources4.Ids.error_image))
            .setImageResource(AppResources4.Drawables.error_no_jobs);
            
        ((BaseTextView) findCachedView(AppResources4.Ids.tv_error_header))
            .setText(getString(AppResources4.Strings.no_jobs_title));
        ((BaseTextView) findCachedView(AppResources4.Ids.tv_error_content))
            .setText(getString(AppResources4.Strings.no_jobs_message));
    }
    
    @Override
    public void showJobList() {
        // Hides only error_view; content_view is made visible by showJobs and showOngoingJob.
        findCachedView(AppResources4.Ids.error_view).setVisibility(View.GONE);
    }
    
    @Override
    public void hideJobList() {
        // Hides only content_view and leaves error_view and the shimmer as they are.
        findCachedView(AppResources4.Ids.content_view).setVisibility(View.GONE);
    }
    
    @Override
    public void showErrorWithCode(String title, String message) {
        // A null or empty title falls back to the genericErrorTitle string, and a null or empty
        // message to the error_generic_message string.
        String safeTitle = title;
        if (TextUtils.isEmpty(safeTitle)) {
            safeTitle = getString(AppResourceIds3.StringIds.genericErrorTitle);
        }
        
        String safeMessage = message;
        if (TextUtils.isEmpty(safeMessage)) {
            safeMessage = getString(AppResources4.Strings.error_generic_message);
        }
        
        // The texts are resolved before any view is touched, so the header and message never stay
        // empty.
        findCachedView(AppResources4.Ids.error_view).setVisibility(View.VISIBLE);
        
        ((AppCompatImageView) findCachedView(AppResources4.Ids.error_image))
            .setImageResource(AppResources4.Drawables.error_with_code);
            
        ((BaseTextView) findCachedView(AppResources4.Ids.tv_error_header)).setText(safeTitle);
        ((BaseTextView) findCachedView(AppResources4.Ids.tv_error_content)).setText(safeMessage);
    }
    
    @Override
    public void showSuspendedMessage(String message) {
        findCachedView(AppResources4.Ids.error_view).setVisibility(View.VISIBLE);
        
        ((AppCompatImageView) findCachedView(AppResources4.Ids.error_image))
            .setImageResource(AppResources4.Drawables.error_suspended);
            
        ((BaseTextView) findCachedView(AppResources4.Ids.tv_error_header))
            .setText(getString(AppResources4.Strings.suspended_title));
        ((BaseTextView) findCachedView(AppResources4.Ids.tv_error_content))
            .setText(message);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass so that a view made by a later onCreateView is looked up
        // afresh.
        clearViewCache();
    }
    
    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    @Override
    public View findCachedView(int id) {
        // The map is created on first use, so clearViewCache before any lookup does nothing.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = getView();
            // With no root view, null is returned and nothing is cached.
            if (view == null) {
                return null;
            }
            // A null result from findViewById is still stored. Since a null entry reads as a miss,
            // the lookup is repeated on the next call.
            view = view.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
