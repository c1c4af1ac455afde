/*
 * Shows one of several menu screens inside a single activity. IntentFactory writes a menu id's
 * string form into the "menu_container_id" extra. onCreate reads that extra back and compares it
 * with the string forms of the PrimaryMenuItemId entries; on a match it sets the toolbar title and
 * adds the matching fragment to the container. Injection runs before anything reads driverConfig,
 * and the toolbar is resolved through a delegate each time getToolbar is called. Back navigation
 * from the toolbar icon or the options menu goes through onBackPressed, which adds a left swipe
 * transition.
 */
package com.obvaria.driver.ulysses.home.menuItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.common.BaseFragment;
import com.obvaria.driver.ulysses.root.model.PrimaryMenuItemId;
import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment;

import dark.AndroidUtils;
import dark.AppToolbar;
import dark.BaseDriverActivity;
import dark.IncentivesSchemesFragment;
import dark.NamedModel;
import dark.SwipeDirection;
import dark.VehicleTypeHelper;
import dark.LazyViewBindings;

import id.idi.faceliveness.R;

import java.io.Serializable;
import androidx.fragment.app.FragmentTransaction;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import dagger.android.AndroidInjection;

public final class MenuContainerActivity extends BaseDriverActivity {
    /**
     * Property metadata passed to the toolbar delegate; index 0 is the entry getToolbar reads.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MenuContainerActivity.class), "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;"))};
    public static final IntentFactory intentFactory = new IntentFactory((DefaultConstructorMarker) null);
    @Inject
    public VehicleTypeHelper driverConfig;
    private final ReadOnlyProperty toolbarView = LazyViewBindings.bindView(this, R.id.toolbar);

    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * Takes a Kotlin default-constructor marker, ignores it and delegates to the private
         * constructor; this is how the shared intentFactory field is built.
         */
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores namedModel.toString() as a String, not the object itself, so onCreate has to
         * match against the string forms of the menu ids.
         */
        public final Intent createIntent(Context context, NamedModel namedModel) {
            Intent intent = new Intent(context, MenuContainerActivity.class);
            intent.putExtra("menu_container_id", namedModel.toString());
            return intent;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection comes before super.onCreate so driverConfig is already set when
        // createPerformanceFragment reads it.
        AndroidInjection.inject((Activity) this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_menu_container);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
        // The extra comes back as the String stored by createIntent; if it is missing the value is
        // null and no branch matches.
        Serializable serializableExtra = getIntent().getSerializableExtra("menu_container_id");
        // If no branch matches, the toolbar gets no title and the container stays empty, yet
        // commit still runs.
        if (Intrinsics.areEqual(serializableExtra, PrimaryMenuItemId.Performance.INSTANCE.toString())) {
            setupToolbar(R.string.title_performance);
            beginTransaction.add(R.id.container, (Fragment) createPerformanceFragment());
        } else if (Intrinsics.areEqual(serializableExtra, PrimaryMenuItemId.Incentives.INSTANCE.toString())) {
            setupToolbar(R.string.title_incentive);
            beginTransaction.add(R.id.container, (Fragment) new IncentivesSchemesFragment());
        } else if (Intrinsics.areEqual(serializableExtra, PrimaryMenuItemId.IncomeSummary.INSTANCE.toString())) {
            setupToolbar(R.string.incomeSummary);
            beginTransaction.add(R.id.container, (Fragment) new IncomeSummaryFragment());
        } else if (Intrinsics.areEqual(serializableExtra, PrimaryMenuItemId.Wallet.INSTANCE.toString())) {
            setupToolbar(R.string.gojek_wallet);
            beginTransaction.add(R.id.container, (Fragment) new UlyssesEarningFragment());
        }
        beginTransaction.commit();
    }

    /**
     * Returns KilatPerformanceFragment when driverConfig reports bike or truck, and
     * PerformanceFragment otherwise; throws if injection never set driverConfig.
     */
    private final BaseFragment createPerformanceFragment() {
        VehicleTypeHelper vehicleTypeHelper = this.driverConfig;
        if (vehicleTypeHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("driverConfig");
        }
        if (vehicleTypeHelper.isBikeOrTruck()) {
            return new KilatPerformanceFragment();
        }
        return new PerformanceFragment();
    }

    /**
     * Makes the navigation icon take the same back path as the options menu, then sets the back
     * drawable and the title resource.
     */
    private final void setupToolbar(int titleRes) {
        getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuContainerActivity.this.onBackPressed();
            }
        });
        getToolbar().setNavigationIcon(getResources().getDrawable(com.obvaria.driver.car.R.drawable.ic_ab_back_material_dark));
        getToolbar().setTitle(titleRes);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only this item id triggers back, but true is returned for every item, so no selection
        // falls through to default handling.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the back navigation so the closing screen animates with a left swipe.
        AndroidUtils.applyPendingTransition(this, SwipeDirection.LEFT);
    }

    private final AppToolbar getToolbar() {
        return (AppToolbar) this.toolbarView.getValue(this, delegatedProperties[0]);
    }
}
