/*
 * Wires the help home view: the constructor injects itself and its presenter from the app's help
 * subcomponent, then starts loading at once. The presenter calls back through the HelpHomeView
 * methods, which drive the view builder. The builder and this class share one mutable item list,
 * which showArticleGroups refills in place. The three order callbacks all end in the same builder
 * call.
 */
package com.obvaria.helpcenter.helpHome

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.obvaria.helpcenter.common.view.HelpViewBuilder
import com.obvaria.helpcenter.helpHome.deps.HelpHomeModule
import dark.ErrorDetails
import dark.HelpAppLocale
import dark.HelpCenterEntry
import dark.HelpCenterSessionManager
import dark.HelpHomeView
import dark.HelpSectionMap
import dark.HelpStyleConfig
import dark.OrderDetail
import dark.RecyclerItemHandler
import dark.UserDetail
import javax.inject.Inject
import rx.Single

/**
 * The help centre's home page as a view: the article groups of the page that [helpContext] names,
 * with the driver's order once it arrives. [onShowAllOrders] runs when the driver asks for all orders.
 */
class HelpHome(
    private val helpContext: String,
    private val activity: Activity,
    parentView: ViewGroup,
    userDetail: UserDetail?,
    onShowAllOrders: () -> Unit,
    orderDetail: Single<OrderDetail>
) : HelpHomeView {

    @Inject lateinit var helpAnalytics: HelpStyleConfig
    @Inject lateinit var helpCenterSessionManager: HelpCenterSessionManager
    @Inject lateinit var helpAppLocale: HelpAppLocale

    /**
     * Must be declared before the builder, which is constructed with this exact list instance;
     * properties initialise in declaration order.
     */
    private val helpItems = mutableListOf<RecyclerItemHandler>()
    private val helpViewBuilder = HelpViewBuilder(activity, parentView, helpItems, userDetail, onShowAllOrders)
    private val presenter = HelpHomePresenter(this)

    init {
        (activity.application as HelpCenterEntry).getContext()
            .helpHomeSubcomponent(HelpHomeModule(activity))
            .let {
                // Both injections must finish before load runs, because load reads the presenter's
                // lateinit use case and would throw if it were still unset.
                it.inject(this)
                it.inject(presenter)
            }
        presenter.load(helpContext, orderDetail)
    }

    fun getView(): View = helpViewBuilder.getView()

    override fun showArticleGroups(recyclerItems: List<RecyclerItemHandler>) {
        // The list is cleared and refilled rather than replaced, so the builder's reference stays
        // valid when refreshList redraws.
        helpItems.clear()
        helpItems.addAll(recyclerItems)
        helpViewBuilder.showContent()
        helpViewBuilder.refreshList()
    }

    override fun showProgress() {
        helpViewBuilder.showLoading()
    }

    override fun hideProgress() {
        helpViewBuilder.showContent()
    }

    override fun getResources(): Resources = activity.resources

    override fun showArticleGroup(config: OrderDetail) {
        helpViewBuilder.setOrderDetail(config)
    }

    override fun showArticle(articleConfig: OrderDetail) {
        helpViewBuilder.setOrderDetail(articleConfig)
    }

    override fun showArticleWithConfig(articleConfig: OrderDetail, helpServiceConfig: HelpSectionMap) {
        helpViewBuilder.setOrderDetail(articleConfig)
    }

    override fun onArticleClick(errorDetails: ErrorDetails) {
        // Load errors from the presenter arrive here wrapped in ErrorDetails and are handed to the
        // builder's error display.
        helpViewBuilder.showError(errorDetails)
    }
}
