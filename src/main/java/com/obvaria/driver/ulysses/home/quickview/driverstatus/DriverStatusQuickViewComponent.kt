/*
 * Builds the driver status quick view as a collapsed and an expanded panel driven by the cash
 * preference presenter. createView loads the cash preference, clears the parent, inflates and adds
 * both layouts and wires the clicks: the collapsed view expands and then asks for onboarding, the
 * hide control collapses, and the inactive control reports deactivation, with the expand and
 * collapse clicks tracked through the presenter. The onboarding methods set the expanded flag and
 * choose which items the expanded view binds.
 */
package com.obvaria.driver.ulysses.home.quickview.driverstatus

import com.obvaria.driver.R

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.obvaria.driver.ulysses.home.quickview.cashpref.CashPreferencesQuickViewComponent
import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem
import com.obvaria.driver.ulysses.home.quickview.simple.SimpleQuickViewComponent
import dark.CashPreferencePresenter
import dark.FeatureScreen
import dark.QuickViewOnBoardingListener
import dark.QuickViewType
import dark.SheetState
import dark.ViewGroupAnimator
import dark.hide
import dark.inflate
import dark.setOnClick
import androidx.lifecycle.LifecycleObserver

class DriverStatusQuickViewComponent(
    presenter: CashPreferencePresenter,
    featureScreen: FeatureScreen,
    items: Map<QuickViewType, QuickViewItem>
) : CashPreferencesQuickViewComponent<CashPreferencePresenter>(
    presenter,
    featureScreen,
    items
), QuickViewOnBoardingListener, LifecycleObserver {
    /**
     * These casts hold only after createView has stored the nested types; called earlier, they
     * throw.
     */
    override fun findCollapsedComponent(): CollapsedComponent = collapsedComponent as CollapsedComponent
    override fun findExpandedComponent(): ExpandedComponent = expandedComponent as ExpandedComponent

    override fun getCollapsedLayoutRes(): Int {
        return 2131558609
    }

    override fun createView(parent: ViewGroup) {
        presenter.loadCashPreference()

        clearViews(parent)

        val collapsedLayoutRes = parent.inflate(getCollapsedLayoutRes(), parent, false)
        val expandedLayoutRes = parent.inflate(getExpandedLayoutRes(), parent, false)

        // Assigned before the wiring below, which reads collapsedComponent.view and
        // expandedComponent.view.
        collapsedComponent = CollapsedComponent(collapsedLayoutRes)
        expandedComponent = ExpandedComponent(expandedLayoutRes)

        // Add the views
        parent.addView(collapsedLayoutRes)
        parent.addView(expandedLayoutRes)

        bindAutoBidSwitch()

        // hide state
        parent.findViewById<View>(2131364378).setOnClickListener {
            presenter.trackQuickViewClicked(SheetState.COLLAPSED)
            collapse {}
        }

        with(collapsedComponent.view) {
            val title = findViewById<TextView>(R.id.quickviewDriverStatus)
            title.text = resources.getString(2131886897)

            // Collapsed state
            setOnClickListener {
                presenter.trackQuickViewClicked(SheetState.EXPANDED)
                // The onboarding check runs inside the callback passed to expand, not at click
                // time.
                expand {
                    presenter.showOnboardingIfNeeded()
                }
            }

            findViewById<FrameLayout>(R.id.quickViewItemContainer).hide()
        }

        expandedComponent.view.findViewById<FrameLayout>(R.id.inactive).setOnClick {
            presenter.onDeactivateClicked()
        }
    }

    /**
     * getValue throws NoSuchElementException when the map lacks a requested key; V1 binds only
     * Default.
     */
    override fun showV1Onboarding() {
        collapsedComponent.setExpanded(false)
        expandedComponent.bindItems(listOf(items.getValue(QuickViewType.Default)))
    }

    override fun showV2Onboarding() {
        collapsedComponent.setExpanded(true)
        // Order matters here: Default is bound first, then IncomeSummary.
        expandedComponent.bindItems(listOf(
            items.getValue(QuickViewType.Default),
            items.getValue(QuickViewType.IncomeSummary)
        ))
    }

    class CollapsedComponent(override val view: View) : SimpleQuickViewComponent.CollapsedComponent(view) {
        override fun getTargetHeight(): Int {
            // A fixed dimension in pixels, so every collapsed instance targets the same height.
            return resources.getDimensionPixelSize(2131166080)
        }

    }

    class ExpandedComponent(view: View) : SimpleQuickViewComponent.ExpandedComponent(view) {
        // A fresh animator is returned on every read.
        override val autoBidViews: ViewGroupAnimator
            get() = ViewGroupAnimator()
    }
}
