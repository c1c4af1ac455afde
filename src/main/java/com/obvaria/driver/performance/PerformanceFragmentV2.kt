package com.obvaria.driver.performance

import com.obvaria.driver.ulysses.home.menuItem.PerformanceFragment

/**
 * The performance page of the older home's tabs: the same page as the menu's PerformanceFragment,
 * with the same injected services, under the name the older home uses.
 */
class PerformanceFragmentV2 : PerformanceFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = PerformanceFragmentV2()
    }
}
