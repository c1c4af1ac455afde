package dark

/**
 * The help centre screen: the help home with the driver's last order, or the help page of one
 * order.
 */
interface OrderPageView : MvpView2 {

    fun showHelpPage(helpActions: String, userDetail: UserDetail, tokenPublisher: TokenPublisher<OrderDetail>)

    fun showOrderPage(orderId: String, orderDetail: OrderDetail, details: UserDetail)
}
