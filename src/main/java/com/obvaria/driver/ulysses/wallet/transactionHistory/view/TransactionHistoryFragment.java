/*
 * Shows a ViewPager of transaction history pages under a toolbar, with tabs only when both pages
 * are shown. Companion.newInstance stores two booleans in the arguments. isLoading reads the
 * linked flag and hasMorePages reads the history flag; each returns false when there are no
 * arguments. loadNextPage shows the injected wallet item, refresh shows the lazily created second
 * item, and retry shows both and adds labelled tabs. Views are bound in onViewCreated, so those
 * three methods need it to have run. An id-keyed view cache is cleared in onDestroyView.
 */
package com.obvaria.driver.ulysses.wallet.transactionHistory.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvaria.driver.base.BaseFragment;
import com.obvaria.driver.car.R;

import dagger.Lazy;

import dark.AppToolbar;
import dark.BaseView2;
import dark.ContextResourceUtils;
import dark.HistoryPagerAdapter;
import dark.LifecycleEventSource;
import com.google.android.material.tabs.TabLayout;
import dark.PagedListController;
import dark.PendingHistoryItemView;
import dark.TransactionHistoryItemView;
import dark.ViewUtils3;
import dark.WalletStateController;

import java.util.HashMap;
import kotlin.collections.CollectionsKt;
import com.google.android.material.tabs.TabLayout.Tab;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.ViewPager;

/*
 * Combination of Wallet transaction history and Gopay history
 * */
