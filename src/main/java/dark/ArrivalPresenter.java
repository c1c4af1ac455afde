package dark;

/**
 * Drives the arrival step of a booking. The arrival request goes through DriverArrivalActions.
 */
public final class ArrivalPresenter extends MvpPresenter<ArrivalView> {
    private final DriverArrivalActions driverArrivalUsecase;

    public ArrivalPresenter(ArrivalView arrivalView, CourierCancellationApi courierCancellationApi, BookingRepository3 bookingRepository3, DriverAnalyticsTracker driverAnalyticsTracker, NavigationController navigationController, ResourceProvider2 resourceProvider, ConversationViewModel conversationViewModel, ChatComponent chatComponent, GeofenceValidator geofenceValidator, OrderService orderService, DriverArrivalActions driverArrivalActions, TripAdviceContext tripAdviceContext) {
        super(arrivalView, courierCancellationApi, bookingRepository3, driverAnalyticsTracker, navigationController, resourceProvider, chatComponent, geofenceValidator, orderService, tripAdviceContext);
        this.driverArrivalUsecase = driverArrivalActions;
    }

    /**
     * Shows the arrived view when either booking check below is true, and the not-arrived view
     * otherwise. No request is made.
     */
    public final void incrementRetryCount() {
        ConditionalActionsKt.runIfElse(isActionCardShown() || trackScreenRendered(), new cyS<cxj>() {
            @Override
            public cxj invoke() {
                getView().showArrivedView();
                return cxj.ı;
            }
        }, new cyS<cxj>() {
            @Override
            public cxj invoke() {
                getView().showNotArrivedView();
                return cxj.ı;
            }
        });
    }

    @Override
    public void showActionCard() {
        // When either check is true, the arrival request is skipped and the presenter goes
        // straight to retryInitialization.
        ConditionalActionsKt.runIfElse(isActionCardShown() || trackScreenRendered(), new cyS<cxj>() {
            @Override
            public cxj invoke() {
                retryInitialization();
                return cxj.ı;
            }
        }, new cyS<cxj>() {
            @Override
            public cxj invoke() {
                canRetry();
                return cxj.ı;
            }
        });
    }

    public final void canRetry() {
        // The booking's title is the value passed to driverArrived.
        crc<cxj> single = this.driverArrivalUsecase.driverArrived(getBooking().getTitle()).ǃ(crm.Ι()).ι(new crx() {
            @Override
            public void accept(Object o) {
                getView().showLoading();
            }
        }).ι(new cru() {
            @Override
            public void ı(Object o, Object o1) {
                getView().hideLoading();
            }
        });
        czF.ı(single, "driverArrivalUsecase.dri\u2026_ -> view.hideLoading() }");
        // The chain is bound to the ON_DESTROY event from lifecycleProvider.
        Object as = single.Ι((cqZ) ciC.ɩ(lifecycleProvider(u17fu3b9.if_.ON_DESTROY)));
        czF.ı(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((cja) as).ǃ(new crx() {
            @Override
            public void accept(Object o) {
                // On success this reuses retryInitialization, which activates the arrived slider.
                retryInitialization();
            }
        }, new crx() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                // onArrivalFailed runs before showError. The error message may be null.
                getView().onArrivalFailed();
                getView().showError(e.getMessage());
            }
        });
    }

    @Override
    public void retryInitialization() {
        // Base initialization runs first, then the slider is activated.
        super.retryInitialization();
        getView().activateArrivedSlider();
    }

    private final boolean isActionCardShown() {
        // True only when the booking id equals the string form of ARRIVED.
        return czF.ǃ((Object) getBooking().getId(), (Object) ShoppingBooking.BookingStatus.ARRIVED.toString());
    }

    private final boolean trackScreenRendered() {
        // True only when the booking id equals the string form of PICKUP_REQUESTED.
        return czF.ǃ((Object) getBooking().getId(), (Object) ShoppingBooking.BookingStatus.PICKUP_REQUESTED.toString());
    }
}
