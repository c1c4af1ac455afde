package com.obvaria.driver.performance

import com.obvaria.driver.ulysses.home.menuItem.KilatPerformanceFragment
import dark.DriverProfilePrefs

/**
 * The shipment driver's performance page of the older home's tabs: the menu's
 * KilatPerformanceFragment under the name the older home uses.
 */
class GoKilatPerformanceFragment : KilatPerformanceFragment() {
    @JvmField
    var driverProfileService: DriverProfilePrefs? = null

    companion object {
        @JvmStatic
        fun newInstance() = GoKilatPerformanceFragment()
    }
}
