/*
 * Puts the latest inbox message to the driver as a yes/no dialog and records the answer. show()
 * registers this component as the presenter's view and then starts the inbox load. render() is the
 * ComprehensionView entry: it tracks the message as shown and opens the dialog. Each answer goes
 * through vote(), which tracks it and saves a comprehension state under the same campaign id.
 */
package com.obvaria.driver.ulysses.comms.comprehension.component

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import dark.ComprehensionPresenter
import dark.ComprehensionState
import dark.ComprehensionView
import dark.InAppMessage
import dark.LifecycleEventSource
import dark.VehicleTypeHelper
import dark.VoteAction

/**
 * Asks the driver whether the latest inbox message (its campaign) was understood: the answer is
 * tracked and saved for the campaign; closing the question saves it as dismissed.
 */
class ComprehensionComponent(
    private val context: Context,
    private val presenter: ComprehensionPresenter,
    private val lifecycleSource: LifecycleEventSource,
    private val driverConfig: VehicleTypeHelper
) : ComprehensionView {

    fun show() {
        presenter.setView(this)
        presenter.loadInbox()
    }

    override fun render(message: InAppMessage) {
        val campaignId = message.id
        presenter.trackShown(campaignId)
        // A button tap dismisses the dialog without firing the cancel listener, so one dialog
        // yields at most one vote.
        AlertDialog.Builder(context)
            .setTitle(message.subject)
            .setMessage(message.content)
            .setPositiveButton(android.R.string.yes) { _, _ -> vote(campaignId, VoteAction.UPVOTE) }
            .setNegativeButton(android.R.string.no) { _, _ -> vote(campaignId, VoteAction.DOWNVOTE) }
            .setOnCancelListener { vote(campaignId, VoteAction.DISMISS) }
            .show()
    }

    private fun vote(campaignId: String, vote: VoteAction) {
        presenter.trackVote(campaignId, vote)
        // Both answers count as completed: UPVOTE and DOWNVOTE map to COMPLETED, and only DISMISS
        // maps to DISMISS.
        presenter.updateComprehension(campaignId,
            if (vote == VoteAction.DISMISS) ComprehensionState.DISMISS else ComprehensionState.COMPLETED)
    }

    override fun lifecycle(event: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> =
        lifecycleSource.observeEvent(event)
}
