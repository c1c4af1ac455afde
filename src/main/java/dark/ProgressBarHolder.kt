/*
 * Drives a linear progress bar inside a container: a reset swaps any existing timer bar for a new
 * one that starts full at the given maximum, and changes set its progress.
 */
package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar

class ProgressBarHolder(private val root : ViewGroup) : ProgressListener {

    override fun onProgressReset(maxProgress : Int) {
        root.findViewById<ProgressBar>(R.id.timer_progress)?.let { root.removeView(it) }
        LayoutInflater.from(root.context).inflate(R.layout.layout_export_progress_bar, root, false)
                .let { it as ProgressBar }
                .apply {
                    max = maxProgress
                    progress = maxProgress
                    root.addView(this)
                }
    }

    override fun onProgressChanged(progress : Int) {
        // Expects onProgressReset to have added the bar first.
        root.findViewById<ProgressBar>(R.id.timer_progress).apply {
            this.progress = progress
        }
    }
}
