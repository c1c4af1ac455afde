/*
 * Acts as a zero-argument factory whose invoke goes through createModel, so each call builds a
 * fresh SinbinCountdownView and no instance is shared.
 */
package com.obvaria.driver.ulysses.home

import dark.SinbinCountdownView
import kotlin.jvm.internal.Lambda

object SinbinModelFactory : Lambda<SinbinCountdownView>(0), Function0<SinbinCountdownView> {
    fun createModel(): SinbinCountdownView {
        return SinbinCountdownView()
    }

    override fun invoke(): SinbinCountdownView {
        return createModel()
    }
}
