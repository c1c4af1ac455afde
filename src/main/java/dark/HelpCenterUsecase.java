package dark;

import io.reactivex.Single;

/**
 * Supplies the help-center toggle, the driver detail and the latest order to the help-center
 * presenters.
 */
public interface HelpCenterUsecase {

    /**
     * this is for feature toggle help center enable / disable
     */
    boolean isHelpCenterEnabled();


    /**
     * Observe DriverProfile change, map to UserDetail
     *
     * @return Single<UserDetail>
     */
    Single<UserDetail> observeUserDetail();

    /**
     * Observe the latest order, map to OrderDetail
     *
     * @return Single<OrderDetail>
     */
    rx.Single<OrderDetail> observeLatestOrder();
}
