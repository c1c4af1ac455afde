/*
 * Shows a card as a bottom sheet laid over the activity's content view, sliding it to expanded on
 * show and to hidden on hide. setupBehavior must run first, because it creates the
 * BottomSheetBehavior that setState needs, and setState throws without it. show attaches the
 * layout to the content container if needed and expands it after the next layout pass, while hide
 * only requests the hidden state. A sheet callback, registered after the first layout, runs the
 * one-shot show and hide callbacks and tells the dismiss listener when the user dragged the card
 * away. The same callback detaches the layout once it is hidden or collapsed.
 */
package dark

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.Unit

@SuppressLint("ViewConstructor")
class FullScreenCardLayout(private val activity: Activity, private val cancelable: Boolean) :
    CoordinatorLayout(activity) {

    private var viewCache: HashMap<Int, View?>? = null
    var isVisible: Boolean = false
        private set
    private val screenHeight = resources.displayMetrics.heightPixels
    /**
     * Starts at the full screen height and is replaced by the height passed to setupBehavior, when
     * one is given.
     */
    private var peekHeight: Int = screenHeight
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var showCallback: (() -> Unit)? = null
    private var hideCallback: (() -> Unit)? = null
    private var navBarHeight: Int = 0
    var userDismissListener: (() -> Unit)? = null
    /**
     * Set when the user starts dragging and cleared on reaching expanded, so a hidden or collapsed
     * state reached after a drag counts as a user dismissal.
     */
    private var dismissPending = false

    init {
        LayoutInflater.from(context).inflate(R.layout.full_screen_card, this)
    }

    fun setupBehavior(children: View, height: Int?) {
        bottomSheetBehavior = BottomSheetBehavior.from(children)
        bottomSheetBehavior?.isHideable = true
        // A one-pixel peek leaves the collapsed state all but invisible, and the sheet callback
        // treats collapsed the same as hidden.
        bottomSheetBehavior?.peekHeight = 1
        height?.let {
            peekHeight = height
            children.layoutParams.height = it
        }
        // Starts hidden so the card slides in on the first show instead of appearing already open.
        setState(FullScreenCardController.CardState.HIDDEN)
        setCallbacks()
        navBarHeight = StatusBarHeightKt.getStatusBarHeight(activity)
    }

    fun setCallbacks() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(view: View, state: Int) {
                        if (state == BottomSheetBehavior.STATE_DRAGGING) {
                            dismissPending = true
                        }
                        // Each show and hide callback is cleared after use, so it runs at most
                        // once. The layout is removed from the content view here, which is why
                        // show adds it again when parent is null.
                        if (state == BottomSheetBehavior.STATE_HIDDEN || state == BottomSheetBehavior.STATE_COLLAPSED) {
                            hideCallback?.invoke()
                            hideCallback = null
                            // For example, a drag released low reaches hidden with dismissPending
                            // true, so the listener fires and isVisible is cleared, which hide()
                            // would otherwise have done. A drag released back at expanded clears
                            // the flag below instead.
                            if (dismissPending) {
                                userDismissListener?.invoke()
                                userDismissListener = null
                                isVisible = false
                            }
                            activity.findViewById<ViewGroup>(android.R.id.content).removeView(this@FullScreenCardLayout)
                        }
                        // Expanded...
                        if (state == BottomSheetBehavior.STATE_EXPANDED) {
                            showCallback?.invoke()
                            showCallback = null
                            dismissPending = false
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                }) ?: throw IllegalStateException("Can't set callback before layout is fully initialized")

                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun setState(state: FullScreenCardController.CardState) {
        bottomSheetBehavior?.let {
            setFullScreenCardState(it, state)
        } ?: throw IllegalStateException("Can't set state of fullscreen card before layout is initialized")
    }

    fun setCardLayoutChangedListener(listener: View.OnLayoutChangeListener) {
        getChildAt(0).addOnLayoutChangeListener(listener)
    }

    fun show(s: (() -> Unit)? = null) {
        // Is already visible?
        if (isVisible) return

        isVisible = true
        showCallback = s
        // A hide still settling leaves the card attached, so it is turned back to expanded in place.
        if (parent != null) {
            setState(FullScreenCardController.CardState.EXPANDED)
            return
        }
        // Expanding waits for the first layout pass after attaching, so the behavior acts on a
        // sheet that has already been laid out.
        getContentContainer().addView(this)

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                setState(FullScreenCardController.CardState.EXPANDED)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun hide(s: (() -> Unit)? = null) {
        // Is already hidden?
        if (!isVisible) return

        // The flag drops at once, before the sheet finishes hiding, so a show during the slide-out
        // finds the card still attached and expands it in place.
        isVisible = false
        hideCallback = s
        setState(FullScreenCardController.CardState.HIDDEN)
    }

    fun setFullScreenCardState(behaviour: BottomSheetBehavior<View>, state: FullScreenCardController.CardState) {
        when (state) {
            FullScreenCardController.CardState.EXPANDED -> behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            FullScreenCardController.CardState.HIDDEN -> behaviour.state = BottomSheetBehavior.STATE_HIDDEN
            else -> {}
        }
    }

    fun getContentContainer(): ViewGroup = activity.findViewById<View>(android.R.id.content) as ViewGroup

    /**
     * Lookups are cached per id. A null result is stored, but because it is null it is searched
     * again on the next call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var v = viewCache!![id]
        if (v == null) {
            v = findViewById<View>(id)
            viewCache!![id] = v
        }
        return v
    }
}
