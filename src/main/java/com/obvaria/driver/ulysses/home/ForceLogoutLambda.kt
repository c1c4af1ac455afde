/*
 * Wraps a remote sign-out, tagged with a fixed reason string, as a zero-argument callback bound to
 * one activity.
 */
package com.obvaria.driver.ulysses.home

import com.obvaria.driver.GoDriverApp
import kotlin.jvm.internal.Lambda
import androidx.fragment.app.FragmentActivity

class ForceLogoutLambda constructor(
    private val activity: FragmentActivity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        forceLogout()
    }

    /**
     * The activity's application must be a GoDriverApp, or the cast throws.
     */
    fun forceLogout() {
        (activity.application as GoDriverApp).signOutRemotely("FORCE_LOGOUT_DUE_TO_FR_VALIDATE")
    }
}
