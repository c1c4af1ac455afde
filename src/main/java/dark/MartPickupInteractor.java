/*
 * Implements the GoMart side of shopping pickup on top of ShoppingPickupInteractor by delegating
 * to a GoMartOrderDataSource. Cart storage calls map straight onto the data source. The edit and
 * OTP flows chain a data-source call with a fresh read of the active booking from
 * ActiveBookingProvider and route failures to ErrorHandler.errorStream. The constructor gives the
 * shared collaborators to the superclass and keeps its own references. It also keeps a
 * PriceScreenState whose result supplies the helpline value.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MartPickupInteractor extends ShoppingPickupInteractor
        implements MartShoppingBookingRepository {

    private final ProfileRepository session;
    private final GoMartOrderDataSource repo;
    private final ErrorHandler errorHandler;
    private final ActiveBookingProvider activeBookingUsecase;
    /**
     * Read only in observeMerchantOrderNo, where its current FeatureResult must be a Success.
     */
    private final PriceScreenState errorStreamHolder;

    /**
     * These static getters let the anonymous Function classes below reach the private fields
     * through an explicit interactor reference.
     */
    public static final ActiveBookingProvider getActiveBookingUsecase(MartPickupInteractor interactor) {
        return interactor.activeBookingUsecase;
    }

    public static final PriceScreenState getErrorStreamHolder(MartPickupInteractor interactor) {
        return interactor.errorStreamHolder;
    }

    public static final ErrorHandler getErrorHandler(MartPickupInteractor interactor) {
        return interactor.errorHandler;
    }

    public MartPickupInteractor(ProfileRepository session, GoMartOrderDataSource repo, ErrorHandler errorHandler, ActiveBookingProvider activeBookingUsecase, NavigationLocationListener locationListener, NavigationController navigationController, PriceScreenState errorStreamHolder) {
        super(repo, session, errorHandler, activeBookingUsecase, locationListener, navigationController);
        this.session = session;
        this.repo = repo;
        this.errorHandler = errorHandler;
        this.activeBookingUsecase = activeBookingUsecase;
        this.errorStreamHolder = errorStreamHolder;
    }

    /**
     * Removes the stored cart for orderNumber through the data source's fetchOrderDetail. With
     * MartPickupRepository, the removal happens only when the Completable is subscribed.
     */
    @Override //go-mart
    public Completable cancelBooking(String orderNumber) {
        return repo.fetchOrderDetail(orderNumber);
    }

    /**
     * Stores the cart through the data source's cancelOrder, which in MartPickupRepository saves
     * the cart item on subscription.
     */
    @Override //go-mart
    public Completable startBooking(CartModel cart) {
        return repo.cancelOrder(cart);
    }

    /**
     * Reads the stored cart for the order. When backed by MartPickupRepository, a missing cart
     * makes the Single fail with NullPointerException.
     */
    @Override //go-mart
    public Single<CartModel> fetchBooking(String orderNumber) {
        return repo.getOrderStatus(orderNumber);
    }

    /**
     * True only for a non-null, non-empty merchant order number with attempts still below the
     * total. For example, 2 attempts of 3 passes, while 3 of 3 fails. A null order number returns
     * false before length is read.
     */
    @Override //go-mart
    public boolean validateExtras(GoMartShoppingBookingExtras extras) {
        return extras.getMerchantOrderNo() != null && extras.getMerchantOrderNo().length() > 0 && extras.getOtpAttempts() < extras.getOtpTotal();
    }

    /**
     * Emits the source last recorded by submitItems; MartPickupRepository starts it at MERCHANT.
     */
    @Override //go-mart
    public Single<MartBookingSource> observeBookingSource() {
        return repo.observeItems();
    }

    @Override //go-mart
    public Single<String> observeMerchantOrderNo() {
        // Records DCU as the source, then reads the PriceScreenState result once that Single
        // emits, not when this method is called. Only a Success supplies its data as the emitted
        // value; any other result fails the Single with IllegalStateException.
        Single helpline = repo.submitItems(MartBookingSource.DCU).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return getHelpline((Unit) o);
            }

            public final Single getHelpline(Unit unit) {
                FeatureResult result = getErrorStreamHolder(MartPickupInteractor.this).getResult();
                if (!(result instanceof FeatureResult.Success))
                    throw new IllegalStateException("Missing Helpline");
                return Single.just(((FeatureResult.Success) result).getData());
            }
        });
        Intrinsics.checkNotNullExpressionValue(helpline, "martPickupRepo.saveOtpSo…      }\n                }");
        return helpline;
    }

    /**
     * Emits the data source's flag. MartPickupRepository reads it from remote config key
     * gomart_otw_pickup_chat_on, with true as the default.
     */
    @Override //go-mart
    public Single<Boolean> observeEditFlowEnabled() {
        return repo.observeLoading();
    }

    @Override //go-mart
    public Single<Booking<?, ?>> fetchOrderDetails(String orderNumber) {
        // Reads the active booking and maps it through BookingCorruptedMapper for this order
        // number. An error in either step is replaced by whatever ErrorHandler.errorStream returns
        // for that throwable.
        Single booking = ActiveBookingProvider.Defaults.getActiveBooking(activeBookingUsecase, null, null, 3, null).flatMap((Function) new BookingCorruptedMapper(orderNumber))
                .onErrorResumeNext(new Function() {
                    @Override
                    public Object apply(Object o) {
                        return onError((Throwable) o);
                    }

                    public final Single<Booking<?, ?>> onError(Throwable e) {
                        return getErrorHandler(MartPickupInteractor.this).errorStream(e);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(booking, "activeBookingUsecase.get…Usecase.errorStream(it) }");
        return booking;
    }

    @Override //go-mart
    public Single<Booking<?, ?>> submitEditedCart(String orderNumber, double price, List<ShoppingItem> items) {
        // The driver id is read when this method runs, before anything subscribes to the returned
        // Single.
        String driverId = session.getProfile().getId();
        // Sends the edited items and price first. Once the update emits, the chain reads the
        // active booking again, then applies BookingProgressRejectedMapper for the order.
        Single booking = repo.updateShoppingOrder(
                orderNumber,
                driverId,
                price,
                items
        ).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return fetchActiveBooking((Unit) o);
            }

            public final Single fetchActiveBooking(Unit unit) {
                return ActiveBookingProvider.Defaults.getActiveBooking(getActiveBookingUsecase(MartPickupInteractor.this), null, null, 3, null);
            }
        })
                .flatMap((Function) new BookingProgressRejectedMapper(orderNumber))
                .onErrorResumeNext(new Function() {
                    @Override
                    public Object apply(Object o) {
                        return onError((Throwable) o);
                    }

                    // Any failure from the update, the booking read or the mapper arrives here and
                    // is handed to the error handler.
                    public final Single<Booking<?, ?>> onError(Throwable e) {
                        return getErrorHandler(MartPickupInteractor.this).errorStream(e);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(booking, "martPickupRepo.updateAct…Usecase.errorStream(it) }");
        return booking;
    }

    @Override //go-mart
    public Single<Unit> submitOtp(String orderNumber, String otp) {
        String driverId = session.getProfile().getId();
        GoMartOtpRequest otpRequest = new GoMartOtpRequest(otp);
        // Sends the OTP with the order number and driver id, then reads the active booking again
        // once that succeeds. UnitMapper discards the booking, so callers only see completion or
        // the handled error.
        Single result = repo.submitRating(orderNumber, driverId, otpRequest).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return fetchActiveBooking((Unit) o);
            }

            public final Single fetchActiveBooking(Unit unit) {
                return ActiveBookingProvider.Defaults.getActiveBooking(getActiveBookingUsecase(MartPickupInteractor.this), null, null, 3, null);
            }
        })
                .map(UnitMapper.INSTANCE)
                .onErrorResumeNext(new Function() {
                    @Override
                    public Object apply(Object o) {
                        return onError((Throwable) o);
                    }

                    public final Single<Unit> onError(Throwable e) {
                        return getErrorHandler(MartPickupInteractor.this).errorStream(e);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(result, "martPickupRepo.validateO…eam(it)\n                }");
        return result;
    }
}
