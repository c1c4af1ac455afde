/*
 * Declares a Dagger component through which the app's screens, dialogs, background services,
 * workers, push receivers and the application class receive their dependencies. Each inject
 * overload is a members-injection method: Dagger generates an implementation that sets the @Inject
 * fields and calls the @Inject methods of the instance passed in, using bindings from the
 * component's graph. Callers obtain the generated component and call the overload for their own
 * type before reading any injected field, because those fields stay unset until then.
 * getAnalyticsTracker is the only provision method, and it hands out a tracker from the same
 * graph.
 */
package dark;

import dagger.Component;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.agreement.AgreementActivity;
import com.obvaria.driver.agreement.AgreementReviewActivity;
import com.obvaria.driver.cancellations.CancelReasonDailogFragment;
import com.obvaria.driver.cancellations.FailureReasonDialogFragment;
import com.obvaria.driver.cancellations.CourierCancelReasonDialogFragment;
import com.obvaria.driver.cancellations.GoKilatCancelReasonDialogFragment;
import com.obvaria.driver.codeverification.GoKilatCodeVerificationActivity;
import com.obvaria.driver.completePending.CompletePendingShipmentActivity;
import com.obvaria.driver.courierCustomerDetails.CourierCustomerDetailsActivity;
import com.obvaria.driver.deeplink.DeepLinkActivity;
import com.obvaria.driver.documents.DocumentsSubmissionActivity;
import com.obvaria.driver.dropoff.CourierCompletionVerificationActivity;
import com.obvaria.driver.dropoff.GoKilatDropOffActivity;
import com.obvaria.driver.earning.EarningFragment;
import com.obvaria.driver.earning.IncomeSummaryActivity;
import com.obvaria.driver.earning.TransactionHistoryActivity;
import com.obvaria.driver.gcm.GcmPushReceiver;
import com.obvaria.driver.gcm.GcmRegistrationJobService;
import com.obvaria.driver.gcm.InstanceIdListenerService;
import com.obvaria.driver.goPayTopUp.ConfirmTransferActivity;
import com.obvaria.driver.goPayTopUp.GoPayOTPActivity;
import com.obvaria.driver.goPayTopUp.v2.GoPayTopUpActivity;
import com.obvaria.driver.goPayTopUp.v2.enterAmount.GoPayWithdrawInputFragment;
import com.obvaria.driver.gokilatshipment.ShipmentsActivity;
import com.obvaria.driver.help.HelpActivity;
import com.obvaria.driver.history.EvaluationRatingActivity;
import com.obvaria.driver.history.GoKilatOrderHistoryActivity;
import com.obvaria.driver.history.HistoryFragment;
import com.obvaria.driver.history.OrderHistoryActivity;
import com.obvaria.driver.home.HomeFragment;
import com.obvaria.driver.insurance.InsuranceActivity;
import com.obvaria.driver.message.InboxActivity;
import com.obvaria.driver.message.MessageActivity;
import com.obvaria.driver.message.MessageActivityV2;
import com.obvaria.driver.message.MessageDetailActivity;
import com.obvaria.driver.message.MixpanelMessageActivity;
import com.obvaria.driver.welrolix.WelrolixActivity;
import com.obvaria.driver.welrolix.WelrolixFragment;
import com.obvaria.driver.otplogin.LegacySoftSignInActivity;
import com.obvaria.driver.otplogin.OtpSignInActivity;
import com.obvaria.driver.otplogin.SignInOtpValidationActivity;
import com.obvaria.driver.payment.PaymentActivity;
import com.obvaria.driver.payment.ShoppingPaymentActivity;
import com.obvaria.driver.payment.ShoppingPinValidationActivity;
import com.obvaria.driver.pendingShipment.PendingShipmentsFragment;
import com.obvaria.driver.performance.GoKilatPerformanceFragment;
import com.obvaria.driver.performance.PerformanceFragmentV2;
import com.obvaria.driver.pickup.GoKilatPickupActivity;
import com.obvaria.driver.profile.qr.ProfileQrActivity;
import com.obvaria.driver.readybooking.AcceptBookingActivity;
import com.obvaria.driver.readybooking.BookingDetailsFragment;
import com.obvaria.driver.readybooking.BookingsActivity;
import com.obvaria.driver.readybooking.ReadyBookingFragment;
import com.obvaria.driver.readybooking.UnreadBookingsActivity;
import com.obvaria.driver.recipientdetails.GoKilatRecipientDetailsActivity;
import com.obvaria.driver.recipientdetails.RecipientDetailsActivity;
import com.obvaria.driver.services.CashPrefServiceClient;
import com.obvaria.driver.services.LocationPingService;
import com.obvaria.driver.services.LocationService;
import com.obvaria.driver.services.SinbinJobService;
import com.obvaria.driver.shoppingdetail.ShoppingDetailsActivity;
import com.obvaria.driver.signin.ChooseVehicleActivity;
import com.obvaria.driver.splashscreen.SplashActivity;
import com.obvaria.driver.survey.SurveyActivity;
import com.obvaria.driver.ulysses.fcm.FcmKeyUpdateWorker;
import com.obvaria.driver.ulysses.helpCenter.HelpFragmentChooser;
import com.obvaria.driver.ulysses.home.menuItem.KilatPerformanceFragment;
import com.obvaria.driver.ulysses.home.menuItem.PerformanceFragment;
import com.obvaria.driver.ulysses.home.menuItem.UlyssesEarningFragment;
import com.obvaria.driver.ulysses.pickup.shopping.food.photoReceiptUpload.ReceiptUploaderWorker;
import com.obvaria.driver.ulysses.telemetry.TelemetryWorker;
import com.obvaria.driver.update.UpdateActivity;
import com.obvaria.driver.forgotPassword.ForgotPasswordActivity;
import com.obvaria.driver.services.PubnubService;
import com.obvaria.driver.services.SinBinService;
import com.obvaria.driver.uploadPhoto.PhotoReceiptUploadActivity;
import com.obvaria.driver.withdraw.WithdrawalActivity;

