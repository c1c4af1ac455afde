/*
 * Presents a view as a bottom-sheet card that is hosted in the activity's content root. show()
 * attaches the card and, after the first layout, requests the expanded state, while hide()
 * requests the hidden state. Both go through setState, which throws while bottomSheetBehavior is
 * null, so initialize() has to run first. The sheet callback is added once on a global layout. It
 * runs the stored one-shot show and hide callbacks, fades the dim view as the sheet slides, and
 * removes the card from the content root when the sheet is hidden or collapsed.
 */
package dark

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.Unit

@SuppressLint("ViewConstructor")
class FullScreenCardView(
    private val activity: Activity,
    private val paddingEnabled: Boolean
) : CoordinatorLayout(activity) {

    private val screenHeight: Int = DisplayUtils.getScreenHeight(resources)
    /**
     * Defaults to the screen height, so when no height is given the dim ratio in computeRatio
     * equals slideOffset.
     */
    private var cardHeight: Int = screenHeight
    init {
        // Inflating here provides background_dim_view and ll_top_layout, which initialize() looks
        // up by id.
        LayoutInflater.from(context).inflate(R.layout.layout_full_screen_card, this)
    }

    /**
     * It fires only when the sheet reaches hidden or collapsed after a drag, and it is cleared
     * after that one call.
     */
    internal var userDismissListener: (() -> Unit)? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private lateinit var backgroundDimView: View
    private lateinit var topView: View
    /**
     * Set on STATE_DRAGGING and reset on STATE_EXPANDED, so a drag that settles back open does not
     * count as a dismissal.
     */
    private var isDragging: Boolean = false
    private var statusBarHeight: Int = 0

    fun initialize(contentView: View, cardHeight: Int?) {
        bottomSheetBehavior = BottomSheetBehavior.from(contentView)
        bottomSheetBehavior?.ι(true)
        bottomSheetBehavior?.ı(1)
        backgroundDimView = findViewById(R.id.background_dim_view)

        // Giving the dim layer a click listener makes it consume taps, so they do not reach the
        // views behind the card.
        backgroundDimView.setOnClickListener(NoOpClickListener)
        // Stays invisible until onSlide raises it.
        backgroundDimView.alpha = 0f

        topView = findViewById<LinearLayout>(R.id.ll_top_layout)

        // A null height keeps the screen-height default and leaves contentView's height as it is.
        if (cardHeight != null) {
            this.cardHeight = cardHeight
            contentView.layoutParams.height = cardHeight
        }

        this.setState(FullScreenCard.SheetState.HIDDEN)
        // The sheet callback is only added on a later global layout, after the hidden state above
        // has been requested.
        setCallbacks()
        statusBarHeight = ViewUtils.getStatusBarHeight(activity)
    }

    // call this after the behavior is initialized
    fun setCallbacks() {
        // Waits for a global layout and then removes itself, so the sheet callback is added a
        // single time.
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (bottomSheetBehavior == null) {
                    throw RuntimeException("Can't set callback before layout is fully initialized")
                }
                bottomSheetBehavior?.ı(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            isDragging = true
                        }
                        // Hidden and collapsed both end the card: the pending hide callback runs
                        // once, and the view leaves the content root.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            hideCallback?.invoke()
                            hideCallback = null
                            if (isDragging) {
                                userDismissListener?.invoke()
                                userDismissListener = null
                                // A drag dismissal never goes through hide(), so shown is cleared
                                // here to let a later show() attach the card again.
                                shown = false
                            }
                            val parent = activity.findViewById<ViewGroup>(android.R.id.content)
                            parent.removeView(this@FullScreenCardView)
                        }
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            showCallback?.invoke()
                            showCallback = null
                            isDragging = false
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Example: with cardHeight 1200 and screenHeight 2400, a slideOffset of 1
                        // gives alpha 0.5, while a card of full screen height reaches 1.
                        backgroundDimView.alpha = computeRatio(slideOffset)
                        if (paddingEnabled) {
                            // The top padding follows the slide offset and the status bar height,
                            // and the bottom padding stays at 8dp.
                            topView.setPadding(0, CardPaddingUtils.getTopPadding(context, slideOffset, statusBarHeight), 0, DisplayUtils.dpToPx(8f, context))
                        }
                    }
                })
                this@FullScreenCardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun computeRatio(slideOffset: Float) = (cardHeight * slideOffset/ screenHeight)

    // please call this after initialize()!
    fun setState(state: FullScreenCard.SheetState) {
        if (bottomSheetBehavior == null) {
            throw RuntimeException("Can't set state of fullscreen card before layout is initialized")
        }
        setFullScreenCardState(bottomSheetBehavior!!, state)
    }

    fun setCardLayoutChangedListener(listener: View.OnLayoutChangeListener) {
        getChildAt(0).addOnLayoutChangeListener(listener)
    }

    private var shown: Boolean = false
    private var showCallback: (() -> Unit)? = null
    private var hideCallback: (() -> Unit)? = null

    val isShowing: Boolean get() = shown

    fun show(callback: (() -> Unit)? = null) {
        // Repeated calls while shown are ignored, and their callbacks are dropped.
        if (shown) {
            return
        }
        shown = true
        this.showCallback = callback
        // A hide still settling leaves the card attached, so it is turned back to expanded in place.
        if (parent != null) {
            setState(FullScreenCard.SheetState.EXPANDED)
            return
        }
        // The newly added view has no size yet, so expanding waits for its first global layout.
        getParentView().addView(this)

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                setState(FullScreenCard.SheetState.EXPANDED)
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        })

    }

    fun hide(callback: (() -> Unit)? = null) {
        // A hide while not shown does nothing, and the given callback never runs.
        if (!shown) {
            return
        }
        shown = false
        // This callback is invoked by the sheet callback once the hidden or collapsed state is
        // reached.
        this.hideCallback = callback
        setState(FullScreenCard.SheetState.HIDDEN)
    }

    fun getParentView() : ViewGroup {
        return activity.findViewById<View>(android.R.id.content) as ViewGroup
    }

    fun setFullScreenCardState(behavior: BottomSheetBehavior<View>, state: FullScreenCard.SheetState) {
        when (state) {
            FullScreenCard.SheetState.EXPANDED -> behavior.ɩ(BottomSheetBehavior.STATE_EXPANDED)
            FullScreenCard.SheetState.HIDDEN -> behavior.ɩ(BottomSheetBehavior.STATE_HIDDEN)
            else -> {}
        }
    }

    private object NoOpClickListener: View.OnClickListener {
        override fun onClick(v: View?) {
            // do nothing.
        }
    }
}
