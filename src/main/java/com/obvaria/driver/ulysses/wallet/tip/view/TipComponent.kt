/*
 * Shows a received tip as a bottom-sheet card. start gives the presenter this component as its
 * TipStore and begins observing tips. Each saveTip inflates a fresh card and dialog, fills in the
 * order number, formatted amount, optional feedback and canned messages, then shows it. Dismissing
 * reports the tip back through dismissTip and runs onDestroy. observeTips gives the presenter a
 * scope tied to lifecycle events.
 */
package com.obvaria.driver.ulysses.wallet.tip.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.obvaria.driver.ulysses.R
import dark.CardBottomSheetDialog
import androidx.lifecycle.LifecycleObserver
import com.nex3z.flowlayout.FlowLayout as ChildSpacingLayout
import androidx.lifecycle.Lifecycle as ComponentLifecycle
import dark.CurrencyFormatter
import dark.LifecycleEventSource
import androidx.lifecycle.OnLifecycleEvent as RenderWith
import dark.Tip
import dark.TipCardPresenter
import dark.TipStore
import dark.ViewVisibilityController
import com.uber.autodispose.lifecycle.LifecycleScopeProvider

class TipComponent(private val context: Context,
                   private val presenter: TipCardPresenter,
                   private val lifecycleOwner: LifecycleEventSource) : LifecycleObserver, TipStore {

  /**
   * Null until the first saveTip, so onDestroy skips the dismiss when no card was ever built.
   */
  private var dialog: CardBottomSheetDialog? = null
  private lateinit var orderNumber: TextView
  private lateinit var amount: TextView
  private lateinit var feedback: TextView
  private lateinit var cannedMessageContainer: ChildSpacingLayout
  private lateinit var contentView: ViewGroup

  /**
   * Made on each read over the current contentView, which every tip inflates anew, so neither
   * controller may be read before saveTip.
   */
  private val feedbackViews: ViewVisibilityController
    get() = ViewVisibilityController(contentView, listOf(R.id.tv_tip_feedback_label, R.id.feedback))

  private val cannedViews: ViewVisibilityController
    get() = ViewVisibilityController(contentView, listOf(R.id.tv_tip_canned_message_label, R.id.cannedMessageContainer))

  private fun inflateViews() {
    contentView =
      LayoutInflater.from(context).inflate(R.layout.driver_home_tip_card_layout, null) as ViewGroup
    orderNumber = contentView.findViewById(R.id.orderNumber)
    amount = contentView.findViewById(R.id.amount)
    feedback = contentView.findViewById(R.id.feedback)
    cannedMessageContainer = contentView.findViewById(R.id.cannedMessageContainer)
    dialog = CardBottomSheetDialog(context, contentView)
  }

  fun start() {
    // The view is set before observation starts so any tip that arrives already has a store to
    // render into.
    presenter.setView(this)
    presenter.observeTip()
  }

  @RenderWith(ComponentLifecycle.Event.ON_CREATE) private fun onCreate() {
    lifecycleOwner.lifecycle.addObserver(this);
  }

  @RenderWith(ComponentLifecycle.Event.ON_DESTROY) private fun onDestroy() {
    dialog?.dismissDialog(null)
    lifecycleOwner.lifecycle.removeObserver(this);
  }

  override fun observeTips(event: ComponentLifecycle.Event): LifecycleScopeProvider<ComponentLifecycle.Event> {
    return lifecycleOwner.observeEvent(event)
  }

  override fun saveTip(tip: Tip) {
    inflateViews()
    orderNumber.text = tip.orderNumber
    amount.text = CurrencyFormatter.format(tip.amount)
    showFeedback(tip)
    showCannedMessages(tip)
    // The callback captures this tip, so dismissing reports exactly the tip that was shown.
    dialog?.setOnDismissCallback {
      presenter.dismissTip(tip)
      // Running onDestroy here also removes this component from the lifecycle after every
      // dismissal.
      onDestroy()
    }
    dialog?.showDialog(null)
  }

  private fun showFeedback(tip: Tip) {
    // A null message leaves the feedback label and text as the layout defines them.
    tip.feedbackMessage?.let { message ->
      feedbackViews.setVisibility(ViewVisibilityController.Visibility.VISIBLE)
      feedback.text = message
    }
  }

  private fun showCannedMessages(tip: Tip) {
    // A null or empty list leaves the canned-message views as the layout defines them.
    tip.cannedMessages?.let { cannedMessages ->
      if (cannedMessages.isNotEmpty()) {
        cannedViews.setVisibility(ViewVisibilityController.Visibility.VISIBLE)
        // The dimension resource is read in pixels and used as the gap between message views.
        val spacing = context.resources.getDimensionPixelSize(R.dimen.padding_0_8)
        cannedMessageContainer.setChildSpacing(spacing)
        // Adds one view per message in list order, into a container that is new for this tip.
        cannedMessages.forEach { cannedMessage -> cannedMessageContainer.addView(createCannedView(cannedMessage)) }
      }
    }
  }

  private fun createCannedView(message: String): TextView {
    val inflater = LayoutInflater.from(context)
    // attachToRoot is false so the container's layout params are applied, while the caller does
    // the addView.
    val item = inflater.inflate(R.layout.item_tip_canned_message, cannedMessageContainer, false)
    return (item as TextView).apply { this.text = message }
  }


}
