package com.obvaria.driver.ulysses.pickup

import android.view.View
import android.widget.LinearLayout
import dark.PickupAction
import dark.PickupActionType

/**
 * Click handler that asks for confirmation and passes the action on
 * to the presenter once it is confirmed.
 * @see PickupFragment
 */
class ButtonClickHandler(private val customer: PickupAction, private val customerContainer: LinearLayout, private val fragment: PickupFragment, private val actionType: PickupActionType) : (View) -> Unit {
  override fun invoke(param: View) {
    // The clicked view is ignored. The presenter gets the action type only once the dialog's
    // callback confirms it.
    fragment.confirmationDialog.show(fragment.presenter.confirmationFor(customer), invoker = {
      fragment.presenter.onActionConfirmed(actionType)
    })
  }
}
