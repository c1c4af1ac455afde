package dark

import android.view.View
import android.view.ViewGroup

/**
 * Each reset inflates a fresh timer layout into root.
 */
open class BidTimerHolder(protected val root : ViewGroup) : ProgressListener {

    override fun onProgressReset(progress : Int) {
        root.inflate<BidTimerRoundBinding>(R.layout.bid_timer_round)
                .setState(progress)
    }

    override fun onProgressChanged(progress : Int) {
        // Does nothing until a reset has put a container view in root.
        root.findViewById<View>(R.id.container)
                ?.getBinding<BidTimerRoundBinding>()
                ?.apply {
                    contentHolder?.setProgress(progress)
                    titleText?.text = progress.toString()
                }
    }
}