public final class TransactionHistoryFragment
        extends BaseFragment<WalletStateController>
        implements PagedListController, LifecycleEventSource, BaseView2 {

    public static final Companion Companion = new Companion(null);

    private static final String IS_WALLET_LINKED = "isWalletLinked";
    private static final String IS_WALLET_HISTORY_ENABLED = "isWalletHistoryEnabled";
    /**
     * Tab positions follow the list order in retry(): the wallet history item at 0 and the second
     * item at 1.
     */
    private static final int DRIVER_TAB_INDEX = 0;
    private static final int CUSTOMER_TAB_INDEX = 1;

    private AppToolbar toolbar;

    private TabLayout tabLayout;

    private ViewPager viewPager;

    @Inject
    public PendingHistoryItemView walletHistoryItem;

    /**
     * Dagger's Lazy builds the item only on the first get(), so a screen that only calls
     * loadNextPage never creates it; later get() calls return that same instance.
     */
    @Inject
    public Lazy<TransactionHistoryItemView> goPayHistoryItem;

    /**
     * Maps view ids to found views for setVibration; it stays null until the first lookup and is
     * emptied by isHighlight.
     */
    private HashMap viewCache23;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // With no container the fragment gets no view, getView() stays null, and bindViews leaves
        // tabLayout and viewPager unset.
        return viewGroup == null
                ? null
                : ViewUtils3.inflate(viewGroup, R.layout.transaction_history_fragment, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Views are bound and the toolbar is built before the base class's onViewCreated runs, so
        // anything it triggers finds tabLayout and viewPager set.
        bindViews();
        setupToolbar();
        super.onViewCreated(view, bundle);
    }

    @Override
    public boolean isLoading() {
        Bundle arguments = getArguments();
        // Reads the IS_WALLET_LINKED argument; the same value goes into every HistoryPagerAdapter
        // made below.
        return arguments != null ? arguments.getBoolean(IS_WALLET_LINKED) : false;
    }

    @Override
    public boolean hasMorePages() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getBoolean(IS_WALLET_HISTORY_ENABLED) : false;
    }

    @Override
    public void loadNextPage() {

        // A single page, and setupTabs is not called here.
        viewPager.setAdapter(
                new HistoryPagerAdapter(
                        requireContext(),
                        CollectionsKt.listOf(walletHistoryItem),
                        isLoading()
                )
        );
    }

    @Override
    public void refresh() {
        // Shows only the second item, which makes the Lazy build it if no earlier call did.
        viewPager.setAdapter(
                new HistoryPagerAdapter(
                        requireContext(),
                        CollectionsKt.listOf(goPayHistoryItem.get()),
                        isLoading()
                )
        );
    }

    @Override
    public void retry() {

        viewPager.setAdapter(
                new HistoryPagerAdapter(
                        requireContext(),
                        CollectionsKt.listOf(walletHistoryItem, goPayHistoryItem.get()),
                        isLoading()
                )
        );
        // Must follow setAdapter, because the tabs are built from the adapter just set.
        setupTabs();
    }

    private void setupTabs() {
        tabLayout.setVisibility(View.VISIBLE);
        // setupWithViewPager recreates the tabs from the pager's adapter, so text and icons are
        // applied after it. getTabAt returns null for a missing index, and the configure methods
        // then do nothing.
        tabLayout.setupWithViewPager(viewPager);

        configureWalletTab(tabLayout.getTabAt(DRIVER_TAB_INDEX));
        configureCustomerTab(tabLayout.getTabAt(CUSTOMER_TAB_INDEX));
    }

    private void configureWalletTab(TabLayout.Tab walletTab) {
        if (walletTab != null) {
            walletTab.setText(
                    ContextResourceUtils.getString(requireContext(), R.string.wallet_history)
            );
            walletTab.setIcon(ContextResourceUtils.getDrawable(requireContext(), R.drawable.ic_driver_wallet));
        }
    }

    private void configureCustomerTab(TabLayout.Tab gopayTab) {
        if (gopayTab != null) {
            gopayTab.setText(
                    ContextResourceUtils.getString(requireContext(), R.string.customer)
            );
            gopayTab.setIcon(ContextResourceUtils.getDrawable(requireContext(), R.drawable.ic_customer_wallet));
        }
    }

    @Override
    public boolean handleBackPress() {
        // Pops immediately rather than scheduling the pop, and returns true only if a back stack
        // entry was removed.
        return requireFragmentManager().popBackStackImmediate();
    }

    private void bindViews() {
        View view = getView();
        if (view != null) {
            View findViewById = view.findViewById(R.id.historyTabLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.historyTabLayout)");
            tabLayout = (TabLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.historyViewPager);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "it.findViewById(R.id.historyViewPager)");
            viewPager = (ViewPager) findViewById2;
        }
    }

    private void setupToolbar() {
        View view = getView();
        if (view != null) {
            ViewGroup toolbarContainer = (ViewGroup) view.findViewById(R.id.actionbar);
            Intrinsics.checkNotNullExpressionValue(toolbarContainer, "toolbarContainer");
            ViewUtils3.inflate(toolbarContainer, R.layout.custom_toolbar_layout, toolbarContainer, true);
            View findViewById = toolbarContainer.findViewById(R.id.toolbar);
            Intrinsics.checkNotNullExpressionValue(findViewById, "toolbarContainer.findViewById(R.id.toolbar)");
            AppToolbar toolbar = (AppToolbar) findViewById;
            this.toolbar = toolbar;
            if (toolbar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            }
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setTitle(getString(R.string.transaction_history));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TransactionHistoryFragment.this.requireActivity().onBackPressed();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache once the view is gone, so setVibration cannot return views from
        // the destroyed hierarchy.
        isHighlight();
    }

    @Override
    public View setVibration(int viewId) {
        // Looks up each id once and caches the view. For example, a first
        // setVibration(R.id.toolbar) searches and stores the view, and a second call returns the
        // stored one. A null search result is stored too, but since it reads back as null it
        // triggers a new search next time.
        if (viewCache23 == null) {
            viewCache23 = new HashMap();
        }
        View view = (View) viewCache23.get(viewId);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(viewId);
            viewCache23.put(viewId, view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = viewCache23;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /** The form Kotlin callers use: the wallet history tab left at its default, off. */
    public static TransactionHistoryFragment newInstance(boolean isWalletLinked) {
        return Companion.newInstance(isWalletLinked, false);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Default-argument variant: bit 2 of the mask leaves isWalletHistoryEnabled at false
        public static TransactionHistoryFragment newInstance$default(Companion companion, boolean isWalletLinked,
                boolean isWalletHistoryEnabled, int mask, Object marker) {
            // A mask of 2 or 3 gives mask & 2 = 2, which forces false; a mask of 0 or 1 gives 0
            // and keeps the value passed in.
            return companion.newInstance(isWalletLinked, (mask & 2) != 0 ? false : isWalletHistoryEnabled);
        }

        public final TransactionHistoryFragment newInstance(boolean isWalletLinked, boolean isWalletHistoryEnabled) {
            TransactionHistoryFragment newInstance = new TransactionHistoryFragment();
            Bundle bundle = new Bundle();
            // The fragment keeps its arguments Bundle and restores it when it is recreated, so
            // both flags survive recreation.
            bundle.putBoolean(IS_WALLET_LINKED, isWalletLinked);
            bundle.putBoolean(IS_WALLET_HISTORY_ENABLED, isWalletHistoryEnabled);
            newInstance.setArguments(bundle);
            return newInstance;
        }
    }
}
