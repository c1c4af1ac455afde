/*
 * Shows a seven-column grid of daily income entries inside a host view and sends day taps to a
 * presenter, which answers through the IncomeSummaryView methods. attachTo inflates the layout,
 * requires the hosting fragment to be an IncomeSummaryFragment that acts as the Callback, attaches
 * to the presenter and asks it to load. Presenter replies toggle the shimmer, grid, retry and
 * error views. showEmptyState schedules a delayed retry that slides the error view away and
 * empties the container, and onDestroy cancels that pending task.
 */
package com.obvaria.driver.ulysses.wallet.incomeSummary.calenderWidget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.ulysses.R
import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment
import androidx.lifecycle.Lifecycle as ComponentLifecycle
import androidx.lifecycle.LifecycleObserver
import dark.DailyAdapter
import dark.DailyViewModel
import dark.DateFormatExtensions
import dark.IncomeSummary
import dark.IncomeSummaryWidgetPresenter
import dark.IncomeSummaryView
import dark.LifecycleEventSource
import androidx.lifecycle.OnLifecycleEvent as RenderWith
import dark.createTranslationYAnimator
import dark.setOnClick
import java.util.Locale
import com.uber.autodispose.lifecycle.LifecycleScopeProvider

class IncomeSummaryCalenderWidget(private val fragment: Fragment, private val presenter: IncomeSummaryWidgetPresenter, private val lifecycleOwner: LifecycleEventSource) : IncomeSummaryView,
    LifecycleObserver {

  private lateinit var container: ViewGroup
  private lateinit var calenderViewShimmer: LinearLayout
  private lateinit var calendarView: RecyclerView
  private lateinit var callback: Callback
  private lateinit var calenderViewError: LinearLayout
  private lateinit var calenderViewRetry: LinearLayout
  /**
   * Keeps the pending empty-state task so onDestroy can remove it from the error view's message
   * queue.
   */
  private var emptyStateRunnable: Runnable? = null

  /**
   * Implemented by the host fragment, which receives chosen and cleared days and retry requests.
   */
  interface Callback {
    fun onDateChosen(item: IncomeSummary)
    fun onDateCleared(item: IncomeSummary)
    fun onRetry()
  }

  @RenderWith(ComponentLifecycle.Event.ON_CREATE) private fun onCreate() {
    lifecycleOwner.lifecycle.addObserver(this)
  }

  @RenderWith(ComponentLifecycle.Event.ON_DESTROY) private fun onDestroy() {
    // Without this, the delayed task could still call the fragment and clear the container after
    // destroy.
    emptyStateRunnable?.let { calenderViewError.removeCallbacks(it) }
    emptyStateRunnable = null
    lifecycleOwner.lifecycle.removeObserver(this)
  }

  private fun inflateInto(parent: ViewGroup) {
    container = parent
    // attachToRoot is false, so the parent's layout params apply but the view is added explicitly
    // on the next line.
    val view = LayoutInflater.from(parent.context).inflate(R.layout.driver_earnings_income_summary_component, parent, false)
    parent.addView(view)

    // Any other fragment type throws IllegalArgumentException before views are looked up or the
    // presenter is attached.
    callback =
      when (fragment) {
        is IncomeSummaryFragment -> {
          fragment
        }
        else -> throw IllegalArgumentException("$this widget should be opened from $fragment")
      }

    calendarView = view.findViewById(R.id.calendarView)
    calenderViewShimmer = view.findViewById(R.id.calenderViewShimmer)
    calenderViewError = view.findViewById(R.id.calendarViewError)
    calenderViewRetry = view.findViewById(R.id.calenderViewRetry)

    // Attaching must come before showShimmer, because showShimmer asks the presenter to load and
    // its replies land on this view.
    presenter.attachView(this)
    showShimmer()
  }

  fun attachTo(parent: ViewGroup) {
    inflateInto(parent)
  }

  fun clear() {
    // Removes every child of the parent, not only this widget's view; calling it before attachTo
    // throws because container is still uninitialized.
    container.removeAllViews()
  }

  fun selectDefaultDay() {
    // Does nothing before attachTo, and also when the cell at that position has no laid-out view
    // holder yet.
    if (::calendarView.isInitialized) {
      // Position 6 is the last cell of the seven-column first row
      calendarView.findViewHolderForAdapterPosition(6)?.itemView?.performClick()
    }
  }

  fun showShimmer() {
    calenderViewShimmer.visibility = View.VISIBLE
    presenter.loadIncomeSummary()
  }

  override fun showLoading() {
    calenderViewShimmer.visibility = View.GONE
  }

  override fun showDailyItems(items: List<IncomeSummary>) {
    // Each item becomes one cell with selected set to false, e.g. day "MONDAY" becomes "Monday"
    // and a yyyy-MM-dd date is cut to its two-digit day such as "07".
    val viewModels = items.map { DailyViewModel(it.day.toLowerCase().capitalize(), DateFormatExtensions.convertDate(it.date, "yyyy-MM-dd", "dd", Locale.US, Locale.US, null), false) }
    calendarView.visibility = View.VISIBLE
    // The layout manager and adapter are rebuilt on every call, replacing any earlier grid.
    calendarView.layoutManager = GridLayoutManager(calendarView.context, 7, GridLayoutManager.VERTICAL, false)
    calendarView.adapter =
      DailyAdapter(viewModels) { index ->
        presenter.onDayClicked(items[index], index)
      }

  }

  override fun showSelectedItem(item: IncomeSummary) {
    callback.onDateChosen(item)
  }

  override fun showDailyItem(item: IncomeSummary) {
    callback.onDateCleared(item)
  }

  override fun hideLoading() {
    // Tapping retry hides the button and reloads through showShimmer.
    calenderViewRetry.visibility = View.VISIBLE
    calenderViewRetry.setOnClick {
      calenderViewRetry.visibility = View.GONE
      showShimmer()
    }
  }

  override fun showEmptyState() {
    calenderViewError.visibility = View.VISIBLE
    val runnable = Runnable {
      callback.onRetry()
      calenderViewRetry.visibility = View.GONE
      // Slides the error view up by twice its height over 300 ms, e.g. 80 px tall goes from 0 to
      // -160, then clears the container.
      calenderViewError.createTranslationYAnimator(0f, (-2 * calenderViewError.height).toFloat(), 300, interpolator = AccelerateDecelerateInterpolator()) { clear() }
    }
    emptyStateRunnable = runnable
    // The retry and slide-out start 2000 ms after the error view appears.
    calenderViewError.postDelayed(runnable, 2000)
  }

  override fun lifecycle(event: ComponentLifecycle.Event): LifecycleScopeProvider<ComponentLifecycle.Event> {
    return lifecycleOwner.observeEvent(event)
  }

  companion object
}
