/*
 * Android view that shows a number's pulsa and mobile-data inventory in a two-page tabbed pager,
 * driven by a PulsaPresenter. bind must run first: it inflates the layout into the given root,
 * wires up the pager and tabs, attaches the view to the presenter and asks for inventory to load.
 * The presenter then calls back through the ScanView methods to toggle the shimmer loader, the
 * error view and the tab group, and to hand over the loaded items. The two list sections and the
 * tab visibility group are built lazily, and each item tap is reported both to the QrCodeListener
 * and to presenter tracking.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrirel.pulsa.model.PulsaError;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class InventoryView extends PermissionHost implements ScanView {

    private final PulsaPresenter presenter;
    private final CurrencyFormatter2 inventoryStore;
    private final QrCodeListener tracker;
    private View contentView;
    /**
     * Set from rewardTag on every bind and sent with each SKU-selection tracking call; it stays
     * null until the first bind.
     */
    private String phoneNumberType;
    /**
     * Decides which tab showFailure selects once items arrive. It is taken from bind only on the
     * first call, so later binds cannot change it, and it stays PULSA if never set.
     */
    private InventoryTab selectedTab = InventoryTab.PULSA;

    /**
     * Lazy holders for the two sections and the tab-group helper, set up in the constructor; each
     * value is built on its first getValue and reused afterwards.
     */
    private final Lazy pulsaTab$delegate;
    private final Lazy mobileDataTab$delegate;
    private final Lazy stateView$delegate;

    /**
     * Setup is guarded by contentView, so only the first call inflates the layout, sets up the
     * tabs, stores selectedTab, hides the tab group and attaches to the presenter. Every call, the
     * first and later ones alike, updates phoneNumberType and calls loadInventory, which is how a
     * new number reloads the lists.
     */
    public final void bind(ViewGroup rootView, String phoneNumber, String rewardTag, InventoryTab selectedTab) {
        if (contentView == null) {
            // With attachToRoot set to true, inflate adds the layout to rootView and returns
            // rootView itself, so contentView is the passed root and later findViewById calls
            // search all of it.
            View inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.inventory_component, rootView, true);
            Intrinsics.checkExpressionValueIsNotNull(inflatedView, "LayoutInflater.from(cont\u2026omponent, rootView, true)");
            contentView = inflatedView;
            View content = contentView;
            ViewPager pager = content.findViewById(R.id.inventoryViewPager);
            Intrinsics.checkExpressionValueIsNotNull(pager, "inventoryViewPager");
            Context context = content.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // The page order here must match the InventoryTab positions (pulsa 0, mobile data 1),
            // because setupTabs, showFailure and the icon handlers all find tabs by those
            // positions.
            List pages = CollectionsKt.listOf(new PulsaInventoryPage[]{getPulsaTab(), getMobileDataTab()});
            pager.setAdapter(new InventoryPagerAdapter(context, pages));
            ((TabLayout) content.findViewById(R.id.inventoryTabs)).setupWithViewPager(content.findViewById(R.id.inventoryViewPager));
            setupTabs(content);
            this.selectedTab = selectedTab;
            // The tab group starts hidden until showFailure delivers items. This call must follow
            // the contentView assignment, because the lazy state view reads contentView when it is
            // first built.
            hideErrorView();
            presenter.attachView(this);
        }
        this.phoneNumberType = rewardTag;
        presenter.loadInventory(phoneNumber);
    }

    /**
     * Clears the chosen item in both sections without reloading anything; data loads only through
     * bind.
     */
    public final void refresh() {
        getPulsaTab().clearSelection();
        getMobileDataTab().clearSelection();
    }

    public final void hideErrorView() {
        getStateView().setState(VisibilityGroup.Visibility.GONE);
    }

    /**
     * Passes the presenter's PulsaError to the tracker as a scan error; the cast needs the object
     * to be a Throwable at run time.
     */
    @Override
    public void showPulsaError(PulsaError pulsaError) {
        tracker.onScanError((Throwable) pulsaError);
    }

    /**
     * The lifecycle scope comes from the permission requester held by PermissionHost, not from
     * this view.
     */
    @Override
    public LifecycleScopeProvider<Lifecycle.Event> observeLifecycle(Lifecycle.Event onChanged) {
        return getPermissionRequester().requestPermission(onChanged);
    }

    /**
     * Called with loaded inventory. It reports the operator image to the tracker, fills both
     * sections, re-selects the stored tab and then shows the tab group. Any selectedTab other than
     * MOBILE_DATA leads to the pulsa tab. It needs bind to have run, because contentView is read
     * directly.
     */
    @Override
    public void showFailure(InventoryData inventoryData, String operatorImageUrl) {
        tracker.onSuccess(new PulsaAction.OperatorImageAction(operatorImageUrl));
        getPulsaTab().setItems(inventoryData.getPulsaInventory());
        getMobileDataTab().setItems(inventoryData.getDataInventory());
        View content = contentView;
        if (selectedTab == InventoryTab.MOBILE_DATA) {
            TabLayout.Tab tab = ((TabLayout) content.findViewById(R.id.inventoryTabs))
                    .getTabAt(InventoryTab.MOBILE_DATA.getPosition());
            if (tab != null) {
                tab.select();
            }
        } else {
            TabLayout.Tab tab = ((TabLayout) content.findViewById(R.id.inventoryTabs))
                    .getTabAt(InventoryTab.PULSA.getPosition());
            if (tab != null) {
                tab.select();
            }
        }
        // The group is made visible last, after the items and the tab selection are in place.
        getStateView().setState(VisibilityGroup.Visibility.VISIBLE);
    }

    @Override
    public void showError(Throwable throwable) {
        tracker.onGenerateError(throwable);
    }

    /**
     * Showing the loader also hides any earlier error view, so the two never show together through
     * this path.
     */
    @Override
    public void showLoader() {
        View loaderView = contentView.findViewById(R.id.shimmerView);
        Intrinsics.checkExpressionValueIsNotNull(loaderView, "shimmerView");
        loaderView.setVisibility(View.VISIBLE);
        View errorView = contentView.findViewById(R.id.errorView);
        Intrinsics.checkExpressionValueIsNotNull(errorView, "errorView");
        errorView.setVisibility(View.GONE);
    }

    /**
     * Only stops the shimmer; it leaves the error view and the tab group as they are.
     */
    @Override
    public void showRetry() {
        View loaderView = contentView.findViewById(R.id.shimmerView);
        Intrinsics.checkExpressionValueIsNotNull(loaderView, "contentView.shimmerView");
        loaderView.setVisibility(View.GONE);
    }

    /**
     * Makes the error view visible and refills its icon, title and body from resources on each
     * call. The shimmer's visibility is not changed here.
     */
    @Override
    public void hideLoader() {
        View contentView = this.contentView;
        View errorView = contentView.findViewById(R.id.errorView);
        errorView.setVisibility(View.VISIBLE);
        ((ImageView) errorView.findViewById(R.id.iv_error_icon))
                .setImageResource(R.drawable.icon_error_inventory);
        TextView errorHeader = (TextView) errorView.findViewById(R.id.tv_error_header);
        Intrinsics.checkExpressionValueIsNotNull(errorHeader, "tv_error_header");
        Context context = errorView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        errorHeader.setText(ResourceHelper.getString(context, R.string.pulsa_featureError_title));
        TextView errorContent = (TextView) errorView.findViewById(R.id.tv_error_content);
        Intrinsics.checkExpressionValueIsNotNull(errorContent, "tv_error_content");
        Context contentContext = errorView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(contentContext, "context");
        errorContent.setText(ResourceHelper.getString(contentContext, R.string.pulsa_featureError_content));
    }

    /**
     * Labels both tabs and registers select and unselect callbacks that swap each tab's icon. The
     * local handler classes reach back into this view through the static bridge methods at the end
     * of the class.
     */
    private final void setupTabs(View view) {
        TabLayout tabs = view.findViewById(R.id.inventoryTabs);
        setPulsaTabLabel(tabs.getTabAt(InventoryTab.PULSA.getPosition()));
        setMobileDataTabLabel(tabs.getTabAt(InventoryTab.MOBILE_DATA.getPosition()));
        Intrinsics.checkExpressionValueIsNotNull(tabs, "it");
        final class TabSelectedHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onTabSelected((TabLayout.Tab) o);
                return Unit.INSTANCE;
            }

            public final void onTabSelected(TabLayout.Tab tab) {
                InventoryView.bindSelectedTab(InventoryView.this, tab);
            }

            TabSelectedHandler() {
                super(1);
            }
        }
        final class TabUnselectedHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onTabUnselected((TabLayout.Tab) o);
                return Unit.INSTANCE;
            }

            public final void onTabUnselected(TabLayout.Tab tab) {
                InventoryView.bindUnselectedTab(InventoryView.this, tab);
            }

            TabUnselectedHandler() {
                super(1);
            }
        }
        // The third callback keeps its default value
        ViewUtilsKt.setCallbacks$default(tabs, new TabSelectedHandler(), new TabUnselectedHandler(), null, 4, null);
    }

    /**
     * getTabAt returns null for a position that has no tab, so both label setters skip a null tab
     * instead of failing.
     */
    private final void setPulsaTabLabel(TabLayout.Tab tab) {
        if (tab != null) {
            tab.setText((CharSequence) ResourceHelper.getString(getContext(), R.string.pulsa_inventoryPulsaTabLabel));
            tab.setIcon(R.drawable.ic_pulsa_tab_selector);
        }
    }

    private final void setMobileDataTabLabel(TabLayout.Tab tab) {
        if (tab != null) {
            tab.setText((CharSequence) ResourceHelper.getString(getContext(), R.string.pulsa_inventoryDataTabLabel));
            tab.setIcon(R.drawable.ic_phone);
        }
    }

    /**
     * Chooses the icon for a newly selected tab by its position: pulsa keeps its selector icon and
     * mobile data switches to the selected phone icon. Other positions are left unchanged.
     */
    private final void setSelectedTabIcon(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position == InventoryTab.PULSA.getPosition()) {
            tab.setIcon(R.drawable.ic_pulsa_tab_selector);
        } else if (position == InventoryTab.MOBILE_DATA.getPosition()) {
            tab.setIcon(R.drawable.ic_phone_selected);
        }
    }

    /**
     * Mirror of setSelectedTabIcon for the tab being left. For example, moving from tab 0 to tab 1
     * gives tab 0 the unselected prepaid icon, and setSelectedTabIcon gives tab 1 the selected
     * phone icon.
     */
    private final void setUnselectedTabIcon(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position == InventoryTab.PULSA.getPosition()) {
            tab.setIcon(R.drawable.ic_prepaid_tab_unselected);
        } else if (position == InventoryTab.MOBILE_DATA.getPosition()) {
            tab.setIcon(R.drawable.ic_phone);
        }
    }

    private final PulsaInventorySection getPulsaTab() {
        return (PulsaInventorySection) pulsaTab$delegate.getValue();
    }

    private final MobileDataSection getMobileDataTab() {
        return (MobileDataSection) mobileDataTab$delegate.getValue();
    }

    /**
     * Built lazily from contentView, so calling this before the first bind throws through
     * getContentView.
     */
    private final VisibilityGroup getStateView() {
        return (VisibilityGroup) stateView$delegate.getValue();
    }

    // Property metadata for the lazily created delegates
    static final KProperty[] delegatedProperties = {
            (KProperty) Reflection.property1(
                    new PropertyReference1Impl(
                            Reflection.getOrCreateKotlinClass(InventoryView.class),
                            "pulsaItem",
                            "getPulsaItem()Lcom/talrirel/pulsa/inventory/view/InventoryPulsaItem;")),
            (KProperty) Reflection.property1(
                    new PropertyReference1Impl(
                            Reflection.getOrCreateKotlinClass(InventoryView.class),
                            "mobileDataItem",
                            "getMobileDataItem()Lcom/talrirel/pulsa/inventory/view/InventoryMobileDataItem;")),
            (KProperty) Reflection.property1(
                    new PropertyReference1Impl(
                            Reflection.getOrCreateKotlinClass(InventoryView.class),
                            "tabGroup",
                            "getTabGroup()Lcom/talrirel/views/WidgetGroup;"))
    };

    /**
     * Only stores the dependencies and registers the lazy builders; no view work happens until
     * bind.
     */
    public InventoryView(
            Context context,
            PermissionRequester permissionRequester,
            PulsaPresenter presenter,
            CurrencyFormatter2 inventoryStore,
            QrCodeListener tracker) {
        super(context, permissionRequester);
        this.presenter = presenter;
        this.inventoryStore = inventoryStore;
        this.tracker = tracker;

        final class PulsaListProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return createPulsaSection();
            }

            public final PulsaInventorySection createPulsaSection() {
                final class PulsaSelectionHandler extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        onPulsaSelected((PulsaInventory) o);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Reports the tapped entry to the tracker, then sends tracking with PULSA, its
                     * voucher denomination, the stored phoneNumberType and whether its tags
                     * include the SWADAYA_SKU text. It throws if a tap comes while phoneNumberType
                     * is still null.
                     */
                    public final void onPulsaSelected(PulsaInventory pulsaInventory) {
                        tracker.onSuccess(new PulsaAction.InventoryItemAction(pulsaInventory));
                        presenter.trackSkuSelected(
                                ProductType.PULSA,
                                pulsaInventory.getVoucherDenom(),
                                InventoryView.getPhoneNumberType(InventoryView.this),
                                pulsaInventory.getTags().contains(SkuCode.SWADAYA_SKU.toString()));
                    }

                    PulsaSelectionHandler() {
                        super(1);
                    }
                }
                // Both sections get the same CurrencyFormatter2 instance that was passed to this
                // view.
                return new PulsaInventorySection(inventoryStore, new PulsaSelectionHandler());
            }

            PulsaListProvider() {
                super(0);
            }
        }
        pulsaTab$delegate = LazyKt.lazy((Function0) new PulsaListProvider());

        final class MobileDataListProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return createMobileDataSection();
            }

            public final MobileDataSection createMobileDataSection() {
                final class MobileDataSelectionHandler extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        onMobileDataSelected((MobileDataInventory) o);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Follows the same flow as the pulsa handler, except that the SWADAYA flag
                     * comes from whether the package description contains the SWADAYA_SKU text.
                     */
                    public final void onMobileDataSelected(MobileDataInventory mobileDataInventory) {
                        tracker.onSuccess(new PulsaAction.MobileDataItemAction(mobileDataInventory));
                        presenter.trackDataSkuSelected(
                                ProductType.DATA,
                                mobileDataInventory.getVoucherDenomination(),
                                InventoryView.getPhoneNumberType(InventoryView.this),
                                mobileDataInventory.getPackageDescription().contains(SkuCode.SWADAYA_SKU.toString()));
                    }

                    MobileDataSelectionHandler() {
                        super(1);
                    }
                }
                return new MobileDataSection(inventoryStore, new MobileDataSelectionHandler());
            }

            MobileDataListProvider() {
                super(0);
            }
        }
        mobileDataTab$delegate = LazyKt.lazy((Function0) new MobileDataListProvider());

        final class StateViewProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return createStateView();
            }

            /**
             * Built over the tabs, divider and pager ids of contentView; bind sets the group to
             * GONE and showFailure sets it to VISIBLE through setState.
             */
            public final VisibilityGroup createStateView() {
                return new VisibilityGroup(
                        InventoryView.getContentView(InventoryView.this),
                        CollectionsKt.listOf(new Integer[]{
                                R.id.inventoryTabs,
                                R.id.inventoryTabDivider,
                                R.id.inventoryViewPager}));
            }

            StateViewProvider() {
                super(0);
            }
        }
        stateView$delegate = LazyKt.lazy((Function0) new StateViewProvider());
    }

    /**
     * Static bridges that take the instance explicitly; the local handler classes call several of
     * them to reach private state and helpers.
     */
    public static final PulsaPresenter getPresenter(InventoryView $this) {
        return $this.presenter;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null, so a selection before
     * any bind fails at once.
     */
    public static final String getPhoneNumberType(InventoryView $this) {
        String str = $this.phoneNumberType;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumberType");
        }
        return str;
    }

    public static final QrCodeListener getTracker(InventoryView $this) {
        return $this.tracker;
    }

    public static final CurrencyFormatter2 getInventoryStore(InventoryView $this) {
        return $this.inventoryStore;
    }

    public static final void bindSelectedTab(InventoryView $this, TabLayout.Tab selectedTab) {
        $this.setSelectedTabIcon(selectedTab);
    }

    /**
     * Like getPhoneNumberType, this fails fast before the first bind has set contentView.
     */
    public static final View getContentView(InventoryView $this) {
        View view = $this.contentView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        return view;
    }

    public static final void bindUnselectedTab(InventoryView $this, TabLayout.Tab unselectedTab) {
        $this.setUnselectedTabIcon(unselectedTab);
    }
}
