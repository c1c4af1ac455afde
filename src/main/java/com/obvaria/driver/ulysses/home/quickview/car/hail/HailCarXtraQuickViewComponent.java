/*
 * Hail variant of the vehicle-option switch component. Its presenter is a
 * VehicleChangeOnboardingView and it uses its own expanded layout, but it looks up the switch by
 * the same view id as the non-hail component. createView builds the base view, binds the switch,
 * then reports to the presenter that the option was shown. Check changes go to setVehicleSelected,
 * and the starting state comes from isVehicleSelected.
 */
package com.obvaria.driver.ulysses.home.quickview.car.hail;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;

import dark.FeatureScreen;
import dark.QuickViewType;
import dark.VehicleChangeOnboardingView;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.SwitchCompat;

public final class HailCarXtraQuickViewComponent extends HailCarQuickViewComponent<VehicleChangeOnboardingView> {
    public HailCarXtraQuickViewComponent(VehicleChangeOnboardingView vehicleChangeOnboardingView, FeatureScreen featureScreen, Map<QuickViewType, QuickViewItem> map) {
        super(vehicleChangeOnboardingView, featureScreen, map);
    }

    @Override
    public void createView(ViewGroup viewGroup) {
        super.createView(viewGroup);
        // Called after super.createView, which builds the views that bindSwitch searches.
        bindSwitch(viewGroup);
        getPresenter().trackVehicleOptionShown();
    }

    @Override
    public int getExpandedLayoutRes() {
        return 2131558614;
    }

    private final void bindSwitch(ViewGroup viewGroup) {
        SwitchCompat switchView = (SwitchCompat) viewGroup.findViewById(2131363065);
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                HailCarXtraQuickViewComponent.this.getPresenter().setVehicleSelected(isChecked);
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchView, "switch");
        // Because the listener is attached first, an initial state change calls setVehicleSelected
        // with the presenter's current value.
        switchView.setChecked(getPresenter().isVehicleSelected());
    }
}
