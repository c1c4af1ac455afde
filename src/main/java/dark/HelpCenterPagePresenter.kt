package dark

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Opens the help centre on the page that the screen was started for: the page of the order it
 * was handed, or the help home with the driver's latest order.
 */
class HelpCenterPagePresenter<V : OrderPageView>(
    view: V,
    private val interactor: HelpCenterUsecase
) : BasePresenter5<V>(view) {

    private val disposables = CompositeDisposable()

    fun routePage(context: String?, orderDetails: WelrolixOrderDetailsEntity?) {
        disposables.add(
            interactor.observeUserDetail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userDetail ->
                    if (context == ORDER_PAGE && orderDetails != null) {
                        val orderNumber = orderDetails.orderNumber
                        val orderDetail = OrderDetail(
                            orderDetails.serviceType?.toString(),
                            orderDetails.orderStatus,
                            orderNumber
                        )
                        view.showOrderPage(orderNumber, orderDetail, userDetail)
                    } else {
                        view.showHelpPage(context.orEmpty(), userDetail, interactor.observeLatestOrder())
                    }
                }, { Timber.e(it) })
        )
    }

    companion object {
        private const val ORDER_PAGE = "page: Order page"
    }
}