@Component
public interface ActivityInjector {
    void inject(DocumentsSubmissionActivity documentsSubmissionActivity);

    void inject(GoKilatDropOffActivity goKilatDropOffActivity);

    void inject(IncomeSummaryActivity incomeSummaryActivity);

    void inject(TransactionHistoryActivity transactionHistoryActivity);

    void inject(GoPayOTPActivity goPayOTPActivity);

    void inject(GoPayTopUpActivity goPayTopUpActivity);

    void inject(HelpActivity helpActivity);

    void inject(InsuranceActivity insuranceActivity);

    void inject(InboxActivity inboxActivity);

    void inject(MessageActivityV2 messageActivityV2);

    void inject(MessageActivity messageActivity);

    void inject(MixpanelMessageActivity mixpanelMessageActivity);

    void inject(HistoryFragment historyFragment);

    void inject(WelrolixFragment welrolixFragment);

    void inject(ShoppingPaymentActivity shoppingPaymentActivity);

    void inject(ShoppingPinValidationActivity shoppingPinValidationActivity);

    void inject(PendingShipmentsFragment pendingShipmentsFragment);

    void inject(GoKilatPerformanceFragment goKilatPerformanceFragment);

    void inject(ProfileQrActivity profileQrActivity);

    void inject(UlyssesEarningFragment ulyssesEarningFragment);

    /**
     * The application object is injected like any screen, and its fields are set only after this
     * call, so application code that runs earlier cannot read them.
     */
    void inject(GoDriverApp goDriverApp);

    void inject(CourierCancelReasonDialogFragment courierCancelReasonDialogFragment);

    void inject(CompletePendingShipmentActivity completePendingShipmentActivity);

    void inject(DeepLinkActivity deepLinkActivity);

    /**
     * Receivers and services are instantiated by the Android platform, not by Dagger, so they get
     * their dependencies through members injection instead of constructor injection.
     */
    void inject(GcmPushReceiver gcmPushReceiver);

    void inject(InstanceIdListenerService instanceIdListenerService);

    void inject(ConfirmTransferActivity confirmTransferActivity);

    void inject(HomeFragment homeFragment);

    void inject(WelrolixActivity welrolixActivity);

    void inject(OtpSignInActivity otpSignInActivity);

    void inject(BookingsActivity bookingsActivity);

    void inject(GoKilatRecipientDetailsActivity goKilatRecipientDetailsActivity);

    void inject(RecipientDetailsActivity recipientDetailsActivity);

