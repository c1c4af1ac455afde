/*
 * Shows an income summary for a chosen period: a date label, total income, completed orders, net
 * trip earnings, bonus and tips, plus a calendar that slides down into view and back up out of it.
 * The presenter drives the screen through the IncomeSummaryScreen methods, and the calendar widget
 * reports its picks back through the Callback methods. Views are bound in onViewCreated before
 * anything reads them. The presenter's expanded flag is shared state: onRefresh sets it to true,
 * onRetry sets it to false, and onPrepareOptionsMenu reads it to choose the calendar icon.
 */
package com.obvaria.driver.ulysses.wallet.incomeSummary

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity

import com.obvaria.driver.R
import com.obvaria.driver.earning.TransactionHistoryActivity
import com.obvaria.driver.ulysses.wallet.incomeSummary.calenderWidget.IncomeSummaryCalenderWidget
import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment

import dark.AppToolbar
import dark.Backable
import dark.BaseDriverActivity
import dark.BaseView2
import dark.CachedViewFragment
import dark.CardBottomSheetDialog
import dark.ContextResourceUtils
import dark.CurrencyFormatter
import dark.DispatchingScreenInjector
import dark.ErrorModel
import dark.FeatureToggles
import dark.IllustrationDialog
import dark.IncomeSummary
import dark.IncomeSummaryScreenPresenter
import dark.IncomeSummaryScreen
import dark.LifecycleEventSource
import dark.RootListener
import dark.ShimmerView2 as ShimmerLayout
import dark.ShimmerView
import dark.createTranslationYAnimator
import dark.inflate
import dark.setOnClick

import javax.inject.Inject
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Implements the screen contract so the presenter can fill and toggle the views, the calendar
 * Callback so date picks arrive here, and Backable so the host can ask whether this screen takes a
 * back press.
 */
