package com.obvaria.driver.ulysses.home

import dark.HeatmapData
import io.reactivex.functions.Consumer

class CallbackConsumer constructor(
    private val callback : Function0<Unit>?
) : Consumer<HeatmapData> {
    /**
     * The data is cleared before the callback runs. A null callback skips only the callback.
     */
    override fun accept(heatmapData: HeatmapData) {
        heatmapData.clear()
        if (callback != null) callback.invoke()
    }
}
