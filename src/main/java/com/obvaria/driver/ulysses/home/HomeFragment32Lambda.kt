/*
 * Supplies a shared, stateless zero-argument Unit function for callers that need one.
 */
package com.obvaria.driver.ulysses.home

import kotlin.jvm.internal.Lambda

// No-op callback.
object HomeFragment32Lambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