class IncomeSummaryFragment : CachedViewFragment<IncomeSummaryScreenPresenter>(), IncomeSummaryScreen, BaseView2,
  LifecycleEventSource, IncomeSummaryCalenderWidget.Callback,
  Backable {

  /**
   * Takes no arguments, because every dependency arrives through field injection.
   */
  companion object {
    @JvmStatic
    fun newInstance() = IncomeSummaryFragment()
  }

  /**
   * Set in onCreateView; setupToolbar later searches it for the toolbar container.
   */
  private lateinit var rootView : View

  /**
   * onRefresh attaches this widget into widgetContainer, and hideCalendar resets it to the default
   * day and then clears it.
   */
  @Inject
  lateinit var calenderWidget: IncomeSummaryCalenderWidget

  /**
   * Its "ulysses" toggle decides back handling, toolbar setup and the calendar icon colour.
   */
  @Inject
  lateinit var featureToggles: FeatureToggles

  @Inject
  lateinit var screenInjectorFactory: DispatchingScreenInjector

  /**
   * Despite its name, populateDailyItem writes the net trip earnings into this view, not the tips.
   */
  private lateinit var totalTip: TextView
  private lateinit var bonus: TextView
  private lateinit var tip: TextView
  private lateinit var totalIncome: TextView
  private lateinit var ordersCompleted: TextView
  private lateinit var widgetContainer: FrameLayout
  private lateinit var loadingPopup: CardBottomSheetDialog
  private lateinit var toolbar: AppToolbar
  private lateinit var dateTitle: TextView
  private lateinit var totalTipLoader: ShimmerView
  private lateinit var bonusLoader: ShimmerView
  private lateinit var tipLoader: ShimmerView
  /**
   * Two of the five loaders are ShimmerView2, imported as ShimmerLayout, and three are
   * ShimmerView; all five are always toggled together.
   */
  private lateinit var totalIncomeLoader: ShimmerLayout
  private lateinit var ordersCompletedLoader: ShimmerLayout
  private lateinit var transactionHistoryText: TextView
  /**
   * The cast runs on first access, from handleBackPress or the toolbar navigation click, and
   * throws ClassCastException at that point if the host does not implement RootListener.
   */
  private val rootListener by lazy { activity as RootListener
  }
  private lateinit var summaryLayout: ConstraintLayout


  override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
    // If parent is null, the safe call yields null and the !! throws a NullPointerException. The
    // options menu is registered only when the presenter reports the feature as enabled.
    rootView = parent?.inflate(R.layout.ulysses_fragment_income_summary)!! as ViewGroup
    if(presenter.isFeatureEnabled()) {
      setHasOptionsMenu(true)
    }
    return rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // initViews reads the fragment's view, which exists once onCreateView has returned, so the
    // lateinit fields are set before the base call and before any click handler.
    initViews()
    super.onViewCreated(view, savedInstanceState)
    presenter.trackIncomeSummarySelected()
    // Hosts that are BaseDriverActivity get no toolbar from this fragment.
    if (activity !is BaseDriverActivity){
      setupToolbar()
    }
    transactionHistoryText.setOnClick {
      presenter.onHistoryClicked()
    }
  }

  override fun showEmptyMessage() {
    // Opens TransactionHistoryActivity as a separate activity.
    startActivity(Intent(activity, TransactionHistoryActivity::class.java))
  }

  override fun showLoading(truo: Boolean) {
    // Puts a new TransactionHistoryFragment into the R.id.container slot and passes the flag
    // through to it.
    replaceChildFragment(R.id.container, TransactionHistoryFragment.newInstance(truo))
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.ulysses_menu_income_summary_menu, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    // When collapsed, the icon comes from getCalendarIcon (black if ulysses is on, white
    // otherwise). When expanded, the highlighted icon is always used.
    if (!presenter.expanded) {
      menu.findItem(R.id.weekly_income_menu)?.run {
        setIcon(getCalendarIcon())
      }
    } else {
      menu.findItem(R.id.weekly_income_menu)?.run {
        setIcon(R.drawable.ulysses_ic_calender_highlight)
      }
    }
    super.onPrepareOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> activity?.onBackPressed()
      // The lambda only invalidates the menu, so onPrepareOptionsMenu runs again and picks the
      // icon from the current expanded value. The super result is returned for every item.
      R.id.weekly_income_menu -> presenter.onClickDebounced {
        activity?.invalidateOptionsMenu()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onDateCleared(incomeSummary: IncomeSummary) {
    presenter.onWeekSelected(incomeSummary)
  }

  override fun onDateChosen(incomeSummary: IncomeSummary) {
    populateDailyItem(incomeSummary, IncomeSummaryScreenPresenter.Period.TODAY)
  }

  override fun hideLoading() {
    // Inflated with a null root, so the layout's own root layout params are not applied.
    val view = LayoutInflater.from(activity).inflate(
            R.layout.ulysses_layout_loading
        , null)

    // The new dialog replaces any earlier one held in loadingPopup. onBackPressed then hides the
    // loaders and shows the values.
    loadingPopup = CardBottomSheetDialog(requireActivity(), view).also {
      it.showDialog(null)
    }
    onBackPressed()
  }

  override fun showError(errorModel: ErrorModel) {
    // Values are restored from their loaders before the error dialog is built with the server
    // message.
    onBackPressed()
    IllustrationDialog(
            requireContext(),
            getString(R.string.generic_server_error_title),
            errorModel.message,
            R.drawable.spot_hero_server_error,
            getString(R.string.ok),
            null
    ).setOnCancelListener(null)
  }

  override fun showContent() {
    // The values become INVISIBLE rather than GONE, so they keep their space and the layout does
    // not shift while the shimmers show.
    totalTipLoader.visibility = View.VISIBLE
    bonusLoader.visibility = View.VISIBLE
    tipLoader.visibility = View.VISIBLE
    totalIncomeLoader.visibility = View.VISIBLE
    ordersCompletedLoader.visibility = View.VISIBLE

    totalTip.visibility = View.INVISIBLE
    bonus.visibility = View.INVISIBLE
    tip.visibility = View.INVISIBLE
    totalIncome.visibility = View.INVISIBLE
    ordersCompleted.visibility = View.INVISIBLE
  }

  override fun onBackPressed() {
    // The exact reverse of showContent: loaders GONE and values VISIBLE. hideLoading and showError
    // both call it.
    totalTipLoader.visibility = View.GONE
    bonusLoader.visibility = View.GONE
    tipLoader.visibility = View.GONE
    totalIncomeLoader.visibility = View.GONE
    ordersCompletedLoader.visibility = View.GONE

    totalTip.visibility = View.VISIBLE
    bonus.visibility = View.VISIBLE
    tip.visibility = View.VISIBLE
    totalIncome.visibility = View.VISIBLE
    ordersCompleted.visibility = View.VISIBLE
  }

  override fun onRetry() {
    // Marks the calendar as closed and rebuilds the menu so its icon switches back. Also runs when
    // the hide animation ends.
    presenter.expanded = false
    activity?.invalidateOptionsMenu()
  }

  override fun hideCalendar() {
    // The widget is reset to its default day before it slides away.
    calenderWidget.selectDefaultDay()
    val view = widgetContainer
    // The slide needs the container's height, so this waits for a layout pass with a nonzero
    // measured size. The listener then removes itself so the animation starts only once.
    // removeOnGlobalLayoutListener exists from API 16, and older versions use the deprecated name.
    view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    @Suppress("DEPRECATION")
                    view.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
                // Slides up from 0 to minus twice the height over 200 ms; for example, a height of
                // 300 px ends at -600 px. When it finishes, the widget is cleared and onRetry
                // resets the expanded state.
                view.createTranslationYAnimator(
                        from = 0f,
                        to = -2f * view.height,
                        duration = 200,
                        interpolator = AccelerateDecelerateInterpolator()
                ) {
                    calenderWidget.clear()
                    onRetry()
                }
            }
        }
    })
  }

  override fun onRefresh() {
    // The flag is set before the widget is attached, so a menu rebuild in between already sees it
    // as open.
    presenter.expanded = true
    presenter.onCalendarOpened()

    // Made visible before attaching, since the listener below waits for a nonzero measured size.
    widgetContainer.visibility = View.VISIBLE
    calenderWidget.attachTo(widgetContainer)

    val view = widgetContainer
    view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    @Suppress("DEPRECATION")
                    view.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
                // The reverse of the hide slide: it starts at minus twice the height and ends at
                // 0. Nothing runs when it ends.
                view.createTranslationYAnimator(
                        from = -2f * view.height,
                        to = 0f,
                        duration = 200,
                        interpolator = AccelerateDecelerateInterpolator()
                )
            }
        }
    })
  }

  override fun handleBackPress(): Boolean {
    // The back press is consumed (true) only when ulysses is on, after asking the host's map style
    // to show its fragment. Otherwise false lets the host handle it.
    return if(isUlyssesFeatureEnabled()) {
      rootListener.getMapStyle().showFragment()
      true
    } else
      false
  }

  private fun setupToolbar() {
    val toolbarContainer = rootView.findViewById<ViewGroup>(R.id.actionbar)
    // attachToRoot is true, so the toolbar is already inside the container when findViewById looks
    // for it.
    toolbarContainer.inflate(R.layout.ulysses_toolbar_with_notification, attachToRoot = true)
    toolbar = toolbarContainer.findViewById(R.id.toolbar)

    if (isUlyssesFeatureEnabled()) {
      val activity = activity as AppCompatActivity
      activity.setSupportActionBar(toolbar)
      toolbar.setNavigationIcon(R.drawable.ic_back)
      toolbar.title = resources.getString(R.string.income_summary)
      toolbar.setNavigationOnClickListener {
        rootListener.getMapStyle().showFragment()
      }
    }
  }

  override fun populateDailyItem(incomeSummary: IncomeSummary, period: IncomeSummaryScreenPresenter.Period) {
    // The label and total come from the presenter, so the period-specific formatting stays there.
    dateTitle.text = presenter.formatLabel(incomeSummary, period)
    totalIncome.text = presenter.formatAmount(incomeSummary, period)

    // The trip count goes through toString into the R.string.number_orders_completed format.
    ordersCompleted.text = ContextResourceUtils.getStringFormat(requireContext(),
            R.string.number_orders_completed, incomeSummary.completedTrips.toString())
    totalTip.text = CurrencyFormatter.format(incomeSummary.incomeBreakdown.netTripEarnings)
    bonus.text = CurrencyFormatter.format(incomeSummary.incomeBreakdown.bonus)
    tip.text = CurrencyFormatter.format(incomeSummary.incomeBreakdown.tips)
  }

  override fun populateEmptyState(incomeSummary: IncomeSummary, period: IncomeSummaryScreenPresenter.Period) {
    dateTitle.text = presenter.formatLabel(incomeSummary, period)
    // Every value field shows the same no_summary text; only the date label depends on the period.
    totalIncome.text = getString(R.string.no_summary)
    ordersCompleted.text = getString(R.string.no_summary)
    totalTip.text = getString(R.string.no_summary)
    bonus.text = getString(R.string.no_summary)
    tip.text = getString(R.string.no_summary)
  }

  @DrawableRes
  private fun getCalendarIcon(): Int {
    return if (isUlyssesFeatureEnabled()) R.drawable.ulysses_ic_calendar_black
    else R.drawable.ulysses_ic_calendar_white
  }

  /**
   * The flag is read fresh on each call.
   */
  private fun isUlyssesFeatureEnabled() = featureToggles.isEnabled("ulysses")

  private fun initViews() {
    // If view is null, nothing is bound, and later reads of these lateinit fields throw
    // UninitializedPropertyAccessException.
    view?.let {
      totalTip = it.findViewById(R.id.totalTipText)
      bonus = it.findViewById(R.id.bonusText)
      tip = it.findViewById(R.id.tipText)
      totalIncome = it.findViewById(R.id.totalIncome)
      ordersCompleted = it.findViewById(R.id.ordersCompleted)

      totalTipLoader = it.findViewById(R.id.totalTipLoader)
      bonusLoader = it.findViewById(R.id.bonusLoader)
      tipLoader = it.findViewById(R.id.tipLoader)
      totalIncomeLoader = it.findViewById(R.id.totalIncomeLoader)
      ordersCompletedLoader = it.findViewById(R.id.orderCompletedLoader)

      transactionHistoryText = it.findViewById(R.id.transactionHistoryText)
      dateTitle = it.findViewById(R.id.incomeSummaryDate)
      widgetContainer = it.findViewById(R.id.widgetContainer)
      summaryLayout = it.findViewById(R.id.incomeSummaryLayout)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
