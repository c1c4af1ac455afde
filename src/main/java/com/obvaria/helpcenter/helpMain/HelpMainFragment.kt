/*
 * Shows a help screen whose items come from HelpMainPresenter and are drawn by HelpViewBuilder
 * inside a container of the inflated layout. newInstance packs the inputs into the arguments
 * bundle. onCreate reads them back, builds the presenter, has the application's injector fill in
 * the presenter and this fragment, and sends analytics. onViewCreated then asks the presenter to
 * load. The presenter and the view builder share one mutable helpItems list: the showItems
 * callback appends to it and makes the builder refresh.
 */
package com.obvaria.helpcenter.helpMain

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvaria.helpcenter.common.view.HelpViewBuilder
import dark.AppToolbar
import dark.ErrorDetails
import dark.HelpStyleConfig
import dark.HelpAppLocale
import dark.HelpCenterEntry
import dark.HelpCenterOpenedEvent
import dark.HelpCenterSessionManager
import dark.HelpMainView
import dark.OrderDetail
import dark.OrderHistoryOpenedEvent
import dark.RecyclerItemHandler
import dark.R
import dark.UserDetail
import java.io.Serializable
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

internal class HelpMainFragment : Fragment(), HelpMainView {

    /**
     * Shared by reference with the presenter and the view builder, so items appended in showItems
     * are what refreshList draws. It is never cleared, so a second showItems call adds to the
     * earlier items.
     */
    private val helpItems = mutableListOf<RecyclerItemHandler>()
    private var helpContext: String? = null
    private lateinit var helpItemId: String
    private lateinit var helpItemTitle: String
    private lateinit var helpViewBuilder: HelpViewBuilder
    private var isOrderHistoryHelpClicked: Boolean = false
    private lateinit var helpMainPresenter: HelpMainPresenter
    private var orderDetail: OrderDetail? = null
    private var userDetail: UserDetail? = null

    companion object {
        fun newInstance(
            helpItemType: Int,
            helpItemId: String?,
            helpItemTitle: String?,
            helpContext: String?,
            userDetail: UserDetail?,
            orderDetail: OrderDetail?,
            isOrderHistoryHelpClicked: Boolean = false
        ): HelpMainFragment =
            HelpMainFragment()
                .apply {
                    // These keys must match readArguments and onViewCreated exactly, including the
                    // mixed spellings "HelpItemId" and "help_context".
                    val bundle = Bundle().apply {
                        this.putInt("helpItemType", helpItemType)
                        this.putString("HelpItemId", helpItemId)
                        // A null value passes the cast, but a non-null detail that is not
                        // Serializable throws ClassCastException here.
                        this.putSerializable("userDetail", userDetail as Serializable?)
                        this.putSerializable("orderDetail", orderDetail as Serializable?)
                        this.putString("helpItemTitle", helpItemTitle)
                        putBoolean("isOrderHistoryHelpClicked", isOrderHistoryHelpClicked)
                        putString("help_context", helpContext)
                    }
                    arguments = bundle
                }
    }

    @Inject
    lateinit var helpAnalytics: HelpStyleConfig

    @Inject
    lateinit var helpAppLocale: HelpAppLocale

    @Inject
    lateinit var helpCenterSessionManager: HelpCenterSessionManager

