/*
 * Builds the help-home screen: it inflates a layout that holds a list, a progress panel and an
 * error panel, fills the list through a HelpAdapter, and passes each tapped item to an
 * OrderPresenter that is given this builder as its OrderActionView. The OrderActionView methods
 * start HelpMainActivity with extras that describe the item, call into HelpMainActivity when the
 * screen is already inside it, send analytics events, store the order detail, or run the close
 * callback. The injected fields must be filled in init before bindViews runs. The orderDetail
 * field is state shared by every intent and every call into HelpMainActivity.
 */
package com.obvaria.helpcenter.common.view

import dark.R

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.helpcenter.helpHome.deps.HelpHomeModule
import com.obvaria.helpcenter.helpMain.HelpMainActivity
import dark.ArticleClickedEvent
import dark.UserDetail
import dark.ArticleGroupClickedEvent
import dark.ArticleGroupItem
import dark.ArticleItem
import dark.HelpStyleConfig
import dark.HelpAppLocale
import dark.HelpCenterEntry
import dark.HelpCenterSessionManager
import dark.HelpImageLoader
import dark.IllustrationView
import dark.LastOrderClickedEvent
import dark.LastOrderItem
import dark.OnItemClickListener
import dark.OrderActionView
import dark.HelpAdapter
import dark.OrderDetail
import dark.OrderPresenter
import dark.RecyclerItemHandler
import dark.HelpErrorMessages
import dark.ErrorDetails
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject

/**
 * helpItems is the list the adapter shows and also the list that onItemClick indexes, so both must
 * keep the same order. When onCloseListener is null, showAllOrders does nothing.
 */
