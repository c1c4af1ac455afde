/*
 * A vertical card that inflates its own layout, shows a header (logo, title, description and
 * call-to-action text) and a horizontal RecyclerView of items drawn by ImageAdapter. bind fills
 * the header, hides the header parts that have no data, wires the click callbacks and replaces the
 * items. The adapter holds a reference to the card's own items list, so setItems changes that list
 * in place and then notifies. After every item change, and whenever scrolling comes to rest, the
 * card posts a measurement of the first and last visible items and how much of each is on screen
 * to the listener passed to bind.
 */
package dark

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import kotlin.Unit

class GroupedProductCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Both are assigned by setupRecyclerView inside init, before any public method can be called.
     */
    private lateinit var adapter: ImageAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * The same list instance is handed to ImageAdapter, so clearing and refilling it here is what
     * changes the adapter's content.
     */
    private val items: MutableList<GroupedBannerItemData> = mutableListOf()
    /**
     * Used both for the logo URL load and, through the adapter, for the item images.
     */
    private val requestManager: ImageLoader4 = Glide.with(context)
    private var visibleItemsListener: ((VisibleItems) -> Unit)? = null
    /**
     * A scratch rectangle that each computeVisiblePercent call overwrites.
     */
    private val visibleRect = Rect()

    init {
        orientation = VERTICAL
        // Inflated with attachToRoot true, so the findViewById calls on this card find the
        // inflated children.
        LayoutInflater.from(context).inflate(AppResourceIds.StringIds.stringSettings, this, true).also {
            initViews(it)
        }
        // XML attributes set only the header parts that are present; a resource id of 0 means no
        // logo.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                AppResourceIds.StyleableIds.styleableProductCard,
                0, 0
            )

            val productLogo = typedArray.getResourceId(AppResourceIds.StyleableIds.productLogoRes, 0)
            if (productLogo != 0) setProductLogo(productLogo)

            val title = typedArray.getString(AppResourceIds.StyleableIds.cardTitleAttr)
            if (title != null) setCardTitle(title)

            val desc = typedArray.getString(AppResourceIds.StyleableIds.cardDescriptionAttr)
            if (desc != null) setCardDescription(desc)

            val cta = typedArray.getString(AppResourceIds.StyleableIds.ctaTextAttr)
            if (cta != null) setCtaText(cta)

            typedArray.recycle()

            invalidate()
        }
    }

    private fun initViews(root: View) {
        setupRecyclerView(root)
    }


    private fun setupRecyclerView(root: View) {
        // Item widths are computed once from the screen width, as the screen width minus 48dp and
        // half of that, and are passed to the adapter.
        adapter =
            ImageAdapter(
                items,
                requestManager,
                getItemWidth(),
                getHalfItemWidth()
            )
        linearLayoutManager = LinearLayoutManager(root.context, HORIZONTAL, false)
        findViewById<RecyclerView>(AppResourceIds.ViewIds.viewTrack).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(AppResourceIds.ViewIds.viewTrack).adapter = adapter

        findViewById<RecyclerView>(AppResourceIds.ViewIds.viewTrack).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reports only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems()
                }
            }
        })
    }

    fun bind(
        groupCardData: GroupedBannerData,
        onCtaClick: (() -> Unit)? = null,
        onCardItemClick: ((Int) -> Unit)? = null,
        onVisibleItemsChanged: ((VisibleItems) -> Unit)? = null
    ) {
        val headerData = groupCardData.headerData

        // Prefers the logo URL and uses productLogoId as the error image; without a URL it shows
        // productLogoId directly; without logo data it hides the logo view. In the URL branch, a
        // null productLogoId leaves the view unchanged.
        headerData.productLogo?.let {
            it.productLogoUrl?.let { url ->
                setProductLogo(url, it.productLogoId)
            } ?: run { setProductLogo(it.productLogoId) }
        } ?: run { hide(findViewById<ImageView>(AppResourceIds.ViewIds.viewCaption)) }

        headerData.title.let { t -> setCardTitle(t) }

        // The setters show their view again, so binding a reused card with data restores any view
        // a previous bind hid.
        headerData.description?.let { d ->
            setCardDescription(d)
        } ?: run { hide(findViewById<TextView>(AppResourceIds.ViewIds.viewScroll)) }

        headerData.ctaText?.let { c ->
            setCtaText(c)
            setCtaClickListener(onCtaClick)
        } ?: run { hide(findViewById<TextView>(AppResourceIds.ViewIds.viewCluster)) }

        setCardItemClickListener(onCardItemClick)
        // Set before setItems, so the report that setItems triggers already goes to this listener.
        visibleItemsListener = onVisibleItemsChanged
        setItems(groupCardData.groupedBannerItemData)

    }

    /**
     * A null id does nothing, leaving the view's current state.
     */
    fun setProductLogo(drawableId: Int?) {
        drawableId?.let {
            findViewById<ImageView>(AppResourceIds.ViewIds.viewCaption).run {
                show(this)
                setImageResource(drawableId)
            }
        }
    }

    fun setProductLogo(drawable: Drawable?) {
        findViewById<ImageView>(AppResourceIds.ViewIds.viewCaption).run {
            show(this)
            setImageDrawable(drawable)
        }
    }

    /**
     * Loads only when an error drawable id is given, showing the divider drawable while the image
     * loads.
     */
    fun setProductLogo(url: String, errorDrawable: Int?) {
        errorDrawable?.let {
            findViewById<ImageView>(AppResourceIds.ViewIds.viewCaption).run {
                show(this)
                requestManager
                    .load(url)
                    .placeholder(AppResourceIds.DrawableIds.drawableDivider)
                    .error(ContextCompat.getDrawable(this@GroupedProductCard.context, errorDrawable))
                    .into(findViewById<ImageView>(AppResourceIds.ViewIds.viewCaption))
            }
        }
    }

    fun setCardTitle(title: String) {
        findViewById<TextView>(AppResourceIds.ViewIds.viewTitle).run {
            text = title
        }
    }

    fun setCardDescription(description: String) {
        findViewById<TextView>(AppResourceIds.ViewIds.viewScroll).run {
            show(this)
            text = description
        }
    }

    fun setCtaText(cta: String) {
        findViewById<TextView>(AppResourceIds.ViewIds.viewCluster).run {
            show(this)
            text = cta
        }
    }

    /**
     * Replaces all items and refreshes the whole adapter, then schedules a visibility report.
     */
    fun setItems(newItems: List<GroupedBannerItemData>) {
        items.clear()
        items.addAll(newItems)
        adapter.notifyDataSetChanged()
        reportVisibleItems()
    }

    /**
     * Clicks go through GlobalDebouncedClickListener; a null action makes a click do nothing.
     */
    fun setCtaClickListener(onClickAction: (() -> Unit)? = null) {
        findViewById<TextView>(AppResourceIds.ViewIds.viewCluster).setOnClickListener(object :
            GlobalDebouncedClickListener() {
            override fun handleClick(view: View) {
                onClickAction?.invoke()
            }
        })
    }

    fun setCardItemClickListener(onClickAction: ((Int) -> Unit)?) {
        adapter.setPeekListener(onClickAction)
    }

    private fun getItemWidth(): Int = resources.screenWidthPx() - 48f.dpToPx(context)

    private fun getHalfItemWidth(): Int = getItemWidth() / 2

    private fun reportVisibleItems() {
        postVisibleItems { visibleItemsListener?.invoke(it) }
    }

    /**
     * Posting to the RecyclerView delays the measurement until after pending layout, so newly set
     * items are measured. Nothing is reported if either edge view is missing, as with an empty
     * list.
     */
    private fun postVisibleItems(callback: (VisibleItems) -> Unit) {
        findViewById<RecyclerView>(AppResourceIds.ViewIds.viewTrack).post {
            val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
            val firstVisibleView = linearLayoutManager.findViewByPosition(firstVisiblePosition)
            val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
            val lastVisibleView = linearLayoutManager.findViewByPosition(lastVisiblePosition)

            if (firstVisibleView != null && lastVisibleView != null) {
                val firstVisibleViewVisibility = computeVisiblePercent(firstVisibleView)
                val lastVisibleViewVisibility = computeVisiblePercent(lastVisibleView)
                callback(
                    VisibleItems(
                        firstItemPosition = firstVisiblePosition,
                        firstItemVisibilityPercent = firstVisibleViewVisibility,
                        lastItemPosition = lastVisiblePosition,
                        lastItemVisibilityPercent = lastVisibleViewVisibility,
                    )
                )
            }
        }
    }

    /**
     * Integer percentage of the view's width that is on screen. Example with width 300: a visible
     * rect starting at left 120 gives (300-120)*100/300 = 60, and one ending at right 90 gives 30;
     * otherwise the result is 100.
     */
    private fun computeVisiblePercent(view: View): Int {
        view.getLocalVisibleRect(visibleRect)
        val width = view.width
        return when {
            isScrolledPastStart() -> ((width - visibleRect.left) * 100) / width
            isRightEdgeVisible(width) -> (visibleRect.right * 100) / width
            else -> 100
        }
    }

    /**
     * True when the visible part ends inside the view, meaning the view is cut off on its right
     * side.
     */
    private fun isRightEdgeVisible(width: Int): Boolean {
        return visibleRect.right in 1 until width
    }

    private fun isScrolledPastStart(): Boolean {
        return visibleRect.left > 0
    }

    /**
     * Positions come from the layout manager; each percentage is an integer from
     * computeVisiblePercent.
     */
    data class VisibleItems(
        val firstItemPosition: Int,
        val firstItemVisibilityPercent: Int,
        val lastItemPosition: Int,
        val lastItemVisibilityPercent: Int
    )
}