    /**
     * The order matters. The presenter needs the arguments, the injector needs the presenter, and
     * analytics needs the injected fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
        createPresenter()
        injectDependencies()
        sendAnalytics()
    }

    private fun sendAnalytics() {
        // Analytics is sent only when the screen was opened from order history.
        if (isOrderHistoryHelpClicked) {
            // The session is refreshed before both events are built, so both read the session IDs
            // after the refresh.
            startSession()
            trackHelpOpened()
            trackOrderHistoryHelpOpened()
        }
    }

    private fun trackHelpOpened() {
        helpAnalytics.events(
            "HelpCenter opened",
            HelpCenterOpenedEvent(
                userDetail?.userID.orEmpty(),
                helpContext.orEmpty(),
                this@HelpMainFragment.getLocaleTag(),
                helpCenterSessionManager.sessionId,
                helpCenterSessionManager.currentSessionId
            )
        )
    }


    private fun trackOrderHistoryHelpOpened() {
        helpAnalytics.events(
            "HelpCenter opened from order history",
            OrderHistoryOpenedEvent(
                userDetail?.userID.orEmpty(),
                orderDetail?.orderNumber ?: "Not Found",
                this@HelpMainFragment.getLocaleTag(),
                helpCenterSessionManager.sessionId,
                helpCenterSessionManager.currentSessionId
            )
        )
    }

    private fun startSession() {
        helpCenterSessionManager.refresh()
    }


    private fun createPresenter() {
        helpMainPresenter = HelpMainPresenter(this, helpItems, orderDetail)
    }

    private fun injectDependencies() {
        (activity!!.application as HelpCenterEntry)
            .context
            .helpArticleRepository()
            .let { injector ->
                injector.injectPresenter(helpMainPresenter)
                injector.injectFragment(this)
            }
    }

    private fun readArguments() {
        // newInstance accepts a null ID and title, but these reads need both to be non-null or
        // they throw NullPointerException. The fragment must also have arguments, so it has to be
        // built with newInstance.
        helpItemId = arguments!!.getString("HelpItemId")!!.also {
            helpItemTitle = arguments!!.getString("helpItemTitle")!!
            isOrderHistoryHelpClicked = arguments!!.getBoolean("isOrderHistoryHelpClicked")
            helpContext = arguments!!.getString("help_context")
            userDetail = arguments!!.getSerializable("userDetail") as UserDetail?
            orderDetail =
                arguments!!.getSerializable("orderDetail") as OrderDetail?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Steps run in order. The builder must exist before bindOrderDetail and attachBuilderView
        // use it.
        val inflate = inflater.inflate(R.layout.layout_fragment_help_main, container, false)
        val helpContainer: FrameLayout = inflate.findViewById(R.id.container_layout)
        setUpToolbar(inflate)
        setUpViewBuilder(helpContainer)
        bindOrderDetail()
        attachBuilderView(helpContainer)
        return inflate
    }

    private fun attachBuilderView(helpContainer: FrameLayout) {
        helpContainer.addView(helpViewBuilder.getView())
    }

    private fun bindOrderDetail() {
        helpViewBuilder.setOrderDetail(orderDetail)
    }

    private fun setUpViewBuilder(helpContainer: FrameLayout) {
        // Receives the same helpItems list the presenter holds.
        helpViewBuilder = HelpViewBuilder(
            activity!!,
            helpContainer,
            helpItems,
            userDetail
        )
    }

    private fun setUpToolbar(inflate: View) {
        val toolBar = inflate.findViewById<AppToolbar>(R.id.help_tool_bar)
        (activity as AppCompatActivity).setSupportActionBar(toolBar)

        val toolbarBackButton = inflate.findViewById<ImageView>(R.id.tool_bar_back_button)
        toolbarBackButton.setOnClickListener { activity!!.onBackPressed() }

        val titleTextView = inflate.findViewById<TextView>(R.id.tool_bar_heading)
        // The title comes from the arguments read in onCreate.
        titleTextView.text = helpItemTitle
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read with getInt, so a missing key yields 0.
        val helpItemType = arguments!!.getInt("helpItemType")
        helpMainPresenter.load(
            helpItemType,
            helpItemId,
            isOrderHistoryHelpClicked,
            helpContext,
            orderDetail?.orderStatus,
            orderDetail?.bookingCountryCode
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter is released before the fragment finishes destroying.
        helpMainPresenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Both this and showEmptyState only switch the builder to its content view.
     */
    override fun hideLoading() {
        helpViewBuilder.showContent()
    }

    override fun showEmptyState() {
        helpViewBuilder.showContent()
    }

    override fun onArticleClick(errorDetails: ErrorDetails) {
        helpViewBuilder.showError(errorDetails)
    }

    override fun showItems(items: List<RecyclerItemHandler>) {
        // The list is shared, so the builder's refresh in showLoading picks up the new items.
        helpItems.addAll(items)
        showLoading()
    }

    override fun showLoading() {
        helpViewBuilder.refreshList()
    }

    /**
     * For example, language "en" and country "US" give "en_US".
     */
    private fun getLocaleTag() = "${helpAppLocale.language}_${helpAppLocale.country}"

    override fun getViewResources(): Resources {
        // Fragment.getResources needs an attached context and throws IllegalStateException
        // otherwise.
        return resources
    }
}
