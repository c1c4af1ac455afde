/*
 * Drives a quick-view panel on a host screen that has a small collapsed card and a larger expanded
 * card, both inflated into one root view, and animates between them while tracking a SheetState of
 * OFF, COLLAPSED, EXPANDED or ANIMATING. attach gives this object to the presenter as its view,
 * and the presenter then uses the onboarding callbacks to choose which QuickViewItems are rendered
 * into each card. Callers must run attach and then createView before any state change, because the
 * card components are lateinit and are only built in createView. Public expand, collapse and hide
 * requests are routed by the current state to private AnimatorSet builders. Each builder marks the
 * sheet ANIMATING while it runs, reports PanelTransition and PanelSnap through the single
 * stateCallback, and sets the final state when it completes.
 */
package com.obvaria.driver.ulysses.home.quickview.simple

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem
import androidx.appcompat.widget.SwitchCompat as AutoBidSwitch
import dark.Collapsible
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import dark.FeatureScreen
import dark.PanelState
import dark.PanelState.PanelSnap
import dark.PanelState.PanelTransition
import dark.QuickViewPanelState
import dark.QuickViewOnBoardingListener
import dark.QuickViewOnBoardingPresenter
import dark.QuickViewType
import dark.SheetState
import dark.ViewGroupAnimator
import dark.inflate
import dark.setOnClick
import dark.createHeightAnimator
import dark.createWidthAnimator
import dark.startAnimatorSetOnDestroy
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obvaria.driver.car.R

/**
 * Acts as the lifecycle observer of the host screen and as the listener the presenter calls back.
 * Because P is declared out, a component built with a presenter subtype can be used where one with
 * a supertype is expected.
 */
