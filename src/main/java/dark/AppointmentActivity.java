/*
 * Shows a two-tab appointment screen, Office and My appointment, under a toolbar with a back
 * arrow. onCreate sets the layout and starts the presenter, which calls back into setupView.
 * setupView builds the toolbar, fills a ViewPager from createTabs, opens the tab whose tag matches
 * the "tab_name" extra and passes the "toast_message" extra to the presenter. Tab selections go to
 * the presenter by tag, and Companion.createIntent writes the two extras this screen reads.
 */
package dark;

import androidx.appcompat.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class AppointmentActivity extends BaseActivity<AppointmentTabsPresenter> implements AppointmentView {

    /**
     * Set in setupViewPager and replaced if that runs again.
     */
    private TabsPagerAdapter pagerAdapter;

    /**
     * Created on first use by getViewById and maps a view id to the view found for it.
     */
    private HashMap viewCache;

    private final ReadOnlyProperty toolbar = LazyViewBindings.bindView(this, id.idi.faceliveness.R.id.toolbar);

    private final ReadOnlyProperty viewPagerTabs = LazyViewBindings.bindView(this, 2131365692);

    private final ReadOnlyProperty tabsLayout = LazyViewBindings.bindView(this, 2131364943);

    /**
     * Property metadata passed to each lazy binding's getValue: index 0 is toolbar, 1
     * viewPagerTabs, 2 tabsLayout, matching getToolbar5, getViewPagerTabs2 and getTabsLayout2, so
     * the order must stay in step with those getters.
     */
    static final KProperty[] delegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentActivity.class), "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentActivity.class), "viewPagerTabs", "getViewPagerTabs()Landroidx/viewpager/widget/ViewPager;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentActivity.class), "tabsLayout", "getTabsLayout()Lcom/google/android/material/tabs/TabLayout;"))};

    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before start, because start leads to setupView, which reads the
        // bound views.
        setContentView(2131559193);
        getPresenter().start();
    }

    @Override
    public void setupView() {
        setupToolbar();
        // A null or unknown tab name opens the first tab, since indexOfTab returns 0 when nothing
        // matches.
        setupViewPager(getIntent().getStringExtra("tab_name"));
        // The presenter ignores a null message, so a launch without the extra shows nothing.
        getPresenter().showMessage(getIntent().getStringExtra("toast_message"));
    }

    @Override
    public void runAction(Function0<Unit> callable) {
        // Runs the callable at once on the calling thread.
        callable.invoke();
    }

    @Override
    public void showMessage(String message) {
        CompatToast.Companion.makeText(this, (CharSequence) message, 1).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed so the pending transition belongs to the screen being
        // closed.
        AndroidUtils.applyPendingTransition(this, SwipeDirection.LEFT);
    }

    private final void setupToolbar() {
        // The toolbar must become the support action bar first; the null checks below cover the
        // case where no action bar is available.
        setSupportActionBar(getToolbar5());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(2131886486));
        }
        getSupportActionBar();
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setHomeAsUpIndicator(com.obvaria.driver.car.R.drawable.ic_back_ulysses);
        }
    }

    private final void setupViewPager(String selection) {
        List tabs = createTabs();
        FragmentManager manager = getSupportFragmentManager();
        pagerAdapter = new TabsPagerAdapter(manager, tabs);
        getViewPagerTabs2().setAdapter(pagerAdapter);
        int index = getPresenter().indexOfTab(selection, tabs);
        // false jumps straight to the initial tab without a scroll animation.
        getViewPagerTabs2().setCurrentItem(index, false);
        // The tabs are built from the adapter here, after the current item is chosen, so the
        // opening tab is already selected.
        getTabsLayout2().setupWithViewPager(getViewPagerTabs2());

        getTabsLayout2().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    int position = tab.getPosition();
                    // The position indexes the same list handed to the adapter, so tab order and
                    // list order must match for the right tag to be tracked.
                    AppointmentActivity.this.getPresenter().trackTabSelected(((TabItem) tabs.get(position)).getTag());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private final List<TabItem> createTabs() {
        String str = getString(2131886473);
        // The first argument is the tag that "tab_name" and tab tracking compare against; the
        // second is the title shown on the tab.
        TabItem officeTab = new TabItem("Office", str, (Fragment) DsuOfficesFragment.Companion.newInstance());
        String str2 = getString(2131886484);
        return CollectionsKt.listOf(new TabItem[]{officeTab, new TabItem("My appointment", str2, (Fragment) AppointmentFragment.Companion.newInstance())});
    }

    private final Toolbar getToolbar5() {
        return (Toolbar) toolbar.getValue(this, delegates[0]);
    }

    private final ViewPager getViewPagerTabs2() {
        return (ViewPager) viewPagerTabs.getValue(this, delegates[1]);
    }

    private final TabLayout getTabsLayout2() {
        return (TabLayout) tabsLayout.getValue(this, delegates[2]);
    }

    /**
     * Returns a cached view or looks it up and caches it; an id with no view is stored as null and
     * searched again on the next call.
     */
    public View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * selectedTabTag should equal a TabItem tag to preselect that tab; toastMessage may be
         * null to show no message.
         */
        public final Intent createIntent(Context context, String selectedTabTag, String toastMessage) {
            Intent intent = new Intent(context, AppointmentActivity.class);
            intent.putExtra("tab_name", selectedTabTag);
            intent.putExtra("toast_message", toastMessage);
            return intent;
        }
    }
}
