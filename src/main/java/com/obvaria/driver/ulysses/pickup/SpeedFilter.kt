/*
 * RxJava predicate that passes only locations whose reported speed is above 0.3 m/s.
 */
package com.obvaria.driver.ulysses.pickup

import android.location.Location
import io.reactivex.functions.Predicate

class SpeedFilter : Predicate<Location> {
  fun `ɩ`(location: Location) = test(location)

  override fun test(location: Location) = location.speed > 0.3F
}
