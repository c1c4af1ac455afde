package dark;

import rx.Single;

public interface HelpCenterRouterView extends BaseView2 {

    /**
     * page is a HelpCenterPage value, and orderDetail and userDetail describe the order being
     * asked about.
     */
    void showOrderPage(String page, OrderDetail orderDetail, UserDetail userDetail);


    void showHelpPage(String loginToken, UserDetail user,
                      Single<OrderDetail> order);
}
