/*
 * Adds a switch to a quick-view component's expanded layout so the driver can turn a vehicle
 * option on or off through the presenter. createView builds the base view first, then binds the
 * switch, then tells the presenter the option was shown. The switch passes every check change to
 * setVehicleSelected and starts from isVehicleSelected.
 */
package com.obvaria.driver.ulysses.home.quickview.car;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.simple.SimpleQuickViewComponent;

import dark.FeatureScreen;
import dark.QuickViewType;
import dark.VehicleChangeOnboardingPresenter;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.SwitchCompat;

public final class CarXtraQuickViewComponent extends SimpleQuickViewComponent<VehicleChangeOnboardingPresenter> {
    public CarXtraQuickViewComponent(VehicleChangeOnboardingPresenter vehicleChangeOnboardingPresenter, FeatureScreen featureScreen, Map<QuickViewType, QuickViewItem> map) {
        super(vehicleChangeOnboardingPresenter, featureScreen, map);
    }

    @Override
    public void createView(ViewGroup viewGroup) {
        super.createView(viewGroup);
        // Runs after super.createView because bindSwitch looks up the switch inside viewGroup.
        bindSwitch(viewGroup);
        getPresenter().trackVehicleOptionShown();
    }

    @Override
    public int getExpandedLayoutRes() {
        return 2131558623;
    }

    private final void bindSwitch(ViewGroup viewGroup) {
        SwitchCompat switchView = (SwitchCompat) viewGroup.findViewById(2131363065);
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                CarXtraQuickViewComponent.this.getPresenter().setVehicleSelected(isChecked);
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchView, "switch");
        // The listener is already attached, so if this changes the state it calls
        // setVehicleSelected with the value the presenter already holds.
        switchView.setChecked(getPresenter().isVehicleSelected());
    }
}
