/*
 * Picks the article source for one help page by its item type. It subscribes with retries and
 * pushes the items or an error to the view on the main thread. Missing nullable strings become
 * empty strings before they reach the use case.
 */
package com.obvaria.helpcenter.helpMain

import dark.ErrorDetails
import dark.HelpErrorMessages
import dark.HelpItemType
import dark.HelpLimits
import dark.HelpMainView
import dark.HelpSectionMap
import dark.HelpUseCase
import dark.OrderDetail
import dark.ProviderInterface
import dark.RecyclerItemHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Loads one help page: the articles about an order (a last-order page, by its page context, service,
 * status and country), or the articles of a group.
 */
class HelpMainPresenter(
    private val view: HelpMainView,
    private val helpItems: MutableList<RecyclerItemHandler>,
    private val orderDetail: OrderDetail?
) {

    @Inject lateinit var articleGroupUseCase: HelpUseCase
    @Inject lateinit var helpServiceConfig: HelpSectionMap
    @Inject lateinit var helpPaymentConfig: HelpErrorMessages
    @Inject lateinit var helpDriverConfig: HelpLimits
    @Inject lateinit var customErrorResources: ProviderInterface

    private val disposables = CompositeDisposable()

    fun load(helpItemType: Int, helpItemId: String, isOrderHistoryHelpClicked: Boolean, helpContext: String?,
             orderStatus: String?, bookingCountryCode: String?) {
        // Only the LAST_ORDER type uses the page context and order status; every other type loads
        // a group by its id and country.
        val articles = if (helpItemType == HelpItemType.LAST_ORDER.type) {
            articleGroupUseCase.getOrderRelatedArticles(helpContext.orEmpty(), helpItemId, orderStatus.orEmpty(), bookingCountryCode.orEmpty())
        } else {
            articleGroupUseCase.getMainArticleGroup(helpItemId, bookingCountryCode.orEmpty())
        }
        // The view's names are the builder's: hideLoading shows the spinner, showEmptyState the list.
        view.hideLoading()
        // retry resubscribes after each error up to the configured limit, so a limit of 2 allows
        // three attempts before the error callback runs.
        disposables.add(articles
            .retry(helpDriverConfig.retryLimit.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                view.showEmptyState()
                view.showItems(items)
            }, { error ->
                view.onArticleClick(ErrorDetails(error, view.viewResources, customErrorResources))
            }))
    }

    fun onDestroy() {
        // clear() disposes a pending load so no view call arrives after destroy, and it leaves the
        // container usable for a later load.
        disposables.clear()
    }
}