class HelpViewBuilder(
    private val activity: Activity,
    group: ViewGroup,
    private val helpItems: List<RecyclerItemHandler>,
    private val userDetail: UserDetail?,
    private val onCloseListener: (() -> Unit)? = null
) : OnItemClickListener, OrderActionView {


    /**
     * Receives the named click events that the show* callbacks send.
     */
    @Inject
    internal lateinit var helpAnalytics: HelpStyleConfig


    @Inject
    internal lateinit var helpImageLoader: HelpImageLoader

    @Inject
    internal lateinit var helpAppLocale: HelpAppLocale

    @Inject
    internal lateinit var helpCenterSessionManager: HelpCenterSessionManager

    @Inject
    internal lateinit var helpPaymentConfig: HelpErrorMessages

    /**
     * Inflated with attachToRoot false, so the group only supplies layout params and the caller
     * must add getView() to a parent itself.
     */
    private val rootView: View =
        LayoutInflater.from(activity).inflate(R.layout.help_home_view, group, false)

    private lateinit var recyclerView: RecyclerView
    private lateinit var helpAdapter: HelpAdapter
    private lateinit var progressBar: ConstraintLayout
    private lateinit var errorView: View
    /**
     * Null until setOrderDetail or showOrder runs, so intents and calls made before then carry a
     * null order.
     */
    private var orderDetail: OrderDetail? = null

    private lateinit var presenter: OrderPresenter

    init {
        // Fills the injected fields from the application's help center component
        (activity.application as HelpCenterEntry).getContext()
            .helpHomeSubcomponent(HelpHomeModule(activity))
            .inject(this)

        // Must run after inject, because HelpAdapter takes helpImageLoader, and reading a lateinit
        // field before it is set throws.
        bindViews()
        showRecyclerView()
        // Assigned last; onItemClick depends on it being set.
        presenter = OrderPresenter(this)
    }

    fun getView(): View {
        return rootView
    }

    private fun bindViews() {
        recyclerView = rootView.findViewById(R.id.recycler_help)
        progressBar = rootView.findViewById(R.id.help_home_progress_bar)
        errorView = rootView.findViewById(R.id.help_home_error_view)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        helpAdapter = HelpAdapter(helpItems, this, helpImageLoader)
        recyclerView.adapter = helpAdapter
    }

    private fun showRecyclerView() {
        recyclerView.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    /**
     * Base intent shared by collapseItem, expandItem and openScreen; each caller then adds its own
     * helpItemId and title extras.
     */
    private fun createDetailIntent(item: RecyclerItemHandler): Intent {
        val intent = Intent(activity, HelpMainActivity::class.java)
        intent.putExtra("helpItemType", item.getItemType())
        intent.putExtra("orderDetail", orderDetail)
        intent.putExtra("userDetail", userDetail)
        return intent
    }

    fun setOrderDetail(orderDetail: OrderDetail?) {
        this.orderDetail = orderDetail
    }

    fun refreshList() {
        helpAdapter.notifyDataSetChanged()
        // The guard skips the scroll when the list is empty.
        if (helpItems.size > 0)
            recyclerView.smoothScrollToPosition(0)
    }

    fun showLoading() {
        // INVISIBLE, unlike GONE, keeps the list's layout space while the progress panel shows.
        recyclerView.visibility = View.INVISIBLE
        progressBar.visibility = View.VISIBLE
        errorView.visibility = View.GONE
    }

    fun showContent() {
        recyclerView.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    /**
     * Looks up the error child views on every call and fills them from errorDetails.
     */
    fun showError(errorDetails: ErrorDetails) {
        recyclerView.visibility = View.INVISIBLE
        progressBar.visibility = View.GONE
        errorView.visibility = View.VISIBLE

        val errorTitle = errorView.findViewById<TextView>(R.id.error_title)
        val errorMessage = errorView.findViewById<TextView>(R.id.error_message)
        errorView.findViewById<IllustrationView>(R.id.error_image)
            .setIllustration(errorDetails.illustration)
        errorTitle.text = errorDetails.title
        errorMessage.text = errorDetails.message
    }

    override fun onItemClick(position: Int) {
        // Treats the adapter position as an index into helpItems. The flag tells the presenter
        // whether this screen already runs inside HelpMainActivity.
        presenter.handleItem(helpItems[position], isInMainActivity())
    }

    private fun isInMainActivity() = activity is HelpMainActivity

    /**
     * The cast throws ClassCastException unless the item is an ArticleGroupItem. helpItemId
     * carries the item's title and the title extra carries its summary.
     */
    override fun collapseItem(item: RecyclerItemHandler) {
        val intent = createDetailIntent(item)
        val article = item as ArticleGroupItem
        intent.putExtra("helpItemId", article.title)
        intent.putExtra("title", article.summary)
        activity.startActivity(intent)
    }

    override fun expandItem(item: RecyclerItemHandler) {
        val intent = createDetailIntent(item)
        val article = item as ArticleItem
        intent.putExtra("helpItemId", article.title)
        intent.putExtra("title", article.summary)
        activity.startActivity(intent)
    }

    /**
     * Uses the order's subtitle as helpItemId, a fixed string resource as the title, and forwards
     * helpContext.
     */
    override fun openScreen(item: RecyclerItemHandler, helpContext: String) {
        val intent = createDetailIntent(item)
        val order = item as LastOrderItem
        intent.putExtra("helpItemId", order.subtitle)
        intent.putExtra("title", activity.resources.getString(R.string.help_title))
        intent.putExtra("help_context", helpContext)
        activity.startActivity(intent)
    }

    /**
     * Casts the activity, so this only works when isInMainActivity() is true; in any other
     * activity it throws ClassCastException.
     */
    override fun expandArticleGroup(articleGroup: ArticleGroupItem) {
        (activity as HelpMainActivity).openArticleGroup(
            articleGroup.summary,
            articleGroup.getItemType(),
            articleGroup.title,
            userDetail,
            orderDetail
        )
    }

    override fun expandArticle(article: ArticleItem) {
        (activity as HelpMainActivity).openArticle(
            article.summary,
            article.title,
            userDetail,
            orderDetail
        )
    }

    /**
     * Sends level as text with an empty third field, then the locale and both session ids.
     */
    override fun showArticleGroup(groupId: String, groupTitle: String, level: Int) {
        helpAnalytics.events("Help Article Group Clicked",
            ArticleGroupClickedEvent(groupId, groupTitle, "", level.toString(), buildLocaleString(),
                helpCenterSessionManager.getSessionId(), helpCenterSessionManager.getCurrentSessionId())
        )
    }

    /**
     * Same shape as showArticleGroup, except the level text and the empty string swap places.
     */
    override fun showArticle(groupId: String, groupTitle: String, level: Int) {
        helpAnalytics.events("Help Article Clicked",
            ArticleClickedEvent(groupId, groupTitle, level.toString(), "", buildLocaleString(),
                helpCenterSessionManager.getSessionId(), helpCenterSessionManager.getCurrentSessionId())
        )
    }


    /**
     * Here the locale goes after the session id instead of before it, and serviceType comes first.
     */
    override fun showLastOrder(orderShortId: String, serviceType: String, orderNumber: String) {
        helpAnalytics.events("Last Order Clicked",
            LastOrderClickedEvent(serviceType, "", orderShortId, orderNumber,
                helpCenterSessionManager.getSessionId(), buildLocaleString(), helpCenterSessionManager.getCurrentSessionId())
        )
    }

    override fun showOrder(orderDetail: OrderDetail) {
        setOrderDetail(orderDetail)
    }

    /**
     * Lets the host close this screen when all orders are requested.
     */
    override fun showAllOrders() {
        onCloseListener?.invoke()
    }

    /**
     * Joins language and country with an underscore: "en" and "US" give "en_US", and an empty
     * country gives "en_".
     */
    private fun buildLocaleString() =
        StringBuilder().append(helpAppLocale.getLanguage()).append("_")
            .append(helpAppLocale.getCountry()).toString()
}
