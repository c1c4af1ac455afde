/*
 * Shows a countdown inside a container: a reset clears it and inflates a fresh round timer bound
 * to the progress, and later changes update that binding's progress and number in place.
 */
package dark

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

open class BidTimerHolder(protected val root : ViewGroup) : ProgressListener {

    override fun onProgressReset(progress : Int) {
        root.removeAllViews()
        DataBindingUtil.inflate<ActivityOtpBinding>(LayoutInflater.from(root.context), R.layout.bid_timer_round, root, true)
                .setState(progress)
    }

    override fun onProgressChanged(progress : Int) {
        // Before any reset there is no container, so progress changes are silently skipped.
        root.findViewById<View>(R.id.container)
                ?.let { DataBindingUtil.getBinding<ActivityOtpBinding>(it) }
                ?.apply {
                    contentHolder?.setProgress(progress)
                    titleText?.text = progress.toString()
                }
    }
}
