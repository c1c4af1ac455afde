/*
 * Keeps a stack of pages in one bottom sheet card. Each page's content goes into one ViewFlipper
 * and its title into another, and pushing or popping adds or removes the last child and flips to
 * it with slide or fade animations. The nested BottomSheetCardLayout owns the BottomSheetBehavior
 * attached to the card view and converts between its integer states and SheetState, while
 * CardFlipper forwards visibility, expand, collapse and peek-height calls to it. The behavior
 * exists only after attachTo, which CardFlipper's init runs through initFirstPage. Showing adds
 * the sheet to its content root and collapses it once laid out, and reaching the hidden state
 * removes it again.
 */
package dark

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.Unit
import dark.Card.SheetState
import dark.Card.SlideListener

/**
 * A [StickyStackCard] that uses a [BottomSheetBehavior] to do its thing.
 *
 * Allows through using [pushView] and [popCard], as well as the back button, to flip through
 * different views in the same "card" interface.
 */
open class CardFlipper(
    fragment: Fragment,
    contentRoot: ViewGroup,
    firstPageView: View,
    anchorId: Int? = null
) : StickyStackCard {

    /**
     * Built through the open newSheet while CardFlipper's properties are still initializing, so an
     * override runs before a subclass's own properties are set.
     */
    protected val sheet: BottomSheetCardLayout = createSheet(
        fragment,
        contentRoot,
        firstPageView,
        anchorId
    )

    private val cardView: CardView = sheet.findViewById(AppResourceIds.ViewIds.viewBullet)
    /**
     * Pages are pushed and popped on both flippers together. The content flipper also holds the
     * first page, which has no title child.
     */
    private val contentFlipper: ViewFlipper = sheet.findViewById(R.id.content_view_flipper)
    private val titleFlipper: ViewFlipper = sheet.findViewById(R.id.title_view_flipper)

    /**
     * Shown only when the sheet has more than one card. On click, will pop the card back to the
     * the previous one.
     */
    protected val backButton: ImageView = sheet.findViewById(R.id.btn_back)

    /**
     * Shown once more than one page is on the stack.
     */
    private val toolbar: LinearLayout = sheet.findViewById(R.id.ll_toolbar)

    /**
     * Invoked after the back button pops a page. It is a no-op until setDismissCallback replaces
     * it.
     */
    private var dismissCallback: () -> Unit = {}

    init {
        // The pop runs before the callback, so the callback sees the reduced page count. If only
        // one page is left, popCard's check throws and the callback does not run.
        backButton.setOnClickListener {
            popCard()
            dismissCallback.invoke()
        }

        // Adds the first page and attaches the sheet's behavior to the card. Sheet state calls
        // throw until this has run.
        initFirstPage(firstPageView)
    }

    override fun pushCard(newContent: View, newTitle: String) {
        val titleView = inflateTitle(newTitle, sheet)
        pushView(newContent, titleView)
    }

    /**
     * Adds the new views at the end and then advances, which shows them because the displayed
     * child was already the last one. Example: with pages 0 and 1 and page 1 showing, the new
     * content lands at 2 and showNext displays it. The animations are set first so that this
     * switch uses the forward ones.
     */
    fun pushView(newContent: View, newTitle: View) {
        setForwardAnimations(sheet.context)

        contentFlipper.addView(newContent)
        titleFlipper.addView(newTitle)
        showToolbar()

        contentFlipper.showNext()
        titleFlipper.showNext()
    }

    override fun popCard() {
        // Throws IllegalStateException when only the first page remains.
        check(contentFlipper.childCount != 1) { "Can't pop when there is a single view." }

        setBackAnimations(sheet.context)
        // Flipping back before removing means the removed last child is no longer the one
        // displayed. For example, with three pages and page 2 showing, showPrevious displays page
        // 1 and then child 2 is removed.
        contentFlipper.showPrevious()
        titleFlipper.showPrevious()

        contentFlipper.removeViewAt(contentFlipper.childCount - 1)
        titleFlipper.removeViewAt(titleFlipper.childCount - 1)
        // Hides the toolbar only once the first page is displayed again.
        hideToolbarIfEmpty()
    }

    override fun setDismissCallback(callback: () -> Unit) {
        this.dismissCallback = callback
    }

    protected fun getDismissCallback(): () -> Unit
    {
        return dismissCallback
    }

    /**
     * Counts content pages, including the first one.
     */
    override val pageCount: Int
        get() = contentFlipper.childCount

    /**
     * Passing the listener to show also shows the sheet. The listener is called once with the peek
     * height when the sheet next reaches the collapsed state. If the sheet is already shown, the
     * call does nothing and the listener is dropped.
     */
    override fun setOnOffsetListener(listener: ((Int) -> Unit)?) =
        sheet.show(listener)

    /**
     * Hides the sheet, and the listener runs when the behavior reports the hidden state. Does
     * nothing when the sheet is not shown.
     */
    override fun setOnDismissListener(listener: (() -> Unit)?) =
        sheet.hide(listener)

    override fun isVisible() =
        sheet.isShowing()

    override fun expand() =
        sheet.expand()

    override fun collapse() =
        sheet.collapse()

    /**
     * Same as setOnDismissListener with no listener.
     */
    override fun dismiss() =
        sheet.hide(null)

    override fun setSlideListener(slideListener: SlideListener?) =
        sheet.setCallback(slideListener)

    override fun removeSlideListener() =
        sheet.setCallback(null)

    /**
     * Returns 0 until a peek height has been applied.
     */
    override fun getPeekHeight() =
        sheet.peekHeight

    override fun setPeekHeight(height: Int) =
        with(sheet) {
            // Collapses first and then applies the new height, which is also remembered and
            // preferred by the next show.
            setState(SheetState.COLLAPSED)
            setHeightInCollapsedState(height)
        }

    /**
     * Once the sheet has been laid out, collapses it to the height of the view with [anchorId],
     * or to half of the anchor view's height if there is none.
     */
    override fun setPeekHeightToAnchor(anchorId: Int) {
        val layout = sheet
        layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Waits for a layout pass with a non-zero size, then the listener removes itself
                // so the peek height is set only once. removeOnGlobalLayoutListener exists only
                // from API 16, hence the older method in the else branch.
                if (layout.measuredWidth > 0 && layout.measuredHeight > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        layout.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }

                    // Falls back to half the anchor view's height when no view with that id is
                    // under the anchor view. For example, an anchor view 800 px tall gives a 400
                    // px peek.
                    layout.setHeightInCollapsedState(
                        layout.measureAnchorHeight(anchorId)
                            ?: layout.getHalfHeight()
                    )
                    layout.setState(SheetState.COLLAPSED)
                }
            }
        })
    }

    /**
     * Creates the sheet layout; subclasses may supply their own.
     */
    protected open fun newSheet(
        fragment: Fragment,
        contentRoot: ViewGroup,
        anchorView: View,
        anchorId: Int?
    ) = BottomSheetCardLayout(
        fragment,
        contentRoot,
        anchorView,
        anchorId
    )

    private fun createSheet(
        fragment: Fragment,
        contentRoot: ViewGroup,
        anchorView: View,
        anchorId: Int?
    ): BottomSheetCardLayout {
        return newSheet(
            fragment,
            contentRoot,
            anchorView,
            anchorId
        )
    }

    protected fun inflateTitle(newTitle: String, rootView: ViewGroup): TextView {
        return LayoutInflater.from(rootView.context)
            .inflate(AppResourceIds.StringIds.stringDelete, rootView, false)
            .let {
                (it as TextView)
            }.apply {
                text = newTitle
            }
    }

    private fun initFirstPage(pageContent: View) {
        contentFlipper.addView(pageContent)
        hideToolbarIfEmpty()
        sheet.attachTo(cardView)
    }

    private fun showToolbar() {
        if (toolbar.visibility == View.VISIBLE) return
        else {
            toolbar.visibility = View.VISIBLE
        }
    }

    private fun hideToolbarIfEmpty() {
        if (contentFlipper.displayedChild != 0) return
        else {
            toolbar.visibility = View.GONE
        }
    }

    // The animations by name: the numbers the code was written with are another resource table's,
    // where its anim type comes first (in this build's table that type is attr).
    private fun setForwardAnimations(context: Context) {
        contentFlipper.setInAnimation(context, R.anim.ulysses_slide_in_from_right)
        contentFlipper.setOutAnimation(context, R.anim.ulysses_slide_out_to_left)
        titleFlipper.setInAnimation(context, R.anim.ulysses_fade_in)
        titleFlipper.setOutAnimation(context, R.anim.ulysses_fade_out)
    }

    private fun setBackAnimations(context: Context) {
        contentFlipper.setInAnimation(context, R.anim.ufront_fragment_slide_out_left_pop)
        contentFlipper.setOutAnimation(context, R.anim.slide_out_right)
        titleFlipper.setInAnimation(context, R.anim.ulysses_fade_in)
        titleFlipper.setOutAnimation(context, R.anim.ulysses_fade_out)
    }

    /**
     * A wrapper around [BottomSheetBehavior].
     *
     * @param fragment [Fragment] whose context is used to build this sheet.
     */
    @SuppressLint("ViewConstructor")
    open class BottomSheetCardLayout(
        fragment: Fragment,
        open val contentRoot: ViewGroup,
        open val anchorView: View,
        open val anchorId: Int?
    ) : CoordinatorLayout(fragment.requireContext()) {

        /**
         * Null until attachTo runs. setState and setHeightInCollapsedState throw
         * IllegalStateException before then, while the nullable uses in show and hide just skip.
         */
        private var behavior: BottomSheetBehavior<View>? = null

        private lateinit var backgroundDimView: View
        /**
         * Last applied peek height. show prefers it over measuring the anchor.
         */
        private var collapsedHeight: Int? = null
        /**
         * Set by show and cleared by hide or when the behavior reports the hidden state. It makes
         * repeated show or hide calls no-ops.
         */
        private var shown = false
        /**
         * One-shot listeners: each is invoked once from the bottom sheet callback and then
         * cleared.
         */
        private var heightListener: ((Int) -> Unit)? = null
        private var hideCallback: (() -> Unit)? = null
        private var stateCallback: SlideListener? = null

        init {
            // Inflates the layout named by the open getLayoutId into this CoordinatorLayout during
            // construction. An override of getLayoutId therefore runs before the subclass is
            // initialized.
            LayoutInflater.from(context).inflate(layoutResId, this)
        }

        protected open fun getLayoutId() = AppResourceIds.StringIds.stringSave

        fun attachTo(contentView: View) {
            // BottomSheetBehavior.from needs the view's layout params to carry a
            // BottomSheetBehavior inside a CoordinatorLayout, and throws IllegalArgumentException
            // otherwise. The sheet must be hideable so that it can start in the hidden state.
            behavior = BottomSheetBehavior.from(contentView).apply {
                isHideable = true
            }
            setState(SheetState.HIDDEN)
            backgroundDimView = findViewById(R.id.background_dim_view)
            // The dim view starts fully transparent, and onSlide raises its alpha as the sheet
            // expands.
            backgroundDimView.alpha = 0f
            // Registers the state and slide callback only after the first layout with a non-zero
            // size.
            observeLayout()
        }

        fun collapse() =
            setState(SheetState.COLLAPSED)

        fun expand() {
            setState(SheetState.EXPANDED)
        }

        /**
         * Sets the listener notified of state changes and slides of the sheet.
         */
        fun setCallback(callback: SlideListener?) {
            this.stateCallback = callback
        }

        fun setState(sheetState: SheetState) {
            val behavior = checkNotNull(behavior) {
                "Can't set state of dismissible card before layout is initialized"
            }

            behavior.setMultiLevelCardState(sheetState)
        }

        fun isShowing() = shown

        /**
         * Adds the sheet to its container if needed and, once it has been laid out, collapses it
         * to its peek height.
         */
        fun show(onHeightListener: ((Int) -> Unit)?) {
            // A repeated show is ignored, including its listener.
            if (shown) return

            shown = true
            heightListener = onHeightListener

            // Adds the sheet to contentRoot only when it has no parent, as happens after reaching
            // the hidden state removed it.
            addToParentIfNeeded()

            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        } else {
                            viewTreeObserver.removeGlobalOnLayoutListener(this)
                        }

                        // The peek height is chosen in this order: the remembered height, then the
                        // anchor view measurement, then half the anchor view's height.
                        setHeightInCollapsedState(
                            collapsedHeight
                                ?: measureAnchorHeight(anchorId)
                                ?: getHalfHeight()
                        )
                        setState(SheetState.COLLAPSED)
                        // After collapsing, the sheet is made non-hideable so it cannot be swiped
                        // away. hide turns this back on.
                        behavior?.isHideable = false
                    }
                }
            })
        }

        /**
         * Makes the sheet hideable and moves it to the hidden state.
         */
        fun hide(onHideCallback: (() -> Unit)?) {
            if (!shown) return

            shown = false
            hideCallback = onHideCallback
            // The behavior must be hideable, or the hidden state cannot be reached.
            behavior?.apply { isHideable = true }

            // The container removal and hideCallback happen later, when the bottom sheet callback
            // sees STATE_HIDDEN.
            setState(SheetState.HIDDEN)
        }

        /**
         * Maps each SheetState to the matching BottomSheetBehavior constant. ANIMATING corresponds
         * to STATE_SETTLING.
         */
        fun BottomSheetBehavior<View>.setMultiLevelCardState(sheetState: SheetState) {
            when (sheetState) {
                SheetState.EXPANDED -> state = BottomSheetBehavior.STATE_EXPANDED
                SheetState.HIDDEN -> state = BottomSheetBehavior.STATE_HIDDEN
                SheetState.COLLAPSED -> state = BottomSheetBehavior.STATE_COLLAPSED
                SheetState.DRAGGING -> state = BottomSheetBehavior.STATE_DRAGGING
                SheetState.ANIMATING -> state = BottomSheetBehavior.STATE_SETTLING
            }
        }

        /**
         * Sets the peek height used in the collapsed state.
         */
        fun setHeightInCollapsedState(height: Int) {
            val behavior = checkNotNull(behavior) {
                "Can't set peek collapsedHeight before layout is initialized"
            }
            behavior.applyPeekHeight(height)
        }

        val peekHeight: Int
            get() = collapsedHeight ?: 0

        fun getHalfHeight(): Int =
            anchorView.height / 2

        /**
         * Returns null when id is null or no view with that id is under anchorView. Example: a
         * view 120 px below the top of the card and 60 px tall gives 180.
         */
        fun measureAnchorHeight(id: Int?): Int? =
            id
                ?.let { anchorView.findViewById<View?>(it) }
                // Offset of the view within the card plus its own height
                ?.let {
                    it.getTopOffsetToAncestor(
                        AppResourceIds.ViewIds.viewBullet
                    ) + it.measuredHeight
                }

        private fun BottomSheetBehavior<View>.applyPeekHeight(height: Int) {
            collapsedHeight = height
            peekHeight = height
        }

        /**
         * Reverse of setMultiLevelCardState. Behavior states that have no SheetState, such as
         * STATE_HALF_EXPANDED, throw IllegalArgumentException.
         */
        private fun toSheetState(behaviorState: Int): SheetState {
            return when (behaviorState) {
                BottomSheetBehavior.STATE_DRAGGING -> SheetState.DRAGGING
                BottomSheetBehavior.STATE_SETTLING -> SheetState.ANIMATING
                BottomSheetBehavior.STATE_EXPANDED -> SheetState.EXPANDED
                BottomSheetBehavior.STATE_COLLAPSED -> SheetState.COLLAPSED
                BottomSheetBehavior.STATE_HIDDEN -> SheetState.HIDDEN
                else -> throw IllegalArgumentException("Bottom sheet does not have state = $behaviorState")
            }
        }

        private fun addToParentIfNeeded() {
            if (parent == null) getContainer().addView(this)
        }

        private fun getContainer(): ViewGroup =
            contentRoot

        private val layoutResId: Int
            get() = getLayoutId()

        /**
         * Once the layout has been measured, registers the bottom sheet callback that tracks
         * state changes and slides.
         */
        private fun observeLayout() {
            val layout = this
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (layout.measuredWidth > 0 && layout.measuredHeight > 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        } else {
                            layout.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        }

                        val behavior = checkNotNull(layout.behavior) {
                            "Can't set callback before layout is fully initialized"
                        }
                        behavior.addBottomSheetCallback(
                            object : BottomSheetBehavior.BottomSheetCallback() {
                                override fun onStateChanged(bottomSheet: View, newState: Int) {
                                    // The mapped state is forwarded before the sheet's own
                                    // handling, so a listener sees HIDDEN before the sheet is
                                    // removed from its container.
                                    layout.stateCallback?.onStateChanged(toSheetState(newState))

                                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                        // Makes the dim view visible on collapse, and onSlide sets
                                        // its alpha.
                                        layout.backgroundDimView.visibility = View.VISIBLE
                                    }

                                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                        // The hide callback runs once and is cleared, then the
                                        // sheet is removed from contentRoot so a later show adds
                                        // it back. shown is also cleared here, in case the hidden
                                        // state was reached without calling hide.
                                        layout.hideCallback?.invoke()
                                        layout.hideCallback = null
                                        layout.shown = false
                                        getContainer().removeView(layout)
                                    }

                                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                        // Reports the peek height once, on the first collapse
                                        // after show, or 0 if no height was applied.
                                        heightListener?.invoke(collapsedHeight ?: 0)
                                        heightListener = null
                                    }
                                }

                                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                    layout.stateCallback?.onSlide(slideOffset)

                                    // slideOffset runs from -1 when hidden, through 0 when
                                    // collapsed, to 1 when expanded, so only the
                                    // collapsed-to-expanded range sets the dim. For example,
                                    // halfway to expanded gives alpha 0.5.
                                    if (slideOffset < 0) return

                                    layout.backgroundDimView.alpha = slideOffset
                                }
                            }
                        )
                    }
                }
            })
        }
    }
}
