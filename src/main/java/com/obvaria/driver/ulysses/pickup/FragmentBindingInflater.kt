/*
 * Function object that inflates UlyssesFragmentPickupBinding from the given LayoutInflater and
 * returns the binding.
 */
package com.obvaria.driver.ulysses.pickup

import android.view.LayoutInflater
import dark.UlyssesFragmentPickupBinding

class FragmentBindingInflater : (LayoutInflater) -> UlyssesFragmentPickupBinding {
  override fun invoke(inflater: LayoutInflater) = UlyssesFragmentPickupBinding.inflate(inflater)
}
