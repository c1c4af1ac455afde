/*
 * Shows the detail of a badge still in progress and handles its share and back actions. When the
 * view is created, it sets up the toolbar and asks the presenter to load the badge. The presenter
 * parses the badge from the JSON string stored under badge_details_key in the arguments.
 * showBadgeDetail then fills the image, title, description, progress text, steps list, progress
 * bar and share button, and reports the badge back to the presenter. View lookups go through a
 * per-fragment cache in setVibration, which isHighlight empties when the view is destroyed.
 */
package dark;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.car.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OngoingBadgeDetailFragment extends AnimatedFragment<OngoingBadgePresenter> implements OngoingBadgeDetailView, BaseView2, BackPressHandler {

    /**
     * Maps a view id to its View. It is created lazily and cleared in onDestroyView so that views
     * from a destroyed hierarchy are not reused.
     */
    private HashMap viewCache;
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Static accessor that lets the anonymous share click handler reach the presenter.
     */
    public static final OngoingBadgePresenter presenterOf(OngoingBadgeDetailFragment fragment) {
        return fragment.getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a parent container, no view is created and null is returned. Otherwise the
        // layout is inflated for the container without attaching it.
        return container != null ? ViewUtils3.inflate(container, 2131559092, container, false) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupToolbar();
        // loadBadge leads synchronously to showBadgeDetail, whose view lookups need the view
        // created above.
        getPresenter().loadBadge();
        // consumes every touch on this view
        view.setOnTouchListener((v, event) -> true);
    }

    /**
     * Returns the badge JSON put into the arguments by Companion.newInstance, or null when there
     * are no arguments or the key is absent.
     */
    @Override
    public String getShareText() {
        String details;
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            details = bundle.getString("badge_details_key");
        } else {
            details = null;
        }

        return details;
    }

    @Override
    public void showBadgeDetail(OngoingProfileBadge ongoingProfileBadge) {
        Context context = this.getContext();
        // setVibration returns null when there is no view; checkExpressionValueIsNotNull then
        // throws instead of letting a null reach the image loader.
        BadgeIconView badgeImage = (BadgeIconView) this.setVibration(R.id.badgeImage);
        Intrinsics.checkExpressionValueIsNotNull(badgeImage, "badgeImage");
        GlideImageLoader.loadContextImage(context, (ImageView) badgeImage, ongoingProfileBadge.getImageUrl(), R.drawable.all_avatar_placeholder);
        badgeImage = (BadgeIconView) this.setVibration(R.id.badgeImage);
        Intrinsics.checkExpressionValueIsNotNull(badgeImage, "badgeImage");
        // The same cached view is fetched again, and a grayscale filter is applied after the load
        // has been started.
        GrayscaleUtil.applyGrayscale((ImageView) badgeImage);
        TextView textView = (TextView) this.setVibration(R.id.title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "title");
        textView.setText((CharSequence) ongoingProfileBadge.getTitle());
        textView = (TextView) this.setVibration(R.id.description);
        Intrinsics.checkExpressionValueIsNotNull(textView, "description");
        textView.setText((CharSequence) ongoingProfileBadge.getDescription());
        textView = (TextView) this.setVibration(R.id.progress);
        Intrinsics.checkExpressionValueIsNotNull(textView, "progress");
        Context requiredContext = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requiredContext, "requireContext()");
        // Formatted with current progress first and target second. With current 3 and target 10, a
        // format of %d/%d would read 3/10.
        String progressFormat = ContextResourceUtils.getString(requiredContext, 2131888055);
        Object[] formatArgs = new Object[2];
        formatArgs[0] = ongoingProfileBadge.getCurrentProgress();
        formatArgs[1] = ongoingProfileBadge.getTargetProgress();
        String progressText = String.format(progressFormat, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkExpressionValueIsNotNull(progressText, "java.lang.String.format(format, *args)");
        textView.setText((CharSequence) progressText);
        this.setupStepsList(ongoingProfileBadge);
        ProgressBar progressBar = (ProgressBar) this.setVibration(R.id.ongoingBadgeProgress);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "ongoingBadgeProgress");
        progressBar.setProgress(ongoingProfileBadge.getProgressPercentage());
        this.setupShareButton(ongoingProfileBadge);
        // Reporting the badge last makes the presenter start its detail request only after the
        // screen is filled.
        this.getPresenter().onBadgeUpdate(ongoingProfileBadge);
    }

    /**
     * Always consumes the back press, after popping this fragment off the back stack.
     */
    public boolean onBackPressed() {
        this.popBackStack();
        return true;
    }

    /**
     * Called by the presenter when the badge target is 1. It hides the progress text, the bar
     * container and the steps list with View.GONE (8), so they take up no layout space.
     */
    @Override
    public void clearShareText() {
        TextView progressView = (TextView) this.setVibration(R.id.progress);
        Intrinsics.checkExpressionValueIsNotNull(progressView, "progress");
        progressView.setVisibility(8);
        LinearLayout progressBarLayout = (LinearLayout) this.setVibration(R.id.progressBarLinearLayout);
        Intrinsics.checkExpressionValueIsNotNull(progressBarLayout, "progressBarLinearLayout");
        progressBarLayout.setVisibility(8);
        RecyclerView stepsRecycler = (RecyclerView) this.setVibration(R.id.stepsRecycler);
        Intrinsics.checkExpressionValueIsNotNull(stepsRecycler, "stepsRecycler");
        stepsRecycler.setVisibility(8);
    }

    /**
     * Adds a share fragment for a single ongoing badge as a child in loading_container. The
     * fragment is built from the badge JSON that the presenter passes in.
     */
    @Override
    public void setShareText(String ongoingProfileBadge) {
        AnimatedFragment.addChildFragmentDefault(this, (Fragment) ProfileBadgeShareFragment.Companion.newInstance(ProfileBadgeType.SINGLE_ONGOING, ongoingProfileBadge), R.id.loading_container, false, 4, (Object) null);
    }

    /**
     * Forwards the text, which the presenter sets to the badge id, only when the parent fragment
     * implements ItemSelectionListener; otherwise the text is dropped.
     */
    @Override
    public void showErrorMessage(String text) {
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment != null && parentFragment instanceof ItemSelectionListener) {
            ((ItemSelectionListener) parentFragment).onItemSelected(text);
        }
    }

    private final void setupStepsList(OngoingProfileBadge ongoingProfileBadge) {
        RecyclerView recyclerView = (RecyclerView) this.setVibration(R.id.stepsRecycler);
        Context recyclerContext = recyclerView.getContext();
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(recyclerContext)));
        Context requiredContext = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requiredContext, "requireContext()");
        List steps = ongoingProfileBadge.getSteps();
        // The adapter receives the badge's step list as is. requireContext throws if the fragment
        // is detached.
        StepsAdapter stepsAdapter = new StepsAdapter(requiredContext, steps);
        recyclerView.setAdapter((RecyclerView.Adapter) stepsAdapter);
    }

    private final void setupToolbar() {
        AppToolbar toolbar = (AppToolbar) this.setVibration(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_ulysses);
        toolbar.setTitle((CharSequence) this.getString(2131886574));
        // A tap on the navigation icon goes through onBackPressed, so it acts the same as a
        // handled back press.
        toolbar.setNavigationOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                OngoingBadgeDetailFragment.this.onBackPressed();
            }
        }));
    }

    private final void setupShareButton(final OngoingProfileBadge ongoingProfileBadge) {
        LoadingButton shareButton = (LoadingButton) this.setVibration(R.id.share_button);
        Intrinsics.checkExpressionValueIsNotNull(shareButton, "share_button");
        // The badge is captured when the listener is set, so a click shares the badge that was
        // shown at that time.
        ViewUtils3.setOnClick((View) shareButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                presenterOf(OngoingBadgeDetailFragment.this).onShareClicked(ongoingProfileBadge);
                return Unit.INSTANCE;
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.isHighlight();
    }

    /**
     * Looks each view id up once and caches the result. It returns null without caching while
     * there is no root view. An id that is not found caches null, so it is searched again on the
     * next call.
     */
    @Override
    public View setVibration(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View) this.viewCache.get(viewId);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            cachedView = rootView.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }

    @Override
    public void isHighlight() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public static final class Companion {

        /**
         * Stores the string under badge_details_key. The presenter parses this string as the JSON
         * of an OngoingProfileBadge, so despite the parameter name it must be the serialized
         * badge.
         */
        public final OngoingBadgeDetailFragment newInstance(String badgeId) {
            OngoingBadgeDetailFragment fragment = new OngoingBadgeDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("badge_details_key", badgeId);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
