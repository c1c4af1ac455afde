/*
 * Shows one badge's details and acts as the view its presenter drives. A new instance gets its
 * arguments from Companion.newInstance. onCreateView inflates the layout, binds each child view
 * into a field and sets up the toolbar; the presenter then calls the show and set methods to fill
 * text, image, progress, steps, and the loading and error states. Back handling and the share
 * flows go through the parent fragment, which the code casts to NavigationFragment. A small
 * id-to-view cache is filled lazily and emptied when the view is destroyed.
 */
package dark;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.base.BaseFragment;
import com.obvaria.driver.car.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BadgeDetailsFragment extends BaseFragment<BadgeDetailPresenter> implements BadgeDetailView, BaseView, BackPressHandler {

    /**
     * Sole holder of newInstance and its default-argument variant; it is built with null, which
     * its constructor ignores.
     */
    public static final Companion Companion = new Companion(null);
    private View errorView;
    private View loadingView;
    private Button shareButton;
    private TextView descriptionView;
    private ViewGroup progressLoaderContainer;
    private ProgressBar progressBarView;
    private CircleImageView badgeImage;
    private View retryButton;
    private TextView titleView;
    private TextView progressTitleView;
    private RecyclerView stepsListView;
    private AppToolbar toolbar;
    /**
     * Id-to-view cache used by setVibration and emptied by isHighlight; null until the first
     * lookup.
     */
    private HashMap viewCache;

    /**
     * Gives the click listeners declared inside this class a way to reach the presenter.
     */
    public static final BadgeDetailPresenter presenterOf(BadgeDetailsFragment fragment) {
        return fragment.getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to come before setupToolbar, which reads the toolbar field that bindViews
        // fills.
        View view = container != null ? ViewUtils3.inflate(container, 2131559092, container, false) : null;
        bindViews(view);
        setupToolbar();
        return view;
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the press as handled. An entry from a deep link replaces this screen with
        // the badge list; any other entry pops back through the parent.
        if (isFromDeeplink()) {
            openBadgeList();
        } else {
            closeScreen();
        }
        return true;
    }

    @Override
    public Pair<String, String> getArgs() {
        // Both arguments must be present. If there are no arguments, or either badge_id or
        // badge_state is missing, the result is null rather than a partial pair. badge_state holds
        // the enum name that newInstance writes.
        Bundle arguments = getArguments();
        String badgeId = arguments != null ? arguments.getString("badge_id") : null;
        Bundle arguments2 = getArguments();
        Pair<String, String> args = null;
        String badgeState = arguments2 != null ? arguments2.getString("badge_state") : null;

        if (badgeId != null && badgeState != null) {
            args = new Pair<>(badgeId, badgeState);
        }
        return args;
    }

    @Override
    public boolean shouldTrackShare() {
        // Reads is_favourite_badge, which is false when there are no arguments or the key is
        // absent.
        boolean isFavourite = false;
        Bundle arguments = getArguments();
        if (arguments != null) {
            isFavourite = arguments.getBoolean("is_favourite_badge");
        }
        return isFavourite;
    }

    @Override
    public boolean isNewLabel() {
        // Reads is_new_badge with the same false default.
        boolean isNewBadge = false;
        Bundle arguments = getArguments();
        if (arguments != null) {
            isNewBadge = arguments.getBoolean("is_new_badge");
        }
        return isNewBadge;
    }

    @Override
    public void setBadgeId(String title) {
        TextView textView = titleView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleView");
        }
        textView.setText(title);
    }

    @Override
    public void showName(String description) {
        TextView textView = descriptionView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionView");
        }
        textView.setText(description);
    }

    @Override
    public void showDescription(String imageUrl, boolean grayscale) {
        Context context = getContext();
        CircleImageView circleImageView = badgeImage;
        if (circleImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("circularImageView");
        }
        GlideImageLoader.loadContextImage(context, (ImageView) circleImageView, imageUrl, R.drawable.recog_badge_placeholder);
        if (grayscale) {
            CircleImageView circleImageView2 = badgeImage;
            if (circleImageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("circularImageView");
            }
            GrayscaleUtil.applyGrayscale((ImageView) circleImageView2);
        }
    }

    @Override
    public void setProgress(int currentEventCount, int totalCount, int achievedProgress) {
        TextView textView = progressTitleView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressTitleView");
        }
        ViewUtils3.show((View) textView);
        TextView textView2 = progressTitleView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressTitleView");
        }
        Context context = getContext();
        Resources resources = context != null ? context.getResources() : null;
        textView2.setText(resources != null ? resources.getString(2131888055, String.valueOf(currentEventCount), String.valueOf(totalCount)) : null);
        ViewGroup viewGroup = progressLoaderContainer;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressLoaderContainer");
        }
        ViewUtils3.show((View) viewGroup);
        ProgressBar progressBar = progressBarView;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBarView");
        }
        progressBar.setProgress(achievedProgress);
    }

    @Override
    public void showLoading() {
        TextView textView = progressTitleView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressTitleView");
        }
        ViewUtils3.hide((View) textView);
        ViewGroup viewGroup = progressLoaderContainer;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressLoaderContainer");
        }
        ViewUtils3.hide((View) viewGroup);
    }

    @Override
    public void showEvents(List<BadgeStep> steps) {
        RecyclerView recyclerView = stepsListView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stepsListView");
        }
        ViewUtils3.show((View) recyclerView);
        RecyclerView recyclerView2 = stepsListView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stepsListView");
        }
        Context context = recyclerView2.getContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        recyclerView2.setAdapter(new StepsAdapter(requireContext, steps));
    }

    @Override
    public void showNoEvents() {
        RecyclerView recyclerView = stepsListView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stepsListView");
        }
        ViewUtils3.hide((View) recyclerView);
    }

    @Override
    public void showBadgeImage() {
        Button button = shareButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareButton");
        }

        // One-argument function wrapping the click: super(1) declares its arity, and invoke
        // returns Unit.
        final class ShareClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onShareClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onShareClick(View view) {
                BadgeDetailsFragment.presenterOf(BadgeDetailsFragment.this).refreshBadge();
            }

            ShareClick() {
                super(1);
            }
        }

        ViewUtils3.setOnClick(button, new ShareClick());
    }

    @Override
    public void showInProgressBadge(InProgressBadgeDetail badgeDetail) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            NavigationFragment.showFragment((NavigationFragment) parentFragment, (Fragment) ShareInProgressBadgeFragment.Companion.newInstance(badgeDetail), false, 2, null);
        }
    }

    @Override
    public void showFavouriteBadge(AchievedBadgeDetail badgeDetail) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            NavigationFragment.showFragment((NavigationFragment) parentFragment, (Fragment) ShareBadgeFragment.factory.newInstance(badgeDetail), false, 2, null);
        }
    }

    @Override
    public void showMarkedBadge(String badgeId) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            if (parentFragment instanceof EventHandler) {
                ((EventHandler) parentFragment).forwardEvent((Event) new BadgeDetailsViewed(badgeId));
            }
        }
    }

    @Override
    public void showError() {
        View view = errorView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
        }
        ViewUtils3.show(view);
        View view2 = retryButton;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorViewRetryButton");
        }
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view3) {
                BadgeDetailsFragment.presenterOf(BadgeDetailsFragment.this).reload();
            }
        });
    }

    @Override
    public void showPlaceholder() {
        View view = errorView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
        }
        ViewUtils3.hide(view);
    }

    @Override
    public void showLoadingIndicator() {
        View view = loadingView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        }
        ViewUtils3.show(view);
    }

    @Override
    public void hideLoading() {
        View view = loadingView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        }
        ViewUtils3.hide(view);
    }

    @Override
    public boolean isFromDeeplink() {
        boolean isDeeplink = false;
        Bundle arguments = getArguments();
        if (arguments != null) {
            isDeeplink = arguments.getBoolean("is_deeplink", false);
        }
        return isDeeplink;
    }

    private final void closeScreen() {
        // Pops back in the parent; the cast requires the parent to be a NavigationFragment.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            ((NavigationFragment) parentFragment).navigateBack();
        }
    }

    private final void openBadgeList() {
        // Replaces this screen in the parent with a new BadgeLibraryFragment instead of popping
        // the back stack.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            ((NavigationFragment) parentFragment).replaceFragment((Fragment) BadgeLibraryFragment.Companion.newInstance$default(BadgeLibraryFragment.Companion, null, false, 3, null));
        }
    }

    private final void setupToolbar() {
        // Routes the toolbar's navigation click through onBackPressed, so the toolbar arrow and
        // the system back button behave the same.
        AppToolbar appToolbar = toolbar;
        if (appToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        }
        appToolbar.setNavigationIcon(R.drawable.ic_back_ulysses);
        appToolbar.setTitle((CharSequence) getString(2131886574));
        appToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BadgeDetailsFragment.this.onBackPressed();
            }
        });
    }

    private final void bindViews(View view) {
        // Fills every view field from the inflated layout, with ids taken from more than one R
        // class. Each lookup must succeed or the not-null check throws, and each cast must match
        // or it throws ClassCastException.
        if (view != null) {
            View findViewById = view.findViewById(id.idi.faceliveness.R.id.toolbar);
            Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.toolbar)");
            this.toolbar = (AppToolbar) findViewById;
            View findViewById2 = view.findViewById(R.id.badgeImage);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "it.findViewById(R.id.badgeImage)");
            this.badgeImage = (CircleImageView) findViewById2;
            View findViewById3 = view.findViewById(id.idi.ekyc.R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "it.findViewById(R.id.title)");
            this.titleView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.description);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "it.findViewById(R.id.description)");
            this.descriptionView = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.progress);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "it.findViewById(R.id.progress)");
            this.progressTitleView = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.progressBarLinearLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "it.findViewById(R.id.progressBarLinearLayout)");
            this.progressLoaderContainer = (ViewGroup) findViewById6;
            View findViewById7 = view.findViewById(R.id.ongoingBadgeProgress);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "it.findViewById(R.id.ongoingBadgeProgress)");
            this.progressBarView = (ProgressBar) findViewById7;
            View findViewById8 = view.findViewById(R.id.stepsRecycler);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "it.findViewById(R.id.stepsRecycler)");
            this.stepsListView = (RecyclerView) findViewById8;
            View findViewById9 = view.findViewById(R.id.share_button);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "it.findViewById(R.id.share_button)");
            this.shareButton = (Button) findViewById9;
            View findViewById10 = view.findViewById(R.id.loadingView);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "it.findViewById(R.id.loadingView)");
            this.loadingView = findViewById10;
            View findViewById11 = view.findViewById(R.id.errorView);
            Intrinsics.checkNotNullExpressionValue(findViewById11, "it.findViewById(R.id.errorView)");
            this.errorView = findViewById11;
            View findViewById12 = view.findViewById(R.id.btnRetry);
            Intrinsics.checkNotNullExpressionValue(findViewById12, "it.findViewById(R.id.btnRetry)");
            this.retryButton = findViewById12;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    @Override
    public View setVibration(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static BadgeDetailsFragment newInstance$default(Companion companion, String badgeId, BadgeStatus badgeStatus, boolean isDeeplink, boolean isFavouriteBadge, boolean isNewBadge, int mask, Object marker) {
            // Mask bits 4, 8 and 16 mark isDeeplink, isFavouriteBadge and isNewBadge as omitted,
            // and each omitted one becomes false. For example, mask 12 forces the first two false
            // and keeps isNewBadge as passed. badgeId and badgeStatus have no default.
            return companion.newInstance(badgeId, badgeStatus, (mask & 4) != 0 ? false : isDeeplink, (mask & 8) != 0 ? false : isFavouriteBadge, (mask & 16) != 0 ? false : isNewBadge);
        }

        public final BadgeDetailsFragment newInstance(String badgeId, BadgeStatus badgeStatus, boolean isDeeplink, boolean isFavouriteBadge, boolean isNewBadge) {
            // The keys written here are the ones getArgs, isFromDeeplink, shouldTrackShare and
            // isNewLabel read back. badgeStatus is stored by its enum name, so a null status
            // throws NullPointerException.
            BadgeDetailsFragment badgeDetailsFragment = new BadgeDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("badge_id", badgeId);
            bundle.putString("badge_state", badgeStatus.name());
            bundle.putBoolean("is_deeplink", isDeeplink);
            bundle.putBoolean("is_favourite_badge", isFavouriteBadge);
            bundle.putBoolean("is_new_badge", isNewBadge);
            badgeDetailsFragment.setArguments(bundle);
            return badgeDetailsFragment;
        }
    }
}
