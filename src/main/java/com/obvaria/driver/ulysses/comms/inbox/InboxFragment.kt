/*
 * Lists in-app messages in a RecyclerView and opens a detail fragment for the tapped message. The
 * fragment also acts as the in-memory message store: insertAll refills the list the adapter reads
 * and notifies the single registered observer. The other store methods only toggle the loading
 * shimmer and the empty-inbox view. Back navigation goes to the root map when the ulysses toggle
 * is on.
 */
package com.obvaria.driver.ulysses.comms.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.car.R
import com.obvaria.driver.ulysses.root.RootActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dark.AppToolbar
import dark.BaseView2
import dark.CachedViewFragment
import dark.FeatureToggles
import dark.InAppMessage
import dark.InAppMessageDao
import dark.InboxAdapter
import dark.InboxPresenter
import dark.MessageDetailFragment
import dark.RootListener
import dark.VehicleTypeHelper
import dark.setOnClick
import dark.DebugUtilsKt
import dark.inflate
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject

class InboxFragment : CachedViewFragment<InboxPresenter>(),
  InAppMessageDao,
  BaseView2,
  MessageDetailFragment.MessageDetailDependency {

  @Inject
  lateinit var featureToggles: FeatureToggles

  @Inject
  lateinit var goDriverConfig: VehicleTypeHelper

  private lateinit var messageTiles: RecyclerView
  private lateinit var toolbar: AppToolbar

  private lateinit var emptyInbox: ConstraintLayout
  private lateinit var shimmer: LinearLayout
  private lateinit var floatingButton: FloatingActionButton
  private var messages = ArrayList<InAppMessage>()
  /**
   * Resolved once on first use. It stays null when the host is not RootActivity, and
   * handleBackPress then returns false.
   */
  private val rootListener: RootListener? by lazy {
    if (activity is RootActivity) activity as RootListener else null
  }

  private val scrollListener: RecyclerView.OnScrollListener =
    object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A downward scroll (dy > 0) shows the button, and upward or zero movement hides it.
        if (dy > 0) floatingButton.show() else floatingButton.hide()
      }
    }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    return container?.inflate(R.layout.ulysses_fragment_message_inbox)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The lateinit views are bound first, because the setup calls below read them. The fragment's
    // view is already set at this point.
    bindViews()
    super.onViewCreated(view, savedInstanceState)
    setupToolbar()
    setupMessageList()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Returns true only when the root map consumed the back step. That needs both the toggle and a
   * RootActivity host; otherwise the toolbar falls back to the activity's back handling.
   */
  override fun handleBackPress(): Boolean {
    if (isUlyssesEnabled()) {
      rootListener?.apply {
        mapStyle.navigateBack()
        return true
      }
    }
    return false
  }

  override fun insertAll(messages: List<InAppMessage>) {
    // The list is cleared and refilled in place rather than reassigned, because the adapter was
    // built on this same instance. The observer then gets that live list, not a copy.
    this.messages.clear()
    this.messages.addAll(messages)
    messageTiles.adapter!!.notifyDataSetChanged()
    messagesCallback(this.messages)

  }

  override fun getMessages(): List<InAppMessage> = messages

  override fun observeMessages(callback: (List<InAppMessage>) -> Unit) {
    // Only one observer is kept, and a new call replaces the earlier one. Until the first call,
    // the no-op default below receives the updates.
    this.messagesCallback = callback
  }

  /**
   * Only shows the loading shimmer, and markAllRead hides it. deleteAll and resetSync show and
   * hide the empty-inbox view in the same way.
   */
  override fun clearExpired() {
    shimmer.visibility = View.VISIBLE
  }

  override fun markAllRead() {
    shimmer.visibility = View.GONE
  }

  override fun deleteAll() {
    emptyInbox.visibility = View.VISIBLE
  }

  override fun resetSync() {
    emptyInbox.visibility = View.GONE
  }

  private fun showMessageDetailFragment(index: Int) {
    val transaction = this.childFragmentManager.beginTransaction()
      .setCustomAnimations(
        R.anim.bottom_up,
        R.anim.exit_to_right,
        R.anim.bottom_up,
        R.anim.exit_to_right
      )
    // Replaces any detail already shown and records the step on the back stack, so back pops the
    // detail with the pop animations.
    transaction.replace(R.id.fr_message_detail, MessageDetailFragment.newInstance(index))
    transaction.addToBackStack(DebugUtilsKt.getClassName(this))
    transaction.commit()
  }

  private fun setupToolbar() {
    with(toolbar) {
      setNavigationIcon(R.drawable.ic_back_ulysses)
      setTitle(getString(R.string.ulysses_message_inbox))
      setNavigationOnClickListener {
        if (!handleBackPress()) {
          requireActivity().onBackPressed()
        }
      }
    }
  }

  private fun isUlyssesEnabled(): Boolean {
    return featureToggles.isEnabled("ulysses")
  }

  companion object {
    fun newInstance(): InboxFragment {
      return InboxFragment()
    }
  }

  private fun bindViews() {
    view?.let {
      toolbar = it.findViewById(R.id.toolbar)
      messageTiles = it.findViewById(R.id.messages)
      floatingButton = it.findViewById(R.id.up_fab)
      shimmer = it.findViewById(R.id.inbox_shimmer)
      emptyInbox = it.findViewById(R.id.empty_inbox)
    }
  }

  private fun setupMessageList() {
    floatingButton.setOnClick {
      messageTiles.smoothScrollToPosition(0)
    }
    with(messageTiles) {
      layoutManager = LinearLayoutManager(context)
      adapter = InboxAdapter(messages, goDriverConfig.timeZone) { index ->
        floatingButton.hide()
        // index comes from the adapter built on this same list, so it picks the tapped message.
        // The presenter is told before the detail fragment is created.
        presenter.onMessageSelected(messages[index])
        showMessageDetailFragment(index)
      }
      addOnScrollListener(scrollListener)
    }
  }

  private var messagesCallback: (List<InAppMessage>) -> Unit = { }
}
