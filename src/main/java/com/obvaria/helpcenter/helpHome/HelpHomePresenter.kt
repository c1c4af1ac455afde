package com.obvaria.helpcenter.helpHome

import dark.ErrorDetails
import dark.HelpHomeUseCase
import dark.HelpHomeView
import dark.HelpSectionMap
import dark.OrderDetail
import dark.ProviderInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rx.Single
import rx.Subscription

/**
 * Loads the help home's article groups for a page context, and hands the view the driver's order.
 */
class HelpHomePresenter(private val view: HelpHomeView) {

    @Inject lateinit var helpHomeUseCase: HelpHomeUseCase
    @Inject lateinit var helpServiceConfig: HelpSectionMap
    @Inject lateinit var customErrorResources: ProviderInterface

    private val disposables = CompositeDisposable()
    private var orderSubscription: Subscription? = null

    fun load(helpContext: String, orderDetail: Single<OrderDetail>) {
        view.showProgress()
        disposables.add(helpHomeUseCase.getHomeArticleGroups(helpContext)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                view.hideProgress()
                view.showArticleGroups(items)
            }, { error ->
                view.onArticleClick(ErrorDetails(error, view.resources, customErrorResources))
            }))
        // A page with no order gives an empty order source, which ends without a value.
        orderSubscription = orderDetail.subscribe({ view.showArticleWithConfig(it, helpServiceConfig) }, { })
    }

    fun onDestroy() {
        disposables.clear()
        orderSubscription?.unsubscribe()
    }
}