open class SimpleQuickViewComponent<out P: QuickViewOnBoardingPresenter>(
        val presenter: P,
        protected val lifecycleOwner: FeatureScreen,
        protected val items: Map<QuickViewType, QuickViewItem>
) : Collapsible, QuickViewOnBoardingListener, LifecycleObserver {

    /**
     * Starts OFF and is written only through setState, which also toggles clickability.
     */
    private var state = SheetState.OFF
    /**
     * Holds a single listener for panel transitions. It defaults to a no-op, and setCallback
     * replaces it rather than adding another one.
     */
    protected var stateCallback: (PanelState) -> Unit = {}
        private set
    protected lateinit var collapsedComponent: CollapsedComponent
    protected lateinit var expandedComponent: ExpandedComponent
    private lateinit var context: Context

    companion object

    /**
     * Asks the presenter to refresh on every ON_START. resume does the same for callers outside
     * the lifecycle.
     */
    @OnLifecycleEvent(LifecycleEvent.ON_START)
    open fun onStart() {
        presenter.refreshQuickView()
    }

    /**
     * Empties both item containers when the screen stops. createView must have run first, since
     * reading either lateinit component before then throws.
     */
    @OnLifecycleEvent(LifecycleEvent.ON_STOP)
    fun onStop() {
        collapsedComponent.clearItems()
        expandedComponent.clearItems()
    }

    /**
     * Unregisters from the lifecycle that attach registered with, so no later lifecycle events
     * reach this object.
     */
    @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
    fun onDestroy() {
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * Hands this object to the presenter before observing. An AndroidX lifecycle brings a new
     * observer up to its current state, so if the screen is already started, onStart and its
     * refresh run during addObserver.
     */
    open fun attach() {
        presenter.setView(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Removes any earlier children of rootView first, so calling this again replaces the old
     * cards, components and listeners instead of stacking duplicates.
     */
    open fun createView(rootView: ViewGroup) {

        clearViews(rootView)

        context = rootView.context

        val collapsedView = rootView.inflate(
                getCollapsedLayoutRes(),
                rootView,
                false)

        val expandedView = rootView.inflate(
                getExpandedLayoutRes(),
                rootView,
                false)

        // The expanded card is added after the collapsed one, so it is drawn on top wherever the
        // two overlap.
        rootView.addView(collapsedView)
        rootView.addView(expandedView)

        collapsedComponent = CollapsedComponent(collapsedView)
        // The presenter's V2 flag sets the collapsed card's target height before any item is
        // bound. showV1Onboarding and showV2Onboarding overwrite it later.
        collapsedComponent.setExpanded(presenter.isQuickViewV2Enabled())

        expandedComponent = ExpandedComponent(expandedView)

        // Reads expandedComponent, so it has to follow the assignment above.
        bindAutoBidSwitch()

        // The collapse chevron sits in the expanded layout but is looked up from rootView.
        // setState does not disable it while animating, unlike the cards.
        rootView.findViewById<View>(R.id.quickviewChevronCollapse).setOnClickListener {
            presenter.trackQuickViewClicked(SheetState.COLLAPSED)
            this.collapse {}
        }

        // The onboarding check is passed as the expand action, so it runs when the collapsed card
        // has finished growing.
        collapsedComponent.view.setOnClickListener {
            presenter.trackQuickViewClicked(SheetState.EXPANDED)
            this.expand { presenter.showOnboardingIfNeeded() }
        }

        expandedComponent.view.findViewById<View>(R.id.inactive).setOnClick {
            presenter.onDeactivateClicked()
        }

    }

    /**
     * Only OFF and EXPANDED lead to an animation. A request made while COLLAPSED or ANIMATING is
     * dropped, and onCollapsed is never called.
     */
    override fun collapse(onCollapsed: () -> Unit) {

        // Sets COLLAPSED before running onCollapsed, so any request chained inside onCollapsed
        // already sees the new state. expand and hide both rely on this.
        val s1: () -> Unit = {
            setState(SheetState.COLLAPSED)
            onCollapsed()
        }

        when(state) {
            SheetState.OFF -> animateShowCollapsed(s1)
            SheetState.EXPANDED -> animateCollapse(s1)
            else -> { /* no op */ }
        }
    }

    /**
     * A request made while EXPANDED or ANIMATING is dropped without calling onExpanded.
     */
    open fun expand(onExpanded: () -> Unit) {
        when(state) {
            SheetState.COLLAPSED -> animateExpand(onExpanded)
            // Traced from OFF: animateShowCollapsed runs, s1 sets COLLAPSED, and this nested
            // expand call then takes the animateExpand branch, ending in EXPANDED.
            SheetState.OFF -> collapse { expand(onExpanded) } //show collapsed
            else -> { /* no op */ }
        }
    }

    open fun hide(onHidden: () -> Unit) {
        when(state) {
            SheetState.COLLAPSED -> animateHide(onHidden)
            // Hiding an expanded sheet runs two animations back to back. EXPANDED collapses to
            // COLLAPSED, then the nested hide sees COLLAPSED and animates to OFF.
            SheetState.EXPANDED -> collapse { hide(onHidden) } //collapse first
            else -> { /* no op */ }
        }
    }

    /**
     * Returns false while ANIMATING even if a card is on screen. Only COLLAPSED and EXPANDED count
     * as visible.
     */
    open fun isVisible(): Boolean {
        return state != SheetState.OFF && state != SheetState.ANIMATING
    }

    open fun isExpanded(): Boolean {
        return state == SheetState.EXPANDED
    }

    /**
     * Every state change passes through here. The collapsed card, the expanded card and the
     * deactivate button stop taking taps for as long as the state is ANIMATING, and take them
     * again in any other state.
     */
    open fun setState(newState: SheetState) {

        if (newState == SheetState.ANIMATING) {
            collapsedComponent.view.isClickable = false
            expandedComponent.view.isClickable = false
            expandedComponent.view.findViewById<View>(R.id.inactive).isClickable = false
        }
        else {
            collapsedComponent.view.isClickable = true
            expandedComponent.view.isClickable = true
            expandedComponent.view.findViewById<View>(R.id.inactive).isClickable = true
        }

        state = newState
    }

    protected fun clearViews(rootView: ViewGroup) {
        rootView.removeAllViews()
    }

    /**
     * Subclasses may return other layouts, but the ids looked up in createView and in the
     * components must exist in them.
     */
    open fun getExpandedLayoutRes(): Int {
        return R.layout.blue_widget_quick_view_expanded
    }

    open fun getCollapsedLayoutRes(): Int {
        return R.layout.blue_widget_quick_view_collapsed
    }

    /**
     * Sets the checked value from the presenter before attaching the listener, so the initial
     * value is not sent back through setAutoBidEnabled.
     */
    protected fun bindAutoBidSwitch() {

        val autoBidSwitch = expandedComponent.view.findViewById<AutoBidSwitch>(R.id.autobidSwitch)
        autoBidSwitch.isChecked = presenter.isAutoBidOn()
        autoBidSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setAutoBidEnabled(isChecked)
        }

    }

    /**
     * Wraps the inflated collapsed card. Its lazy lookups resolve against the layout on first use
     * and keep those views for the rest of the component's life.
     */
    open class CollapsedComponent(private val rootView: View) {

        open val view: View
            get() = rootView

        var resources: Resources = rootView.resources
            private set
        /**
         * Selects between the two height dimensions in getTargetHeight. It stays false until
         * setExpanded is called.
         */
        private var expanded = false
        val itemContainerViews by lazy { ViewGroupAnimator(findItemContainer()) }
        val chevronViews by lazy { ViewGroupAnimator(*arrayOf(rootView.findViewById<View>(R.id.quickviewChevronExpand))) }
        /**
         * Read once on first access and never refreshed, so applyTranslation does not see a later
         * change of the view's x.
         */
        val containerX by lazy { rootView.x }
        val cornerRadiusPx by lazy { resources.getDimensionPixelSize(R.dimen.quick_view_corner_radius).toFloat() }

        /**
         * Clears the pressed state and refreshes the drawable state first, so
         * StateListDrawable.current is picked without the pressed state. The cast requires the
         * background to be a StateListDrawable whose current drawable is a GradientDrawable.
         */
        fun getCornerBackground(): GradientDrawable {
            rootView.isPressed = false
            rootView.refreshDrawableState()
            return (rootView.background as StateListDrawable).current as GradientDrawable
        }

        /**
         * true picks quick_view_height_expanded, and false picks quick_view_height_collapsed.
         */
        open fun getTargetHeight() : Int {
            return if(expanded) resources.getDimensionPixelSize(R.dimen.quick_view_height_expanded)
            else resources.getDimensionPixelSize(R.dimen.quick_view_height_collapsed)
        }

        open fun getCollapsedWidth(): Int {
            return resources.getDimensionPixelSize(R.dimen.quick_view_width_collapsed)
        }

        fun setExpanded(isExpanded: Boolean) {
            expanded = isExpanded
        }

        /**
         * Resizes the card's height from getTargetHeight before rendering, so setExpanded has to
         * be called first, as both onboarding callbacks do.
         */
        fun bindItem(item: QuickViewItem) {
            rootView.layoutParams = rootView.layoutParams.apply { height = getTargetHeight() }
            item.render(findItemContainer(), QuickViewPanelState.Collapsed)
        }

        fun clearItems() {
            findItemContainer().removeAllViews()
        }

        private fun findItemContainer(): ViewGroup {
            return rootView.findViewById(R.id.quickViewItemContainer)
        }
    }

    /**
     * Wraps the inflated expanded card. chevronViews and autoBidViews group the views that fade
     * together during expand and collapse.
     */
    open class ExpandedComponent(private val rootView: View) {

        open val view: View
            get() = rootView

        var resources: Resources = rootView.resources
            private set
        /**
         * The header container is grouped with the collapse chevron, so fading the chevron also
         * fades the rendered header items.
         */
        val chevronViews by lazy {
            ViewGroupAnimator(
                    *arrayOf(
                        rootView.findViewById(R.id.quickviewChevronCollapse),
                        findHeaderContainer()
                    )
            )
        }

        open val autoBidViews by lazy {
            ViewGroupAnimator(
                    *arrayOf(
                            rootView.findViewById(R.id.autobidSwitch),
                            rootView.findViewById(R.id.autobid),
                            rootView.findViewById(R.id.inactiveText)
                    )
            )
        }
        val containerX by lazy { rootView.x }
        val cornerRadiusPx by lazy { resources.getDimensionPixelSize(R.dimen.quick_view_corner_radius_big).toFloat() }
        /**
         * Unlike containerX, these are read on every access, and they stay 0 until the view has
         * been measured.
         */
        open val heightPx get() = rootView.measuredHeight
        open val widthPx get() = rootView.measuredWidth

        /**
         * Renders each item into the same header container in list order. Nothing is removed
         * first; clearing is left to clearItems.
         */
        fun bindItems(items: List<QuickViewItem>) {
            items.forEach { it.render(findHeaderContainer(), QuickViewPanelState.Expanded) }
        }

        fun clearItems() {
            findHeaderContainer().removeAllViews()
        }

        private fun findHeaderContainer(): ViewGroup {
            return rootView.findViewById(R.id.quickViewHeaderContainer)
        }
    }

    open fun findCollapsedComponent(): CollapsedComponent {
        return collapsedComponent
    }

    open fun findExpandedComponent(): ExpandedComponent {
        return expandedComponent
    }

    /**
     * Scopes come from the host screen, so they follow its lifecycle.
     */
    override fun observeEvent(event: LifecycleEvent): LifecycleScopeProvider<LifecycleEvent> {
        return lifecycleOwner.observeEvent(event)
    }

    /**
     * V1 shows only the Performance item in both cards, with the collapsed height. getValue throws
     * NoSuchElementException if items lacks the key.
     */
    override fun showV1Onboarding() {
        collapsedComponent.setExpanded(false)
        collapsedComponent.bindItem(items.getValue(QuickViewType.Performance))
        expandedComponent.bindItems(listOf(items.getValue(QuickViewType.Performance)))
    }

    /**
     * V2 uses the taller collapsed height and gives the expanded header PerformanceV2 followed by
     * IncomeSummary. Both keys must be present in items.
     */
    override fun showV2Onboarding() {

        collapsedComponent.setExpanded(true)
        collapsedComponent.bindItem(items.getValue(QuickViewType.PerformanceV2))
        expandedComponent.bindItems(listOf(
                items.getValue(QuickViewType.PerformanceV2),
                items.getValue(QuickViewType.IncomeSummary)
        ))

    }

    open fun resume() {
        presenter.refreshQuickView()
    }

    override fun hideOnboarding() {
        lifecycleOwner.onShow()
    }

    /**
     * Shifts each card right by a fraction of the distance from its captured x to screenWidth. For
     * example, with screenWidth 1080 and containerX 80, offset 0.5 gives translationX 500, and
     * offset 1 gives 1000, which puts the card's left edge at 1080. Offset 0 puts the card back.
     */
    open fun applyTranslation(offset: Float, screenWidth: Int) {
        collapsedComponent.view.apply {
            translationX = (screenWidth - collapsedComponent.containerX) * offset
        }
        expandedComponent.view.apply {
            translationX = (screenWidth - expandedComponent.containerX) * offset
        }
    }

    /**
     * The expanded card moves by its measured width times fraction; for example, width 600 and
     * fraction 0.25 give 150 px. The collapsed card uses getTargetHeight as its factor.
     */
    open fun translateByFraction(fraction: Float) {
        collapsedComponent.view.apply { translationX = collapsedComponent.getTargetHeight() * fraction }
        expandedComponent.view.apply { translationX = expandedComponent.widthPx * fraction }
    }

    fun setCallback(callback: (PanelState) -> Unit) {
        stateCallback = callback
    }

    /**
     * ObjectAnimator reaches the cornerRadius property by name through setCornerRadius. The
     * drawable is chosen once, when the animator is built.
     */
    private fun createCornerAnimator(start: Float, end: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(collapsedComponent.getCornerBackground(), "cornerRadius", start, end)
    }

    // Gives the collapsed view the expanded view's size and corner radius before collapsing
    private fun applyLayoutParams() {
        collapsedComponent.getCornerBackground().cornerRadius = expandedComponent.cornerRadiusPx

        collapsedComponent.view.layoutParams.also {
            it.height = expandedComponent.heightPx
            it.width = expandedComponent.widthPx
            collapsedComponent.view.layoutParams = it
        }
    }

    /**
     * Plays two phases in sequence. First the expanded card's controls fade out over 200 ms. Then
     * the collapsed card, now swapped in, resizes from the expanded card's measured size, turns
     * its chevron back to 0, fades its items in and narrows its corners over another 200 ms.
     */
    private fun animateCollapse(action: () -> Unit) {

        val firstAnimator = AnimatorSet()
        val secondAnimator = AnimatorSet()
        val bothAnimators = AnimatorSet()

        firstAnimator.playTogether(
                expandedComponent.chevronViews.createFadeOutAnimator(200),
                expandedComponent.autoBidViews.createFadeOutAnimator(200))

        firstAnimator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) { /* no op */ }

            // Swapping visibility here shows the collapsed card at the expanded card's size, so
            // the second phase starts from matching bounds.
            override fun onAnimationEnd(animation: Animator?) {
                collapsedComponent.view.visibility = View.VISIBLE
                expandedComponent.view.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator?) { /* no op */ }

            // Setting ANIMATING and copying the expanded size here means both happen when the fade
            // actually begins.
            override fun onAnimationStart(animation: Animator?) {
                setState(SheetState.ANIMATING)
                applyLayoutParams()
            }
        })

        with(collapsedComponent) {

            secondAnimator.playTogether(
                    itemContainerViews.createFadeInAnimator(200),
                    chevronViews.createRotationAnimator(0f),
                    chevronViews.createFadeInAnimator(200),
                    view.createWidthAnimator(expandedComponent.widthPx, getTargetHeight(), 200),
                    view.createHeightAnimator(expandedComponent.heightPx, getCollapsedWidth(), 200),
                    createCornerAnimator(expandedComponent.cornerRadiusPx, cornerRadiusPx)
            )

        }

        bothAnimators.playSequentially(
                firstAnimator,
                secondAnimator
        )

        bothAnimators.addListener(object: Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator?) { /* no op */ }

            // Reports the snap, sets the small radius explicitly, and then runs action. When
            // called from collapse, action is s1, which sets COLLAPSED and calls the caller's
            // callback.
            override fun onAnimationEnd(animation: Animator?) {
                stateCallback(PanelSnap(
                        SheetState.EXPANDED,
                        SheetState.COLLAPSED
                ))
                collapsedComponent.getCornerBackground().cornerRadius = collapsedComponent.cornerRadiusPx
                action.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) { /* no op */ }

            override fun onAnimationStart(animation: Animator?) {
                stateCallback(PanelTransition(
                        SheetState.EXPANDED,
                        SheetState.COLLAPSED)
                )
            }
        })

        // An AnimatorSet's interpolator is applied to each child animation, so both phases ease in
        // and out.
        bothAnimators.interpolator = AccelerateDecelerateInterpolator()

        startAnimatorSetOnDestroy(bothAnimators, lifecycleOwner.lifecycle)
    }

    /**
     * Used only from OFF. Over 400 ms with an overshoot, it fades in the collapsed card's items
     * and chevron while animating its width. When it ends, action runs first, so COLLAPSED is set
     * before the OFF-to-COLLAPSED snap is reported.
     */
    private fun animateShowCollapsed(action: () -> Unit) {

        val animators = AnimatorSet()

        animators.playTogether(
                collapsedComponent.itemContainerViews.createFadeInAnimator(400),
                collapsedComponent.chevronViews.createFadeInAnimator(400),
                collapsedComponent.view.createWidthAnimator(
                        collapsedComponent.getCollapsedWidth(),
                        collapsedComponent.getTargetHeight(),
                        400)
        )

        animators.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) { /* no op */ }

            override fun onAnimationEnd(animation: Animator?) {
                action.invoke()
                stateCallback(PanelSnap(
                        SheetState.OFF,
                        SheetState.COLLAPSED
                ))
            }

            override fun onAnimationCancel(animation: Animator?) { /* no op */ }

            override fun onAnimationStart(animation: Animator?) {
                setState(SheetState.ANIMATING)
                collapsedComponent.view.visibility = View.VISIBLE
                stateCallback(PanelTransition(
                        SheetState.OFF,
                        SheetState.COLLAPSED
                ))

            }
        })

        animators.interpolator = OvershootInterpolator()

        startAnimatorSetOnDestroy(animators, lifecycleOwner.lifecycle)

    }

    /**
     * The first phase takes 400 ms: the collapsed card fades its items and chevron, turns the
     * chevron to 180 degrees, widens its corners and grows toward the expanded card's measured
     * size. The second phase takes 800 ms and fades in the expanded card's chevron, header and
     * auto-bid controls. EXPANDED is set only after both, so the cards ignore taps throughout.
     */
    private fun animateExpand(action: () -> Unit) {

        val bothAnimators = AnimatorSet()
        val firstAnimators = AnimatorSet()
        val secondAnimators = AnimatorSet()

        with(collapsedComponent) {
            firstAnimators.playTogether(
                    itemContainerViews.createFadeOutAnimator(400),
                    chevronViews.createRotationAnimator(180f),
                    chevronViews.createFadeOutAnimator(400),
                    createCornerAnimator(cornerRadiusPx, expandedComponent.cornerRadiusPx),
                    view.createWidthAnimator(
                            getTargetHeight(),
                            expandedComponent.widthPx,
                            400),
                    view.createHeightAnimator(
                            getCollapsedWidth(),
                            expandedComponent.heightPx,
                            400)
            )
        }

        firstAnimators.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) { /* no op */ }

            // Swaps the cards and sets the big radius explicitly. action runs here, at the end of
            // the first phase, while the expanded controls are still fading in.
            override fun onAnimationEnd(animation: Animator?) {
                collapsedComponent.view.visibility = View.INVISIBLE
                expandedComponent.view.visibility = View.VISIBLE
                collapsedComponent.getCornerBackground().cornerRadius = expandedComponent.cornerRadiusPx
                action.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) { /* no op */ }

            override fun onAnimationStart(animation: Animator?) { /* no op */ }
        })

        secondAnimators.playTogether(
                expandedComponent.chevronViews.createFadeInAnimator(800),
                expandedComponent.autoBidViews.createFadeInAnimator(800)
        )

        bothAnimators.playSequentially(
                firstAnimators,
                secondAnimators
        )

        bothAnimators.addListener(object: Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator?) { /* no op */ }

            // The snap is reported before setState(EXPANDED), so isExpanded still returns false
            // inside the callback.
            override fun onAnimationEnd(animation: Animator?) {
                stateCallback(PanelSnap(
                        SheetState.COLLAPSED,
                        SheetState.EXPANDED
                ))
                setState(SheetState.EXPANDED)
            }

            override fun onAnimationCancel(animation: Animator?) { /* no op */ }

            override fun onAnimationStart(animation: Animator?) {
                setState(SheetState.ANIMATING)
                stateCallback(PanelTransition(
                        SheetState.COLLAPSED,
                        SheetState.EXPANDED
                ))
            }
        })

        bothAnimators.interpolator = OvershootInterpolator()

        startAnimatorSetOnDestroy(bothAnimators, lifecycleOwner.lifecycle)

    }

    /**
     * Fades the collapsed card's items and chevron for 200 ms, then runs a 200 ms width animation,
     * after which the card is hidden and the state becomes OFF.
     */
    private fun animateHide(onHidden: () -> Unit) {

        val animators = AnimatorSet()
        val bothAnimators = AnimatorSet()

        // onHidden runs before the card is made invisible and before OFF is set, so inside it the
        // state is still ANIMATING.
        val action : () -> Unit = {
            onHidden.invoke()
            collapsedComponent.view.visibility = View.INVISIBLE
            setState(SheetState.OFF)
        }

        with(collapsedComponent) {
            animators.playTogether(
                    itemContainerViews.createFadeOutAnimator(200),
                    chevronViews.createFadeOutAnimator(200)
            )
        }

        bothAnimators.playSequentially(
                animators,
                collapsedComponent.view.createWidthAnimator(
                        collapsedComponent.getTargetHeight(),
                        collapsedComponent.getCollapsedWidth(),
                        200)
        )

        bothAnimators.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) { /* no op */ }

            // The snap to OFF is reported after action, so by then the state is already OFF.
            override fun onAnimationEnd(animation: Animator?) {
                action.invoke()
                stateCallback(PanelSnap(
                        SheetState.COLLAPSED,
                        SheetState.OFF
                ))
            }

            override fun onAnimationCancel(animation: Animator?) { /* no op */ }

            override fun onAnimationStart(animation: Animator?) {
                setState(SheetState.ANIMATING)
                stateCallback(PanelTransition(
                        SheetState.COLLAPSED,
                        SheetState.OFF
                ))
            }
        })

        bothAnimators.interpolator = AccelerateDecelerateInterpolator()

        startAnimatorSetOnDestroy(bothAnimators, lifecycleOwner.lifecycle)
    }
}
