/*
 * Handles a tap on a drawer menu item by reporting the section to the presenter, then acting once
 * the drawer has closed. The action is chosen by the item's id: a bottom sheet, a presenter
 * action, a new activity, or an intent passed back to RootActivity. The RecyclerView is used only
 * for its context. As a Function1, it can be passed wherever a (MenuItemModel) -> Unit callback is
 * expected.
 */
package com.obvaria.driver.ulysses.root

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.history.EvaluationRatingActivity
import com.obvaria.driver.history.OrderHistoryActivity
import com.obvaria.driver.ulysses.chathistory.view.ChatHistoryFragment
import com.obvaria.driver.ulysses.home.menuItem.MenuContainerActivity
import com.obvaria.driver.ulysses.root.model.PrimaryMenuItemId
import dark.AndroidUtils
import dark.DriverHomePresenter
import dark.EmptyKey
import dark.MenuItemModel
import dark.Side

internal class RootMenuHandler(private val view: RecyclerView, private val activity: RootActivity)
    : Function1<MenuItemModel, Unit> {

    override fun invoke(menuItemModel: MenuItemModel) {
        (activity.presenter as DriverHomePresenter).trackSectionSelected(menuItemModel.id)
        // The id is cast to PrimaryMenuItemId inside the callback, so an id of another type throws
        // only after the drawer has closed.
        activity.closeDrawer {
            when (menuItemModel.id as PrimaryMenuItemId) {
                is PrimaryMenuItemId.Settings -> activity.bottomSheet.openSettings()
                is PrimaryMenuItemId.Messages -> (activity.presenter as DriverHomePresenter).loadInboxFeature()
                is PrimaryMenuItemId.Wallet -> if ((activity.presenter as DriverHomePresenter).trackWalletScreen().not()) {
                    val intent = MenuContainerActivity.intentFactory.createIntent(view.context, menuItemModel.id)
                    activity.handleIntent(intent)
                } else {
                    activity.bottomSheet.openWallet()
                }
                is PrimaryMenuItemId.Performance -> {
                    val intent = MenuContainerActivity.intentFactory.createIntent(view.context, menuItemModel.id)
                    activity.handleIntent(intent)
                }
                is PrimaryMenuItemId.Incentives -> activity.bottomSheet.openIncentives()
                is PrimaryMenuItemId.IncomeSummary -> activity.bottomSheet.openIncomeSummary()
                is PrimaryMenuItemId.OrderHistory -> AndroidUtils.startActivityWithTransition(activity, Intent(activity,
                        OrderHistoryActivity::class.java), Side.RIGHT)
                is PrimaryMenuItemId.Ratings -> AndroidUtils.startActivityWithTransition(activity, Intent(activity,
                        EvaluationRatingActivity::class.java), Side.RIGHT)
                is PrimaryMenuItemId.Help -> activity.initViews()
                is PrimaryMenuItemId.Benefits -> (activity.presenter as DriverHomePresenter).showVehicleSheet()
                is PrimaryMenuItemId.Revenue -> activity.dismissPanels()
                is PrimaryMenuItemId.PendingShipment -> activity.screenNavigator.showInitialScreen()
                is PrimaryMenuItemId.LearningProgram -> activity.bottomSheet.openLearningProgram(EmptyKey.INSTANCE)
                is PrimaryMenuItemId.ChatHistory -> activity.bottomSheet.openChatHistory(ChatHistoryFragment.Source.HOME)
            }
        }
    }
}
