/*
 * Hosts the badge library: a ViewPager with an ongoing tab and an achieved tab, plus a toolbar and
 * a share button, all bound after the view is created. onViewCreated must run bindViews before the
 * setup methods, because those read the bound fields and throw
 * UninitializedPropertyAccessException when one is unset. Navigation to badge details and to the
 * share-all page goes through the parent fragment, cast to NavigationFragment. The launch bundle
 * chooses the opening tab, the deeplink flag passed to the ongoing tab, and whether the achieved
 * tab offers favourite editing. Tab clicks, share clicks and the coach mark are delegated to the
 * presenter.
 */
package dark;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvaria.driver.base.BaseFragment;

import java.util.HashMap;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewpager.widget.ViewPager;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BadgeLibraryFragment
        extends BaseFragment<BadgeLibraryPresenter>
        implements BadgeLibraryView, BaseView2, EventHandler {

    public static final Companion Companion = new Companion();
    /**
     * Both tab fragments are created in setupTabs; handleBackPress and forwardEvent throw if they
     * run before that.
     */
    private OngoingBadgesFragment ongoingTab;
    private BadgesFragment achievedTab;
    private AppToolbar toolbar;
    private ImageView shareButton;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * The order of this list is the adapter's page order, and the style methods index it by tab
     * position. Position 0 is the ongoing tab and 1 is the achieved tab, matching BadgeLibraryTab.
     */
    private List<? extends BadgeLibraryTabItem> tabItems;
    /**
     * Backing map for setVibration; it is created lazily and emptied by isHighlight.
     */
    private HashMap viewCache54;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // With no container nothing is inflated and null is returned, so bindViews later finds no
        // view and leaves every field unset.
        if (container != null) {
            view = ViewUtils3.inflate(container, R.layout.fragment_badge_library, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindViews();
        setupShareButton();
        setupToolbar();
        setupTabs();
    }

    @Override
    public void onDetachFromActivity() {
        super.onDetachFromActivity();
        View view = getView();
        if (view != null) {
            // Posting defers the coach mark until the view's message queue runs it, after the
            // current frame's work.
            view.post(new Runnable() {
                @Override
                public final void run() {
                    getPresenter(BadgeLibraryFragment.this).showCoachMarkIfNeeded();
                }
            });
        }
    }

    @Override
    public void showDialog(Function0<Unit> onRetry) {
        super.showDialog(onRetry);
        // The retry callback runs immediately after the superclass shows the dialog, without
        // waiting for user input.
        onRetry.invoke();
    }

    @Override
    public boolean handleBackPress() {
        BadgesFragment achievedTabFragment = this.achievedTab;
        boolean handled = false;
        if (achievedTabFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("achievedTab");
        }
        // An open share sheet on the achieved tab is handled first: it is dismissed and no back
        // navigation happens.
        if (achievedTabFragment.isShareSheetShowing()) {
            BadgesFragment badgesFragment = this.achievedTab;
            if (badgesFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("achievedTab");
            }
            badgesFragment.dismissShareSheet();
            return true;
        }
        FragmentActivity it = requireActivity();
        // Restores a black status bar, replacing the white_two colour set in setupToolbar.
        ActivityUtils.setStatusBarColor(it, ContextResourceUtils.getColor(it, R.color.black));
        Fragment parentFragment = getParentFragment();
        // Returns true whether or not a parent exists, so the back press is always reported as
        // handled; without a parent nothing navigates.
        if (parentFragment != null) {
            NavigationFragment navigationParent = (NavigationFragment) parentFragment;
            navigationParent.navigateBack();
            handled = true;
        } else {
            handled = true;
        }
        return handled;
    }

    @Override
    public void forwardEvent(Event event) {
        // Other event types are ignored, and the ongoing tab retries only while it is added.
        if (event instanceof BadgeDetailsViewed) {
            OngoingBadgesFragment ongoing = this.ongoingTab;
            if (ongoing == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ongoingTab");
            }
            if (ongoing.isAdded()) {
                OngoingBadgesFragment ongoingBadgesFragment = this.ongoingTab;
                if (ongoingBadgesFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ongoingTab");
                }
                ongoingBadgesFragment.retry();
            }
        }
    }

    public final void openBadgeDetail(BadgeListItem badge, BadgeStatus status) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // The details page is opened through the parent, forwarding the badge id, the status
            // and the new flag; with no parent fragment the click does nothing.
            NavigationFragment.showFragment((NavigationFragment) parentFragment, BadgeDetailsFragment.Companion.newInstance$default(BadgeDetailsFragment.Companion, badge.getId(), status, false, false, badge.isNew(), 12, null), false, 2, null);
        }
    }

    @Override
    public void openLibraryPage() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // Uses the same parent-based navigation to push the share-all page.
            NavigationFragment.showFragment((NavigationFragment) parentFragment, ShareAllBadgesFragment.ShareAllBadgesFactory.newInstance(ShareAllBadgesFragment.factory, false, 1, null), false, 2, null);
        }
    }

    private final void bindViews() {
        View view = getView();
        // With no root view the fields stay unset, and the setup calls that follow throw.
        if (view != null) {
            View toolbarView = view.findViewById(R.id.toolbarBadgeLibrary);
            Intrinsics.checkNotNullExpressionValue(toolbarView, "it.findViewById(R.id.toolbarBadgeLibrary)");
            this.toolbar = (AppToolbar) toolbarView;
            View pagerView = view.findViewById(R.id.badgeLibraryViewPager);
            Intrinsics.checkNotNullExpressionValue(pagerView, "it.findViewById(R.id.badgeLibraryViewPager)");
            this.viewPager = (ViewPager) pagerView;
            View tabsView = view.findViewById(R.id.tabLayoutBadgeLibrary);
            Intrinsics.checkNotNullExpressionValue(tabsView, "it.findViewById(R.id.tabLayoutBadgeLibrary)");
            this.tabLayout = (TabLayout) tabsView;
            View shareView = view.findViewById(R.id.btnShare);
            Intrinsics.checkNotNullExpressionValue(shareView, "it.findViewById(R.id.btnShare)");
            this.shareButton = (ImageView) shareView;
        }
    }

    private final void setupShareButton() {
        ImageView imageView = this.shareButton;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareButton");
        }
        View view = imageView;
        final class ShareClickAction extends Lambda implements Function1 {
            ShareClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                getPresenter(BadgeLibraryFragment.this).onShareAllClicked();
            }
        }
        // Clicks go to the presenter, which tracks the click and then asks this view to open the
        // share-all page.
        ViewUtils3.setOnClick(view, new ShareClickAction());
    }

    private final void setupTabs() {
        // Each call builds new tab fragments, so a recreated view gets new instances.
        this.ongoingTab = OngoingBadgesFragment.Companion.newInstance(isDeeplink());
        this.achievedTab = BadgesFragment.Companion.newInstance(isShowEditFavourites(), false);
        OngoingBadgesFragment ongoingBadgesFragment = this.ongoingTab;
        if (ongoingBadgesFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ongoingTab");
        }
        BadgesFragment badgesFragment = this.achievedTab;
        if (badgesFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("achievedTab");
        }
        this.tabItems = CollectionsKt.listOf(ongoingBadgesFragment, badgesFragment);
        ViewPager touchSensitiveView = this.viewPager;
        if (touchSensitiveView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badgeLibraryViewPager");
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        List<? extends BadgeLibraryTabItem> list = this.tabItems;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabItems");
        }
        // The adapter uses the child fragment manager, so the tab fragments are nested under this
        // fragment.
        touchSensitiveView.setAdapter(new BadgePagerAdapter(childFragmentManager, context, list));
        TabLayout layoutForPager = this.tabLayout;
        if (layoutForPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badgeLibraryTabLayout");
        }
        ViewPager pagerForTabs = this.viewPager;
        if (pagerForTabs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badgeLibraryViewPager");
        }
        // setupWithViewPager creates one tab per adapter page, and the loop below labels those
        // tabs by index.
        layoutForPager.setupWithViewPager(pagerForTabs);
        List<? extends BadgeLibraryTabItem> items = this.tabItems;
        if (items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabItems");
        }
        int position = 0;
        for (Object item : items) {
            final int index = position;
            int nextIndex = index + 1;
            // Guards against int wraparound of the running index; with two items it cannot
            // trigger.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final BadgeLibraryTabItem tabItem = (BadgeLibraryTabItem) item;
            TabLayout layout = this.tabLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("badgeLibraryTabLayout");
            }
            TabLayout.Tab tab = layout.getTabAt(index);
            if (tab != null) {
                tab.setText(requireContext().getString(tabItem.getLabelRes()));
                Context iconContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(iconContext, "requireContext()");
                // Every tab starts with its unselected icon; the first tab is restyled just below.
                tab.setIcon(ContextResourceUtils.getDrawable(iconContext, tabItem.getUnselectedColorRes()));
            }
            position = nextIndex;
        }
        TabLayout firstTabLayout = this.tabLayout;
        if (firstTabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badgeLibraryTabLayout");
        }
        // Tab 0 starts selected, so it is given its selected icon directly, because the listener
        // is not attached yet to do it.
        TabLayout.Tab firstTab = firstTabLayout.getTabAt(0);
        if (firstTab != null) {
            Context labelContext = requireContext();
            List<? extends BadgeLibraryTabItem> labelItems = this.tabItems;
            if (labelItems == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabItems");
            }
            firstTab.setText(labelContext.getString(labelItems.get(0).getLabelRes()));
            Context iconContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(iconContext, "requireContext()");
            List<? extends BadgeLibraryTabItem> iconItems = this.tabItems;
            if (iconItems == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabItems");
            }
            firstTab.setIcon(ContextResourceUtils.getDrawable(iconContext, iconItems.get(0).getSelectedColorRes()));
        }
        TabLayout listenerLayout = this.tabLayout;
        if (listenerLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badgeLibraryTabLayout");
        }
        // Attached after the initial styling, so the setup above sends no tab-click analytics.
        listenerLayout.addOnTabSelectedListener(createTabSelectionListener());
        ViewPager currentPager = this.viewPager;
        if (currentPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badgeLibraryViewPager");
        }
        // Runs after the listener is attached. If the opening tab is not tab 0, the change of
        // selected tab passes through the listener, which restyles both tabs and reports the
        // position to the presenter.
        currentPager.setCurrentItem(getOpenTab().getPosition());
    }

    private final TabLayout.OnTabSelectedListener createTabSelectionListener() {
        // Reselecting the current tab does nothing, so it neither restyles the tab nor reports a
        // click.
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BadgeLibraryFragment.onTabSelected(BadgeLibraryFragment.this, tab);
                getPresenter(BadgeLibraryFragment.this).onTabClicked(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BadgeLibraryFragment.onTabUnselected(BadgeLibraryFragment.this, tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
    }

    private final void applySelectedTabStyle(TabLayout.Tab tab) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        List<? extends BadgeLibraryTabItem> list = this.tabItems;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabItems");
        }
        // The icon comes from tabItems at the tab's position; a position outside the list would
        // throw IndexOutOfBoundsException.
        tab.setIcon(ContextResourceUtils.getDrawable(context, list.get(tab.getPosition()).getSelectedColorRes()));
    }

    private final void applyUnselectedTabStyle(TabLayout.Tab tab) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        List<? extends BadgeLibraryTabItem> list = this.tabItems;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabItems");
        }
        tab.setIcon(ContextResourceUtils.getDrawable(context, list.get(tab.getPosition()).getUnselectedColorRes()));
    }

    private final void setupToolbar() {
        AppToolbar appToolbar = this.toolbar;
        if (appToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badgeLibraryToolbar");
        }
        appToolbar.setTitle((CharSequence) getString(R.string.ulysses_badges));
        appToolbar.setNavigationIcon(com.obvaria.driver.car.R.drawable.ic_back_ulysses);
        // The toolbar's back arrow goes through handleBackPress, so it also closes an open share
        // sheet first.
        appToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BadgeLibraryFragment.this.handleBackPress();
            }
        });
        FragmentActivity it = requireActivity();
        // Sets a white_two status bar while the library is shown; handleBackPress switches it back
        // to black.
        ActivityUtils.setStatusBarColor(it, ContextResourceUtils.getColor(it, R.color.white_two));
    }

    private final BadgeLibraryTab getOpenTab() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The stored string defaults to ONGOING_TAB's name and is compared with each
            // constant's toString, which for this enum is its name. "ACHIEVED_TAB" gives position
            // 1, and an unknown string falls back to ONGOING_TAB.
            String openType = arguments.getString("open_type", BadgeLibraryTab.ONGOING_TAB.name());
            Intrinsics.checkNotNullExpressionValue(openType, "openType");
            BadgeLibraryTab match = null;
            for (BadgeLibraryTab tab : BadgeLibraryTab.values()) {
                if (Intrinsics.areEqual(tab.toString(), openType)) {
                    match = tab;
                    break;
                }
            }
            return match != null ? match : BadgeLibraryTab.ONGOING_TAB;
        }
        return BadgeLibraryTab.ONGOING_TAB;
    }

    private final boolean isShowEditFavourites() {
        boolean result = false;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key reads as false; newInstance never sets this key, so fragments it
            // builds do not show favourite editing.
            result = arguments.getBoolean("show_edit_favourites");
        }
        return result;
    }

    public final void selectOngoingTab() {
        ViewPager touchSensitiveView = this.viewPager;
        if (touchSensitiveView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badgeLibraryViewPager");
        }
        touchSensitiveView.setCurrentItem(BadgeLibraryTab.ONGOING_TAB.getPosition());
    }

    private final boolean isDeeplink() {
        boolean result = false;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key reads as false.
            result = arguments.getBoolean("is_deeplink");
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache once the view is gone, so later lookups do not return views from
        // the destroyed hierarchy.
        isHighlight();
    }

    // Looks up a view by id, caching the result while the view exists.
    @Override
    public View setVibration(int i) {
        if (this.viewCache54 == null) {
            this.viewCache54 = new HashMap<>();
        }
        HashMap hashMap = this.viewCache54;
        View view = (View) hashMap.get(Integer.valueOf(i));
        // A cached null counts as a miss and is looked up again; with no root view, null is
        // returned without caching.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            hashMap.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        if (this.viewCache54 != null) {
            this.viewCache54.clear();
        }
    }

    /**
     * These static bridges let the anonymous listener and the lambdas reach private members and
     * the presenter.
     */
    public static final void onTabSelected(BadgeLibraryFragment fragment, TabLayout.Tab tab) {
        fragment.applySelectedTabStyle(tab);
    }

    public static final void onTabUnselected(BadgeLibraryFragment fragment, TabLayout.Tab tab) {
        fragment.applyUnselectedTabStyle(tab);
    }

    public static final BadgeLibraryPresenter getPresenter(BadgeLibraryFragment fragment) {
        return fragment.getPresenter();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        // Bits in mask select which arguments fall back to their defaults.
        public static BadgeLibraryFragment newInstance$default(Companion companion, BadgeLibraryTab openTab, boolean isDeeplink, int mask, Object marker) {
            // For example, mask 3 gives ONGOING_TAB and false, while mask 2 keeps the passed tab
            // but clears the deeplink flag.
            if ((mask & 1) != 0) {
                openTab = BadgeLibraryTab.ONGOING_TAB;
            }
            if ((mask & 2) != 0) {
                isDeeplink = false;
            }
            return companion.newInstance(openTab, isDeeplink);
        }

        public final BadgeLibraryFragment newInstance(BadgeLibraryTab openTab, boolean isDeeplink) {
            BadgeLibraryFragment fragment = new BadgeLibraryFragment();
            Bundle bundle = new Bundle();
            // Stores the enum name, which getOpenTab matches back; show_edit_favourites is left
            // unset.
            bundle.putString("open_type", openTab.name());
            bundle.putBoolean("is_deeplink", isDeeplink);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Opens on the achieved tab with favourite editing turned on.
         */
        public final BadgeLibraryFragment newEditFavouritesInstance(boolean isDeeplink) {
            BadgeLibraryFragment fragment = new BadgeLibraryFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("show_edit_favourites", true);
            bundle.putString("open_type", BadgeLibraryTab.ACHIEVED_TAB.name());
            bundle.putBoolean("is_deeplink", isDeeplink);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
