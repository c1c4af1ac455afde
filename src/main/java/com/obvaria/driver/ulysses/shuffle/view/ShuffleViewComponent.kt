package com.obvaria.driver.ulysses.shuffle.view

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dark.ActivityUtils
import dark.CardListAdapter
import androidx.lifecycle.LifecycleObserver as ChatMarker2
import dark.ContextResourceUtils
import dark.DrawerHandler
import dark.LifecycleEventSource
import androidx.lifecycle.OnLifecycleEvent as RenderWith
import dark.ShuffleCard
import dark.ShuffleCardPresenter
import dark.SignInView
import dark.WebActivity
import dark.inflate
import dark.IntentFlows
import com.obvaria.driver.car.R
import dark.setOnClick
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import io.reactivex.functions.Consumer
import com.uber.autodispose.AutoDispose

/**
 * Bottom sheet of shuffle cards. bindView must run before showCards, updateCards, collapse or a
 * state change, because those use lateinit views.
 */
class ShuffleViewComponent(
  private val fragment: Fragment,
  private val presenter: ShuffleCardPresenter,
  private val lifecycleOwner: LifecycleEventSource
) : SignInView, ChatMarker2 {

  /**
   * Set only in bindView. collapse() before that throws, while isExpanded() is guarded by
   * viewCreated.
   */
  private lateinit var bottomSheetBehavior: BottomSheetBehavior<ViewGroup>

  private lateinit var shuffleCards: RecyclerView

  private var shuffleView: CardView? = null

  private var viewCreated = false

  /**
   * updateCards replaces this list's contents in place and then notifies the adapter, so the
   * instance itself is never swapped.
   */
  private val cards: MutableList<ShuffleCard> = mutableListOf()

  private var onCollapsed: () -> Unit = OnCollapsedDefault

  private var onShown: () -> Unit = OnShownDefault

  private var onSlide: (Float) -> Unit = NoOpFloatConsumer

  /**
   * Throws if the fragment is not attached when this component is built.
   */
  private val context = fragment.requireContext()

  // The hosting context has to provide the drawer controls
  private val drawerHandler: DrawerHandler by lazy {
    // Resolved on first use, so a host without DrawerHandler fails at that point, not at
    // construction.
    try {
      context as DrawerHandler
    } catch (e: ClassCastException) {
      throw IllegalArgumentException(
        "${fragment.activity} must implement DrawerHandler interface"
      )
    }
  }

  private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(
      view: View,
      state: Int
    ) {
      if (context == null)
        return
      when (state) {
        // Every expansion reports every card as viewed again, not just new ones.
        BottomSheetBehavior.STATE_EXPANDED -> {
          val expandColor: Int = ContextResourceUtils.getColor(context, R.color.ulysses_background_night)
          setStatusBarColor(expandColor)
          drawerHandler.enableDrawerSwipe()
          // The list is frozen while collapsed and unfrozen only when fully expanded.
          shuffleCards.isLayoutFrozen = false
          cards.forEach {
            presenter.onCardViewed(it.cardId)
          }
        }
        BottomSheetBehavior.STATE_COLLAPSED -> {
          drawerHandler.disableDrawerSwipe()
          shuffleCards.isLayoutFrozen = true
          onCollapsed()
        }
        else -> {
          val defaultColor: Int = ContextResourceUtils.getColor(context, R.color.ulysses_background_light)
          setStatusBarColor(defaultColor)
        }
      }
    }

    override fun onSlide(
      view: View,
      offset: Float
    ) {
      onSlide.invoke(offset)
    }
  }

  /**
   * Registers with the presenter at construction. Cards must not be delivered before bindView,
   * since showCards touches lateinit views.
   */
  init { presenter.setView(this) }

  @RenderWith(Lifecycle.Event.ON_CREATE)
  private fun onCreate() {
    this.lifecycleOwner.lifecycle.addObserver(this)
  }

  @RenderWith(Lifecycle.Event.ON_DESTROY)
  private fun onDestroy() {
    // Runs before the observer is removed, so the slide-out is queued while still observed.
    this.slideOutAfterLayout()
    this.lifecycleOwner.lifecycle.removeObserver(this)
  }

  fun bindView(
    root: ViewGroup,
    onShown: () -> Unit
  ) {
    val shuffleLayout = root.inflate(
      R.layout.shuffle_card_layout,
      root,
      attachToRoot = false
    )
    root.addView(shuffleLayout)
    shuffleView = shuffleLayout.findViewById(R.id.shuffleView)
    shuffleCards = shuffleLayout.findViewById(R.id.shuffleCards)
    val shuffleViewHandler = shuffleLayout.findViewById<View>(R.id.notch)
    shuffleViewHandler.setOnClick { toggleSheetState() }
    // root's layout params must carry a BottomSheetBehavior, otherwise from() throws.
    bottomSheetBehavior = BottomSheetBehavior.from(root)
    this.onShown = onShown
    // Marked created before loading, so isExpanded() is safe once cards start arriving.
    this.viewCreated = true
    this.presenter.loadShuffleCards()
    this.registerNewCardReceiver()
  }

  fun setOnSlide(callback: (Float) -> Unit) {
    this.onSlide = callback
  }

  fun setOnCollapsed(callback: () -> Unit) {
    this.onCollapsed = callback
  }

  fun slideInAfterLayout(
    onAnimationComplete: () -> Unit = NoOpAction
  ) {
    // Only a visible sheet animates. If it is hidden, onAnimationComplete never runs.
    this.getShuffleView()?.takeIf {
      it.visibility == View.VISIBLE
    }?.let {
      it.viewTreeObserver.addOnGlobalLayoutListener(
        SlideInAfterLayoutListener(
          view = it,
          callback = onAnimationComplete
        )
      )
    }
  }

  fun slideOutAfterLayout() {
    this.getShuffleView()?.takeIf {
      it.visibility == View.VISIBLE
    }?.let {
      it.viewTreeObserver.addOnGlobalLayoutListener(
        SlideOutListener(view = it)
      )
    }
  }

  fun getShuffleView(): CardView? = this.shuffleView.takeIf { this.hasShuffleView() }

  private fun hasShuffleView(): Boolean = this.shuffleView != null

  /**
   * viewCreated guards the lateinit read of bottomSheetBehavior.
   */
  fun isExpanded(): Boolean = this.isViewCreated() &&
    this.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

  fun collapse() {
    this.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
  }

  fun translateView(slideOffset: Float) {
    this.getShuffleView()?.let {
      // If the dimension resolves to 56 and slideOffset is 0.5, translationY becomes 28.
      it.translationY = ContextResourceUtils.getDimension2(
        context,
        R.dimen.ulysses_navigation_height
      ) * slideOffset
    }
  }

  fun isViewCreated(): Boolean = this.viewCreated

  override fun observeSignIn(event: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> =
    this.lifecycleOwner.observeEvent(event)

  /**
   * Appends rather than replaces, builds a new adapter and adds the state callback. State handling
   * starts only once cards have been shown.
   */
  override fun showCards(list: List<ShuffleCard>) {
    this.cards.addAll(list)
    this.bottomSheetBehavior.addBottomSheetCallback(this.bottomSheetCallback)
    this.shuffleCards.layoutManager = LinearLayoutManager(this.context)
    this.shuffleCards.adapter = CardListAdapter(this.fragment, this.cards) { ulyssesCard, linkData ->
      this.presenter.onCardLinkSelected(ulyssesCard, linkData.deepLink, linkData.description)
    }
    // onShown and the onboarding nudge wait until the slide-in finishes.
    this.getShuffleView()?.let {
      it.visibility = View.VISIBLE
      this.slideInAfterLayout(
        onAnimationComplete = {
          this.onShown()
          this.presenter.showOnboardingNudge()
        }
      )
    }
  }

  override fun showDialog(
    url: String,
    title: String
  ) {
    val intent = Intent(this.context, WebActivity::class.java)
      .apply {
        putExtra("web_url", url)
        putExtra("web_title", title)
      }
    this.context.startActivity(intent)
  }

  override fun showMessage(url: String) {
    // With no app to handle the URL, startActivity throws ActivityNotFoundException.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    this.context.startActivity(intent)
  }

  override fun showLoading() {
    this.drawerHandler.showLoading()
  }

  override fun updateCards(list: List<ShuffleCard>) {
    when {
      // An empty current list takes the full show path, even when the incoming list is also empty.
      cards.isEmpty() -> {
        this.showCards(list)
      }
      else -> {
        cards.clear()
        cards.addAll(list)
        // cards is only non-empty after showCards has set the adapter.
        shuffleCards.adapter!!.notifyDataSetChanged()
      }
    }
  }

  private fun registerNewCardReceiver() {
    // The subscription lasts until ON_DESTROY. Each broadcast asks the presenter to refresh.
    IntentFlows.observeStickyIntents(this.context, IntentFilter("new_shuffle_card_received"))
      .`as`(
        AutoDispose.autoDisposable(this.observeSignIn(Lifecycle.Event.ON_DESTROY))
      )
      .subscribe(
        object : Consumer<Intent> {
          override fun accept(it: Intent) {
            onNewCard(it)
          }

          fun onNewCard(intent: Intent) {
            this@ShuffleViewComponent.presenter.refreshCards()
          }
        }
      )
  }

  private fun toggleSheetState() {
    // Only the expanded and collapsed states toggle. A tap while dragging or settling does
    // nothing.
    when (bottomSheetBehavior.state) {
      BottomSheetBehavior.STATE_EXPANDED -> {
        // Scrolls to the top so the list reopens at the first card.
        shuffleCards.smoothScrollToPosition(0)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
      }
      BottomSheetBehavior.STATE_COLLAPSED -> {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
  }

  private fun setStatusBarColor(color: Int) {
    // Does nothing while the fragment is detached from its activity.
    this.fragment.activity?.let {
      ActivityUtils.setStatusBarColor(it, color)
    }
  }

  companion object
}
