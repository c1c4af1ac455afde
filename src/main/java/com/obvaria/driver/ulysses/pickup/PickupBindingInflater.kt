/*
 * Function object that inflates UlyssesLayoutPickupBinding from the given LayoutInflater and
 * returns the binding.
 */
package com.obvaria.driver.ulysses.pickup

import android.view.LayoutInflater
import dark.UlyssesLayoutPickupBinding

class PickupBindingInflater : (LayoutInflater) -> UlyssesLayoutPickupBinding {
  override fun invoke(inflater: LayoutInflater) = UlyssesLayoutPickupBinding.inflate(inflater)
}