    void inject(ChooseVehicleActivity chooseVehicleActivity);

    void inject(SplashActivity splashActivity);

    void inject(HelpFragmentChooser helpFragmentChooser);

    /**
     * Workers also receive their dependencies by members injection. Their injected fields are set
     * only once this method has run on the instance, not when the worker is constructed.
     */
    void inject(ReceiptUploaderWorker receiptUploaderWorker);

    void inject(AgreementActivity agreementActivity);

    void inject(GoKilatCodeVerificationActivity goKilatCodeVerificationActivity);

    void inject(CourierCustomerDetailsActivity courierCustomerDetailsActivity);

    void inject(CourierCompletionVerificationActivity courierCompletionVerificationActivity);

    void inject(GoPayWithdrawInputFragment goPayWithdrawInputFragment);

    void inject(PaymentActivity paymentActivity);

    void inject(PerformanceFragmentV2 performanceFragmentV2);

    void inject(GoKilatPickupActivity goKilatPickupActivity);

    void inject(AcceptBookingActivity acceptBookingActivity);

    /**
     * The parameter is the nested CashPrefService type, not its enclosing CashPrefServiceClient,
     * so only the nested class's members are injected.
     */
    void inject(CashPrefServiceClient.CashPrefService cashPrefService);

    void inject(LocationPingService locationPingService);

    void inject(ShoppingDetailsActivity shoppingDetailsActivity);

    void inject(SurveyActivity surveyActivity);

    void inject(KilatPerformanceFragment kilatPerformanceFragment);

    void inject(PerformanceFragment performanceFragment);

    void inject(TelemetryWorker telemetryWorker);

    void inject(WithdrawalActivity withdrawalActivity);

    void inject(CancelReasonDailogFragment cancelReasonDailogFragment);

    void inject(FailureReasonDialogFragment failureReasonDialogFragment);

    void inject(GoKilatCancelReasonDialogFragment goKilatCancelReasonDialogFragment);

    void inject(EarningFragment earningFragment);

    void inject(LocationService locationService);

    void inject(OrderHistoryActivity orderHistoryActivity);

    void inject(PhotoReceiptUploadActivity photoReceiptUploadActivity);

    void inject(ShipmentsActivity shipmentsActivity);

    void inject(AgreementReviewActivity agreementReviewActivity);

    void inject(BookingDetailsFragment bookingDetailsFragment);

    void inject(UnreadBookingsActivity unreadBookingsActivity);

    void inject(ReadyBookingFragment readyBookingFragment);

    void inject(EvaluationRatingActivity evaluationRatingActivity);

    void inject(FcmKeyUpdateWorker fcmKeyUpdateWorker);

    void inject(GcmRegistrationJobService gcmRegistrationJobService);

    /**
     * The next overload, inject2, takes the legacy GoPayTopUpActivity, and its parameter is
     * written fully qualified because the simple name is already imported for the v2 class. Dagger
     * treats any void method with one parameter as members injection whatever its name, so inject2
     * works like the inject overloads.
     */
    void inject(GoKilatOrderHistoryActivity goKilatOrderHistoryActivity);

    // Legacy (non-v2) top-up screen
    void inject2(com.obvaria.driver.goPayTopUp.GoPayTopUpActivity goPayTopUpActivity);

    void inject(LegacySoftSignInActivity legacySoftSignInActivity);

    void inject(MessageDetailActivity messageDetailActivity);

    /**
     * MessageDetailFragment is not imported, so its fully qualified name is used here. It is a
     * type distinct from MessageDetailActivity, and each needs its own overload.
     */
    void inject(com.obvaria.driver.message.MessageDetailFragment messageDetailFragment);

    void inject(SignInOtpValidationActivity signInOtpValidationActivity);

    void inject(SinbinJobService sinbinJobService);

    void inject(UpdateActivity updateActivity);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    /**
     * SinBinService and SinbinJobService are separate types with separate overloads, so injecting
     * one does not cover the other.
     */
    void inject(SinBinService sinBinService);

    void inject(PubnubService pubnubService);

    /**
     * Calling this provision method asks the graph for a DriverAnalyticsTracker, so that type must
     * be reachable without modules. With no scope on the component, separate calls may return
     * separate objects.
     */
    DriverAnalyticsTracker getAnalyticsTracker();
}
