package dark;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.google.gson.Gson;
import com.obvaria.driver.ulysses.webview.WebViewModule;
import com.obvaria.driver.ulysses.helpCenter.di.HelpCenterScreenInjectorModule;
import com.obvaria.driver.ulysses.performanceSummary.di.DriverPerformanceInjectorModule;
import com.obvaria.driver.ulysses.learningProgram.di.LmsModule;
import com.obvaria.driver.ulysses.learningProgram.di.LmsScreenInjectorModule;
import com.obvaria.driver.ulysses.nationalId.VerifyNationalIdFragment;
import com.obvaria.driver.ulysses.nationalId.di.VerifyNationalIdInjectorModule;
import com.obvaria.driver.ulysses.performanceSummary.ui.performanceComponent.di.PerformanceProfileComponentModule;
import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.DriverPerformanceDetailFragment;
import com.obvaria.driver.ulysses.mfa.MultiFactorAuthenticationModule;
import com.obvaria.driver.ulysses.mfa.di.MultiFactorAuthenticationScreenInjectorModule;
import com.obvaria.driver.ulysses.phoneUpdate.di.PhoneUpdateModule;
import com.obvaria.driver.ulysses.phoneUpdate.di.PhoneUpdateScreenInjectorModule;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.agreement.AgreementActivity;
import com.obvaria.driver.agreement.AgreementReviewActivity;
import com.obvaria.driver.appointment.AppointmentTimeSlotActivity;
import com.obvaria.driver.cancellations.CancelReasonDailogFragment;
import com.obvaria.driver.cancellations.FailureReasonDialogFragment;
import com.obvaria.driver.cancellations.CourierCancelReasonDialogFragment;
import com.obvaria.driver.cancellations.GoKilatCancelReasonDialogFragment;
import com.obvaria.driver.codeverification.GoKilatCodeVerificationActivity;
import com.obvaria.driver.common.configService.di.RemoteConfigModule;
import com.obvaria.driver.common.di.CommonModule;
import com.obvaria.driver.common.tracker.TrackerModule;
import com.obvaria.driver.completePending.CompletePendingShipmentActivity;
import com.obvaria.driver.courierCustomerDetails.CourierCustomerDetailsActivity;
import com.obvaria.driver.database.secureFirebaseDatabase.di.SecureFirebaseDatabaseModule;
import com.obvaria.driver.deeplink.DeepLinkActivity;
import com.obvaria.driver.deps.AnalyticsModule;
import com.obvaria.driver.deps.ProfileModule;
import com.obvaria.driver.profile.ProfileFragment;
import com.obvaria.driver.deps.AndroidComponentDepsModule_BindsBookingSummaryActivity;
import com.obvaria.driver.deps.AndroidComponentDepsModule_BindsDropOffActivity;
import com.obvaria.driver.deps.AndroidComponentDepsModule_BindsLocationTrackingService;
import com.obvaria.driver.deps.AndroidComponentDepsModule_BindsMainActivity;
import com.obvaria.driver.deps.AndroidComponentDepsModule_BindsPickupActivity;
import com.obvaria.driver.deps.AndroidComponentDepsModule_BindsPushMessageActivity;
import com.obvaria.driver.deps.AndroidComponentDepsModule_BindsSignInActivity;
import com.obvaria.driver.deps.AndroidComponentDepsModule_BindsTogglesActivity;
import com.obvaria.driver.deps.AndroidComponentDepsModule_BindsVehicleDetailsActivity;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.submission.VehicleDetailsModule;
import com.obvaria.driver.deps.AppModule;
import com.obvaria.driver.deps.BookingSummaryModule;
import com.obvaria.driver.deps.ConfigHandlerModule;
import com.obvaria.driver.deps.ConfigModule;
import com.obvaria.driver.deps.CustomerRatingModule;
import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.deps.DebugRouterModule;
import com.obvaria.driver.deps.DriverRegistrationModule;
import com.obvaria.driver.deps.DropOffModule;
import com.obvaria.driver.deps.EventBusModule;
import com.obvaria.driver.deps.EventsModule;
import com.obvaria.driver.deps.FcmModule;
import com.obvaria.driver.deps.FirebaseModule;
import com.obvaria.driver.deps.NetworkFactoryModule;
import com.obvaria.driver.deps.NetworkModule;
import com.obvaria.driver.deps.NetworkUrlModule;
import com.obvaria.driver.deps.PickupModule;
import com.obvaria.driver.deps.PresenterModule;
import com.obvaria.driver.deps.PushMessageModule;
import com.obvaria.driver.deps.PushNotificationsModule;
import com.obvaria.driver.deps.ReceiptUploadModule;
import com.obvaria.driver.deps.ServiceModule;
import com.obvaria.driver.deps.StorageModule;
import com.obvaria.driver.deps.TimeModule;
import com.obvaria.driver.deps.TraceModule;
import com.obvaria.driver.deps.UtilModule;
import com.obvaria.driver.documents.DocumentsSubmissionActivity;
import com.obvaria.driver.dropoff.CourierCompletionVerificationActivity;
import com.obvaria.driver.dropoff.DropOffActivity;
import com.obvaria.driver.ulysses.dropoff.send.SendDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.transport.bird.payment.BirdPaymentScreenInjector;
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
import com.obvaria.driver.home.MainActivity;
import com.obvaria.driver.insurance.InsuranceActivity;
import com.obvaria.driver.insurance.InsuranceModule;
import com.obvaria.driver.message.InboxActivity;
import com.obvaria.driver.message.MessageActivity;
import com.obvaria.driver.message.MessageActivityV2;
import com.obvaria.driver.message.MessageDetailActivity;
import com.obvaria.driver.message.MixpanelMessageActivity;
import com.obvaria.driver.message.PushMessageActivity;
import com.obvaria.driver.model.greendao.CancelReasonDao;
import com.obvaria.driver.model.greendao.CustomerFeedbackDao;
import com.obvaria.driver.model.greendao.MessageDao;
import com.obvaria.driver.model.greendao.NudgeMessageDao;
import com.obvaria.driver.model.greendao.OrderDetailDao;
import com.obvaria.driver.model.greendao.TransactionDetailDao;
import com.obvaria.driver.otplogin.LegacySoftSignInActivity;
import com.obvaria.driver.otplogin.OtpSignInActivity;
import com.obvaria.driver.otplogin.SignInOtpValidationActivity;
import com.obvaria.driver.otprejection.OtpValidationActivity;
import com.obvaria.driver.otprejection.di.OtpValidationBuilder_ProvidesOtpValidationInjector;
import com.obvaria.driver.otprejection.di.OtpValidationModule;
import com.obvaria.driver.payment.PaymentActivity;
import com.obvaria.driver.payment.ShoppingPaymentActivity;
import com.obvaria.driver.payment.ShoppingPinValidationActivity;
import com.obvaria.driver.pendingShipment.PendingShipmentsFragment;
import com.obvaria.driver.performance.GoKilatPerformanceFragment;
import com.obvaria.driver.performance.PerformanceFragmentV2;
import com.obvaria.driver.pickup.GoKilatPickupActivity;
import com.obvaria.driver.pickup.PickupActivity;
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
import com.obvaria.driver.signin.SignInActivity;
import com.obvaria.driver.splashscreen.SplashActivity;
import com.obvaria.driver.summary.BookingSummaryActivity;
import com.obvaria.driver.survey.SurveyActivity;
import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.canned.di.CannedMessageModule;
import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;
import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.extensions.imagesharing.di.ChatImageSharingModule;
import com.obvaria.driver.ulysses.activeBooking.navigation.NavigationModule;
import com.obvaria.driver.ulysses.activeBooking.navigation.background.di.NavigationBackgroundModule;
import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di.NavigationForegroundModule;
import com.obvaria.driver.ulysses.activeBooking.parkingFee.ParkingFeeModule;
import com.obvaria.driver.ulysses.announcement.di.AnnouncementModule;
import com.obvaria.driver.ulysses.announcement.view.AnnouncementActivity;
import com.obvaria.driver.ulysses.appUpdate.AppForceUpdateActivity;
import com.obvaria.driver.ulysses.appUpdate.AppForceUpdateModule;
import com.obvaria.driver.ulysses.appointment.di.DSUQueuingModule;
import com.obvaria.driver.ulysses.chathistory.di.ChatHistoryModule;
import com.obvaria.driver.ulysses.comms.comprehension.di.ComprehensionModule;
import com.obvaria.driver.ulysses.comms.database.CommunicationsDatabase;
import com.obvaria.driver.ulysses.comms.database.CommunicationsDatabaseModule;
import com.obvaria.driver.ulysses.comms.di.CommunicationsComponentModule;
import com.obvaria.driver.ulysses.comms.di.CommunicationsModule;
import com.obvaria.driver.ulysses.comms.inbox.InAppMessageActivity;
import com.obvaria.driver.ulysses.comms.inbox.InboxFragment;
import com.obvaria.driver.ulysses.comms.inbox.di.InboxModule;
import com.obvaria.driver.ulysses.comms.inbox.jobScheduler.InboxSyncJob;
import com.obvaria.driver.ulysses.di.BidModule;
import com.obvaria.driver.ulysses.di.BookingStoreModule;
import com.obvaria.driver.ulysses.di.DriverProfileModule;
import com.obvaria.driver.ulysses.di.EnvModule;
import com.obvaria.driver.ulysses.di.IncentivesModule;
import com.obvaria.driver.ulysses.di.MultiActiveBookingsModule;
import com.obvaria.driver.ulysses.di.PubNubModule;
import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesAddVehicleInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesAnnouncementScreenInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesAppointmentConfirmationInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesAppointmentDetailInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesAppointmentIssueListInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesAppointmentTimeSlotInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesDSUAppointmentInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesEnterPhoneNumberInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesFcmServiceInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesFloatingWidgetServiceInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesForceUpdateInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesGoPayTransactionHistoryInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesGoPayWithdrawalInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesHelpLauncherInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesInAppMessageInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesLandingScreenInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesLoginInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesMenuContainerInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesMigrationInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesSoftSignInInjector;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesSyncInboxJobService;
import com.obvaria.driver.ulysses.di.UlyssesDepsModule_ProvidesWebViewInjector;
import com.obvaria.driver.ulysses.di.UlyssesLoginModule;
import com.obvaria.driver.ulysses.fcm.FcmKeyUpdateWorker;
import com.obvaria.driver.ulysses.floatingWidget.FloatingWidgetService;
import com.obvaria.driver.ulysses.googleDriverSdk.di.GoogleDriverSdkModule;
import com.obvaria.driver.ulysses.hail.di.HailModule;
import com.obvaria.driver.ulysses.helpCenter.HelpFragmentChooser;
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;
import com.obvaria.driver.ulysses.helpCenter.di.HelpLauncherModule;
import com.obvaria.driver.ulysses.home.menuItem.KilatPerformanceFragment;
import com.obvaria.driver.ulysses.home.menuItem.MenuContainerActivity;
import com.obvaria.driver.ulysses.home.menuItem.PerformanceFragment;
import com.obvaria.driver.ulysses.home.menuItem.UlyssesEarningFragment;
import com.obvaria.driver.ulysses.location.LocationTrackingService;
import com.obvaria.driver.ulysses.location.di.LocationModule;
import com.obvaria.driver.ulysses.login.LoginModule;
import com.obvaria.driver.ulysses.login.landing.LandingActivity;
import com.obvaria.driver.ulysses.login.landing.LandingModule;
import com.obvaria.driver.ulysses.loginscreen.android.EnterPhoneNumberActivity;
import com.obvaria.driver.ulysses.loginscreen.android.LoginActivity;
import com.obvaria.driver.ulysses.loginscreen.android.ValidateOtpFragment;
import com.obvaria.driver.ulysses.loginscreen.di.EnterPhoneNumberModule;
import com.obvaria.driver.ulysses.loginscreen.di.LoginAnalyticsModule;
import com.obvaria.driver.ulysses.loginscreen.di.LoginScreenFactoryModule;
import com.obvaria.driver.ulysses.loginscreen.di.MigrationModule;
import com.obvaria.driver.ulysses.loginscreen.di.SetFirebaseUserPropertiesModule;
import com.obvaria.driver.ulysses.migration.android.MigrationActivity;
import com.obvaria.driver.ulysses.pickup.shopping.food.photoReceiptUpload.ReceiptUploaderWorker;
import com.obvaria.driver.ulysses.profile.qr.ProfileQRFragment;
import com.obvaria.driver.ulysses.profile.qr.ProfileQRModule;
import com.obvaria.driver.ulysses.pushNotification.di.NotificationModule;
import com.obvaria.driver.ulysses.pushNotification.service.FcmService;
import com.obvaria.driver.ulysses.recognition.v2.di.ProfileBadgesDatabaseModule;
import com.obvaria.driver.ulysses.recognition.v2.views.badgeDetails.di.BadgeDetailsScreenInjector;
import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.OngoingBadgeLibraryScreenInjector;
import com.obvaria.driver.ulysses.restReminder.RestReminderModule;
import com.obvaria.driver.ulysses.revenue.notification.di.DataCollectorNotificationModule;
import com.obvaria.driver.ulysses.softsigin.di.SoftSignInModule;
import com.obvaria.driver.ulysses.root.di.RootModule;
import com.obvaria.driver.ulysses.telemetry.TelemetryWorker;
import com.obvaria.driver.ulysses.toggle.TogglesActivity;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.AddVehicleActivity;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.AddVehicleModule;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.form.VehicleInfoFormFragment;
import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionModule;
import com.obvaria.driver.ulysses.wallet.data.WalletDatabase;
import com.obvaria.driver.ulysses.wallet.di.WalletDatabaseModule;
import com.obvaria.driver.ulysses.wallet.di.WalletModule;
import com.obvaria.driver.ulysses.wallet.WalletFragment;
import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment;
import com.obvaria.driver.ulysses.wallet.incomeSummary.di.IncomeSummaryInjector;
import com.obvaria.driver.ulysses.wallet.pushNotification.di.WalletNotificationModule;
import com.obvaria.driver.ulysses.wallet.tip.di.TippingModule;
import com.obvaria.driver.ulysses.wallet.transactionHistory.di.TransactionHistoryInjector;
import com.obvaria.driver.ulysses.withdrawal.WithdrawalFragment;
import com.obvaria.driver.ulysses.withdrawal.gopay.GopayWithdrawalActivity;
import com.obvaria.driver.update.UpdateActivity;
import com.obvaria.driver.uploadPhoto.PhotoReceiptUploadActivity;
import com.obvaria.driver.welrolix.WelrolixActivity;
import com.obvaria.driver.welrolix.WelrolixFragment;
import com.obvaria.driver.withdraw.WithdrawalActivity;
import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;
import com.obvaria.driver.ulysses.di.DriverProfileInfoModule;
import com.obvaria.driver.ulysses.revenue.RevenueModule;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.ulysses.root.di.AsphaltMapConfigModule;
import com.obvaria.driver.ulysses.root.di.DefaultLocationModule;
import com.obvaria.driver.ulysses.root.di.MapsModule;
import com.obvaria.driver.ulysses.root.di.GeofenceModule;
import com.obvaria.driver.ulysses.emergency.EmergencyModule;
import com.obvaria.driver.ulysses.activeBooking.orderInformation.OrderInformationModule;
import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di.NavigationTimerComponentModule;
import com.obvaria.driver.ulysses.pickup.DefaultFoodPickupDependencies;
import com.obvaria.driver.ulysses.pickup.PickupScreenDependencies;
import com.obvaria.driver.ulysses.wallet.transactionHistory.gopay.di.GopayHistoryModule;
import com.obvaria.driver.ulysses.pickup.PickupScreenLiteDependencies;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.OrderHelpScreenInjector;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.help.OrderHelpFragment;
import com.obvaria.driver.ulysses.pickup.GoMartPriceDependencies;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.price.GoMartPriceScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.food.photoReceiptUpload.FoodPhotoReceiptUploadScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.photoReceiptUpload.PhotoReceiptUploadScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.gomed.navigation.GoMedPickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.goshop.navigation.GoShopPickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.car.navigation.CarPickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.ride.navigation.RidePickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.food.navigation.FoodPickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.FoodPooledPickupFragment;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.FoodPooledPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.PickupScreenMinimalDependencies;
import com.obvaria.driver.ulysses.pickup.PickupScreenLiteDependencies;
import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule$7;
import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.GoRestoPinScreenInjector;
import com.obvaria.driver.ulysses.dropoff.additionalFares.AdditionalFaresScreenInjector;
import com.obvaria.driver.ulysses.pickup.FoodRestoPinDependencies;
import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.pooling.FoodPooledGoRestoPinScreenInjector;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.OrderHelpScreenInjector;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.help.OrderHelpFragment;
import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderListScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderDetailsScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.orderDetail.FoodOrderDetailFragment;
import com.obvaria.driver.ulysses.root.di.NavigationMenuModule;
import com.obvaria.driver.ulysses.root.di.RootModule;
import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di.TaxiAssociationModule;
import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di.TaxiAssociationScreenInjectorModule;
import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di.TaxiDisassociationCardModule;
import com.obvaria.driver.ulysses.home.di.HomeScreenInjector;
import com.obvaria.driver.ulysses.home.quickview.cashpref.di.CashPreferenceModule;
import com.obvaria.driver.ulysses.root.di.OnboardingModule;
import com.obvaria.driver.ulysses.root.di.RootDepsModule;
import com.obvaria.driver.ulysses.shuffle.di.ShuffleCardModule;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import com.obvaria.driver.ulysses.cancellation.di.CancellationModule;
import com.obvaria.driver.ulysses.price.PriceScreenInjectorModule;
import com.obvaria.driver.forgotPassword.ForgotPasswordActivity;
import com.obvaria.driver.services.PubnubService;
import com.obvaria.driver.services.SinBinService;
import dark.NetworkFactory.AuthDependencies;
import dark.NetworkFactory.RetrofitDependencies;
import java.util.HashMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import fundoo.MessageApi;
import fundoo.DriverRepository;
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Retrofit;

/**
 * Root component of the app's object graph, built once by GoDriverApp.buildAppComponent and kept
 * for the life of the process. It injects GoDriverApp and every screen, service and worker that
 * ActivityInjector lists, and backs the dagger-android dispatchers for the screens and services that
 * the deps and ulysses modules bind. Bindings from a scoped provider method are wrapped in
 * DoubleCheck, so each is created once per component and shared; every other binding is created
 * anew on each get().
 */
public final class DriverAppComponent implements ActivityInjector {
  private static final String NULL_FROM_PROVIDES = "Cannot return null from a non-@Nullable @Provides method";

  private final AppModule appModule;
  private final UlyssesAppModule ulyssesAppModule;
  private final TrackerModule trackerModule;
  private final RemoteConfigModule remoteConfigModule;
  private final AnalyticsModule analyticsModule = new AnalyticsModule();
  private final com.obvaria.driver.ulysses.di.AnalyticsModule _analyticsModule = new com.obvaria.driver.ulysses.di.AnalyticsModule();
  private final AnnouncementModule announcementModule = new AnnouncementModule();
  private final BidModule bidModule = new BidModule();
  private final BookingStoreModule bookingStoreModule = new BookingStoreModule();
  private final BookingSummaryModule bookingSummaryModule = new BookingSummaryModule();
  private final ChatHistoryModule chatHistoryModule = new ChatHistoryModule();
  private final CommonModule commonModule = new CommonModule();
  private final CommunicationsModule communicationsModule = new CommunicationsModule();
  private final HelpCenterScreenInjectorModule helpCenterScreenInjectorModule = new HelpCenterScreenInjectorModule();
  private final PhoneUpdateScreenInjectorModule phoneUpdateScreenInjectorModule = new PhoneUpdateScreenInjectorModule();
  private final PhoneUpdateModule phoneUpdateModule = new PhoneUpdateModule();
  private final MultiFactorAuthenticationModule multiFactorAuthenticationModule = new MultiFactorAuthenticationModule();
  private final MultiFactorAuthenticationScreenInjectorModule multiFactorAuthenticationScreenInjectorModule = new MultiFactorAuthenticationScreenInjectorModule();
  private final ChatImageSharingModule chatImageSharingModule = new ChatImageSharingModule();
  private final ChatModule chatModule = new ChatModule();
  private final CannedMessageModule cannedMessageModule = new CannedMessageModule();
  private final CommunicationsComponentModule communicationsComponentModule = new CommunicationsComponentModule();
  private final CommunicationsDatabaseModule communicationsDatabaseModule = new CommunicationsDatabaseModule();
  private final ComprehensionModule comprehensionModule = new ComprehensionModule();
  private final ConfigHandlerModule configHandlerModule = new ConfigHandlerModule();
  private final ConfigModule configModule = new ConfigModule();
  private final CustomerRatingModule customerRatingModule = new CustomerRatingModule();
  private final DSUQueuingModule dSUQueuingModule = new DSUQueuingModule();
  private final AddVehicleModule addVehicleModule = new AddVehicleModule();
  private final DataCollectorNotificationModule dataCollectorNotificationModule = new DataCollectorNotificationModule();
  private final DatabaseModule databaseModule = new DatabaseModule();
  private final DebugRouterModule debugRouterModule = new DebugRouterModule();
  private final DriverProfileModule driverProfileModule = new DriverProfileModule();
  private final DriverRegistrationModule driverRegistrationModule = new DriverRegistrationModule();
  private final DropOffModule dropOffModule = new DropOffModule();
  private final EnvModule envModule = new EnvModule();
  private final EventBusModule eventBusModule = new EventBusModule();
  private final EventsModule eventsModule = new EventsModule();
  private final FcmModule fcmModule = new FcmModule();
  private final FirebaseModule firebaseModule = new FirebaseModule();
  private final GoogleDriverSdkModule googleDriverSdkModule = new GoogleDriverSdkModule();
  private final HailModule hailModule = new HailModule();
  private final HelpLauncherModule helpLauncherModule = new HelpLauncherModule();
  private final InboxModule inboxModule = new InboxModule();
  private final IncomeSummaryInjector.IncomeSummaryModule incomeSummaryModule = new IncomeSummaryInjector.IncomeSummaryModule();
  private final InsuranceModule insuranceModule = new InsuranceModule();
  private final LandingModule landingModule = new LandingModule();
  private final LocationModule locationModule = new LocationModule();
  private final LoginModule loginModule = new LoginModule();
  private final MultiActiveBookingsModule multiActiveBookingsModule = new MultiActiveBookingsModule();
  private final NavigationBackgroundModule navigationBackgroundModule = new NavigationBackgroundModule();
  private final NavigationForegroundModule navigationForegroundModule = new NavigationForegroundModule();
  private final NavigationModule navigationModule = new NavigationModule();
  private final NetworkFactoryModule networkFactoryModule = new NetworkFactoryModule();
  private final NetworkModule networkModule = new NetworkModule();
  private final NetworkUrlModule networkUrlModule = new NetworkUrlModule();
  private final ProfileModule profileModule = new ProfileModule();
  private final NotificationModule notificationModule = new NotificationModule();
  private final ParkingFeeModule parkingFeeModule = new ParkingFeeModule();
  private final PickupModule pickupModule = new PickupModule();
  private final LoginAnalyticsModule loginAnalyticsModule = new LoginAnalyticsModule();
  private final PresenterModule presenterModule = new PresenterModule();
  private final ProfileQRModule profileQRModule = new ProfileQRModule();
  private final ProfileBadgesDatabaseModule profileBadgesDatabaseModule = new ProfileBadgesDatabaseModule();
  private final PubNubModule pubNubModule = new PubNubModule();
  private final PushMessageModule pushMessageModule = new PushMessageModule();
  private final PushNotificationsModule pushNotificationsModule = new PushNotificationsModule();
  private final ReceiptUploadModule receiptUploadModule = new ReceiptUploadModule();
  private final RestReminderModule restReminderModule = new RestReminderModule();
  private final SecureFirebaseDatabaseModule secureFirebaseDatabaseModule = new SecureFirebaseDatabaseModule();
  private final ServiceModule serviceModule = new ServiceModule();
  private final SetFirebaseUserPropertiesModule setFirebaseUserPropertiesModule = new SetFirebaseUserPropertiesModule();
  private final SoftSignInModule softSignInModule = new SoftSignInModule();
  private final RootModule rootModule = new RootModule();
  private final StorageModule storageModule = new StorageModule();
  private final TimeModule timeModule = new TimeModule();
  private final TippingModule tippingModule = new TippingModule();
  private final TraceModule traceModule = new TraceModule();
  private final TaxiAssociationScreenInjectorModule taxiAssociationScreenInjectorModule = new TaxiAssociationScreenInjectorModule();
  private final UlyssesLoginModule ulyssesLoginModule = new UlyssesLoginModule();
  private final UtilModule utilModule = new UtilModule();
  private final WalletModule walletModule = new WalletModule();

  private final IncentivesModule incentivesModule = new IncentivesModule();
  private final DriverPerformanceInjectorModule driverPerformanceInjectorModule = new DriverPerformanceInjectorModule();
  private final VerifyNationalIdInjectorModule verifyNationalIdInjectorModule = new VerifyNationalIdInjectorModule();
  private final LmsModule lmsModule = new LmsModule();
  private final LmsScreenInjectorModule lmsScreenInjectorModule = new LmsScreenInjectorModule();
  private final PerformanceProfileComponentModule performanceProfileComponentModule = new PerformanceProfileComponentModule();
  private final VehicleSubmissionModule vehicleSubmissionModule = new VehicleSubmissionModule();
  private final WalletDatabaseModule walletDatabaseModule = new WalletDatabaseModule();
  private final WalletNotificationModule walletNotificationModule = new WalletNotificationModule();

  private Provider<AcceptBookingPresenter> acceptBookingPresenterProvider;
  private Provider<ActiveBookingHandler> activeBookingHandlerProvider;
  private Provider<ActiveBookingRepository> activeBookingRepositoryProvider;
  private Provider<AnalyticsEvents> analyticsEventsProvider;
  private Provider<AnalyticsPreferences> analyticsPreferencesProvider;
  private Provider<CompositeAnalyticsTracker> analyticsTracker5Provider;
  private Provider<AnalyticsUserPropertiesReporter> analyticsUserPropertiesReporterProvider;
  private Provider<AnnouncementUseCaseFactory> announcementUseCaseFactoryProvider;
  private Provider<ApiCaller> apiCallerProvider;
  private Provider<MessageDateTimeUtils> apiClientFactory3Provider;
  private Provider<AppGlobalPreferences> appGlobalPreferencesAppGlobalPreferencesProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private Provider<BadgeSummaryRepository> badgeSummaryRepositoryProvider;
  private Provider<BidCardRenderer> bidCardRendererProvider;
  private Provider<BidManager> bidManagerProvider;
  private Provider<BookingApiClient> bookingApiClientProvider;
  private Provider<BookingCancellationService> bookingCancellationServiceProvider;
  private Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider;
  private Provider<BookingLogoutHandler> bookingLogoutHandlerProvider;
  private Provider<BookingOrderService> bookingPresenter5Provider;
  private Provider<LocalBookingRepository> bookingRepositoryProvider;
  private Provider<LocalBookingRepository> bookingRepository2Provider;
  private Provider<DriverSessionRepository> bookingRepository3Provider;
  private Provider<LocalBookingRepository.Listener> bookingRepository2ListenerProvider;
  private Provider<BookingRepository4> bookingRepository4Provider;
  private Provider<Cache> cacheProvider;
  private Provider<CacheStore> cacheStoreProvider;
  private Provider<CarXtraEligibilityBase> carXtraEligibilityBaseProvider;
  private Provider<ChatComponent> chatComponentProvider;
  private Provider<CleverTapTracker> cleverTapTrackerProvider;
  private Provider<Clock> clockProvider;
  private Provider<ClockSyncScheduler> clockSyncSchedulerProvider;
  private Provider<ComprehensionPresenter> comprehensionPresenterProvider;
  private Provider<ConversationRepository> conversationRepositoryProvider;
  private Provider<ConversationViewModel> conversationViewModelProvider;
  private Provider<ConversationsManager> conversationsManagerProvider;
  private Provider<CookieManagerWrapper> cookieManagerWrapperProvider;
  private Provider<CookieSession> cookieSessionProvider;
  private Provider<CrashReporter> crashReporterProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<DeviceInfo3> deviceInfo3Provider;
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorActivityProvider;
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorFragmentProvider;
  private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorServiceProvider;
  private Provider<DriverAnalytics> driverAnalyticsProvider;
  private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;
  private Provider<DriverAvailabilityPresenter> driverAvailabilityPresenterProvider;
  private Provider<DriverPreferences> driverPreferencesProvider;
  private Provider<DriverPreferencesService> driverPreferences2Provider;
  private Provider<DriverProfilePrefs> driverProfilePrefsProvider;
  private Provider<DriverProfileUseCase> driverProfileUseCaseProvider;
  private Provider<DriverRegistrationClient> driverRegistrationClientProvider;
  private Provider<AgreementService> driverService2Provider;
  private Provider<DriverStatusController> driverStatusControllerProvider;
  private Provider<DriverStatusService> driverStatusManagerProvider;
  private Provider<EarningPresenter> earningPresenterProvider;
  private Provider<EnvironmentConfig> environmentConfigProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<EventBusSubscriptionRegistrar> eventBusSubscriptionRegistrarProvider;
  private Provider<FcmRepository> fcmRepositoryProvider;
  private Provider<FcmTokenJobScheduler> fcmTokenJobSchedulerProvider;
  private Provider<FcmTokenManager> fcmTokenManagerProvider;
  private Provider<FcmTokenStore> fcmTokenStoreProvider;
  private Provider<FeatureToggles> featureTogglesProvider;
  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;
  private Provider<GcmRegistrationJobScheduler> gcmRegistrationJobSchedulerProvider;
  private Provider<GoBirdDriverService> goBirdDriverServiceProvider;
  private Provider<GoCarOtpSignInPresenter> goCarOtpSignInPresenterProvider;
  private Provider<GoCarSgOtpSignInPresenter> goCarSgOtpSignInPresenterProvider;
  private Provider<GoIdPreferences> goIdPreferencesProvider;
  private Provider<Gson> gsonProvider;
  private Provider<DriverPerformanceApi> driverApi2Provider;
  private Provider<TripAdviceApi> tripAdviceApiProvider;
  private Provider<VehicleSubmissionApi> vehicleSubmissionApiProvider;
  private Provider<FleetApi> fleetApiProvider;
  private Provider<BadgeApi> badgeApiProvider;
  private Provider<GoKilatOtpSignInPresenter> goKilatOtpSignInPresenterProvider;
  private Provider<GojekOtpSignInPresenter> gojekOtpSignInPresenterProvider;
  private Provider<GopayCustomerStore> gopayCustomerStoreProvider;
  private Provider<HeatmapPreferences> heatmapPreferencesProvider;
  private Provider<HelpCenterComponentHolder> helpCenterComponentHolderProvider;
  private Provider<ImageUploader> imageUploaderProvider;
  private Provider<InboxAnalytics> inboxAnalyticsProvider;
  private Provider<InboxMessageStore> inboxMessageStoreProvider;
  private Provider<ComprehensionUsecase> inboxRepository2Provider;
  private Provider<IntervalFunction> intervalFunctionProvider;
  private Provider<LastKnownLocationStore> lastKnownLocationStoreProvider;
  private Provider<LegacyTokenStore> legacyTokenStoreProvider;
  private Provider<LocalizedStrings> localizedStringsProvider;
  private Provider<LocationPingScheduler> locationPingSchedulerProvider;
  private Provider<LocationReporter> locationReporterProvider;
  private Provider<LocationServiceController> locationServiceControllerProvider;
  private Provider<LocationServiceManager> locationServiceManagerProvider;
  private Provider<LoginSession> loginSessionProvider;
  private Provider<LogoutRepository> logoutRepositoryProvider;
  private Provider<MessageDisplayManager> messageDisplayManagerProvider;
  private Provider<DocumentsSubmissionPresenter> navigationPresenter3Provider;
  private Provider<PreferenceRegistry> navigator2Provider;
  private Provider<GcmNotificationDispatcher> notificationDispatcher2Provider;
  private Provider<FcmNotificationDispatcher> notificationDispatcher4Provider;
  private Provider<NudgeMessageRepository> nudgeMessageRepositoryProvider;
  private Provider<OnBoardingPreferences> onBoardingPreferencesProvider;
  private Provider<OrderAnalyticsTracker> orderAnalyticsTrackerProvider;
  private Provider<SignInOtpValidationPresenter> otpPresenter3Provider;
  private Provider<PerformanceRepository> performanceRepositoryProvider;
  private Provider<PerformanceService> performanceServiceProvider;
  private Provider<PerformanceService2> performanceService2Provider;
  private Provider<PerformanceStorage> performanceStorageProvider;
  private Provider<PhotoUploader> photoUploaderProvider;
  private Provider<PickupApiClient> pickupApiClientProvider;
  private Provider<PopupFactory> popupFactoryProvider;
  private Provider<ProfileRepository> profileRepositoryProvider;
  private Provider<PubnubChannelManager> pubnubChannelManagerProvider;
  private Provider<PushNotificationRouter> pushNotificationRouterProvider;
  private Provider<ReceiptUploadExecutor> receiptUploadExecutorProvider;
  private Provider<ReferralCodeStore> referralCodeStoreProvider;
  private Provider<AppResourceProvider> resourceProvider2Provider;
  private Provider<Resources> resourcesProvider;
  private Provider<RetryScheduler> retrySchedulerProvider;
  private Provider<RouteFetcher> routeFetcherProvider;
  private Provider<Set<ConfigHandler>> setKeyStore2Provider;
  private Provider<Set<TopUpListener>> setTopUpListenerProvider;
  private Provider<ShuffleCardApi> shuffleCardApiProvider;
  private Provider<SinbinJobScheduler> sinbinJobSchedulerProvider;
  private Provider<SinbinStateHandler> sinbinStateHandlerProvider;
  private Provider<SkipPhoneUpdatePrefs> skipPhoneUpdatePrefsProvider;
  private Provider<SplashPresenter> splashPresenterProvider;
  private Provider<TelemetrySink> telemetrySinkProvider;
  private Provider<TelemetryTag> telemetryTagProvider;
  private Provider<TelemetryUploader> telemetryUploaderProvider;
  private Provider<TelemetryWorkScheduler> telemetryWorkSchedulerProvider;
  private Provider<TopUpGateway> topUpGatewayProvider;
  private Provider<TraceService> traceServiceProvider;
  private Provider<TransactionHistoryRepository> transactionHistoryRepositoryProvider;
  private Provider<TransactionHistoryV2Presenter> transactionHistoryV2PresenterProvider;
  private Provider<UrlConfig> urlConfigProvider;
  private Provider<VehicleDetailsRepository> vehicleDetailsRepositoryProvider;
  private Provider<VehicleIconBinder> vehicleIconBinderProvider;
  private Provider<VehicleSubmissionUseCase> vehicleSubmissionUseCaseProvider;
  private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;
  private Provider<VehicleTypeSelection> vehicleTypeSelectionProvider;
  private Provider<WelrolixPresenter> welrolixPresenterProvider;
  private Provider<WithdrawalPresenter> withdrawalPresenterProvider;
  private Provider<dark.EventBus> darkEventBusProvider;
  private Provider<OrderDetailsApi> orderDetailsApiProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<AppBlacklistRepository> appBlacklistRepositoryProvider;
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private Provider<PreferredDeviceIdProvider> deviceIdProvider2Provider;
  private Provider<OrderHistoryApi> orderHistoryApiProvider;
  private Provider<Context> contextProvider;
  private Provider<ShipmentApi> shipmentApiProvider;
  private Provider<CancelApi> cancelApiProvider;
  private Provider<AuthFlowStore> authFlowStoreProvider;
  private Provider<BadgeSummaryRepositoryImpl> badgeSummaryRepositoryImplProvider;
  private Provider<DriverStatusStore2> driverStatusStore2Provider;
  private Provider<BidTypeResolver> bidTypeResolverProvider;
  private Provider<BidDataSource> bidDataSourceProvider;
  private Provider<ActiveBookingSource> activeBookingSourceProvider;
  private Provider<NavigationLocationListener> navigationLocationListenerProvider;
  private Provider<NavigationController> navigationControllerProvider;
  private Provider<SoundPlayer> soundPlayerProvider;
  private Provider<BidStateMachine> bidStateMachineProvider;
  private Provider<BidAnalytics> bidAnalyticsProvider;
  private Provider<DriverApi3> driverApi3Provider;
  private Provider<DeliveryApi> deliveryApiProvider;
  private Provider<ConfigLoader> configLoaderProvider;
  private Provider<DataSource3> dataSource3Provider;
  private Provider<ParkingFeeStore> parkingFeeStoreProvider;
  private Provider<NetworkFactory> networkFactoryProvider;
  private Provider<RawApi> rawApiProvider;
  private Provider<ActiveBookingStore> activeBookingStoreProvider;
  private Provider<BookingEvents> bookingEventsProvider;
  private Provider<BookingStorage> bookingStorageProvider;
  private Provider<BookingRepositoryImpl> bookingRepositoryImplProvider;
  private Provider<Cleanable> cleanableProvider;
  private Provider<Marker6> marker6Provider;
  private Provider<WalletApi> walletApiProvider;
  private Provider<PayoutApi> payoutApiProvider;
  private Provider<FileDownloadApi> fileDownloadApiProvider;
  private Provider<FeedbackService> feedbackServiceProvider;
  private Provider<MessageDaoHolder> messageDaoHolderProvider;
  private Provider<FeedbackRepository> feedbackRepositoryProvider;
  private Provider<DriverTransactionsApi> driverTransactionsApiProvider;
  private Provider<DriverLocationApi> driverLocationApiProvider;
  private Provider<TransactionDetailStorage> transactionDetailStorageProvider;
  private Provider<PostApi> postApiProvider;
  private Provider<RideCancellationApi> cancellationApi2Provider;
  private Provider<LocalOrderDetailRepository> orderDetailRepository2Provider;
  private Provider<CancelReasonRepository> cancelReasonRepositoryProvider;
  private Provider<DirectionsApi2> directionsApi2Provider;
  private Provider<DriverApi4> driverApi4Provider;
  private Provider<LegacySinbinApi> sinbinApi2Provider;
  private Provider<CashTierApi> cashTierApiProvider;
  private Provider<LinkedWalletApi> walletApi2Provider;
  private Provider<ExportApi> exportApiProvider;
  private Provider<DirectionStore> directionStoreProvider;
  private Provider<ErrorHandler4> errorHandler4Provider;
  private Provider<OrderChatRepository> chatDataSourceProvider;
  private Provider<MessageCache> chatHelperProvider;
  private Provider<ChatSession> chatSessionProvider;
  private Provider<OrderService> orderServiceProvider;
  private Provider<ChatHistoryStore> chatHistoryStoreProvider;
  private Provider<CleverTapAPI> cleverTapAPIProvider;
  private Provider<ClockOffsetStore> clockOffsetStoreProvider;
  private Provider<ComprehensionUsecase> comprehensionUsecaseProvider;
  private Provider<ConversationsDependencies> conversationsDependenciesProvider;
  private Provider<InsuranceInfo> insuranceInfoProvider;
  private Provider<LocationCache> locationCacheProvider;
  private Provider<DeviceInfo4> deviceInfo4Provider;
  private Provider<NetworkChecker> networkCheckerProvider;
  private Provider<TripAdviceSnapshot> tripAdviceSnapshotProvider;
  private Provider<BookingDetailsRepository> bookingDetailsRepositoryProvider;
  private Provider<DriverProfileRepository> driverProfileRepositoryProvider;
  private Provider<SessionStore> sessionStoreProvider;
  private Provider<AgreementApi> agreementApiProvider;
  private Provider<AgreementStore> agreementStoreProvider;
  private Provider<DriverStatusSource> driverStatusSourceProvider;
  private Provider<PingRepository> pingRepositoryProvider;
  private Provider<DownloadApi> downloadApiProvider;
  private Provider<OrderIdReporter> orderIdReporterProvider;
  private Provider<EventTrackingHandler> eventTrackingHandlerProvider;
  private Provider<TrackingApi> trackingApiProvider;
  private Provider<DriverTaxiApi> driverTaxiApiProvider;
  private Provider<SmsRetrieverHelper> smsRetrieverHelperProvider;
  private Provider<AnnouncementStateMapper> announcementStateMapperProvider;
  private Provider<Application> applicationProvider;
  private Provider<ChatSdkModule> chatSdkModuleAuthenticatedHelpCenterConfigProvider;
  private Provider<ChatSdkModule> chatSdkModuleUnAuthenticatedHelpCenterConfigProvider;
  private Provider<FirebaseStorage> firebaseStorageProvider;
  private Provider<ApiConfig> apiConfigProvider;
  private Provider<FirebaseAuthHelper> firebaseAuthHelperProvider;
  private Provider<InboxRepository> inboxRepositoryProvider;
  private Provider<InboxSyncJob> inboxSyncJobProvider;
  private Provider<FleetEngineManager> fleetEngineManagerProvider;
  private Provider<FleetEngineTokenStore> fleetEngineTokenStoreProvider;
  private Provider<FleetEngineAuthTokenFactory> fleetEngineAuthTokenFactoryProvider;
  private Provider<FleetEngineErrorListener> fleetEngineErrorListenerProvider;
  private Provider<TakeABreakPreferences> takeABreakPreferencesProvider;
  private Provider<MapConfig> mapConfigProvider;
  private Provider<LoginDataSource> loginDataSourceProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<ReferralRepository> referralRepositoryProvider;
  private Provider<TipUseCase> tipUseCaseProvider;
  private Provider<StatusRepository> statusRepositoryProvider;
  private Provider<MessageNotificationHandler> messageNotificationHandlerProvider;
  private Provider<NudgeNotificationHandler> nudgeNotificationHandlerProvider;
  private Provider<PushMessageHandler> pushMessageHandlerProvider;
  private Provider<BookingMessageHandler> bookingMessageHandlerProvider;
  private Provider<SurveyNotificationHandler> surveyNotificationHandlerProvider;
  private Provider<BonusMessageNotificationHandler> bonusMessageNotificationHandlerProvider;
  private Provider<RefreshProfileNotificationHandler> refreshProfileNotificationHandlerProvider;
  private Provider<NudgeMessageDao> nudgeMessageDaoProvider;
  private Provider<PhoneUpdateChecker> phoneUpdateCheckerProvider;
  private Provider<RetryingRequester> retryingRequesterProvider;
  private Provider<FirebaseAuth> firebaseAuthProvider;
  private Provider<FirebaseTokenProvider> firebaseTokenProviderProvider;
  private Provider<JobMessageFactory> jobMessageFactoryProvider;
  private Provider<PubNubClient> pubNubClientProvider;
  private Provider<BookingProcessor> bookingProcessorProvider;
  private Provider<HailStateStore> hailStateStoreProvider;
  private Provider<UlyssesMessageDispatcher> ulyssesMessageDispatcherProvider;
  private Provider<NotificationDispatcher> notificationDispatcherProvider;
  private Provider<WalletNotificationListener> walletNotificationListenerProvider;
  private Provider<ChatNotificationHandler> chatNotificationHandlerProvider;
  private Provider<RecognitionNotificationProcessor> recognitionNotificationProcessorProvider;
  private Provider<HailMessageHandler> hailMessageHandlerProvider;
  private Provider<DataCollectorListener> dataCollectorListenerProvider;
  private Provider<ReceiptPhotoRepository> receiptPhotoRepositoryProvider;
  private Provider<AddressApi> addressApiProvider;
  private Provider<TelemetryInitializer> telemetryInitializerProvider;
  private Provider<AnnouncementSeenTracker> announcementSeenTrackerProvider;
  private Provider<VehicleSubmissionInteractor> vehicleSubmissionInteractorProvider;
  private Provider<SupportTicketService> bookingService3Provider;
  private Provider<CustomFieldBuilder> customFieldBuilderProvider;
  private Provider<UploadApi> uploadApiProvider;
  private Provider<FirebaseDatabase> firebaseDatabaseProvider;
  private Provider<Retrofit> retrofitUnauthenticatedGojekHostProvider;
  private Provider<BadgeRepository2> badgeRepository2Provider;
  private Provider<ViewedBadgesStore> viewedBadgesStoreProvider;
  private Provider<BidRemoteSource> bidRemoteSourceProvider;
  private Provider<ActiveBookingProvider> activeBookingProviderProvider;
  private Provider<MultiBookingRepository> multiBookingRepositoryProvider;
  private Provider<BookingService> bookingServiceProvider;
  private Provider<NavigatorProvider> navigatorProviderProvider;
  private Provider<NavigationBackgroundFlag> navigationBackgroundFlagProvider;
  private Provider<NavigationSettings> navigationSettingsProvider;
  private Provider<CustomerRatingSource> customerRatingSourceProvider;
  private Provider<ParkingFeeRepository> parkingFeeRepositoryProvider;
  private Provider<AuthDependencies> authDependenciesProvider;
  private Provider<MessageDao> messageDaoProvider;
  private Provider<CustomerFeedbackDao> customerFeedbackDaoProvider;
  private Provider<TransactionDetailDao> transactionDetailDaoProvider;
  private Provider<OrderDetailDao> orderDetailDaoProvider;
  private Provider<CancelReasonDao> cancelReasonDaoProvider;
  private Provider<ChatRepository> chatRepositoryProvider;
  private Provider<ChatOpenedStore> chatOpenedStoreProvider;
  private Provider<NotificationHelper> notificationHelperProvider;
  private Provider<ChatDialogManager> chatDialogManagerProvider;
  private Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;
  private Provider<ComprehensionRepository> comprehensionRepositoryProvider;
  private Provider<ChatEligibilityChecker> chatEligibilityCheckerProvider;
  private Provider<LocationMapper> locationMapperProvider;
  private Provider<DriverStatusStore> driverStatusStoreProvider;
  private Provider<DgDateFormatter> dgDateFormatterProvider;
  private Provider<DriverStatusCallback> driverStatusCallbackProvider;
  private Provider<Retrofit> retrofitLocationPingProvider;
  private Provider<CompositeEventTracker> eventTracker2Provider;
  private Provider<AnnouncementRepository> announcementRepositoryProvider;
  private Provider<OkHttpClient> okHttpClientGojekHostProvider;
  private Provider<NetworkEndpointsConfig> networkUrlConfig2Provider;
  private Provider<InboxDao> inboxDaoProvider;
  private Provider<InputTypeProvider> inputTypeProviderProvider;
  private Provider<TakeABreakPreferencesImpl> takeABreakPreferencesImplProvider;
  private Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;
  private Provider<LocationRequestFactory> locationRequestFactoryProvider;
  private Provider<NetworkFactory> networkFactoryNoAuthNetworkFactoryProvider;
  private Provider<PreferenceStore> preferenceStoreProvider;
  private Provider<TipRepository> tipRepositoryProvider;
  private Provider<StatusService> statusServiceProvider;
  private Provider<RideStateHolder> rideStateHolderProvider;
  private Provider<TierApi> tierApiProvider;
  private Provider<RecentParticipantQueue> recentParticipantQueueProvider;
  private Provider<VirginParticipantQueue> virginParticipantQueueProvider;
  private Provider<PubNubConnection> pubNubConnectionProvider;
  private Provider<BookingProcessor.BookingListener> bookingProcessorBookingListenerProvider;
  private Provider<HailGateway> hailGatewayProvider;
  private Provider<DriverProfileActions> driverProfileActionsProvider;
  private Provider<FirstTimeGopayNotifier> firstTimeGopayNotifierProvider;
  private Provider<RandomDelayScheduler> randomDelaySchedulerProvider;
  private Provider<WalletNotificationDispatcher> walletNotificationDispatcherProvider;
  private Provider<TripAdvicePrefs> tripAdvicePrefsProvider;
  private Provider<ProfileBadgeNotifier> profileBadgeNotifierProvider;
  private Provider<HailMessageForwarder> hailMessageForwarderProvider;
  private Provider<DataCollectorNotificationHandler> dataCollectorNotifierProvider;
  private Provider<FirebaseAuthenticator> authenticator2Provider;
  private Provider<FoodPhotoCompressor> foodPhotoCompressorProvider;
  private Provider<BookingErrorMapper> bookingErrorMapperProvider;
  private Provider<PriceScreenState> priceScreenStateProvider;
  private Provider<TopUpRepo> topUpRepoProvider;
  private Provider<VehicleSubmissionSource> vehicleSubmissionSourceProvider;
  private Provider<Retrofit> retrofitAWSProvider;
  private Provider<OkHttpClient> okHttpClientUnauthenticatedGojekHostProvider;
  private Provider<BadgeRepositoryImpl> badgeRepositoryImplProvider;
  private Provider<ViewedBadgesRepositoryImpl> viewedBadgesRepositoryImplProvider;
  private Provider<MultiBookingStore> multiBookingStoreProvider;
  private Provider<Authenticator> authenticatorProvider;
  private Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;
  private Provider<NetworkHeaderInterceptor> networkHeaderInterceptorProvider;
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  private Provider<NetworkErrorLoggingInterceptor> networkErrorLoggingInterceptorProvider;
  private Provider<DeviceHeaderInterceptor> headerInterceptor2Provider;
  private Provider<DriverAuthInterceptor> authInterceptor2Provider;
  private Provider<ContextInterceptor> contextInterceptorProvider;
  private Provider<BookingSummaryMap<ConversationsMessage, ChatNotification>> bookingSummaryMapConversationsMessageChatNotificationProvider;
  private Provider<ImageStore> imageStoreProvider;
  private Provider<ComprehensionDao> comprehensionDaoProvider;
  private Provider<AppGlobalPreferences> appGlobalPreferencesProvider;
  private Provider<OkHttpClient> okHttpClientPingHostProvider;
  private Provider<Map<String, Object>> mapStringObjectProvider;
  private Provider<BandwidthInterceptor> bandwidthInterceptorProvider;
  private Provider<CommunicationsDatabase> communicationsDatabaseProvider;
  private Provider<AppSchedulerProvider> appSchedulerProviderProvider;
  private Provider<RetrofitDependencies> retrofitDependenciesProvider;
  private Provider<VehicleRepository> vehicleRepositoryProvider;
  private Provider<TipDao> tipDaoProvider;
  private Provider<EventLogger> eventLoggerProvider;
  private Provider<TipSubmitter> tipSubmitterProvider;
  private Provider<ShareHelper> shareHelperProvider;
  private Provider<VoucherLauncher> voucherLauncherProvider;
  private Provider<TripAdviceUsecaseImpl> tripAdviceUsecaseImplProvider;
  private Provider<HailMessageStorage> hailMessageStorageProvider;
  private Provider<DataCollectorNotifier> notificationCacheProvider;
  private Provider<VehicleSubmissionSourceImpl> vehicleSubmissionRepository2Provider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<FavouriteBadgesStore> favouriteBadgesStoreProvider;
  private Provider<ViewedBadgeDao> viewedBadgeDaoProvider;
  private Provider<SignatureFingerprint> signatureFingerprintProvider;
  private Provider<Set<ChatMessageNotificationMapper<?>>> setChatMessageMapper2Provider;
  private Provider<DeviceBandwidthSampler> deviceBandwidthSamplerProvider;
  private Provider<WalletDatabase> walletDatabaseProvider;
  private Provider<TripAdviceRepository> tripAdviceRepositoryProvider;
  private Provider<FavouriteProfileBadgeDaoImpl> favouriteProfileBadgeDaoImplProvider;
  private Provider<ViewedBadgeDao_Impl> viewedBadgeDaoImplProvider;
  private Provider<TextMessageMapper> textMessageMapperProvider;
  private Provider<ExtensionMessageMapper> extensionMessageMapperProvider;
  private Provider<TripAdviceRepositoryImpl> tripAdviceRepositoryImplProvider;
  private Provider<Object> objectProvider;
  private Provider<Timestamped> timestampedProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<DispatchingScreenInjector> dispatchingScreenInjectorProvider;
  private Provider<WalletState> walletStateProvider;
  private Provider<TransactionHistoryInjector> transactionHistoryInjectorProvider;
  private Provider<IncomeSummaryUsecase> incomeSummaryPresenter4Provider;
  private Provider<RoomDatabase> roomDatabaseProvider;
  private Provider<RequestHandler> requestHandlerProvider;
  private Provider<ResourceStore> resourceStoreProvider;
  private Provider<ValueStoreFactory> valueStoreFactoryProvider;
  private Provider<ValueStore<AssociatedVehicleData2>> valueStoreAssociatedVehicleData2Provider;
  private Provider<ValueStore<AssociatedVehicleData2>> valueStoreAssociatedVehicleDataCopyProvider;
  private Provider<LocationPingListener> locationPingListenerProvider;
  private Provider<RestReminderStorage> restReminderStorageProvider;
  private Provider<RestReminderStore> restReminderStoreProvider;
  private Provider<RestReminderScheduler> restReminderSchedulerProvider;
  private Provider<UlyssesDepsModule_ProvidesAddVehicleInjector.AddVehicleInjectorComponent.AddVehicleInjectorBuilder> addVehicleActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesAnnouncementScreenInjector.AnnouncementScreenInjectorComponent.AnnouncementScreenInjectorBuilder> announcementActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesAppointmentConfirmationInjector.AppointmentConfirmationInjectorComponent.AppointmentConfirmationInjectorBuilder> appointmentConfirmationActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesAppointmentDetailInjector.AppointmentDetailInjectorComponent.AppointmentDetailInjectorBuilder> appointmentDetailActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesAppointmentIssueListInjector.AppointmentIssueListInjectorComponent.AppointmentIssueListInjectorBuilder> appointmentIssueActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesAppointmentTimeSlotInjector.AppointmentTimeSlotInjectorComponent.AppointmentTimeSlotInjectorBuilder> appointmentTimeSlotActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesDSUAppointmentInjector.DsuAppointmentInjector.DsuAppointmentInjectorBuilder> appointmentActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesEnterPhoneNumberInjector.EnterPhoneNumberInjector.EnterPhoneNumberInjectorBuilder> enterPhoneNumberActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesFcmServiceInjector.FcmServiceInjector.FcmServiceInjectorBuilder> fcmServiceInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesFloatingWidgetServiceInjector.FloatingWidgetServiceInjector.FloatingWidgetServiceInjectorBuilder> floatingWidgetServiceInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesForceUpdateInjector.ForceUpdateInjector.ForceUpdateInjectorBuilder> appForceUpdateActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesGoPayTransactionHistoryInjector.GoPayTransactionHistoryInjector.GoPayTransactionHistoryInjectorBuilder> transactionHistoryActivity2InjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesGoPayWithdrawalInjector.GoPayWithdrawalInjector.GoPayWithdrawalInjectorBuilder> gopayWithdrawalActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesHelpLauncherInjector.HelpLauncherInjector.HelpLauncherInjectorBuilder> helpLauncherActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesInAppMessageInjector.InAppMessageInjector.InAppMessageInjectorBuilder> inAppMessageActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesLandingScreenInjector.LandingScreenInjector.LandingScreenInjectorBuilder> landingActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesLoginInjector.LoginInjector.LoginInjectorBuilder> loginActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesMenuContainerInjector.MenuContainerInjector.MenuContainerInjectorBuilder> menuContainerActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesMigrationInjector.MigrationInjector.MigrationInjectorBuilder> migrationActivityInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesSoftSignInInjector.SoftSignInInjector.SoftSignInInjectorBuilder> settingsActivityInjectorFactoryProvider;
  private Provider<ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder> profileFragmentInjectorFactoryProvider;
  private Provider<ProfileReferralRepository> profileRepository2Provider;
  private Provider<UlyssesDepsModule_ProvidesSyncInboxJobService.SyncInboxJobServiceInjector.SyncInboxJobServiceInjectorBuilder> inboxSyncJobServiceInjectorFactoryProvider;
  private Provider<UlyssesDepsModule_ProvidesWebViewInjector.WebViewInjector.WebViewInjectorBuilder> webViewActivityInjectorFactoryProvider;
  private Provider<AndroidComponentDepsModule_BindsBookingSummaryActivity.BookingSummaryActivitySubcomponent.BookingSummaryActivitySubcomponentBuilder> bookingSummaryActivityInjectorFactoryProvider;
  private Provider<AndroidComponentDepsModule_BindsDropOffActivity.DropOffActivitySubcomponent.DropOffActivitySubcomponentBuilder> dropOffActivityInjectorFactoryProvider;
  private Provider<AndroidComponentDepsModule_BindsLocationTrackingService.LocationTrackingServiceSubcomponent.LocationTrackingServiceSubcomponentBuilder> locationTrackingServiceInjectorFactoryProvider;
  private Provider<AndroidComponentDepsModule_BindsMainActivity.MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivityInjectorFactoryProvider;
  private Provider<AndroidComponentDepsModule_BindsPickupActivity.PickupActivitySubcomponent.PickupActivitySubcomponentBuilder> pickupActivityInjectorFactoryProvider;
  private Provider<AndroidComponentDepsModule_BindsPushMessageActivity.PushMessageActivitySubcomponent.PushMessageActivitySubcomponentBuilder> pushMessageActivityInjectorFactoryProvider;
  private Provider<AndroidComponentDepsModule_BindsSignInActivity.SignInActivitySubcomponent.SignInActivitySubcomponentBuilder> signInActivityInjectorFactoryProvider;
  private Provider<AndroidComponentDepsModule_BindsTogglesActivity.TogglesActivitySubcomponent.TogglesActivitySubcomponentBuilder> togglesActivityInjectorFactoryProvider;
  private Provider<AndroidComponentDepsModule_BindsVehicleDetailsActivity.VehicleDetailsActivitySubcomponent.VehicleDetailsActivitySubcomponentBuilder> vehicleListActivityInjectorFactoryProvider;

  private DriverAppComponent(AppModule appModuleParam, UlyssesAppModule ulyssesAppModuleParam, TrackerModule trackerModuleParam, RemoteConfigModule remoteConfigModuleParam) {
    this.appModule = appModuleParam;
    this.ulyssesAppModule = ulyssesAppModuleParam;
    this.trackerModule = trackerModuleParam;
    this.remoteConfigModule = remoteConfigModuleParam;
    initialize();
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each provider reads the others only when asked for a value, so the order of these assignments
   * does not matter; all of them are set before the constructor returns.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    this.gsonProvider = () -> CommonModuleGsonFactory.provideGson(this.commonModule);
    this.objectProvider = () -> new Object();
    this.timestampedProvider = () -> new SessionHolder();
    this.analyticsTrackerProvider = () -> this.driverAnalyticsProvider.get();
    this.dispatchingScreenInjectorProvider = () -> new DispatchingScreenInjector(this.screenInjectors());
    this.transactionHistoryInjectorProvider = () -> Preconditions.checkNotNull(this.walletModule.provideTransactionHistoryInjector(this.bookingRepository3Provider.get(), this.analyticsTracker5Provider.get(), this.networkFactoryProvider.get(), this.crashReporterProvider.get(), new ApiUrlProvider(this.networkFactoryProvider.get(), this.networkUrlConfig2Provider.get())), NULL_FROM_PROVIDES);
    this.incomeSummaryPresenter4Provider = () -> Preconditions.checkNotNull(this.incomeSummaryModule.provideIncomeSummaryInteractor(this.networkFactoryProvider.get(), this.featureTogglesProvider.get(), this.incomeSummaryModule.provideIncomeSummaryCache(this.valueStoreFactoryProvider.get()), this.walletStateProvider.get(), this.driverAnalyticsTrackerProvider.get()), NULL_FROM_PROVIDES);
    this.walletStateProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.walletModule.provideInteractor(this.walletModule.provideRepository(this.networkFactoryProvider.get(), this.crashReporterProvider.get(), this.navigator2Provider.get(), this.featureTogglesProvider.get()), this.bookingRepository3Provider.get()), NULL_FROM_PROVIDES));
    this.roomDatabaseProvider = DoubleCheck.provider(() -> ProfileBadgesDatabaseFactory.proxyProvideDatabase(this.profileBadgesDatabaseModule, this.contextProvider.get()));
    this.requestHandlerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.secureFirebaseDatabaseModule.provideFirebaseDatabase(this.secureFirebaseDatabaseModule.provideFirebaseAuth()), NULL_FROM_PROVIDES));
    this.resourceStoreProvider = () -> new ResourceStore(this.requestHandlerProvider.get());
    this.valueStoreFactoryProvider = () -> new ValueStoreFactory(this.contextProvider.get(), this.timestampedProvider.get(), this.crashReporterProvider.get(), this.gsonProvider.get());
    this.valueStoreAssociatedVehicleData2Provider = () -> Preconditions.checkNotNull(this.vehicleSubmissionModule.provideAssociatedVehicleStore(this.conversationViewModelProvider.get(), this.valueStoreFactoryProvider.get()), NULL_FROM_PROVIDES);
    this.valueStoreAssociatedVehicleDataCopyProvider = () -> Preconditions.checkNotNull(this.vehicleSubmissionModule.provideAssociatedVehicleDataStore(this.conversationViewModelProvider.get(), this.valueStoreFactoryProvider.get()), NULL_FROM_PROVIDES);
    this.locationPingListenerProvider = () -> Preconditions.checkNotNull(this.locationModule.provideLocationPingListener(this.pingRepositoryProvider.get()), NULL_FROM_PROVIDES);
    this.restReminderStorageProvider = () -> RestReminderStorageProvider.provideStorage(this.restReminderModule, this.contextProvider.get(), this.conversationViewModelProvider.get());
    this.restReminderStoreProvider = () -> RestReminderStoreProvider.provideStore(this.restReminderModule, this.restReminderStorageProvider.get(), this.locationPingListenerProvider.get(), this.clockProvider.get());
    this.restReminderSchedulerProvider = () -> RestReminderSchedulerProvider.provideScheduler(this.restReminderModule, this.restReminderStoreProvider.get());
    this.bookingRepository3Provider = DoubleCheck.provider(() -> new BookingRepository3Impl(this.profileRepositoryProvider.get()));
    // These APIs answer RxJava 2 types, which only the network factory's services adapt (their modules build them so).
    this.badgeApiProvider = () -> this.networkFactoryProvider.get().createDefaultService(BadgeApi.class);
    this.fleetApiProvider = () -> this.networkFactoryProvider.get().createDefaultService(FleetApi.class);
    this.vehicleSubmissionApiProvider = () -> this.networkFactoryProvider.get().createDefaultService(VehicleSubmissionApi.class);
    this.tripAdviceApiProvider = () -> this.networkFactoryProvider.get().createDefaultService(TripAdviceApi.class);
    this.driverApi2Provider = () -> Preconditions.checkNotNull(this.networkUrlModule.provideDriverApi2(this.retrofitProvider.get()), NULL_FROM_PROVIDES);
    this.addVehicleActivityInjectorFactoryProvider = () -> new AddVehicleActivityInjectorFactory();
    this.announcementActivityInjectorFactoryProvider = () -> new AnnouncementActivityInjectorFactory();
    this.appointmentConfirmationActivityInjectorFactoryProvider = () -> new AppointmentConfirmationActivityInjectorFactory();
    this.appointmentDetailActivityInjectorFactoryProvider = () -> new AppointmentDetailActivityInjectorFactory();
    this.appointmentIssueActivityInjectorFactoryProvider = () -> new AppointmentIssueActivityInjectorFactory();
    this.appointmentTimeSlotActivityInjectorFactoryProvider = () -> new AppointmentTimeSlotActivityInjectorFactory();
    this.appointmentActivityInjectorFactoryProvider = () -> new AppointmentActivityInjectorFactory();
    this.enterPhoneNumberActivityInjectorFactoryProvider = () -> new EnterPhoneNumberActivityInjectorFactory();
    this.fcmServiceInjectorFactoryProvider = () -> new FcmServiceInjectorFactory();
    this.floatingWidgetServiceInjectorFactoryProvider = () -> new FloatingWidgetServiceInjectorFactory();
    this.appForceUpdateActivityInjectorFactoryProvider = () -> new AppForceUpdateActivityInjectorFactory();
    this.transactionHistoryActivity2InjectorFactoryProvider = () -> new TransactionHistoryActivity2InjectorFactory();
    this.gopayWithdrawalActivityInjectorFactoryProvider = () -> new GopayWithdrawalActivityInjectorFactory();
    this.helpLauncherActivityInjectorFactoryProvider = () -> new HelpLauncherActivityInjectorFactory();
    this.inAppMessageActivityInjectorFactoryProvider = () -> new InAppMessageActivityInjectorFactory();
    this.landingActivityInjectorFactoryProvider = () -> new LandingActivityInjectorFactory();
    this.loginActivityInjectorFactoryProvider = () -> new LoginActivityInjectorFactory();
    this.menuContainerActivityInjectorFactoryProvider = () -> new MenuContainerActivityInjectorFactory();
    this.migrationActivityInjectorFactoryProvider = () -> new MigrationActivityInjectorFactory();
    this.settingsActivityInjectorFactoryProvider = () -> new SettingsActivityInjectorFactory();
    this.profileFragmentInjectorFactoryProvider = () -> new ProfileFragmentInjectorFactory();
    this.profileRepository2Provider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideSupportService(this.networkUrlModule.provideProfileApiService(this.retrofitProvider.get())), NULL_FROM_PROVIDES));
    this.inboxSyncJobServiceInjectorFactoryProvider = () -> new InboxSyncJobServiceInjectorFactory();
    this.webViewActivityInjectorFactoryProvider = () -> new WebViewActivityInjectorFactory();
    this.bookingSummaryActivityInjectorFactoryProvider = () -> new BookingSummaryActivityInjectorFactory();
    this.dropOffActivityInjectorFactoryProvider = () -> new DropOffActivityInjectorFactory();
    this.locationTrackingServiceInjectorFactoryProvider = () -> new LocationTrackingServiceInjectorFactory();
    this.mainActivityInjectorFactoryProvider = () -> new MainActivityInjectorFactory();
    this.pickupActivityInjectorFactoryProvider = () -> new PickupActivityInjectorFactory();
    this.pushMessageActivityInjectorFactoryProvider = () -> new PushMessageActivityInjectorFactory();
    this.signInActivityInjectorFactoryProvider = () -> new SignInActivityInjectorBuilder();
    this.togglesActivityInjectorFactoryProvider = () -> new TogglesActivityInjectorBuilder();
    this.vehicleListActivityInjectorFactoryProvider = () -> new VehicleListActivityInjectorFactory();
    this.acceptBookingPresenterProvider = () -> Preconditions.checkNotNull(this.presenterModule.provideAcceptBookingPresenter(this.activeBookingHandlerProvider.get(), this.bookingPresenter5Provider.get(), this.driverStatusManagerProvider.get(), this.eventBusProvider.get(), this.analyticsPreferencesProvider.get(), this.deviceInfo3Provider.get(), this.analyticsEventsProvider.get(), this.driverPreferences2Provider.get(), this.driverProfilePrefsProvider.get(), this.bookingRepository4Provider.get(), this.bidCardRendererProvider.get(), this.urlConfigProvider.get()), NULL_FROM_PROVIDES);
    this.activeBookingHandlerProvider = () -> ActiveBookingHandlerFactory.providePresenterResources(this.presenterModule, this.resourcesProvider.get(), this.activeBookingRepositoryProvider.get());
    this.activeBookingRepositoryProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideJobService(this.gsonProvider.get(), this.driverProfilePrefsProvider.get(), this.orderDetailsApiProvider.get(), this.analyticsEventsProvider.get()), NULL_FROM_PROVIDES));
    this.analyticsEventsProvider = () -> Preconditions.checkNotNull(this.analyticsModule.provideTrackingHelper(this.deviceInfo3Provider.get(), this.lastKnownLocationStoreProvider.get(), this.environmentConfigProvider.get(), this.driverProfilePrefsProvider.get(), this.eventBusProvider.get(), this.firebaseConfigServiceProvider.get(), this.driverPreferences2Provider.get()), NULL_FROM_PROVIDES);
    this.analyticsPreferencesProvider = () -> Preconditions.checkNotNull(this.analyticsModule.provideSessionStore(this.sharedPreferencesProvider.get(), this.gsonProvider.get()), NULL_FROM_PROVIDES);
    this.analyticsTracker5Provider = () -> Preconditions.checkNotNull(this.trackerModule.getTracker(), NULL_FROM_PROVIDES);
    this.analyticsUserPropertiesReporterProvider = DoubleCheck.provider(() -> FirebaseTrackerFactory.provideChecked(this.firebaseModule, this.appBlacklistRepositoryProvider.get(), this.firebaseAnalyticsProvider.get(), this.deviceInfoProvider.get()));
    this.announcementUseCaseFactoryProvider = () -> Preconditions.checkNotNull(this.presenterModule.provideAnnouncementUseCaseFactory(this.bookingRepository3Provider.get(), this.analyticsTracker5Provider.get(), this.deviceIdProvider2Provider.get()), NULL_FROM_PROVIDES);
    this.apiCallerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideDeviceService(this.orderHistoryApiProvider.get(), this.driverProfilePrefsProvider.get()), NULL_FROM_PROVIDES));
    this.apiClientFactory3Provider = DoubleCheck.provider(() -> ProvideApiClientFactoryFactory.provideApiClientFactory(this.utilModule, this.clockProvider.get()));
    this.appGlobalPreferencesAppGlobalPreferencesProvider = () -> Preconditions.checkNotNull(this._analyticsModule.createAppGlobalPreferences(this.contextProvider.get()), NULL_FROM_PROVIDES);
    this.authRepositoryProvider = DoubleCheck.provider(() -> NetworkAuthRepositoryFactory.provideAuthRepository(this.networkModule, this.shipmentApiProvider.get(), this.cancelApiProvider.get(), this.legacyTokenStoreProvider.get(), this.driverProfilePrefsProvider.get(), this.authFlowStoreProvider.get(), this.goIdPreferencesProvider.get()));
    this.badgeSummaryRepositoryProvider = () -> this.badgeSummaryRepositoryImplProvider.get();
    this.bidCardRendererProvider = () -> FirebaseConfigFactory.provideChecked(this.firebaseModule, this.firebaseConfigServiceProvider.get());
    this.bidManagerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.ulyssesAppModule.provideMainController(this.contextProvider.get(), this.driverStatusStore2Provider.get(), this.bidTypeResolverProvider.get(), this.bidDataSourceProvider.get(), this.activeBookingSourceProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.navigationLocationListenerProvider.get(), this.navigationControllerProvider.get(), this.bookingRepository2Provider.get(), this.featureTogglesProvider.get(), this.telemetrySinkProvider.get(), this.chatComponentProvider.get(), this.crashReporterProvider.get(), this.analyticsTracker5Provider.get(), this.soundPlayerProvider.get(), this.bidStateMachineProvider.get(), this.bidAnalyticsProvider.get(), this.bookingRepository3Provider.get()), NULL_FROM_PROVIDES));
    this.bookingApiClientProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideWalletService(this.gsonProvider.get(), this.orderDetailsApiProvider.get(), this.driverApi3Provider.get(), this.driverProfilePrefsProvider.get(), this.lastKnownLocationStoreProvider.get(), this.analyticsEventsProvider.get()), NULL_FROM_PROVIDES));
    this.bookingCancellationServiceProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideMapService(this.gsonProvider.get(), this.driverProfilePrefsProvider.get(), this.deliveryApiProvider.get(), this.orderDetailsApiProvider.get(), this.analyticsEventsProvider.get()), NULL_FROM_PROVIDES));
    this.bookingDetailsPresenterProvider = () -> Preconditions.checkNotNull(this.presenterModule.provideBookingDetailsPresenter(this.resourcesProvider.get(), this.bookingPresenter5Provider.get(), this.bookingRepository4Provider.get(), this.driverStatusManagerProvider.get(), this.vehicleTypeHelperProvider.get(), this.activeBookingHandlerProvider.get(), this.driverProfilePrefsProvider.get(), this.deviceInfo3Provider.get(), this.eventBusProvider.get(), this.analyticsPreferencesProvider.get(), this.driverPreferences2Provider.get(), this.analyticsEventsProvider.get(), this.firebaseConfigServiceProvider.get(), this.bidCardRendererProvider.get(), this.parkingFeeStoreProvider.get(), this.urlConfigProvider.get()), NULL_FROM_PROVIDES);
    this.bookingLogoutHandlerProvider = DoubleCheck.provider(() -> ProvideCaFactory.provideChatHandler(this.chatModule, this.conversationsManagerProvider.get(), this.contextProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.fcmTokenManagerProvider.get(), this.networkFactoryProvider.get(), this.analyticsTracker5Provider.get()));
    this.bookingPresenter5Provider = DoubleCheck.provider(() -> GsonServiceFactory.provideGsonService(this.networkModule, this.gsonProvider.get(), this.driverApi3Provider.get(), this.driverProfilePrefsProvider.get(), this.eventBusProvider.get(), this.analyticsEventsProvider.get(), this.rawApiProvider.get(), this.lastKnownLocationStoreProvider.get(), this.orderDetailsApiProvider.get(), this.firebaseConfigServiceProvider.get(), this.parkingFeeStoreProvider.get()));
    this.bookingRepositoryProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.bookingStoreModule.createBookingRepository(this.activeBookingStoreProvider.get(), this.bookingEventsProvider.get(), this.bookingStorageProvider.get(), this.featureTogglesProvider.get()), NULL_FROM_PROVIDES));
    this.bookingRepository2Provider = () -> this.bookingRepositoryImplProvider.get();
    this.bookingRepository2ListenerProvider = DoubleCheck.provider(() -> BookingDispatcherModuleFactory.provideNonNullDispatcher(this.ulyssesAppModule, this.crashReporterProvider.get(), this.orderAnalyticsTrackerProvider.get(), this.driverStatusControllerProvider.get(), this.cleanableProvider.get(), this.bidManagerProvider.get()));
    this.bookingRepository4Provider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideApiClient(this.marker6Provider.get(), this.walletApiProvider.get(), this.payoutApiProvider.get(), this.orderDetailsApiProvider.get(), this.rawApiProvider.get(), this.fileDownloadApiProvider.get(), this.lastKnownLocationStoreProvider.get(), this.feedbackServiceProvider.get(), this.messageDaoHolderProvider.get(), this.feedbackRepositoryProvider.get(), this.driverProfilePrefsProvider.get(), this.driverTransactionsApiProvider.get(), this.driverLocationApiProvider.get(), this.transactionDetailStorageProvider.get(), this.postApiProvider.get(), this.cancellationApi2Provider.get(), this.orderHistoryApiProvider.get(), this.orderDetailRepository2Provider.get(), this.resourcesProvider.get(), this.cancelReasonRepositoryProvider.get(), this.directionsApi2Provider.get(), this.driverApi4Provider.get(), this.sinbinApi2Provider.get(), this.cashTierApiProvider.get(), this.walletApi2Provider.get(), this.vehicleTypeHelperProvider.get(), this.exportApiProvider.get(), this.gsonProvider.get(), this.analyticsEventsProvider.get(), this.authFlowStoreProvider.get(), this.firebaseConfigServiceProvider.get(), this.directionStoreProvider.get(), this.errorHandler4Provider.get()), NULL_FROM_PROVIDES));
    this.cacheProvider = DoubleCheck.provider(() -> CacheProviderFactory.provideProxy(this.networkModule, this.contextProvider.get()));
    this.cacheStoreProvider = DoubleCheck.provider(() -> SecureCacheStoreFactory.providesSecureDatabase(this.secureFirebaseDatabaseModule, this.contextProvider.get(), this.conversationViewModelProvider.get(), this.resourceStoreProvider.get(), this.crashReporterProvider.get()));
    this.carXtraEligibilityBaseProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.ulyssesAppModule.provideCarXtraPrefs(this.contextProvider.get(), this.bookingRepository3Provider.get(), this.cacheStoreProvider.get(), this.featureTogglesProvider.get()), NULL_FROM_PROVIDES));
    this.chatComponentProvider = () -> Preconditions.checkNotNull(this.chatModule.provideChatComponent(this.chatDataSourceProvider.get(), this.chatSessionProvider.get(), this.chatHelperProvider.get(), this.orderServiceProvider.get(), this.chatHistoryStoreProvider.get()), NULL_FROM_PROVIDES);
    this.cleverTapTrackerProvider = () -> CleverTapTrackerFactory.provideTracker(this.trackerModule, this.contextProvider.get(), this.cleverTapAPIProvider.get());
    this.clockProvider = () -> TimeClockFactory.provideClock(this.timeModule, this.firebaseConfigServiceProvider.get(), this.clockOffsetStoreProvider.get());
    this.clockSyncSchedulerProvider = () -> TimeSourceFactory.provideTimeSource(this.timeModule, this.analyticsEventsProvider.get(), this.clockOffsetStoreProvider.get());
    this.comprehensionPresenterProvider = () -> Preconditions.checkNotNull(this.communicationsComponentModule.provideComprehensionDependencies(this.comprehensionUsecaseProvider.get(), this.inboxMessageStoreProvider.get(), this.driverAnalyticsTrackerProvider.get()), NULL_FROM_PROVIDES);
    this.conversationRepositoryProvider = () -> DSUQueuingRepositoryFactory.provideRepository(this.dSUQueuingModule, this.contextProvider.get(), this.networkFactoryProvider.get(), this.bookingRepository3Provider.get());
    this.conversationViewModelProvider = () -> Preconditions.checkNotNull(this.remoteConfigModule.provideRemoteConfig(), NULL_FROM_PROVIDES);
    this.conversationsManagerProvider = () -> Preconditions.checkNotNull(this.chatModule.provideConversationsManager(DoubleCheck.lazy(this.conversationsDependenciesProvider)), NULL_FROM_PROVIDES);
    this.cookieManagerWrapperProvider = () -> CookieManagerProvider.provideCookieManagerWrapper(this.insuranceModule);
    this.cookieSessionProvider = () -> InsuranceRepositoryFactory.provideInsuranceRepository(this.insuranceModule, this.insuranceInfoProvider.get(), this.featureTogglesProvider.get(), this.urlConfigProvider.get());
    this.crashReporterProvider = () -> new CrashReporter();
    this.deviceInfoProvider = DoubleCheck.provider(() -> UlyssesContextDeviceInfoFactory.provideNonNull(this.ulyssesAppModule, this.contextProvider.get()));
    this.deviceInfo3Provider = DoubleCheck.provider(() -> ContextHelperFactory.provideHelper(this.utilModule, this.contextProvider.get()));
    this.dispatchingAndroidInjectorActivityProvider = () -> DispatchingAndroidInjector_Factory.newInstance(this.androidInjectorFactories(), Collections.emptyMap());
    this.dispatchingAndroidInjectorFragmentProvider = () -> DispatchingAndroidInjector_Factory.newInstance(this.androidInjectorFactories(), Collections.emptyMap());
    this.dispatchingAndroidInjectorServiceProvider = () -> DispatchingAndroidInjector_Factory.newInstance(this.androidInjectorFactories(), Collections.emptyMap());
    this.driverAnalyticsProvider = () -> Preconditions.checkNotNull(this.landingModule.provideDriverAnalytics(this.analyticsTracker5Provider.get(), this.bookingRepository3Provider.get(), this.locationCacheProvider.get(), this.deviceInfo4Provider.get(), this.networkCheckerProvider.get(), this.timestampedProvider.get()), NULL_FROM_PROVIDES);
    this.driverAnalyticsTrackerProvider = () -> Preconditions.checkNotNull(this._analyticsModule.createDriverAnalyticsTracker(this.deviceInfo4Provider.get(), this.networkCheckerProvider.get(), this.analyticsTrackerProvider.get(), this.timestampedProvider.get(), this.tripAdviceSnapshotProvider.get()), NULL_FROM_PROVIDES);
    this.driverAvailabilityPresenterProvider = () -> new DriverAvailabilityPresenter(this.bookingRepository4Provider.get(), this.firebaseConfigServiceProvider.get(), this.vehicleTypeHelperProvider.get(), this.driverPreferences2Provider.get(), this.driverProfilePrefsProvider.get(), this.driverStatusManagerProvider.get(), this.activeBookingRepositoryProvider.get(), this.lastKnownLocationStoreProvider.get(), this.analyticsEventsProvider.get(), this.apiClientFactory3Provider.get(), this.bookingDetailsRepositoryProvider.get(), this.clockProvider.get(), this.eventBusProvider.get(), this.onBoardingPreferencesProvider.get(), this.fcmTokenStoreProvider.get(), this.driverService2Provider.get(), this.objectProvider.get(), this.authFlowStoreProvider.get(), this.skipPhoneUpdatePrefsProvider.get(), this.objectProvider.get(), this.objectProvider.get(), this.driverProfileRepositoryProvider.get(), this.vehicleTypeSelectionProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.parkingFeeStoreProvider.get());
    this.driverPreferencesProvider = () -> DriverPreferences.Companion.getInstance(this.appGlobalPreferencesAppGlobalPreferencesProvider.get(), this.conversationViewModelProvider.get());
    this.driverPreferences2Provider = () -> Preconditions.checkNotNull(this.storageModule.provideDriverPreferences(this.sharedPreferencesProvider.get()), NULL_FROM_PROVIDES);
    this.driverProfilePrefsProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.utilModule.provideDriverProfilePrefs(this.sharedPreferencesProvider.get(), this.gsonProvider.get(), this.crashReporterProvider.get(), this.sessionStoreProvider.get()), NULL_FROM_PROVIDES));
    this.driverProfileUseCaseProvider = () -> Preconditions.checkNotNull(this.softSignInModule.provideSoftSignStore(this.bookingRepository3Provider.get()), NULL_FROM_PROVIDES);
    this.driverRegistrationClientProvider = () -> Preconditions.checkNotNull(this.driverRegistrationModule.provideRegistration(this.contextProvider.get(), this.localizedStringsProvider.get(), this.analyticsTracker5Provider.get(), this.deviceInfoProvider.get()), NULL_FROM_PROVIDES);
    this.driverService2Provider = DoubleCheck.provider(() -> AgreementServiceFactory.provideNetworkClient(this.networkModule, this.agreementApiProvider.get(), this.agreementStoreProvider.get(), this.errorHandler4Provider.get()));
    this.driverStatusControllerProvider = () -> DriverStatusControllerModuleFactory.provideNonNullDriverStatusController(this.ulyssesAppModule, this.driverStatusSourceProvider.get(), this.pingRepositoryProvider.get(), this.locationCacheProvider.get());
    this.driverStatusManagerProvider = DoubleCheck.provider(() -> ProvideDriverStatusManagerFactory.provideDriverStatusManager(this.utilModule, this.contextProvider.get(), this.sharedPreferencesProvider.get(), this.downloadApiProvider.get(), this.driverProfilePrefsProvider.get(), this.lastKnownLocationStoreProvider.get(), this.clockProvider.get(), this.locationPingSchedulerProvider.get(), this.analyticsEventsProvider.get(), this.vehicleTypeSelectionProvider.get(), this.eventBusProvider.get(), this.conversationViewModelProvider.get()));
    this.earningPresenterProvider = () -> Preconditions.checkNotNull(this.presenterModule.provideEarningPresenter(this.bookingRepository4Provider.get(), this.firebaseConfigServiceProvider.get()), NULL_FROM_PROVIDES);
    this.environmentConfigProvider = () -> ConfigIdFactory.provideConfigId(this.configModule, this.contextProvider.get());
    this.eventBusProvider = DoubleCheck.provider(() -> EventBusFactory.provideChecked(this.eventBusModule));
    this.eventBusSubscriptionRegistrarProvider = DoubleCheck.provider(() -> EventsRouterFactory.provideChecked(this.eventsModule, this.eventBusProvider.get(), this.orderIdReporterProvider.get(), this.eventTrackingHandlerProvider.get()));
    this.fcmRepositoryProvider = () -> FcmTokenFactory.provideChecked(this.fcmModule, this.networkFactoryProvider.get(), this.fcmTokenStoreProvider.get(), this.clockProvider.get());
    this.fcmTokenJobSchedulerProvider = () -> Preconditions.checkNotNull(this.serviceModule.provideFcmTokenJobScheduler(this.contextProvider.get(), this.driverProfilePrefsProvider.get()), NULL_FROM_PROVIDES);
    this.fcmTokenManagerProvider = () -> FcmServiceFactory.provideChecked(this.fcmModule, this.cleverTapTrackerProvider.get(), this.bookingRepository3Provider.get(), this.fcmTokenJobSchedulerProvider.get(), this.analyticsTracker5Provider.get(), this.fcmRepositoryProvider.get());
    this.fcmTokenStoreProvider = () -> StoragePreferencesFactory.provideStoragePreferences(this.storageModule, this.sharedPreferencesProvider.get(), this.agreementStoreProvider.get());
    this.featureTogglesProvider = DoubleCheck.provider(() -> FeatureTogglesModuleFactory.provideNonNullFeatureToggles(this.ulyssesAppModule));
    this.firebaseConfigServiceProvider = DoubleCheck.provider(() -> FirebaseDatabaseFactory.provideChecked(this.firebaseModule, this.conversationViewModelProvider.get()));
    this.gcmRegistrationJobSchedulerProvider = () -> ServiceNotifierFactory.provideServiceNotifier(this.serviceModule, this.contextProvider.get());
    this.goBirdDriverServiceProvider = () -> new GoBirdDriverService(this.trackingApiProvider.get(), this.driverTaxiApiProvider.get(), this.driverProfilePrefsProvider.get(), this.shipmentApiProvider.get(), this.bookingRepository3Provider.get(), this.authFlowStoreProvider.get(), this.driverStatusStore2Provider.get());
    this.goCarOtpSignInPresenterProvider = () -> new GoCarOtpSignInPresenter(this.authRepositoryProvider.get(), this.driverProfilePrefsProvider.get(), this.fcmTokenManagerProvider.get(), this.loginSessionProvider.get(), this.localizedStringsProvider.get(), this.smsRetrieverHelperProvider.get(), this.analyticsTracker5Provider.get(), this.conversationViewModelProvider.get(), this.crashReporterProvider.get(), this.resourceProvider2Provider.get(), this.deviceInfo3Provider.get(), this.bookingLogoutHandlerProvider.get(), this.featureTogglesProvider.get(), this.networkCheckerProvider.get(), this.announcementStateMapperProvider.get());
    this.goCarSgOtpSignInPresenterProvider = () -> new GoCarSgOtpSignInPresenter(this.authRepositoryProvider.get(), this.driverProfilePrefsProvider.get(), this.fcmTokenManagerProvider.get(), this.loginSessionProvider.get(), this.localizedStringsProvider.get(), this.smsRetrieverHelperProvider.get(), this.analyticsTracker5Provider.get(), this.conversationViewModelProvider.get(), this.crashReporterProvider.get(), this.resourceProvider2Provider.get(), this.deviceInfo3Provider.get(), this.bookingLogoutHandlerProvider.get(), this.featureTogglesProvider.get(), this.networkCheckerProvider.get(), this.announcementStateMapperProvider.get());
    this.goIdPreferencesProvider = DoubleCheck.provider(() -> GoIdPreferencesFactory.provideGoIdPreferences(this.loginModule, this.contextProvider.get()));
    this.goKilatOtpSignInPresenterProvider = () -> new GoKilatOtpSignInPresenter(this.authRepositoryProvider.get(), this.driverProfilePrefsProvider.get(), this.fcmTokenManagerProvider.get(), this.loginSessionProvider.get(), this.localizedStringsProvider.get(), this.smsRetrieverHelperProvider.get(), this.analyticsTracker5Provider.get(), this.conversationViewModelProvider.get(), this.crashReporterProvider.get(), this.resourceProvider2Provider.get(), this.deviceInfo3Provider.get(), this.bookingLogoutHandlerProvider.get(), this.featureTogglesProvider.get(), this.networkCheckerProvider.get(), this.announcementStateMapperProvider.get());
    this.gojekOtpSignInPresenterProvider = () -> new GojekOtpSignInPresenter(this.authRepositoryProvider.get(), this.driverProfilePrefsProvider.get(), this.fcmTokenManagerProvider.get(), this.loginSessionProvider.get(), this.localizedStringsProvider.get(), this.smsRetrieverHelperProvider.get(), this.analyticsTracker5Provider.get(), this.conversationViewModelProvider.get(), this.crashReporterProvider.get(), this.resourceProvider2Provider.get(), this.deviceInfo3Provider.get(), this.bookingLogoutHandlerProvider.get(), this.featureTogglesProvider.get(), this.networkCheckerProvider.get(), this.announcementStateMapperProvider.get());
    this.gopayCustomerStoreProvider = DoubleCheck.provider(() -> CustomerStoreModuleFactory.provideNonNullCustomerStore(this.ulyssesAppModule, this.contextProvider.get(), this.crashReporterProvider.get()));
    this.heatmapPreferencesProvider = () -> StorageSettingsFactory.provideStorageSettings(this.storageModule, this.sharedPreferencesProvider.get());
    this.helpCenterComponentHolderProvider = () -> HelpLauncherComponentFactory.provideComponent(this.helpLauncherModule, this.applicationProvider.get(), this.chatSdkModuleAuthenticatedHelpCenterConfigProvider.get(), this.chatSdkModuleUnAuthenticatedHelpCenterConfigProvider.get(), this.bookingRepository3Provider.get());
    this.imageUploaderProvider = () -> FirebaseSyncFactory.provideChecked(this.firebaseModule, this.firebaseStorageProvider.get(), this.apiConfigProvider.get(), this.firebaseAuthHelperProvider.get(), this.analyticsEventsProvider.get());
    this.inboxAnalyticsProvider = () -> Preconditions.checkNotNull(this.inboxModule.createInboxDataSource(this.bookingRepository3Provider.get(), this.analyticsTracker5Provider.get(), this.crashReporterProvider.get(), this.conversationViewModelProvider.get()), NULL_FROM_PROVIDES);
    this.inboxMessageStoreProvider = () -> Preconditions.checkNotNull(this.inboxModule.createInboxUsecase(this.inboxRepositoryProvider.get(), this.inboxSyncJobProvider.get(), this.comprehensionUsecaseProvider.get(), this.inboxAnalyticsProvider.get()), NULL_FROM_PROVIDES);
    this.inboxRepository2Provider = () -> this.comprehensionUsecaseProvider.get();
    this.intervalFunctionProvider = DoubleCheck.provider(() -> NetworkIntervalFunctionFactory.provideIntervalFunction(this.networkModule, this.firebaseConfigServiceProvider.get()));
    this.lastKnownLocationStoreProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.utilModule.provideLastKnownLocationStore(this.sharedPreferencesProvider.get(), this.gsonProvider.get()), NULL_FROM_PROVIDES));
    this.legacyTokenStoreProvider = () -> Preconditions.checkNotNull(this.storageModule.provideLegacyTokenStore(this.sessionStoreProvider.get(), this.sharedPreferencesProvider.get()), NULL_FROM_PROVIDES);
    this.localizedStringsProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.envModule.createEnvironmentStore(this.contextProvider.get(), this.featureTogglesProvider.get()), NULL_FROM_PROVIDES));
    this.locationPingSchedulerProvider = () -> ServiceContextFactory.provideServiceContext(this.serviceModule, this.contextProvider.get(), this.firebaseConfigServiceProvider.get(), this.lastKnownLocationStoreProvider.get(), this.featureTogglesProvider.get());
    this.locationReporterProvider = () -> Preconditions.checkNotNull(this.googleDriverSdkModule.provideLocationReporter(this.fleetEngineManagerProvider.get(), this.fleetEngineTokenStoreProvider.get(), this.fleetEngineAuthTokenFactoryProvider.get(), this.fleetEngineErrorListenerProvider.get(), this.takeABreakPreferencesProvider.get()), NULL_FROM_PROVIDES);
    this.locationServiceControllerProvider = () -> Preconditions.checkNotNull(this.locationModule.provideLocationServiceController(this.contextProvider.get(), this.conversationViewModelProvider.get(), this.mapConfigProvider.get()), NULL_FROM_PROVIDES);
    this.locationServiceManagerProvider = () -> ServiceSyncFactory.provideServiceSync(this.serviceModule, this.contextProvider.get(), this.driverPreferences2Provider.get());
    this.loginSessionProvider = () -> Preconditions.checkNotNull(this.loginModule.provideLoginSession(this.loginDataSourceProvider.get(), this.legacyTokenStoreProvider.get(), this.driverProfilePrefsProvider.get(), this.authFlowStoreProvider.get(), this.goIdPreferencesProvider.get(), this.analyticsTracker5Provider.get(), this.localizedStringsProvider.get()), NULL_FROM_PROVIDES);
    this.logoutRepositoryProvider = () -> NavigatorFactory.provideNavigatorInstance(this.ulyssesAppModule, this.authFlowStoreProvider.get(), this.networkFactoryProvider.get(), this.driverStatusControllerProvider.get(), this.driverStatusStore2Provider.get(), this.referralRepositoryProvider.get(), this.tipUseCaseProvider.get(), this.resourceProvider2Provider.get(), this.bookingRepository3Provider.get());
    this.messageDisplayManagerProvider = DoubleCheck.provider(() -> NotificationSenderFactory.provideSender(this.notificationModule, this.apiClientFactory3Provider.get(), this.inboxMessageStoreProvider.get(), this.inboxAnalyticsProvider.get(), this.conversationViewModelProvider.get()));
    this.navigationPresenter3Provider = () -> PresenterNavigationFactory.provideNavigationPresenter(this.presenterModule, this.statusRepositoryProvider.get());
    this.navigator2Provider = DoubleCheck.provider(() -> UlyssesStorageProvider.provideStorage(this.ulyssesAppModule, this.contextProvider.get()));
    this.notificationDispatcher2Provider = () -> Preconditions.checkNotNull(this.pushNotificationsModule.provideNotificationDispatcher2(this.contextProvider.get()), NULL_FROM_PROVIDES);
    this.notificationDispatcher4Provider = () -> Preconditions.checkNotNull(this.pushNotificationsModule.provideNotificationDispatcher4(this.contextProvider.get(), this.messageNotificationHandlerProvider.get(), this.nudgeNotificationHandlerProvider.get(), this.pushMessageHandlerProvider.get(), this.bookingMessageHandlerProvider.get(), this.surveyNotificationHandlerProvider.get(), this.bonusMessageNotificationHandlerProvider.get(), this.refreshProfileNotificationHandlerProvider.get()), NULL_FROM_PROVIDES);
    this.nudgeMessageRepositoryProvider = () -> NudgeMessageFactory.provideNudgeMessage(this.databaseModule, this.nudgeMessageDaoProvider.get());
    this.onBoardingPreferencesProvider = DoubleCheck.provider(() -> PreferencesFactory.providePreferences(this.utilModule, this.sharedPreferencesProvider.get()));
    this.orderAnalyticsTrackerProvider = DoubleCheck.provider(() -> OrderAnalyticsModuleFactory.provideNonNullOrderAnalyticsTracker(this.ulyssesAppModule, this.crashReporterProvider.get()));
    this.otpPresenter3Provider = () -> Preconditions.checkNotNull(this.presenterModule.provideOtpPresenter(this.authRepositoryProvider.get(), this.bookingRepository3Provider.get(), this.bookingRepository4Provider.get(), this.driverService2Provider.get(), this.firebaseConfigServiceProvider.get(), this.clockOffsetStoreProvider.get(), this.phoneUpdateCheckerProvider.get(), this.driverProfilePrefsProvider.get(), this.analyticsEventsProvider.get(), this.deviceInfo3Provider.get(), this.eventBusProvider.get(), this.configLoaderProvider.get(), this.legacyTokenStoreProvider.get(), this.fcmTokenStoreProvider.get(), this.authFlowStoreProvider.get(), this.retryingRequesterProvider.get(), this.loginSessionProvider.get(), this.localizedStringsProvider.get(), this.goIdPreferencesProvider.get(), this.bookingLogoutHandlerProvider.get(), this.networkCheckerProvider.get(), this.analyticsUserPropertiesReporterProvider.get(), this.vehicleTypeHelperProvider.get(), this.conversationViewModelProvider.get(), this.featureTogglesProvider.get(), this.urlConfigProvider.get(), this.vehicleIconBinderProvider.get()), NULL_FROM_PROVIDES);
    this.performanceRepositoryProvider = () -> PerformanceParserModuleFactory.provideNonNullPerformanceRepository(this.ulyssesAppModule, this.contextProvider.get(), this.networkFactoryProvider.get(), this.analyticsTracker5Provider.get(), this.conversationViewModelProvider.get());
    this.performanceServiceProvider = () -> PerformanceBinderModuleFactory.provideNonNullPerformanceService(this.ulyssesAppModule, this.performanceRepositoryProvider.get());
    this.performanceService2Provider = DoubleCheck.provider(() -> NetworkPerformanceServiceFactory.providePerformanceService(this.networkModule, this.errorHandler4Provider.get(), this.driverApi2Provider.get(), this.driverProfilePrefsProvider.get()));
    this.performanceStorageProvider = () -> StorageTokenFactory.provideStorageToken(this.storageModule, this.sharedPreferencesProvider.get());
    this.photoUploaderProvider = () -> Preconditions.checkNotNull(this.firebaseModule.provideAuthService(this.firebaseAuthProvider.get(), this.firebaseStorageProvider.get(), this.apiConfigProvider.get(), this.firebaseTokenProviderProvider.get(), this.analyticsEventsProvider.get()), NULL_FROM_PROVIDES);
    this.pickupApiClientProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideProfileService(this.gsonProvider.get(), this.orderDetailsApiProvider.get(), this.driverApi3Provider.get(), this.driverProfilePrefsProvider.get(), this.analyticsEventsProvider.get()), NULL_FROM_PROVIDES));
    this.popupFactoryProvider = DoubleCheck.provider(() -> ProvidePopupFactoryFactory.providePopupFactory(this.utilModule));
    this.profileRepositoryProvider = DoubleCheck.provider(() -> DriverProfileFactory.proxyCreateDriverProfileStore(this.driverProfileModule, this.contextProvider.get(), this.driverProfilePrefsProvider.get(), this.networkFactoryProvider.get(), this.sessionStoreProvider.get()));
    this.pubnubChannelManagerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.pubNubModule.createPubNubClient(this.bookingRepository3Provider.get(), this.jobMessageFactoryProvider.get(), this.pushNotificationRouterProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.crashReporterProvider.get(), this.featureTogglesProvider.get(), this.pubNubClientProvider.get(), this.gsonProvider.get()), NULL_FROM_PROVIDES));
    this.pushNotificationRouterProvider = () -> Preconditions.checkNotNull(this.notificationModule.provideNotificationDispatcher(this.contextProvider.get(), this.bookingProcessorProvider.get(), this.driverStatusStore2Provider.get(), this.hailStateStoreProvider.get(), this.ulyssesMessageDispatcherProvider.get(), this.notificationDispatcherProvider.get(), this.walletNotificationListenerProvider.get(), this.chatNotificationHandlerProvider.get(), this.recognitionNotificationProcessorProvider.get(), this.hailMessageHandlerProvider.get(), this.featureTogglesProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.dataCollectorListenerProvider.get()), NULL_FROM_PROVIDES);
    this.receiptUploadExecutorProvider = () -> ReceiptUploadApiFactory.provideReceiptUpload(this.receiptUploadModule, this.receiptPhotoRepositoryProvider.get());
    this.referralCodeStoreProvider = DoubleCheck.provider(() -> ProvideReferralCodeStoreFactory.provideReferralCodeStore(this.utilModule, this.sharedPreferencesProvider.get()));
    this.resourceProvider2Provider = DoubleCheck.provider(() -> UlyssesPreferenceProvider.providePreferences(this.ulyssesAppModule, this.contextProvider.get()));
    this.resourcesProvider = () -> ResourcesFactory.provideResourcesValue(this.appModule, this.contextProvider.get());
    this.retrySchedulerProvider = DoubleCheck.provider(() -> ProvideRetrySchedulerFactory.provideRetryScheduler(this.utilModule, this.firebaseConfigServiceProvider.get()));
    this.routeFetcherProvider = DoubleCheck.provider(() -> DatabaseHandleFactory.provideDatabaseHandle(this.networkModule, this.addressApiProvider.get(), this.driverProfilePrefsProvider.get()));
    this.setKeyStore2Provider = () -> SetBuilder.<ConfigHandler>newSetBuilder(2).add(this.configHandlerModule.provideConfigHandler(this.telemetrySinkProvider.get(), this.telemetryInitializerProvider.get(), this.conversationViewModelProvider.get(), this.telemetryWorkSchedulerProvider.get())).add(this.configHandlerModule.provideRemoteConfigHandler(this.bidManagerProvider.get(), this.analyticsTracker5Provider.get(), this.featureTogglesProvider.get())).build();
    this.setTopUpListenerProvider = () -> SetBuilder.<TopUpListener>newSetBuilder(1).add(this.debugRouterModule.provideDebugRouterConfig()).build();
    this.shuffleCardApiProvider = () -> UrlBookingApiFactory.provideBookingApi(this.networkUrlModule, this.retrofitProvider.get());
    this.sinbinJobSchedulerProvider = () -> ServiceCoordinatorFactory.provideServiceCoordinator(this.serviceModule, this.contextProvider.get());
    this.sinbinStateHandlerProvider = DoubleCheck.provider(() -> AppServiceFactory.providePlatformService(this.ulyssesAppModule, this.contextProvider.get(), this.networkFactoryProvider.get(), this.profileRepositoryProvider.get(), this.sinbinJobSchedulerProvider.get(), this.crashReporterProvider.get()));
    this.skipPhoneUpdatePrefsProvider = () -> StorageUserFactory.provideStorageUser(this.storageModule, this.sharedPreferencesProvider.get());
    this.splashPresenterProvider = () -> Preconditions.checkNotNull(this.presenterModule.provideSplashPresenter(this.bookingRepository4Provider.get(), this.driverProfilePrefsProvider.get(), this.legacyTokenStoreProvider.get(), this.authFlowStoreProvider.get(), this.skipPhoneUpdatePrefsProvider.get(), this.phoneUpdateCheckerProvider.get(), this.eventBusProvider.get(), this.conversationViewModelProvider.get(), this.fcmTokenManagerProvider.get(), this.featureTogglesProvider.get(), this.announcementStateMapperProvider.get(), this.announcementSeenTrackerProvider.get()), NULL_FROM_PROVIDES);
    this.telemetrySinkProvider = DoubleCheck.provider(() -> ConfigFactory.provideConfigInstance(this.ulyssesAppModule));
    this.telemetryTagProvider = () -> TelemetryTagProviderFactory.provideProxy(this.debugRouterModule);
    this.telemetryUploaderProvider = () -> TraceSessionFactory.provideSession(this.traceModule, this.networkFactoryProvider.get(), this.analyticsTracker5Provider.get(), this.conversationViewModelProvider.get(), this.networkCheckerProvider.get());
    this.telemetryWorkSchedulerProvider = () -> TraceServiceFactory.provideTrace(this.traceModule, this.applicationProvider.get(), this.conversationViewModelProvider.get(), this.featureTogglesProvider.get());
    this.topUpGatewayProvider = () -> TopUpGatewayProvider.provideTopUpGateway(new com.obvaria.driver.ulysses.topup.TopUpModule(), this.topUpRepoProvider.get(), this.conversationViewModelProvider.get(), this.contextProvider.get(), this.vehicleTypeHelperProvider.get(), this.bookingRepository2Provider.get(), this.errorHandler4Provider.get());
    this.traceServiceProvider = () -> Preconditions.checkNotNull(this.traceModule.provideTraceService(), NULL_FROM_PROVIDES);
    this.transactionHistoryRepositoryProvider = DoubleCheck.provider(() -> NetworkTransactionHistoryRepositoryFactory.provideTransactionHistoryRepository(this.networkModule, this.driverTransactionsApiProvider.get(), this.driverProfilePrefsProvider.get()));
    this.transactionHistoryV2PresenterProvider = () -> PresenterTransactionHistoryFactory.provideTransactionHistoryPresenter(this.presenterModule, this.firebaseConfigServiceProvider.get(), this.transactionHistoryRepositoryProvider.get());
    this.urlConfigProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideConnectivityChecker(this.contextProvider.get(), this.featureTogglesProvider.get()), NULL_FROM_PROVIDES));
    this.vehicleDetailsRepositoryProvider = DoubleCheck.provider(() -> LocationServiceFactory.provideLocationServiceInstance(this.ulyssesAppModule, this.contextProvider.get(), this.networkFactoryProvider.get(), this.profileRepositoryProvider.get(), this.crashReporterProvider.get(), this.analyticsTracker5Provider.get(), this.featureTogglesProvider.get()));
    this.vehicleIconBinderProvider = () -> UserPropertiesSetterFactory.provideSetter(this.setFirebaseUserPropertiesModule, this.vehicleTypeHelperProvider.get(), this.conversationViewModelProvider.get());
    this.vehicleSubmissionUseCaseProvider = () -> this.vehicleSubmissionInteractorProvider.get();
    this.vehicleTypeHelperProvider = () -> ConfigVehicleTypeFactory.provideVehicleTypeHelper(this.configModule, this.contextProvider.get(), this.bookingRepository3Provider.get());
    this.vehicleTypeSelectionProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.ulyssesAppModule.provideVehicleTypePrefs(this.contextProvider.get(), this.profileRepositoryProvider.get(), this.carXtraEligibilityBaseProvider.get()), NULL_FROM_PROVIDES));
    this.welrolixPresenterProvider = () -> PresenterWelrolixFactory.provideWelrolixPresenter(this.presenterModule, this.resourcesProvider.get(), this.vehicleTypeHelperProvider.get(), this.eventBusProvider.get(), this.bookingService3Provider.get(), this.gsonProvider.get(), this.driverProfilePrefsProvider.get(), this.deviceInfo3Provider.get(), this.driverStatusManagerProvider.get(), this.performanceService2Provider.get(), this.customFieldBuilderProvider.get(), this.analyticsEventsProvider.get(), this.uploadApiProvider.get(), this.bookingRepository4Provider.get(), this.firebaseConfigServiceProvider.get(), this.localizedStringsProvider.get());
    this.withdrawalPresenterProvider = () -> Preconditions.checkNotNull(this.presenterModule.provideWithdrawalPresenter(this.bookingRepository4Provider.get(), this.eventBusProvider.get(), this.deviceInfo3Provider.get(), this.firebaseConfigServiceProvider.get(), this.statusRepositoryProvider.get(), this.vehicleTypeHelperProvider.get(), this.urlConfigProvider.get()), NULL_FROM_PROVIDES);
    this.darkEventBusProvider = () -> dark.EventBus.Companion.getInstance();
    this.orderDetailsApiProvider = () -> OrderDetailsApiFactory.provideDispatcher(this.networkUrlModule, this.retrofitProvider.get());
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(this.storageModule.provideSharedPreferences(this.contextProvider.get()), NULL_FROM_PROVIDES);
    this.appBlacklistRepositoryProvider = DoubleCheck.provider(() -> FirebaseStorageFactory.provideChecked(this.firebaseModule, this.firebaseDatabaseProvider.get()));
    this.firebaseAnalyticsProvider = DoubleCheck.provider(() -> FirebaseAnalyticsFactory.provideChecked(this.firebaseModule, this.contextProvider.get()));
    this.deviceIdProvider2Provider = () -> Preconditions.checkNotNull(this.presenterModule.provideDeviceIdProvider(this.contextProvider.get(), this.featureTogglesProvider.get()), NULL_FROM_PROVIDES);
    this.orderHistoryApiProvider = () -> UrlResolverFactory.provideUrlResolver(this.networkUrlModule, this.retrofitProvider.get());
    this.contextProvider = () -> AppContextFactory.providesContext(this.appModule);
    this.shipmentApiProvider = () -> Preconditions.checkNotNull(this.networkUrlModule.provideShipmentApi(this.retrofitUnauthenticatedGojekHostProvider.get()), NULL_FROM_PROVIDES);
    this.cancelApiProvider = () -> UrlPaymentApiFactory.providePaymentApi(this.networkUrlModule, this.retrofitProvider.get());
    this.authFlowStoreProvider = () -> Preconditions.checkNotNull(this.storageModule.provideAuthFlowStore(this.sharedPreferencesProvider.get()), NULL_FROM_PROVIDES);
    this.badgeSummaryRepositoryImplProvider = () -> new BadgeSummaryRepositoryImpl(this.badgeRepository2Provider.get(), this.viewedBadgesStoreProvider.get());
    this.driverStatusStore2Provider = () -> Preconditions.checkNotNull(this.ulyssesAppModule.provideAppState(this.contextProvider.get(), this.driverPreferences2Provider.get(), DoubleCheck.lazy(this.pubnubChannelManagerProvider), this.locationServiceControllerProvider.get(), this.locationServiceManagerProvider.get(), this.locationPingSchedulerProvider.get(), this.sinbinStateHandlerProvider.get(), this.conversationViewModelProvider.get()), NULL_FROM_PROVIDES);
    this.bidTypeResolverProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.ulyssesAppModule.provideStateHolder(this.driverStatusStore2Provider.get(), this.featureTogglesProvider.get()), NULL_FROM_PROVIDES));
    this.bidDataSourceProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.ulyssesAppModule.provideBidDataSource(this.bidRemoteSourceProvider.get(), this.profileRepositoryProvider.get(), this.featureTogglesProvider.get(), this.activeBookingProviderProvider.get(), this.locationCacheProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.resourcesProvider.get(), this.conversationViewModelProvider.get(), this.objectProvider.get(), this.timestampedProvider.get()), NULL_FROM_PROVIDES));
    this.activeBookingSourceProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.multiActiveBookingsModule.createMultiActiveBookingsManager(this.multiBookingRepositoryProvider.get(), this.bookingServiceProvider.get(), this.featureTogglesProvider.get()), NULL_FROM_PROVIDES));
    this.navigationLocationListenerProvider = DoubleCheck.provider(() -> BackgroundNavigatorFactory.provideBackgroundNavigator(this.navigationBackgroundModule, this.navigatorProviderProvider.get(), this.navigationBackgroundFlagProvider.get(), this.crashReporterProvider.get(), this.analyticsTracker5Provider.get()));
    this.navigationControllerProvider = DoubleCheck.provider(() -> NavigationManagerFactory.provideNavigationManager(this.navigationForegroundModule, this.navigatorProviderProvider.get(), this.navigationSettingsProvider.get(), this.deviceInfoProvider.get(), this.driverAnalyticsTrackerProvider.get()));
    this.soundPlayerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.ulyssesAppModule.provideLocationTracker(this.contextProvider.get(), this.featureTogglesProvider.get(), this.bidStateMachineProvider.get()), NULL_FROM_PROVIDES));
    this.bidStateMachineProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.bidModule.createBidProcessor(this.bidAnalyticsProvider.get()), NULL_FROM_PROVIDES));
    this.bidAnalyticsProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.bidModule.createBidRepository(this.analyticsTrackerProvider.get(), this.driverProfileRepositoryProvider.get(), this.locationCacheProvider.get(), this.timestampedProvider.get()), NULL_FROM_PROVIDES));
    this.driverApi3Provider = () -> DriverApi3Factory.provideInterceptor(this.networkUrlModule, this.retrofitProvider.get());
    this.deliveryApiProvider = () -> ConverterFactory.provideConverter(this.networkUrlModule, this.retrofitProvider.get());
    this.configLoaderProvider = DoubleCheck.provider(() -> NetworkConfigLoaderFactory.provideConfigLoader(this.networkModule, this.sinbinApi2Provider.get(), this.driverProfilePrefsProvider.get(), this.analyticsEventsProvider.get()));
    this.dataSource3Provider = () -> CustomerRatingDependencyFactory.provideCustomerRatingDependency(this.customerRatingModule, this.customerRatingSourceProvider.get(), this.multiBookingRepositoryProvider.get());
    this.parkingFeeStoreProvider = () -> ParkingFeeStoreFactory.provideStoreFromModule(this.parkingFeeModule, this.parkingFeeRepositoryProvider.get());
    this.networkFactoryProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkFactoryModule.provideAuthenticatedNetwork(this.authDependenciesProvider.get()), NULL_FROM_PROVIDES));
    this.rawApiProvider = () -> Preconditions.checkNotNull(this.networkUrlModule.provideRawApi(this.retrofitProvider.get()), NULL_FROM_PROVIDES);
    this.activeBookingStoreProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.bookingStoreModule.createActiveBookingStore(this.contextProvider.get(), this.conversationViewModelProvider.get(), DoubleCheck.lazy(this.driverAnalyticsTrackerProvider)), NULL_FROM_PROVIDES));
    this.bookingEventsProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.bookingStoreModule.createChainedBookingStore(this.contextProvider.get()), NULL_FROM_PROVIDES));
    this.bookingStorageProvider = () -> Preconditions.checkNotNull(this.bookingStoreModule.createPendingBookingStore(this.contextProvider.get()), NULL_FROM_PROVIDES);
    this.bookingRepositoryImplProvider = () -> new BookingRepositoryImpl(this.activeBookingStoreProvider.get(), this.bookingEventsProvider.get(), this.bookingStorageProvider.get(), this.featureTogglesProvider.get());
    this.cleanableProvider = () -> Preconditions.checkNotNull(this.ulyssesAppModule.provideCleanable(this.performanceServiceProvider.get(), this.incomeSummaryPresenter4Provider.get()), NULL_FROM_PROVIDES);
    this.marker6Provider = () -> Preconditions.checkNotNull(this.networkUrlModule.provideMarker6(this.retrofitProvider.get()), NULL_FROM_PROVIDES);
    this.walletApiProvider = () -> NetworkUrlWalletApiFactory.provideWalletApi(this.networkUrlModule, this.retrofitProvider.get());
    this.payoutApiProvider = () -> UrlDriverApiFactory.provideDriverApi(this.networkUrlModule, this.retrofitProvider.get());
    this.fileDownloadApiProvider = () -> UrlOrderApiFactory.provideOrderApi(this.networkUrlModule, this.retrofitProvider.get());
    this.feedbackServiceProvider = () -> ErrorHandlerFactory.provideErrorHandler(this.networkUrlModule, this.retrofitProvider.get());
    this.messageDaoHolderProvider = () -> MessageFactory.provideMessage(this.databaseModule, this.messageDaoProvider.get());
    this.feedbackRepositoryProvider = () -> CustomerFeedbackEntityFactory.provideCustomerFeedbackEntity(this.databaseModule, this.customerFeedbackDaoProvider.get());
    this.driverTransactionsApiProvider = () -> Preconditions.checkNotNull(this.networkUrlModule.provideDriverTransactionsApi(this.retrofitProvider.get()), NULL_FROM_PROVIDES);
    this.driverLocationApiProvider = () -> NetworkDriverLocationApiFactory.provideDriverLocationApi(this.networkUrlModule, this.retrofitProvider.get());
    this.transactionDetailStorageProvider = () -> TransactionDetailStorageProviderFactory.provideProxy(this.databaseModule, this.transactionDetailDaoProvider.get());
    this.postApiProvider = () -> UrlWalletApiFactory.provideWalletApi(this.networkUrlModule, this.retrofitProvider.get());
    this.cancellationApi2Provider = () -> Preconditions.checkNotNull(this.networkUrlModule.provideCancellationApi(this.retrofitProvider.get()), NULL_FROM_PROVIDES);
    this.orderDetailRepository2Provider = () -> OrderDetailFactory.provideOrderDetail(this.databaseModule, this.orderDetailDaoProvider.get(), this.vehicleTypeHelperProvider.get());
    this.cancelReasonRepositoryProvider = () -> CancelReasonEntityFactory.provideCancelReasonEntity(this.databaseModule, this.cancelReasonDaoProvider.get());
    this.directionsApi2Provider = () -> Preconditions.checkNotNull(this.networkUrlModule.provideDirectionsApi(this.retrofitProvider.get()), NULL_FROM_PROVIDES);
    this.driverApi4Provider = () -> Preconditions.checkNotNull(this.networkUrlModule.provideDriverApi4(this.retrofitProvider.get()), NULL_FROM_PROVIDES);
    this.sinbinApi2Provider = () -> Preconditions.checkNotNull(this.networkUrlModule.provideSinbinApi(this.retrofitProvider.get()), NULL_FROM_PROVIDES);
    this.cashTierApiProvider = () -> RetrofitClientFactory.provideRetrofitClient(this.networkUrlModule, this.retrofitProvider.get());
    this.walletApi2Provider = () -> GsonFactory.provideGson(this.networkUrlModule, this.retrofitProvider.get());
    this.exportApiProvider = () -> ExportApiFactory.provideCertificate(this.networkUrlModule, this.retrofitProvider.get());
    this.directionStoreProvider = () -> Preconditions.checkNotNull(this.storageModule.provideDirectionStore(this.contextProvider.get(), this.gsonProvider.get(), this.objectProvider.get()), NULL_FROM_PROVIDES);
    this.errorHandler4Provider = DoubleCheck.provider(() -> ErrorHandlerPresenterModuleFactory.provideNonNullErrorHandler(this.ulyssesAppModule, this.resourcesProvider.get()));
    this.chatHelperProvider = DoubleCheck.provider(CannedMessageRepositoryFactory.create(this.cannedMessageModule, CannedMessageRemoteSourceFactory.create(this.cannedMessageModule, this.contextProvider, this.featureTogglesProvider, this.networkFactoryProvider, this.conversationViewModelProvider), () -> this.tripAdvicePrefsProvider.get()));
    this.chatDataSourceProvider = () -> Preconditions.checkNotNull(this.chatModule.provideChatDataSource(this.chatRepositoryProvider.get(), this.chatOpenedStoreProvider.get(), this.notificationHelperProvider.get(), this.bookingRepository2Provider.get(), this.orderServiceProvider.get(), this.chatHistoryStoreProvider.get()), NULL_FROM_PROVIDES);
    this.chatSessionProvider = () -> Preconditions.checkNotNull(this.chatImageSharingModule.provideChatSession(this.chatDialogManagerProvider.get()), NULL_FROM_PROVIDES);
    this.orderServiceProvider = () -> Preconditions.checkNotNull(this.chatModule.provideOrderService(this.phoneNumberRepositoryProvider.get()), NULL_FROM_PROVIDES);
    this.chatHistoryStoreProvider = () -> ChatHistoryStoreFactory.provideStoreFromModule(this.chatHistoryModule, this.contextProvider.get(), this.featureTogglesProvider.get());
    this.cleverTapAPIProvider = () -> Preconditions.checkNotNull(this.analyticsModule.provideAnalyticsClient(this.contextProvider.get()), NULL_FROM_PROVIDES);
    this.clockOffsetStoreProvider = () -> StorageLocalFactory.provideStorageLocal(this.storageModule, this.sharedPreferencesProvider.get());
    this.comprehensionUsecaseProvider = () -> Preconditions.checkNotNull(this.comprehensionModule.provideComprehensionInteractor(this.comprehensionRepositoryProvider.get(), this.clockProvider.get()), NULL_FROM_PROVIDES);
    this.conversationsDependenciesProvider = () -> Preconditions.checkNotNull(this.chatModule.provideConversationsDependencies(this.contextProvider.get(), this.localizedStringsProvider.get(), this.fcmTokenManagerProvider.get(), this.networkFactoryProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.featureTogglesProvider.get(), this.chatEligibilityCheckerProvider.get()), NULL_FROM_PROVIDES);
    this.insuranceInfoProvider = () -> InsuranceFactory.provideInsuranceInfo(this.insuranceModule, this.conversationViewModelProvider.get(), this.goIdPreferencesProvider.get(), this.deviceInfo4Provider.get(), this.fcmTokenManagerProvider.get(), this.driverProfilePrefsProvider.get(), this.sessionStoreProvider.get());
    this.locationCacheProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.locationModule.provideLocationCache(this.contextProvider.get(), this.lastKnownLocationStoreProvider.get(), this.locationMapperProvider.get()), NULL_FROM_PROVIDES));
    this.deviceInfo4Provider = () -> Preconditions.checkNotNull(this.ulyssesAppModule.provideDeviceInfo(this.contextProvider.get()), NULL_FROM_PROVIDES);
    this.networkCheckerProvider = DoubleCheck.provider(() -> ProvideNetworkCheckerFactory.provideNetworkChecker(this.utilModule, this.contextProvider.get()));
    this.tripAdviceSnapshotProvider = () -> Preconditions.checkNotNull(this._analyticsModule.createTripAdviceSnapshot(this.profileRepositoryProvider.get(), this.locationCacheProvider.get(), this.navigationSettingsProvider.get(), this.driverStatusStore2Provider.get(), this.dgDateFormatterProvider.get(), this.bookingRepository2Provider.get(), this.vehicleTypeSelectionProvider.get(), this.featureTogglesProvider.get(), this.customerRatingSourceProvider.get(), this.deviceInfoProvider.get(), this.driverStatusControllerProvider.get(), this.appGlobalPreferencesAppGlobalPreferencesProvider.get()), NULL_FROM_PROVIDES);
    this.bookingDetailsRepositoryProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideStateStore(this.orderDetailsApiProvider.get()), NULL_FROM_PROVIDES));
    this.driverProfileRepositoryProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.driverProfileModule.createDriverProfileRepository(this.profileRepositoryProvider.get(), this.crashReporterProvider.get()), NULL_FROM_PROVIDES));
    this.sessionStoreProvider = DoubleCheck.provider(() -> DriverIdStoreFactory.provideDriverIdStoreInstance(this.ulyssesAppModule, this.contextProvider.get()));
    this.agreementApiProvider = () -> NetworkUrlAgreementApiFactory.provideAgreementApi(this.networkUrlModule, this.retrofitProvider.get());
    this.agreementStoreProvider = () -> LoginStoreFactory.provideLoginStoreInstance(this.ulyssesLoginModule, this.contextProvider.get(), this.timestampedProvider.get());
    this.driverStatusSourceProvider = () -> DriverStatusSourceModuleFactory.provideNonNullDriverStatusSource(this.ulyssesAppModule, this.contextProvider.get(), this.driverStatusManagerProvider.get(), this.driverStatusCallbackProvider.get());
    this.pingRepositoryProvider = () -> Preconditions.checkNotNull(this.ulyssesAppModule.provideLocationPing(this.contextProvider.get(), this.networkFactoryProvider.get(), this.profileRepositoryProvider.get(), this.driverStatusSourceProvider.get(), this.vehicleTypeSelectionProvider.get(), this.clockProvider.get(), this.deviceInfoProvider.get()), NULL_FROM_PROVIDES);
    this.downloadApiProvider = () -> Preconditions.checkNotNull(this.networkUrlModule.provideDownloadApi(this.retrofitLocationPingProvider.get()), NULL_FROM_PROVIDES);
    this.orderIdReporterProvider = DoubleCheck.provider(() -> EventsProviderFactory.provideChecked(this.eventsModule));
    this.eventTrackingHandlerProvider = () -> Preconditions.checkNotNull(this.analyticsModule.provideEventLogger(this.driverProfilePrefsProvider.get(), this.firebaseConfigServiceProvider.get(), this.lastKnownLocationStoreProvider.get(), this.eventTracker2Provider.get(), this.objectProvider.get()), NULL_FROM_PROVIDES);
    this.trackingApiProvider = () -> ApiEndpointFactory.provideApiEndpoint(this.networkUrlModule, this.retrofitProvider.get());
    this.driverTaxiApiProvider = () -> DriverTaxiApiFactory.provideAuthInterceptor(this.networkUrlModule, this.retrofitProvider.get());
    this.smsRetrieverHelperProvider = DoubleCheck.provider(() -> OauthServiceFactory.provideOauthService(this.loginModule));
    this.announcementStateMapperProvider = () -> new AnnouncementStateMapper(this.announcementRepositoryProvider.get());
    this.applicationProvider = () -> ApplicationFactory.providesApplication(this.appModule);
    this.chatSdkModuleAuthenticatedHelpCenterConfigProvider = () -> HelpLauncherConfigFactory.provideConfig(this.helpLauncherModule, this.contextProvider.get(), this.deviceInfo4Provider.get(), this.analyticsTracker5Provider.get(), this.okHttpClientGojekHostProvider.get(), this.networkUrlConfig2Provider.get(), this.vehicleTypeHelperProvider.get());
    this.chatSdkModuleUnAuthenticatedHelpCenterConfigProvider = () -> HelpCenterConfigFactory.provideConfig(this.helpLauncherModule, this.contextProvider.get(), this.deviceInfo4Provider.get(), this.analyticsTracker5Provider.get(), this.okHttpClientGojekHostProvider.get(), this.networkUrlConfig2Provider.get(), this.vehicleTypeHelperProvider.get());
    this.firebaseStorageProvider = DoubleCheck.provider(() -> FirebaseMessagingFactory.provideChecked(this.firebaseModule));
    this.apiConfigProvider = DoubleCheck.provider(() -> ProvideApiConfigFactory.provideApiConfig(this.utilModule));
    this.firebaseAuthHelperProvider = () -> FirebaseSessionFactory.provideChecked(this.firebaseModule, this.firebaseAuthProvider.get());
    this.inboxRepositoryProvider = () -> InboxRepositoryFactory.provideNonNull(this.inboxModule, this.inboxDaoProvider.get(), this.networkFactoryProvider.get(), this.conversationViewModelProvider.get());
    this.inboxSyncJobProvider = () -> InboxSyncJobFactory.provideInboxSyncJob(this.inboxModule, this.contextProvider.get());
    this.fleetEngineManagerProvider = () -> Preconditions.checkNotNull(this.googleDriverSdkModule.provideFleetEngineManager(this.applicationProvider.get(), this.crashReporterProvider.get(), this.analyticsTracker5Provider.get(), this.bookingRepository3Provider.get()), NULL_FROM_PROVIDES);
    this.fleetEngineTokenStoreProvider = () -> Preconditions.checkNotNull(this.googleDriverSdkModule.provideTokenStore(this.contextProvider.get(), this.networkFactoryProvider.get(), this.conversationViewModelProvider.get(), this.clockProvider.get()), NULL_FROM_PROVIDES);
    this.fleetEngineAuthTokenFactoryProvider = () -> Preconditions.checkNotNull(this.googleDriverSdkModule.provideAuthTokenFactory(this.fleetEngineTokenStoreProvider.get(), this.crashReporterProvider.get()), NULL_FROM_PROVIDES);
    this.fleetEngineErrorListenerProvider = () -> Preconditions.checkNotNull(this.googleDriverSdkModule.provideErrorListener(this.fleetEngineTokenStoreProvider.get(), this.crashReporterProvider.get(), this.bookingRepository3Provider.get(), this.analyticsTracker5Provider.get()), NULL_FROM_PROVIDES);
    this.takeABreakPreferencesProvider = () -> this.takeABreakPreferencesImplProvider.get();
    this.mapConfigProvider = () -> Preconditions.checkNotNull(this.locationModule.provideFusedLocationDataSource(this.fusedLocationProviderClientProvider.get(), this.locationRequestFactoryProvider.get(), this.inputTypeProviderProvider.get()), NULL_FROM_PROVIDES);
    this.loginDataSourceProvider = () -> Preconditions.checkNotNull(this.loginModule.provideLoginDataSource(this.networkFactoryNoAuthNetworkFactoryProvider.get(), this.featureTogglesProvider.get()), NULL_FROM_PROVIDES);
    this.retrofitProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideGojekRetrofit(this.okHttpClientGojekHostProvider.get(), this.gsonProvider.get(), this.networkUrlConfig2Provider.get()), NULL_FROM_PROVIDES));
    this.referralRepositoryProvider = () -> UlyssesClientProvider.provideClient(this.ulyssesAppModule, this.networkFactoryProvider.get(), this.referralCodeStoreProvider.get(), this.contextProvider.get(), this.vehicleTypeHelperProvider.get());
    this.tipUseCaseProvider = () -> TipPresenterFactory.provideTipping(this.tippingModule, this.tipRepositoryProvider.get(), this.bookingRepository3Provider.get(), this.analyticsTracker5Provider.get(), this.crashReporterProvider.get());
    this.statusRepositoryProvider = DoubleCheck.provider(() -> StatusRepositoryProviderFactory.provideProxy(this.networkModule, this.statusServiceProvider.get()));
    this.messageNotificationHandlerProvider = () -> Preconditions.checkNotNull(this.pushNotificationsModule.provideMessageNotificationHandler(this.contextProvider.get(), this.rideStateHolderProvider.get(), this.messageDisplayManagerProvider.get(), this.driverProfilePrefsProvider.get()), NULL_FROM_PROVIDES);
    this.nudgeNotificationHandlerProvider = () -> PushNotificationsNudgeHandlerFactory.provideNudgeNotificationHandler(this.pushNotificationsModule, this.contextProvider.get(), this.eventBusProvider.get(), this.nudgeMessageRepositoryProvider.get());
    this.pushMessageHandlerProvider = () -> PushNotificationsMessageHandlerFactory.providePushMessageHandler(this.pushNotificationsModule, this.jobMessageFactoryProvider.get(), this.gsonProvider.get());
    this.bookingMessageHandlerProvider = () -> Preconditions.checkNotNull(this.pushNotificationsModule.provideBookingMessageHandler(this.jobMessageFactoryProvider.get(), this.firebaseConfigServiceProvider.get(), this.driverStatusManagerProvider.get(), this.contextProvider.get(), this.featureTogglesProvider.get()), NULL_FROM_PROVIDES);
    this.surveyNotificationHandlerProvider = () -> Preconditions.checkNotNull(this.pushNotificationsModule.provideSurveyNotificationHandler(this.contextProvider.get(), this.driverProfilePrefsProvider.get()), NULL_FROM_PROVIDES);
    this.bonusMessageNotificationHandlerProvider = () -> Preconditions.checkNotNull(this.pushNotificationsModule.provideBonusMessageNotificationHandler(this.jobMessageFactoryProvider.get(), this.gsonProvider.get()), NULL_FROM_PROVIDES);
    this.refreshProfileNotificationHandlerProvider = () -> Preconditions.checkNotNull(this.pushNotificationsModule.provideRefreshProfileNotificationHandler(this.jobMessageFactoryProvider.get(), this.gsonProvider.get()), NULL_FROM_PROVIDES);
    this.nudgeMessageDaoProvider = () -> NudgeMessageDaoFactory.provideNudgeMessageDao(this.databaseModule, this.contextProvider.get());
    this.phoneUpdateCheckerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideSessionService(this.tierApiProvider.get(), this.driverProfilePrefsProvider.get(), this.eventBusProvider.get()), NULL_FROM_PROVIDES));
    this.retryingRequesterProvider = () -> Preconditions.checkNotNull(this.presenterModule.provideRetryingRequester(this.bookingRepository3Provider.get()), NULL_FROM_PROVIDES);
    this.firebaseAuthProvider = DoubleCheck.provider(() -> FirebaseAuthFactory.provideChecked(this.firebaseModule));
    this.firebaseTokenProviderProvider = DoubleCheck.provider(() -> FirebaseUserFactory.provideChecked(this.firebaseModule, this.firebaseAuthProvider.get()));
    this.jobMessageFactoryProvider = () -> new JobMessageFactory(this.gsonProvider.get(), this.eventBusProvider.get(), this.contextProvider.get(), this.analyticsEventsProvider.get(), this.driverProfilePrefsProvider.get(), this.recentParticipantQueueProvider.get(), this.virginParticipantQueueProvider.get(), this.firebaseConfigServiceProvider.get(), this.vehicleTypeHelperProvider.get(), this.bookingPresenter5Provider.get(), this.gopayCustomerStoreProvider.get(), this.driverPreferences2Provider.get(), this.bookingRepository3Provider.get(), this.driverStatusManagerProvider.get(), this.driverAnalyticsTrackerProvider.get());
    this.pubNubClientProvider = () -> Preconditions.checkNotNull(this.pubNubModule.createPubNubConfigurator(this.pubNubConnectionProvider.get()), NULL_FROM_PROVIDES);
    this.bookingProcessorProvider = DoubleCheck.provider(() -> UlyssesCacheProvider.provideCache(this.ulyssesAppModule, this.driverAnalyticsTrackerProvider.get(), this.bookingProcessorBookingListenerProvider.get()));
    this.hailStateStoreProvider = () -> Preconditions.checkNotNull(this.hailModule.provideHailInteractor(this.hailGatewayProvider.get(), this.driverStatusStore2Provider.get(), this.activeBookingProviderProvider.get(), this.driverStatusControllerProvider.get(), this.locationCacheProvider.get(), this.bookingRepository3Provider.get(), DoubleCheck.lazy(this.pubnubChannelManagerProvider), this.featureTogglesProvider.get()), NULL_FROM_PROVIDES);
    this.ulyssesMessageDispatcherProvider = () -> NotificationHandlerFactory.provideHandler(this.notificationModule, this.contextProvider.get(), this.driverProfileActionsProvider.get());
    this.notificationDispatcherProvider = () -> Preconditions.checkNotNull(this.notificationModule.provideNotificationHelper(this.contextProvider.get(), this.firstTimeGopayNotifierProvider.get(), this.randomDelaySchedulerProvider.get()), NULL_FROM_PROVIDES);
    this.walletNotificationListenerProvider = () -> NotificationListenerProvider.provideNotificationListener(this.walletNotificationModule, this.walletNotificationDispatcherProvider.get());
    this.chatNotificationHandlerProvider = () -> NotificationModuleProvideFactory.provideNotificationWrapper(this.notificationModule, this.notificationHelperProvider.get(), this.chatComponentProvider.get(), this.tripAdvicePrefsProvider.get(), this.conversationsManagerProvider.get(), this.chatEligibilityCheckerProvider.get());
    this.recognitionNotificationProcessorProvider = () -> Preconditions.checkNotNull(this.notificationModule.provideTokenDataSource(this.crashReporterProvider.get(), this.contextProvider.get(), this.profileBadgeNotifierProvider.get()), NULL_FROM_PROVIDES);
    this.hailMessageHandlerProvider = () -> new HailMessageHandler(this.featureTogglesProvider.get(), this.driverStatusStore2Provider.get(), this.driverStatusControllerProvider.get(), this.hailMessageForwarderProvider.get());
    this.dataCollectorListenerProvider = () -> Preconditions.checkNotNull(this.dataCollectorNotificationModule.createNotificationPublisher(this.dataCollectorNotifierProvider.get()), NULL_FROM_PROVIDES);
    this.receiptPhotoRepositoryProvider = () -> ReceiptUploadPresenterFactory.provideReceiptUploadPresenter(this.receiptUploadModule, this.authenticator2Provider.get(), this.foodPhotoCompressorProvider.get(), this.errorHandler4Provider.get(), this.localizedStringsProvider.get(), this.networkFactoryProvider.get(), this.bookingErrorMapperProvider.get(), this.profileRepositoryProvider.get());
    this.addressApiProvider = () -> ConnectionPoolFactory.provideConnectionPool(this.networkUrlModule, this.retrofitProvider.get());
    this.telemetryInitializerProvider = () -> TraceReporterFactory.provideReporter(this.traceModule, this.applicationProvider.get(), this.featureTogglesProvider.get(), this.analyticsTracker5Provider.get());
    this.announcementSeenTrackerProvider = () -> AnnouncementControllerFactory.provideController(this.announcementModule, this.announcementRepositoryProvider.get());
    this.vehicleSubmissionInteractorProvider = () -> new VehicleSubmissionInteractor(this.vehicleSubmissionSourceProvider.get(), this.profileRepositoryProvider.get(), this.featureTogglesProvider.get());
    this.bookingService3Provider = () -> Preconditions.checkNotNull(this.networkUrlModule.provideBookingService(this.retrofitProvider.get()), NULL_FROM_PROVIDES);
    this.customFieldBuilderProvider = DoubleCheck.provider(() -> ProvideCustomFieldBuilderFactory.provideCustomFieldBuilder(this.utilModule, this.deviceInfo3Provider.get(), this.vehicleTypeHelperProvider.get(), this.driverStatusManagerProvider.get(), this.driverProfilePrefsProvider.get(), this.urlConfigProvider.get()));
    this.uploadApiProvider = () -> Preconditions.checkNotNull(this.networkUrlModule.provideUploadApi(this.retrofitAWSProvider.get()), NULL_FROM_PROVIDES);
    this.firebaseDatabaseProvider = DoubleCheck.provider(() -> FirebaseRemoteConfigFactory.provideChecked(this.firebaseModule));
    this.retrofitUnauthenticatedGojekHostProvider = DoubleCheck.provider(() -> NetworkUnauthenticatedApiServiceFactory.provideUnauthenticatedApiService(this.networkModule, this.okHttpClientUnauthenticatedGojekHostProvider.get(), this.gsonProvider.get(), this.networkUrlConfig2Provider.get()));
    this.badgeRepository2Provider = () -> this.badgeRepositoryImplProvider.get();
    this.viewedBadgesStoreProvider = () -> this.viewedBadgesRepositoryImplProvider.get();
    this.bidRemoteSourceProvider = () -> Preconditions.checkNotNull(this.ulyssesAppModule.provideBidRemoteSource(this.networkFactoryProvider.get(), this.profileRepositoryProvider.get()), NULL_FROM_PROVIDES);
    this.activeBookingProviderProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.ulyssesAppModule.provideSessionController(this.profileRepositoryProvider.get(), this.featureTogglesProvider.get(), this.bookingServiceProvider.get(), this.analyticsTracker5Provider.get(), this.bookingRepository2Provider.get(), this.clockProvider.get(), this.activeBookingSourceProvider.get()), NULL_FROM_PROVIDES));
    this.multiBookingRepositoryProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.multiActiveBookingsModule.createMultiActiveBookingsStore(this.errorHandler4Provider.get(), this.networkFactoryProvider.get(), this.inputTypeProviderProvider.get(), this.multiBookingStoreProvider.get()), NULL_FROM_PROVIDES));
    this.bookingServiceProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.ulyssesAppModule.provideAccountState(this.contextProvider.get(), this.networkFactoryProvider.get(), this.bookingRepository2Provider.get()), NULL_FROM_PROVIDES));
    this.navigatorProviderProvider = () -> NavigationControllerFactory.provideNavigationController(this.navigationModule, this.applicationProvider.get());
    this.navigationBackgroundFlagProvider = () -> NavigationFeatureFactory.provideNavigationFeature(this.navigationBackgroundModule, this.conversationViewModelProvider.get());
    this.navigationSettingsProvider = DoubleCheck.provider(() -> NavigationRepositoryFactory.provideRepository(this.navigationForegroundModule, this.contextProvider.get(), this.conversationViewModelProvider.get(), this.featureTogglesProvider.get()));
    this.customerRatingSourceProvider = () -> CustomerRatingFactory.provideCustomerRating(this.customerRatingModule, this.networkFactoryProvider.get(), this.conversationViewModelProvider.get(), DoubleCheck.lazy(this.analyticsTracker5Provider), DoubleCheck.lazy(this.tripAdviceSnapshotProvider), this.bookingRepository2Provider.get(), this.inputTypeProviderProvider.get());
    this.parkingFeeRepositoryProvider = () -> ParkingFeeFactory.provideParkingFeeFromModule(this.parkingFeeModule, this.conversationViewModelProvider.get(), this.contextProvider.get(), this.gsonProvider.get(), this.crashReporterProvider.get());
    this.authDependenciesProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkFactoryModule.provideAuthenticatedFactory(this.authenticatorProvider.get(), this.networkUrlConfig2Provider.get(), this.authHeaderInterceptorProvider.get(), this.networkHeaderInterceptorProvider.get(), this.httpLoggingInterceptorProvider.get(), this.networkErrorLoggingInterceptorProvider.get(), this.headerInterceptor2Provider.get(), this.authInterceptor2Provider.get(), this.contextInterceptorProvider.get(), this.sessionStoreProvider.get(), this.cacheProvider.get()), NULL_FROM_PROVIDES));
    this.messageDaoProvider = () -> MessageDaoFactory.provideMessageDao(this.databaseModule, this.contextProvider.get());
    this.customerFeedbackDaoProvider = () -> CustomerFeedbackDaoFactory.provideCustomerFeedbackDao(this.databaseModule, this.contextProvider.get());
    this.transactionDetailDaoProvider = () -> TransactionDetailDaoFactory.provideTransactionDetailDao(this.databaseModule, this.contextProvider.get());
    this.orderDetailDaoProvider = () -> OrderDetailDaoFactory.provideOrderDetailDao(this.databaseModule, this.contextProvider.get());
    this.cancelReasonDaoProvider = () -> CancelReasonDaoFactory.provideCancelReasonDao(this.databaseModule, this.contextProvider.get());
    this.chatRepositoryProvider = DoubleCheck.provider(() -> ProvideBdFactory.provideChatService(this.chatModule, this.contextProvider.get(), this.conversationsManagerProvider.get(), this.chatDialogManagerProvider.get(), this.crashReporterProvider.get(), this.bookingSummaryMapConversationsMessageChatNotificationProvider.get()));
    this.chatOpenedStoreProvider = () -> ProvideDmFactory.provideChatPreferences(this.chatModule, this.contextProvider.get());
    this.notificationHelperProvider = () -> NotificationProviderFactory.provideChecked(this.notificationModule, this.contextProvider.get());
    this.chatDialogManagerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.chatImageSharingModule.provideChatDialogManager(this.conversationsManagerProvider.get(), this.imageStoreProvider.get(), this.featureTogglesProvider.get(), this.crashReporterProvider.get(), this.driverAnalyticsTrackerProvider.get()), NULL_FROM_PROVIDES));
    this.phoneNumberRepositoryProvider = () -> Preconditions.checkNotNull(this.chatModule.providePhoneNumberRepository(this.networkFactoryProvider.get(), this.conversationViewModelProvider.get(), this.bookingServiceProvider.get()), NULL_FROM_PROVIDES);
    this.comprehensionRepositoryProvider = () -> ComprehensionRepositoryFactory.provideComprehensionRepository(this.comprehensionModule, this.comprehensionDaoProvider.get(), this.conversationViewModelProvider.get());
    this.chatEligibilityCheckerProvider = () -> Preconditions.checkNotNull(this.chatModule.provideChatEligibilityChecker(this.bookingRepository2Provider.get(), this.chatComponentProvider.get()), NULL_FROM_PROVIDES);
    this.locationMapperProvider = () -> Preconditions.checkNotNull(this.locationModule.provideLocationMapper(this.clockProvider.get(), this.objectProvider.get()), NULL_FROM_PROVIDES);
    this.driverStatusStoreProvider = () -> new DriverStatusStore(this.appGlobalPreferencesProvider.get(), this.driverStatusManagerProvider.get(), this.driverStatusCallbackProvider.get());
    this.dgDateFormatterProvider = DoubleCheck.provider(() -> DateFormatterModuleFactory.provideNonNullDateFormatter(this.ulyssesAppModule, this.vehicleTypeHelperProvider.get()));
    this.driverStatusCallbackProvider = DoubleCheck.provider(() -> UlyssesDriverStatusCallbackFactory.provideNonNull(this.ulyssesAppModule));
    this.retrofitLocationPingProvider = DoubleCheck.provider(() -> RestClientFactory.provideRestClient(this.networkModule, this.okHttpClientPingHostProvider.get(), this.gsonProvider.get(), this.networkUrlConfig2Provider.get()));
    this.eventTracker2Provider = () -> Preconditions.checkNotNull(this.analyticsModule.provideAnalyticsManager(this.contextProvider.get(), this.cleverTapAPIProvider.get(), this.mapStringObjectProvider.get()), NULL_FROM_PROVIDES);
    this.announcementRepositoryProvider = () -> AnnouncementRepositoryFactory.provideRepository(this.announcementModule, this.contextProvider.get(), this.conversationViewModelProvider.get());
    this.okHttpClientGojekHostProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideGojekHttpClient(this.resourcesProvider.get(), this.httpLoggingInterceptorProvider.get(), this.authHeaderInterceptorProvider.get(), this.networkHeaderInterceptorProvider.get(), this.networkErrorLoggingInterceptorProvider.get(), this.authenticatorProvider.get(), this.analyticsEventsProvider.get(), this.bandwidthInterceptorProvider.get(), this.firebaseConfigServiceProvider.get(), this.cacheProvider.get(), this.contextInterceptorProvider.get()), NULL_FROM_PROVIDES));
    this.networkUrlConfig2Provider = () -> ConfigModuleContextFactory.provideConfig(this.configModule, this.contextProvider.get(), this.localizedStringsProvider.get());
    this.inboxDaoProvider = DoubleCheck.provider(() -> InboxDaoFactory.provideInboxDao(this.communicationsDatabaseModule, this.communicationsDatabaseProvider.get()));
    this.inputTypeProviderProvider = () -> this.appSchedulerProviderProvider.get();
    this.takeABreakPreferencesImplProvider = () -> new TakeABreakPreferencesImpl(this.appGlobalPreferencesProvider.get(), this.conversationViewModelProvider.get());
    this.fusedLocationProviderClientProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.locationModule.provideFusedLocationClient(this.contextProvider.get()), NULL_FROM_PROVIDES));
    this.locationRequestFactoryProvider = () -> Preconditions.checkNotNull(this.locationModule.provideLocationRequestFactory(this.conversationViewModelProvider.get()), NULL_FROM_PROVIDES);
    this.networkFactoryNoAuthNetworkFactoryProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkFactoryModule.provideUnauthenticatedNetwork(this.retrofitDependenciesProvider.get()), NULL_FROM_PROVIDES));
    this.preferenceStoreProvider = () -> this.vehicleRepositoryProvider.get();
    this.tipRepositoryProvider = () -> Preconditions.checkNotNull(this.tippingModule.provideTipDataSource(this.tipDaoProvider.get(), this.featureTogglesProvider.get()), NULL_FROM_PROVIDES);
    this.statusServiceProvider = () -> WebServiceFactory.provideWebService(this.networkUrlModule, this.retrofitProvider.get());
    this.rideStateHolderProvider = () -> PushNotificationsRideStateHolderFactory.provideRideStateHolder(this.pushNotificationsModule);
    this.tierApiProvider = () -> RetryPolicyFactory.provideRetryPolicy(this.networkUrlModule, this.retrofitProvider.get());
    this.recentParticipantQueueProvider = DoubleCheck.provider(() -> ProvideRecentParticipantQueueFactory.provideRecentParticipantQueue(this.utilModule, this.analyticsEventsProvider.get()));
    this.virginParticipantQueueProvider = DoubleCheck.provider(() -> ProvideVirginParticipantQueueFactory.provideVirginParticipantQueue(this.utilModule, this.analyticsEventsProvider.get(), this.firebaseConfigServiceProvider.get()));
    this.pubNubConnectionProvider = () -> Preconditions.checkNotNull(this.pubNubModule.createPubNubConfig(this.driverProfileRepositoryProvider.get(), this.localizedStringsProvider.get()), NULL_FROM_PROVIDES);
    this.bookingProcessorBookingListenerProvider = DoubleCheck.provider(() -> BookingControllerModuleFactory.provideNonNullController(this.ulyssesAppModule, this.eventLoggerProvider.get(), this.bidManagerProvider.get(), this.analyticsTracker5Provider.get()));
    this.hailGatewayProvider = () -> HailServiceFactory.provideHailService(this.hailModule, this.networkFactoryProvider.get(), this.contextProvider.get(), this.conversationViewModelProvider.get(), this.resourceStoreProvider.get());
    this.driverProfileActionsProvider = () -> NotificationChannelFactory.provideChannel(this.notificationModule, this.applicationProvider.get(), this.driverProfileRepositoryProvider.get(), this.driverProfilePrefsProvider.get(), this.driverAnalyticsTrackerProvider.get());
    this.firstTimeGopayNotifierProvider = () -> Preconditions.checkNotNull(this.notificationModule.provideNotificationConfig(this.contextProvider.get(), this.gopayCustomerStoreProvider.get()), NULL_FROM_PROVIDES);
    this.randomDelaySchedulerProvider = () -> RandomDelaySchedulerFactory.provideScheduler(this.notificationModule);
    this.walletNotificationDispatcherProvider = () -> NotificationDispatcherProvider.provideNotificationDispatcher(this.walletNotificationModule, this.contextProvider.get(), this.tipSubmitterProvider.get(), this.shareHelperProvider.get(), this.voucherLauncherProvider.get());
    this.tripAdvicePrefsProvider = () -> this.tripAdviceUsecaseImplProvider.get();
    this.profileBadgeNotifierProvider = () -> Preconditions.checkNotNull(this.notificationModule.provideTokenHandler(this.crashReporterProvider.get()), NULL_FROM_PROVIDES);
    this.hailMessageForwarderProvider = () -> new HailMessageForwarder(this.hailMessageStorageProvider.get());
    this.dataCollectorNotifierProvider = () -> Preconditions.checkNotNull(this.dataCollectorNotificationModule.createDataCollectorNotifier(this.crashReporterProvider.get(), this.contextProvider.get(), this.notificationCacheProvider.get(), this.gsonProvider.get()), NULL_FROM_PROVIDES);
    this.authenticator2Provider = DoubleCheck.provider(() -> AuthenticatorModuleFactory.provideNonNullAuthenticator(this.ulyssesAppModule, this.firebaseAuthProvider.get()));
    this.foodPhotoCompressorProvider = () -> new FoodPhotoCompressor(this.contextProvider.get(), this.firebaseStorageProvider.get());
    this.bookingErrorMapperProvider = () -> Preconditions.checkNotNull(this.ulyssesAppModule.provideDefaults(), NULL_FROM_PROVIDES);
    this.priceScreenStateProvider = DoubleCheck.provider(() -> PriceScreenBridgeModuleFactory.provideNonNullPriceScreenState(this.ulyssesAppModule, this.bookingRepository3Provider.get(), this.conversationViewModelProvider.get()));
    this.topUpRepoProvider = () -> TopUpRepoProvider.provideTopUpRepo(new com.obvaria.driver.ulysses.topup.TopUpModule(), this.networkFactoryProvider.get(), this.featureTogglesProvider.get());
    this.vehicleSubmissionSourceProvider = () -> this.vehicleSubmissionRepository2Provider.get();
    this.retrofitAWSProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideAwsRetrofit(this.okHttpClientProvider.get(), this.gsonProvider.get(), this.networkUrlConfig2Provider.get()), NULL_FROM_PROVIDES));
    this.okHttpClientUnauthenticatedGojekHostProvider = DoubleCheck.provider(() -> NetworkOkHttpClientFactory.provideOkHttpClient(this.networkModule, this.resourcesProvider.get(), this.httpLoggingInterceptorProvider.get(), this.authHeaderInterceptorProvider.get(), this.headerInterceptor2Provider.get(), this.networkErrorLoggingInterceptorProvider.get(), this.analyticsEventsProvider.get(), this.bandwidthInterceptorProvider.get(), this.firebaseConfigServiceProvider.get(), this.cacheProvider.get(), this.contextInterceptorProvider.get()));
    this.badgeRepositoryImplProvider = () -> new BadgeRepositoryImpl(this.badgeApiProvider.get(), this.favouriteBadgesStoreProvider.get());
    this.viewedBadgesRepositoryImplProvider = () -> new ViewedBadgesRepositoryImpl(this.viewedBadgeDaoProvider.get());
    this.multiBookingStoreProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.bookingStoreModule.createMultiBookingStore(this.contextProvider.get()), NULL_FROM_PROVIDES));
    this.authenticatorProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideAuthenticator(this.applicationProvider.get(), this.authFlowStoreProvider.get(), this.shipmentApiProvider.get(), this.legacyTokenStoreProvider.get(), this.driverProfilePrefsProvider.get(), this.localizedStringsProvider.get(), this.loginSessionProvider.get()), NULL_FROM_PROVIDES));
    this.authHeaderInterceptorProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideRequestInterceptor(this.deviceInfo3Provider.get(), this.conversationViewModelProvider.get(), this.signatureFingerprintProvider.get(), this.locationCacheProvider.get(), this.urlConfigProvider.get(), this.lastKnownLocationStoreProvider.get(), this.featureTogglesProvider.get(), this.goIdPreferencesProvider.get(), this.deviceInfoProvider.get(), this.sessionStoreProvider.get(), DoubleCheck.lazy(this.bookingRepository3Provider)), NULL_FROM_PROVIDES));
    this.networkHeaderInterceptorProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideSessionInterceptor(this.sessionStoreProvider.get(), DoubleCheck.lazy(this.vehicleTypeHelperProvider)), NULL_FROM_PROVIDES));
    this.httpLoggingInterceptorProvider = DoubleCheck.provider(() -> LogInterceptorFactory.provideLogInterceptor(this.networkModule, this.environmentConfigProvider.get()));
    this.networkErrorLoggingInterceptorProvider = DoubleCheck.provider(() -> TimeoutConfigFactory.provideTimeoutConfig(this.networkModule, this.analyticsTracker5Provider.get()));
    this.headerInterceptor2Provider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideRetryInterceptor(this.driverProfilePrefsProvider.get(), this.deviceInfo3Provider.get()), NULL_FROM_PROVIDES));
    this.authInterceptor2Provider = DoubleCheck.provider(() -> HeaderInterceptorFactory.provideLocationService(this.networkModule, this.contextProvider.get(), this.driverProfilePrefsProvider.get(), this.featureTogglesProvider.get(), this.urlConfigProvider.get(), this.sessionStoreProvider.get()));
    this.contextInterceptorProvider = DoubleCheck.provider(() -> ContextInterceptorProviderFactory.provideProxy(this.networkModule, this.contextProvider.get()));
    this.bookingSummaryMapConversationsMessageChatNotificationProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.chatModule.provideChatMessageResolver(this.setChatMessageMapper2Provider.get()), NULL_FROM_PROVIDES));
    this.imageStoreProvider = () -> Preconditions.checkNotNull(this.chatModule.provideImageStore(this.contextProvider.get()), NULL_FROM_PROVIDES);
    this.comprehensionDaoProvider = DoubleCheck.provider(() -> ComprehensionDaoFactory.provideComprehensionDao(this.communicationsDatabaseModule, this.communicationsDatabaseProvider.get()));
    this.appGlobalPreferencesProvider = () -> this.appGlobalPreferencesAppGlobalPreferencesProvider.get();
    this.okHttpClientPingHostProvider = DoubleCheck.provider(() -> OkHttpClientAuthFactory.provideOkHttpClientAuth(this.networkModule, this.resourcesProvider.get(), this.httpLoggingInterceptorProvider.get(), this.authHeaderInterceptorProvider.get(), this.authenticatorProvider.get(), this.analyticsEventsProvider.get(), this.bandwidthInterceptorProvider.get(), this.firebaseConfigServiceProvider.get(), this.contextInterceptorProvider.get()));
    this.mapStringObjectProvider = () -> Preconditions.checkNotNull(this.analyticsModule.buildTrackingProperties(this.driverProfilePrefsProvider.get(), this.vehicleTypeHelperProvider.get(), this.environmentConfigProvider.get(), this.urlConfigProvider.get(), this.featureTogglesProvider.get()), NULL_FROM_PROVIDES);
    this.bandwidthInterceptorProvider = DoubleCheck.provider(() -> BandwidthProviderFactory.provideBandwidthProvider(this.networkModule, this.deviceBandwidthSamplerProvider.get()));
    this.communicationsDatabaseProvider = DoubleCheck.provider(() -> CommunicationsDatabaseFactory.provideDatabase(this.communicationsDatabaseModule, this.contextProvider.get()));
    this.appSchedulerProviderProvider = () -> new AppSchedulerProvider();
    this.retrofitDependenciesProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkFactoryModule.provideUnauthenticatedFactory(this.networkUrlConfig2Provider.get(), this.authHeaderInterceptorProvider.get(), this.httpLoggingInterceptorProvider.get(), this.networkErrorLoggingInterceptorProvider.get(), this.headerInterceptor2Provider.get(), this.authInterceptor2Provider.get(), this.contextInterceptorProvider.get(), this.sessionStoreProvider.get(), this.cacheProvider.get()), NULL_FROM_PROVIDES));
    this.vehicleRepositoryProvider = () -> new VehicleRepository(this.fleetApiProvider.get(), this.resourcesProvider.get(), this.bookingRepository3Provider.get(), this.conversationViewModelProvider.get());
    this.tipDaoProvider = () -> Preconditions.checkNotNull(this.walletDatabaseModule.provideDao(this.walletDatabaseProvider.get()), NULL_FROM_PROVIDES);
    this.eventLoggerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.ulyssesAppModule.provideBroadcastBus(this.contextProvider.get(), this.analyticsTracker5Provider.get()), NULL_FROM_PROVIDES));
    this.tipSubmitterProvider = () -> TipManagerProvider.provideTipManager(this.walletNotificationModule, this.tipUseCaseProvider.get(), this.crashReporterProvider.get(), this.clockProvider.get());
    this.shareHelperProvider = () -> QrNotifierProvider.provideQrNotifier(this.walletNotificationModule);
    this.voucherLauncherProvider = () -> CashbackNotifierProvider.provideCashbackNotifier(this.walletNotificationModule);
    this.tripAdviceUsecaseImplProvider = () -> new TripAdviceUsecaseImpl(this.tripAdviceRepositoryProvider.get(), this.featureTogglesProvider.get());
    this.hailMessageStorageProvider = () -> new HailMessageStorage(this.soundPlayerProvider.get());
    this.notificationCacheProvider = () -> Preconditions.checkNotNull(this.dataCollectorNotificationModule.createNotificationCache(), NULL_FROM_PROVIDES);
    this.vehicleSubmissionRepository2Provider = () -> new VehicleSubmissionSourceImpl(this.vehicleSubmissionApiProvider.get(), this.featureTogglesProvider.get(), this.valueStoreAssociatedVehicleData2Provider.get(), this.valueStoreAssociatedVehicleDataCopyProvider.get(), this.conversationViewModelProvider.get(), this.errorHandler4Provider.get());
    this.okHttpClientProvider = DoubleCheck.provider(() -> OkHttpClientBasicFactory.provideOkHttpClientBasic(this.networkModule, this.httpLoggingInterceptorProvider.get(), this.authHeaderInterceptorProvider.get(), this.networkHeaderInterceptorProvider.get(), this.networkErrorLoggingInterceptorProvider.get(), this.authenticatorProvider.get(), this.bandwidthInterceptorProvider.get()));
    this.favouriteBadgesStoreProvider = () -> this.favouriteProfileBadgeDaoImplProvider.get();
    this.viewedBadgeDaoProvider = () -> this.viewedBadgeDaoImplProvider.get();
    this.signatureFingerprintProvider = DoubleCheck.provider(() -> ContextResolverFactory.provideContextResolver(this.networkModule, this.contextProvider.get()));
    this.setChatMessageMapper2Provider = () -> SetBuilder.<ChatMessageNotificationMapper<?>>newSetBuilder(2).add(this.textMessageMapperProvider.get()).add(this.extensionMessageMapperProvider.get()).build();
    this.deviceBandwidthSamplerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(this.networkModule.provideBandwidthSampler(), NULL_FROM_PROVIDES));
    this.walletDatabaseProvider = () -> Preconditions.checkNotNull(this.walletDatabaseModule.buildDatabase(this.contextProvider.get()), NULL_FROM_PROVIDES);
    this.tripAdviceRepositoryProvider = () -> this.tripAdviceRepositoryImplProvider.get();
    this.favouriteProfileBadgeDaoImplProvider = () -> new FavouriteProfileBadgeDaoImpl(this.roomDatabaseProvider.get());
    this.viewedBadgeDaoImplProvider = () -> new ViewedBadgeDao_Impl(this.roomDatabaseProvider.get());
    this.textMessageMapperProvider = () -> new TextMessageMapper(this.conversationsManagerProvider.get());
    this.extensionMessageMapperProvider = () -> new ExtensionMessageMapper(this.chatDialogManagerProvider.get(), this.featureTogglesProvider.get(), this.conversationsManagerProvider.get());
    this.tripAdviceRepositoryImplProvider = () -> new TripAdviceRepositoryImpl(this.tripAdviceApiProvider.get(), this.appGlobalPreferencesProvider.get());
  }

  @Override
  public void inject(DocumentsSubmissionActivity documentsSubmissionActivity) {
    injectDocumentsSubmissionActivity(documentsSubmissionActivity);
  }

  @Override
  public void inject(GoKilatDropOffActivity goKilatDropOffActivity) {
    injectGoKilatDropOffActivity(goKilatDropOffActivity);
  }

  @Override
  public void inject(IncomeSummaryActivity incomeSummaryActivity) {
    injectIncomeSummaryActivity(incomeSummaryActivity);
  }

  @Override
  public void inject(TransactionHistoryActivity transactionHistoryActivity) {
    injectTransactionHistoryActivity(transactionHistoryActivity);
  }

  @Override
  public void inject(GoPayOTPActivity goPayOTPActivity) {
    injectGoPayOTPActivity(goPayOTPActivity);
  }

  @Override
  public void inject(GoPayTopUpActivity goPayTopUpActivity) {
    injectGoPayTopUpActivity(goPayTopUpActivity);
  }

  @Override
  public void inject(HelpActivity helpActivity) {
    injectHelpActivity(helpActivity);
  }

  @Override
  public void inject(InsuranceActivity insuranceActivity) {
    injectInsuranceActivity(insuranceActivity);
  }

  @Override
  public void inject(InboxActivity inboxActivity) {
    injectInboxActivity(inboxActivity);
  }

  @Override
  public void inject(MessageActivityV2 messageActivityV2) {
    injectMessageActivityV2(messageActivityV2);
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    messageActivity.driver = messageRepository();
  }

  @Override
  public void inject(MixpanelMessageActivity mixpanelMessageActivity) {
    mixpanelMessageActivity.driver = messageRepository();
  }

  @Override
  public void inject(HistoryFragment historyFragment) {
    historyFragment.driverProfileService = this.driverProfilePrefsProvider.get();
    historyFragment.driver = new fundoo.Driver(historyFragment.driverProfileService, this.retrofitProvider.get().create(MessageApi.class));
  }

  /** The older message screens' server calls, over the app's Retrofit client and profile. */
  private DriverRepository messageRepository() {
    return new DriverRepository(this.retrofitProvider.get().create(MessageApi.class), this.profileRepositoryProvider.get());
  }

  @Override
  public void inject(WelrolixFragment welrolixFragment) {
    injectWelrolixFragment(welrolixFragment);
  }

  @Override
  public void inject(ShoppingPaymentActivity shoppingPaymentActivity) {
    injectShoppingPaymentActivity(shoppingPaymentActivity);
  }

  @Override
  public void inject(ShoppingPinValidationActivity shoppingPinValidationActivity) {
    injectShoppingPinValidationActivity(shoppingPinValidationActivity);
  }

  @Override
  public void inject(PendingShipmentsFragment pendingShipmentsFragment) {
    injectPendingShipmentsFragment(pendingShipmentsFragment);
  }

  @Override
  public void inject(GoKilatPerformanceFragment goKilatPerformanceFragment) {
    injectGoKilatPerformanceFragment(goKilatPerformanceFragment);
  }

  @Override
  public void inject(ProfileQrActivity profileQrActivity) {
    injectProfileQrActivity(profileQrActivity);
  }

  @Override
  public void inject(UlyssesEarningFragment ulyssesEarningFragment) {
    injectUlyssesEarningFragment(ulyssesEarningFragment);
  }

  @Override
  public void inject(GoDriverApp goDriverApp) {
    injectGoDriverApp(goDriverApp);
  }

  @Override
  public DriverAnalyticsTracker getAnalyticsTracker() {
    return driverAnalyticsTrackerProvider.get();
  }

  @Override
  public void inject(CourierCancelReasonDialogFragment courierCancelReasonDialogFragment) {
    injectCourierCancelReasonDialogFragment(courierCancelReasonDialogFragment);
  }

  @Override
  public void inject(CompletePendingShipmentActivity completePendingShipmentActivity) {
    injectCompletePendingShipmentActivity(completePendingShipmentActivity);
  }

  @Override
  public void inject(DeepLinkActivity deepLinkActivity) {
    injectDeepLinkActivity(deepLinkActivity);
  }

  @Override
  public void inject(GcmPushReceiver gcmPushReceiver) {
    injectGcmPushReceiver(gcmPushReceiver);
  }

  @Override
  public void inject(InstanceIdListenerService instanceIdListenerService) {
    injectInstanceIdListenerService(instanceIdListenerService);
  }

  @Override
  public void inject(ConfirmTransferActivity confirmTransferActivity) {
    injectConfirmTransferActivity(confirmTransferActivity);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(WelrolixActivity welrolixActivity) {
    injectWelrolixActivity(welrolixActivity);
  }

  @Override
  public void inject(OtpSignInActivity otpSignInActivity) {
    injectOtpSignInActivity(otpSignInActivity);
  }

  @Override
  public void inject(BookingsActivity bookingsActivity) {
    injectBookingsActivity(bookingsActivity);
  }

  @Override
  public void inject(GoKilatRecipientDetailsActivity goKilatRecipientDetailsActivity) {
    injectGoKilatRecipientDetailsActivity(goKilatRecipientDetailsActivity);
  }

  @Override
  public void inject(RecipientDetailsActivity recipientDetailsActivity) {
    injectRecipientDetailsActivity(recipientDetailsActivity);
  }

  @Override
  public void inject(ChooseVehicleActivity chooseVehicleActivity) {
    injectChooseVehicleActivity(chooseVehicleActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(HelpFragmentChooser helpFragmentChooser) {
    injectHelpFragmentChooser(helpFragmentChooser);
  }

  @Override
  public void inject(ReceiptUploaderWorker receiptUploaderWorker) {
    injectReceiptUploaderWorker(receiptUploaderWorker);
  }

  @Override
  public void inject(AgreementActivity agreementActivity) {
    injectAgreementActivity(agreementActivity);
  }

  @Override
  public void inject(GoKilatCodeVerificationActivity goKilatCodeVerificationActivity) {
    injectGoKilatCodeVerificationActivity(goKilatCodeVerificationActivity);
  }

  @Override
  public void inject(CourierCustomerDetailsActivity courierCustomerDetailsActivity) {
    injectCourierCustomerDetailsActivity(courierCustomerDetailsActivity);
  }

  @Override
  public void inject(CourierCompletionVerificationActivity courierCompletionVerificationActivity) {
    injectCourierCompletionVerificationActivity(courierCompletionVerificationActivity);
  }

  @Override
  public void inject(GoPayWithdrawInputFragment goPayWithdrawInputFragment) {
    injectGoPayWithdrawInputFragment(goPayWithdrawInputFragment);
  }

  @Override
  public void inject(PaymentActivity paymentActivity) {
    injectPaymentActivity(paymentActivity);
  }

  @Override
  public void inject(PerformanceFragmentV2 performanceFragmentV2) {
    injectPerformanceFragmentV2(performanceFragmentV2);
  }

  @Override
  public void inject(GoKilatPickupActivity goKilatPickupActivity) {
    injectGoKilatPickupActivity(goKilatPickupActivity);
  }

  @Override
  public void inject(AcceptBookingActivity acceptBookingActivity) {
    injectAcceptBookingActivity(acceptBookingActivity);
  }

  @Override
  public void inject(CashPrefServiceClient.CashPrefService cashPrefService) {
    injectCashPrefService(cashPrefService);
  }

  @Override
  public void inject(LocationPingService locationPingService) {
    injectLocationPingService(locationPingService);
  }

  @Override
  public void inject(ShoppingDetailsActivity shoppingDetailsActivity) {
    injectShoppingDetailsActivity(shoppingDetailsActivity);
  }

  @Override
  public void inject(SurveyActivity surveyActivity) {
    injectSurveyActivity(surveyActivity);
  }

  @Override
  public void inject(KilatPerformanceFragment kilatPerformanceFragment) {
    injectKilatPerformanceFragment(kilatPerformanceFragment);
  }

  @Override
  public void inject(PerformanceFragment performanceFragment) {
    injectPerformanceFragment(performanceFragment);
  }

  @Override
  public void inject(TelemetryWorker telemetryWorker) {
    injectTelemetryWorker(telemetryWorker);
  }

  @Override
  public void inject(WithdrawalActivity withdrawalActivity) {
    injectWithdrawalActivity(withdrawalActivity);
  }

  @Override
  public void inject(CancelReasonDailogFragment cancelReasonDailogFragment) {
    injectCancelReasonDailogFragment(cancelReasonDailogFragment);
  }

  @Override
  public void inject(FailureReasonDialogFragment failureReasonDialogFragment) {
    failureReasonDialogFragment.cancellationService = this.bookingRepository4Provider.get();
    failureReasonDialogFragment.driverStatusService = this.driverStatusManagerProvider.get();
  }

  @Override
  public void inject(GoKilatCancelReasonDialogFragment goKilatCancelReasonDialogFragment) {
    injectGoKilatCancelReasonDialogFragment(goKilatCancelReasonDialogFragment);
  }

  @Override
  public void inject(EarningFragment earningFragment) {
    injectEarningFragment(earningFragment);
  }

  @Override
  public void inject(LocationService locationService) {
    injectLocationService(locationService);
  }

  @Override
  public void inject(OrderHistoryActivity orderHistoryActivity) {
    injectOrderHistoryActivity(orderHistoryActivity);
  }

  @Override
  public void inject(PhotoReceiptUploadActivity photoReceiptUploadActivity) {
    injectPhotoReceiptUploadActivity(photoReceiptUploadActivity);
  }

  @Override
  public void inject(ShipmentsActivity shipmentsActivity) {
    injectShipmentsActivity(shipmentsActivity);
  }

  @Override
  public void inject(AgreementReviewActivity agreementReviewActivity) {
    injectAgreementReviewActivity(agreementReviewActivity);
  }

  @Override
  public void inject(BookingDetailsFragment bookingDetailsFragment) {
    injectBookingDetailsFragment(bookingDetailsFragment);
  }

  /** The ready bookings that wait for the driver: one queue for the app. */
  private final fundoo.UnreadBookings unreadBookings = new fundoo.UnreadBookings();

  /** The older ready booking screens' driver: the stored profile and the app server's driver calls. */
  private fundoo.Driver readyBookingDriver() {
    return new fundoo.Driver(this.driverProfilePrefsProvider.get(), this.retrofitProvider.get().create(MessageApi.class));
  }

  @Override
  public void inject(UnreadBookingsActivity unreadBookingsActivity) {
    unreadBookingsActivity.unreadBookings = this.unreadBookings;
    unreadBookingsActivity.driver = readyBookingDriver();
    unreadBookingsActivity.activeBookingService = this.activeBookingRepositoryProvider.get();
    unreadBookingsActivity.driverStatusService = this.driverStatusManagerProvider.get();
    unreadBookingsActivity.driverPreferencesService = this.driverPreferences2Provider.get();
    unreadBookingsActivity.analyticsPreferencesService = this.analyticsPreferencesProvider.get();
    unreadBookingsActivity.goDriverConfig = this.firebaseConfigServiceProvider.get();
  }

  @Override
  public void inject(ReadyBookingFragment readyBookingFragment) {
    readyBookingFragment.driver = readyBookingDriver();
    readyBookingFragment.goDriverEnvironment = this.environmentConfigProvider.get();
    readyBookingFragment.driverStatusService = this.driverStatusManagerProvider.get();
    readyBookingFragment.activeBookingService = this.activeBookingRepositoryProvider.get();
    readyBookingFragment.goDriverConfig = this.firebaseConfigServiceProvider.get();
    readyBookingFragment.driverProfileService = this.driverProfilePrefsProvider.get();
    readyBookingFragment.androidUtils = this.deviceInfo3Provider.get();
    readyBookingFragment.eventBus = this.eventBusProvider.get();
    readyBookingFragment.analyticsPreferencesService = this.analyticsPreferencesProvider.get();
    readyBookingFragment.driverPreferencesService = this.driverPreferences2Provider.get();
  }

  @Override
  public void inject(EvaluationRatingActivity evaluationRatingActivity) {
    injectEvaluationRatingActivity(evaluationRatingActivity);
  }

  @Override
  public void inject(FcmKeyUpdateWorker fcmKeyUpdateWorker) {
    injectFcmKeyUpdateWorker(fcmKeyUpdateWorker);
  }

  @Override
  public void inject(GcmRegistrationJobService gcmRegistrationJobService) {
    injectGcmRegistrationJobService(gcmRegistrationJobService);
  }

  @Override
  public void inject(GoKilatOrderHistoryActivity goKilatOrderHistoryActivity) {
    injectGoKilatOrderHistoryActivity(goKilatOrderHistoryActivity);
  }

  @Override
  public void inject2(com.obvaria.driver.goPayTopUp.GoPayTopUpActivity goPayTopUpActivity) {
    injectGoPayTopUpActivity2(goPayTopUpActivity);
  }

  @Override
  public void inject(LegacySoftSignInActivity legacySoftSignInActivity) {
    injectLegacySoftSignInActivity(legacySoftSignInActivity);
  }

  @Override
  public void inject(MessageDetailActivity messageDetailActivity) {
    injectMessageDetailActivity(messageDetailActivity);
  }

  @Override
  public void inject(com.obvaria.driver.message.MessageDetailFragment messageDetailFragment) {
    messageDetailFragment.driver = messageRepository();
  }

  @Override
  public void inject(SignInOtpValidationActivity signInOtpValidationActivity) {
    injectSignInOtpValidationActivity(signInOtpValidationActivity);
  }

  @Override
  public void inject(SinbinJobService sinbinJobService) {
    injectSinbinJobService(sinbinJobService);
  }

  @Override
  public void inject(UpdateActivity updateActivity) {
    injectUpdateActivity(updateActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    forgotPasswordActivity.eventBus = this.eventBusProvider.get();
  }

  @Override
  public void inject(SinBinService sinBinService) {
    sinBinService.driver = new fundoo.Driver(this.sinbinStateHandlerProvider.get());
  }

  @Override
  public void inject(PubnubService pubnubService) {
    pubnubService.driverProfileService = this.driverProfilePrefsProvider.get();
    pubnubService.androidUtils = this.deviceInfo3Provider.get();
    pubnubService.callback = new fundoo.DriverChannelCallback(this.jobMessageFactoryProvider.get());
    pubnubService.commonChannelCallback = new fundoo.CommonChannelCallback(this.jobMessageFactoryProvider.get());
  }

  private DocumentsSubmissionActivity injectDocumentsSubmissionActivity(DocumentsSubmissionActivity instance) {
    instance.documentsSubmissionPresenter = this.navigationPresenter3Provider.get();
    return instance;
  }

  private GoKilatDropOffActivity injectGoKilatDropOffActivity(GoKilatDropOffActivity instance) {
    instance.androidUtils = this.deviceInfo3Provider.get();
    instance.eventBus = this.eventBusProvider.get();
    instance.cancellationService = this.bookingCancellationServiceProvider.get();
    instance.driverProfileService = this.driverProfilePrefsProvider.get();
    instance.locationTrackerService = this.lastKnownLocationStoreProvider.get();
    instance.bookingService = this.bookingPresenter5Provider.get();
    instance.goDriverEnvironment = this.environmentConfigProvider.get();
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    return instance;
  }

  private IncomeSummaryActivity injectIncomeSummaryActivity(IncomeSummaryActivity instance) {
    instance.dispatchingScreenInjector = this.dispatchingScreenInjectorProvider.get();
    return instance;
  }

  private TransactionHistoryActivity injectTransactionHistoryActivity(TransactionHistoryActivity instance) {
    TransactionHistoryActivityMembersInjector.injectTransactionHistoryV2Presenter(instance, this.transactionHistoryV2PresenterProvider.get());
    TransactionHistoryActivityMembersInjector.injectTransactionHistoryRepository(instance, this.transactionHistoryRepositoryProvider.get());
    TransactionHistoryActivityMembersInjector.injectFirebaseConfigService(instance, this.firebaseConfigServiceProvider.get());
    return instance;
  }

  private GoPayOTPActivity injectGoPayOTPActivity(GoPayOTPActivity instance) {
    instance.eventBus = this.eventBusProvider.get();
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    instance.driver = this.bookingRepository4Provider.get();
    instance.androidUtils = this.deviceInfo3Provider.get();
    instance.deviceInfoUsecase = this.urlConfigProvider.get();
    instance.driverProfileService = this.driverProfilePrefsProvider.get();
    instance.topUpUsecase = this.topUpGatewayProvider.get();
    return instance;
  }

  private GoPayTopUpActivity injectGoPayTopUpActivity(GoPayTopUpActivity instance) {
    instance.driver = this.bookingRepository4Provider.get();
    instance.eventBus = this.darkEventBusProvider.get();
    return instance;
  }

  private HelpActivity injectHelpActivity(HelpActivity instance) {
    instance.goDriverConfig = this.vehicleTypeHelperProvider.get();
    return instance;
  }

  private InsuranceActivity injectInsuranceActivity(InsuranceActivity instance) {
    InsuranceActivityMembersInjector.injectInsuranceUsecase(instance, this.cookieSessionProvider.get());
    InsuranceActivityMembersInjector.injectDriverProfileService(instance, this.driverProfilePrefsProvider.get());
    InsuranceActivityMembersInjector.injectHeartbeat(instance, this.analyticsEventsProvider.get());
    InsuranceActivityMembersInjector.injectCookieManagerWrapper(instance, this.cookieManagerWrapperProvider.get());
    return instance;
  }

  private InboxActivity injectInboxActivity(InboxActivity instance) {
    instance.dispatchingScreenInjector = this.dispatchingScreenInjectorProvider.get();
    return instance;
  }

  private MessageActivityV2 injectMessageActivityV2(MessageActivityV2 instance) {
    instance.inboxUsecase = this.inboxMessageStoreProvider.get();
    return instance;
  }

  private WelrolixFragment injectWelrolixFragment(WelrolixFragment instance) {
    instance.resourceProvider = this.resourceProvider2Provider.get();
    WelrolixFragmentMembersInjector.setWelrolixPresenter(instance, this.welrolixPresenterProvider.get());
    return instance;
  }

  private ShoppingPaymentActivity injectShoppingPaymentActivity(ShoppingPaymentActivity instance) {
    instance.driver = this.bookingRepository4Provider.get();
    instance.driverConfig = this.vehicleTypeHelperProvider.get();
    instance.activeBookingService = this.activeBookingRepositoryProvider.get();
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    return instance;
  }

  private ShoppingPinValidationActivity injectShoppingPinValidationActivity(ShoppingPinValidationActivity instance) {
    instance.androidUtils = this.deviceInfo3Provider.get();
    instance.driverPreferencesService = this.driverPreferences2Provider.get();
    instance.driverProfileService = this.driverProfilePrefsProvider.get();
    instance.eventBus = this.eventBusProvider.get();
    instance.driver = this.bookingRepository4Provider.get();
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    return instance;
  }

  private PendingShipmentsFragment injectPendingShipmentsFragment(PendingShipmentsFragment instance) {
    BaseFragmentInjector.injectResourceProvider(instance, this.resourceProvider2Provider.get());
    PendingShipmentsFragmentInjector.setBookingService(instance, this.bookingPresenter5Provider.get());
    PendingShipmentsFragmentInjector.setDriverProfileService(instance, this.driverProfilePrefsProvider.get());
    PendingShipmentsFragmentInjector.setEventBus(instance, this.eventBusProvider.get());
    PendingShipmentsFragmentInjector.setAndroidUtils(instance, this.deviceInfo3Provider.get());
    PendingShipmentsFragmentInjector.setLocationTrackerService(instance, this.lastKnownLocationStoreProvider.get());
    return instance;
  }

  private GoKilatPerformanceFragment injectGoKilatPerformanceFragment(GoKilatPerformanceFragment instance) {
    GoKilatPerformanceFragmentMembersInjector.injectPerformanceService(instance, this.performanceService2Provider.get());
    GoKilatPerformanceFragmentMembersInjector.injectDriverProfileService(instance, this.driverProfilePrefsProvider.get());
    return instance;
  }

  private ProfileQrActivity injectProfileQrActivity(ProfileQrActivity instance) {
    ProfileQrActivityMembersInjector.setDispatchingScreenInjector(instance, this.dispatchingScreenInjectorProvider.get());
    return instance;
  }

  private UlyssesEarningFragment injectUlyssesEarningFragment(UlyssesEarningFragment instance) {
    instance.resourceProvider = this.resourceProvider2Provider.get();
    UlyssesEarningFragmentMembersInjector.injectEarningPresenter(instance, this.earningPresenterProvider.get());
    instance.driver = this.bookingRepositoryProvider.get();
    instance.eventBus = this.darkEventBusProvider.get();
    UlyssesEarningFragmentMembersInjector.injectGoDriverConfig(instance, this.vehicleTypeHelperProvider.get());
    UlyssesEarningFragmentMembersInjector.injectFirebaseConfigService(instance, this.firebaseConfigServiceProvider.get());
    return instance;
  }

  private GoDriverApp injectGoDriverApp(GoDriverApp instance) {
    GoDriverAppMembersInjector.setAppGlobalPreferences(instance, this.appGlobalPreferencesAppGlobalPreferencesProvider.get());
    GoDriverAppMembersInjector.setInboxUsecase(instance, this.inboxMessageStoreProvider.get());
    GoDriverAppMembersInjector.setComprehensionUsecase(instance, this.inboxRepository2Provider.get());
    GoDriverAppMembersInjector.setBookingStore(instance, this.bookingRepository2Provider.get());
    GoDriverAppMembersInjector.setLocationServiceClient(instance, this.locationServiceManagerProvider.get());
    GoDriverAppMembersInjector.setGoDriverConfig(instance, this.vehicleTypeHelperProvider.get());
    GoDriverAppMembersInjector.setDriverRecognitionUsecase(instance, this.badgeSummaryRepositoryProvider.get());
    GoDriverAppMembersInjector.setLocationPingServiceClient(instance, this.locationPingSchedulerProvider.get());
    GoDriverAppMembersInjector.setSignOutUsecase(instance, this.logoutRepositoryProvider.get());
    GoDriverAppMembersInjector.setDriverProfileUsecase(instance, this.bookingRepository3Provider.get());
    GoDriverAppMembersInjector.setOauthTokenPreferencesRepository(instance, this.legacyTokenStoreProvider.get());
    GoDriverAppMembersInjector.setVehicleDetailsUsecase(instance, this.vehicleDetailsRepositoryProvider.get());
    GoDriverAppMembersInjector.setHelpCenterDaggerComponent(instance, this.helpCenterComponentHolderProvider.get());
    GoDriverAppMembersInjector.setVehicleSubmissionDetailsUsecase(instance, this.vehicleSubmissionUseCaseProvider.get());
    GoDriverAppMembersInjector.setVehicleTypeUsecase(instance, this.vehicleTypeSelectionProvider.get());
    GoDriverAppMembersInjector.setPreferenceRegistry(instance, this.navigator2Provider.get());
    GoDriverAppMembersInjector.setDriverPreferencesService(instance, this.driverPreferences2Provider.get());
    GoDriverAppMembersInjector.setReferralPreferencesRepository(instance, this.referralCodeStoreProvider.get());
    GoDriverAppMembersInjector.setPhoneUpdatePreferencesRepository(instance, this.skipPhoneUpdatePrefsProvider.get());
    GoDriverAppMembersInjector.setFcmTokenUsecase(instance, this.fcmTokenManagerProvider.get());
    GoDriverAppMembersInjector.setGoIdLocalStateManager(instance, this.goIdPreferencesProvider.get());
    GoDriverAppMembersInjector.setDriverProfileService(instance, this.driverProfilePrefsProvider.get());
    GoDriverAppMembersInjector.setSecureFirebaseDatabaseUtil(instance, this.cacheStoreProvider.get());
    GoDriverAppMembersInjector.setCrashlyticsTracker(instance, this.orderAnalyticsTrackerProvider.get());
    GoDriverAppMembersInjector.setChatManager(instance, this.bookingLogoutHandlerProvider.get());
    GoDriverAppMembersInjector.setConfigHandlers(instance, this.setKeyStore2Provider.get());
    GoDriverAppMembersInjector.setConversationsRepositoryProvider(instance, this.conversationsManagerProvider.get());
    GoDriverAppMembersInjector.setEventBus(instance, this.eventBusProvider.get());
    GoDriverAppMembersInjector.setFirebaseConfigService(instance, this.firebaseConfigServiceProvider.get());
    GoDriverAppMembersInjector.setEnvironmentManager(instance, this.localizedStringsProvider.get());
    GoDriverAppMembersInjector.setAppConfig(instance, this.deviceInfoProvider.get());
    GoDriverAppMembersInjector.setAndroidUtils(instance, this.deviceInfo3Provider.get());
    GoDriverAppMembersInjector.setRemoteConfigDefaultsUseCase(instance, this.vehicleIconBinderProvider.get());
    GoDriverAppMembersInjector.setTraceKeeper(instance, this.traceServiceProvider.get());
    GoDriverAppMembersInjector.setDriverStatusService(instance, this.driverStatusManagerProvider.get());
    GoDriverAppMembersInjector.setCleverTapClient(instance, this.cleverTapTrackerProvider.get());
    GoDriverAppMembersInjector.setLocationTracker(instance, this.locationServiceControllerProvider.get());
    GoDriverAppMembersInjector.setDispatchingActivityInjector(instance, this.dispatchingAndroidInjectorActivityProvider.get());
    GoDriverAppMembersInjector.setDispatchingFragmentInjector(instance, this.dispatchingAndroidInjectorFragmentProvider.get());
    GoDriverAppMembersInjector.setDispatchingScreenInjector(instance, this.dispatchingScreenInjectorProvider.get());
    GoDriverAppMembersInjector.setDebugRouter(instance, this.telemetryTagProvider.get());
    GoDriverAppMembersInjector.setEventsSetupManager(instance, this.eventBusSubscriptionRegistrarProvider.get());
    GoDriverAppMembersInjector.setMessageStore(instance, this.messageDisplayManagerProvider.get());
    GoDriverAppMembersInjector.setSinbinJobScheduler(instance, this.sinbinJobSchedulerProvider.get());
    GoDriverAppMembersInjector.setDriverStatusUsecase(instance, this.driverStatusControllerProvider.get());
    GoDriverAppMembersInjector.setStartupComponents(instance, this.setTopUpListenerProvider.get());
    GoDriverAppMembersInjector.setListener(instance, this.bookingRepository2ListenerProvider.get());
    GoDriverAppMembersInjector.setReadyBookingManager(instance, this.bidManagerProvider.get());
    GoDriverAppMembersInjector.setTelemetryTraceUploadScheduler(instance, this.telemetryWorkSchedulerProvider.get());
    GoDriverAppMembersInjector.setPerformanceUsecase(instance, this.performanceServiceProvider.get());
    GoDriverAppMembersInjector.setTraceUploadManager(instance, this.telemetryUploaderProvider.get());
    GoDriverAppMembersInjector.setDispatchingServiceInjector(instance, this.dispatchingAndroidInjectorServiceProvider.get());
    GoDriverAppMembersInjector.setCache(instance, this.cacheProvider.get());
    return instance;
  }

  private CourierCancelReasonDialogFragment injectCourierCancelReasonDialogFragment(CourierCancelReasonDialogFragment instance) {
    instance.resourceProvider = this.resourceProvider2Provider.get();
    instance.cancellationService = this.bookingCancellationServiceProvider.get();
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    instance.eventBus = this.eventBusProvider.get();
    instance.locationTrackerService = this.lastKnownLocationStoreProvider.get();
    return instance;
  }

  private CompletePendingShipmentActivity injectCompletePendingShipmentActivity(CompletePendingShipmentActivity instance) {
    instance.androidUtils = this.deviceInfo3Provider.get();
    instance.bookingService = this.bookingPresenter5Provider.get();
    instance.driverProfileService = this.driverProfilePrefsProvider.get();
    instance.eventBus = this.eventBusProvider.get();
    instance.goDriverEnvironment = this.environmentConfigProvider.get();
    instance.logger = this.crashReporterProvider.get();
    instance.pickupService = this.pickupApiClientProvider.get();
    instance.eventTracker = this.analyticsTracker5Provider.get();
    instance.locationTrackerService = this.lastKnownLocationStoreProvider.get();
    return instance;
  }

  private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
    instance.driver = this.bookingRepository4Provider.get();
    return instance;
  }

  private GcmPushReceiver injectGcmPushReceiver(GcmPushReceiver instance) {
    GcmPushReceiverMembersInjector.injectDispatcher(instance, this.notificationDispatcher2Provider.get());
    return instance;
  }

  private InstanceIdListenerService injectInstanceIdListenerService(InstanceIdListenerService instance) {
    InstanceIdListenerServiceMembersInjector.injectGcmRegistrationJobScheduler(instance, this.gcmRegistrationJobSchedulerProvider.get());
    return instance;
  }

  private ConfirmTransferActivity injectConfirmTransferActivity(ConfirmTransferActivity instance) {
    instance.driverProfileService = this.driverProfilePrefsProvider.get();
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    instance.driver = this.bookingRepository4Provider.get();
    instance.eventBus = this.eventBusProvider.get();
    instance.androidUtils = this.deviceInfo3Provider.get();
    instance.deviceInfoUsecase = this.urlConfigProvider.get();
    instance.topUpUsecase = this.topUpGatewayProvider.get();
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    instance.resourceProvider = this.resourceProvider2Provider.get();
    HomeFragmentMembersInjector.setLocationServiceClient(instance, this.locationServiceManagerProvider.get());
    HomeFragmentMembersInjector.setEventBus(instance, this.eventBusProvider.get());
    HomeFragmentMembersInjector.setPerformancePreferences(instance, this.performanceStorageProvider.get());
    HomeFragmentMembersInjector.setLocationTrackerService(instance, this.lastKnownLocationStoreProvider.get());
    HomeFragmentMembersInjector.setRxRepeatWithFixedDelay(instance, this.intervalFunctionProvider.get());
    HomeFragmentMembersInjector.setNudgeMessageRepository(instance, this.nudgeMessageRepositoryProvider.get());
    HomeFragmentMembersInjector.setFirebaseConfigService(instance, this.firebaseConfigServiceProvider.get());
    HomeFragmentMembersInjector.setHeartbeat(instance, this.analyticsEventsProvider.get());
    HomeFragmentMembersInjector.setDriverPreferencesService(instance, this.driverPreferences2Provider.get());
    HomeFragmentMembersInjector.setDriverProfileService(instance, this.driverProfilePrefsProvider.get());
    HomeFragmentMembersInjector.setOnBoardingPref(instance, this.onBoardingPreferencesProvider.get());
    HomeFragmentMembersInjector.setGoDriverConfig(instance, this.vehicleTypeHelperProvider.get());
    HomeFragmentMembersInjector.setPerformanceService(instance, this.performanceService2Provider.get());
    HomeFragmentMembersInjector.setHeatmapPreferences(instance, this.heatmapPreferencesProvider.get());
    HomeFragmentMembersInjector.setHeatmapPollingService(instance, this.retrySchedulerProvider.get());
    HomeFragmentMembersInjector.setHeatmapRepository(instance, this.routeFetcherProvider.get());
    HomeFragmentMembersInjector.setShuffleNetworkInteractor(instance, this.shuffleCardApiProvider.get());
    return instance;
  }

  private WelrolixActivity injectWelrolixActivity(WelrolixActivity instance) {
    WelrolixActivityMembersInjector.setGoDriverConfig(instance, this.vehicleTypeHelperProvider.get());
    return instance;
  }

  private OtpSignInActivity injectOtpSignInActivity(OtpSignInActivity instance) {
    instance.otpSignInGojekPresenter = this.gojekOtpSignInPresenterProvider.get();
    instance.otpSignInGoCarSgPresenter = this.goCarSgOtpSignInPresenterProvider.get();
    instance.otpSignInGoKilatPresenter = this.goKilatOtpSignInPresenterProvider.get();
    instance.otpSignInGoCarPresenter = this.goCarOtpSignInPresenterProvider.get();
    instance.driverRegistrationClient = this.driverRegistrationClientProvider.get();
    instance.telemetryUsecase = this.telemetrySinkProvider.get();
    instance.featureToggles = this.featureTogglesProvider.get();
    instance.deviceInfoUsecase = this.urlConfigProvider.get();
    instance.debugRouter = this.telemetryTagProvider.get();
    instance.driverPreferencesService = this.driverPreferences2Provider.get();
    instance.eventBus = this.eventBusProvider.get();
    instance.firebaseConfigService = this.firebaseConfigServiceProvider.get();
    instance.androidUtils = this.deviceInfo3Provider.get();
    return instance;
  }

  private BookingsActivity injectBookingsActivity(BookingsActivity instance) {
    instance.virginParticipants = this.virginParticipantQueueProvider.get();
    instance.driverPreferencesService = this.driverPreferences2Provider.get();
    instance.eventBus = this.eventBusProvider.get();
    instance.bookingsPresenter = this.presenterModule.provideBookingPresenter(this.driverStatusManagerProvider.get(), this.driverPreferences2Provider.get(), this.bookingPresenter5Provider.get(), this.activeBookingHandlerProvider.get(), this.vehicleTypeHelperProvider.get(), this.analyticsEventsProvider.get(), this.eventBusProvider.get());
    instance.analyticsPreferencesService = this.analyticsPreferencesProvider.get();
    instance.time = this.clockProvider.get();
    instance.firebaseConfigService = this.firebaseConfigServiceProvider.get();
    instance.bookingNotificationFactory = this.soundPlayerProvider.get();
    return instance;
  }

  private GoKilatRecipientDetailsActivity injectGoKilatRecipientDetailsActivity(GoKilatRecipientDetailsActivity instance) {
    GoKilatRecipientDetailsInjector.setPickupService(instance, this.pickupApiClientProvider.get());
    GoKilatRecipientDetailsInjector.setDriver(instance, this.bookingRepository4Provider.get());
    GoKilatRecipientDetailsInjector.setDriverStatusService(instance, this.driverStatusManagerProvider.get());
    GoKilatRecipientDetailsInjector.setLocationTrackerService(instance, this.lastKnownLocationStoreProvider.get());
    GoKilatRecipientDetailsInjector.setEventBus(instance, this.eventBusProvider.get());
    GoKilatRecipientDetailsInjector.setAndroidUtils(instance, this.deviceInfo3Provider.get());
    GoKilatRecipientDetailsInjector.setDriverProfileService(instance, this.driverProfilePrefsProvider.get());
    return instance;
  }

  private RecipientDetailsActivity injectRecipientDetailsActivity(RecipientDetailsActivity instance) {
    RecipientDetailsInjector.setDriverStatusService(instance, this.driverStatusManagerProvider.get());
    RecipientDetailsInjector.setKilatBookingService(instance, this.bookingApiClientProvider.get());
    RecipientDetailsInjector.setLocationTrackerService(instance, this.lastKnownLocationStoreProvider.get());
    RecipientDetailsInjector.setDriver(instance, this.bookingRepository4Provider.get());
    return instance;
  }

  private ChooseVehicleActivity injectChooseVehicleActivity(ChooseVehicleActivity instance) {
    instance.goBirdDriverService = this.goBirdDriverServiceProvider.get();
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivityMembersInjector.injectDriverRegistrationClient(instance, this.driverRegistrationClientProvider.get());
    SplashActivityMembersInjector.injectNtpTime(instance, this.clockSyncSchedulerProvider.get());
    SplashActivityMembersInjector.injectPresenter(instance, this.splashPresenterProvider.get());
    SplashActivityMembersInjector.injectGcmRegistrationJobScheduler(instance, this.gcmRegistrationJobSchedulerProvider.get());
    return instance;
  }

  private HelpFragmentChooser injectHelpFragmentChooser(HelpFragmentChooser instance) {
    HelpFragmentChooserInjector.setUsecase(instance, new HelpCenterUsecaseImpl(this.bookingRepository3Provider.get(), this.featureTogglesProvider.get(), this.bookingRepository4Provider.get(), this.vehicleTypeHelperProvider.get()));
    return instance;
  }

  private ReceiptUploaderWorker injectReceiptUploaderWorker(ReceiptUploaderWorker instance) {
    ReceiptUploaderWorkerMembersInjector.injectReceiptUploadExecutor(instance, this.receiptUploadExecutorProvider.get());
    return instance;
  }

  private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
    AgreementActivityMembersInjector.injectAgreementService(instance, this.driverService2Provider.get());
    AgreementActivityMembersInjector.injectGoDriverConfig(instance, this.vehicleTypeHelperProvider.get());
    AgreementActivityMembersInjector.injectFirebaseConfigService(instance, this.firebaseConfigServiceProvider.get());
    AgreementActivityMembersInjector.injectDriverProfileService(instance, this.driverProfilePrefsProvider.get());
    AgreementActivityMembersInjector.injectPendingJobPreferences(instance, this.fcmTokenStoreProvider.get());
    return instance;
  }

  private GoKilatCodeVerificationActivity injectGoKilatCodeVerificationActivity(GoKilatCodeVerificationActivity instance) {
    instance.pickupService = this.pickupApiClientProvider.get();
    instance.eventBus = this.eventBusProvider.get();
    instance.driverProfileService = this.driverProfilePrefsProvider.get();
    instance.androidUtils = this.deviceInfo3Provider.get();
    instance.locationTrackerService = this.lastKnownLocationStoreProvider.get();
    instance.firebaseConfigService = this.firebaseConfigServiceProvider.get();
    instance.time = this.clockProvider.get();
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    return instance;
  }

  private CourierCustomerDetailsActivity injectCourierCustomerDetailsActivity(CourierCustomerDetailsActivity instance) {
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    instance.kilatBookingService = this.bookingApiClientProvider.get();
    instance.locationTrackerService = this.lastKnownLocationStoreProvider.get();
    instance.heartbeat = this.analyticsEventsProvider.get();
    instance.environmentManager = this.localizedStringsProvider.get();
    instance.firebaseStorageRepository = this.photoUploaderProvider.get();
    instance.androidUtils = this.deviceInfo3Provider.get();
    instance.eventBus = this.eventBusProvider.get();
    instance.driverProfileService = this.driverProfilePrefsProvider.get();
    instance.driver = this.bookingRepository4Provider.get();
    return instance;
  }

  private CourierCompletionVerificationActivity injectCourierCompletionVerificationActivity(CourierCompletionVerificationActivity instance) {
    instance.driverProfileService = this.driverProfilePrefsProvider.get();
    instance.heartbeat = this.analyticsEventsProvider.get();
    return instance;
  }

  private GoPayWithdrawInputFragment injectGoPayWithdrawInputFragment(GoPayWithdrawInputFragment instance) {
    return instance;
  }

  private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
    instance.driver = this.bookingRepository4Provider.get();
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    return instance;
  }

  private PerformanceFragmentV2 injectPerformanceFragmentV2(PerformanceFragmentV2 instance) {
    PerformanceFragmentV2MembersInjector.injectPerformanceService(instance, this.performanceService2Provider.get());
    PerformanceFragmentV2MembersInjector.injectGoDriverConfig(instance, this.vehicleTypeHelperProvider.get());
    PerformanceFragmentV2MembersInjector.injectPerformanceRepo(instance, this.performanceRepositoryProvider.get());
    return instance;
  }

  private GoKilatPickupActivity injectGoKilatPickupActivity(GoKilatPickupActivity instance) {
    return instance;
  }

  private AcceptBookingActivity injectAcceptBookingActivity(AcceptBookingActivity instance) {
    AcceptBookingActivity_MembersInjector.setActiveBookingHandler(instance, this.activeBookingHandlerProvider.get());
    AcceptBookingActivity_MembersInjector.setBookingService(instance, this.bookingPresenter5Provider.get());
    AcceptBookingActivity_MembersInjector.setDriverStatusService(instance, this.driverStatusManagerProvider.get());
    AcceptBookingActivity_MembersInjector.setEventBus(instance, this.eventBusProvider.get());
    AcceptBookingActivity_MembersInjector.setAnalyticsPreferencesService(instance, this.analyticsPreferencesProvider.get());
    AcceptBookingActivity_MembersInjector.setAndroidUtils(instance, this.deviceInfo3Provider.get());
    AcceptBookingActivity_MembersInjector.setHeartbeat(instance, this.analyticsEventsProvider.get());
    AcceptBookingActivity_MembersInjector.setDriverPreferencesService(instance, this.driverPreferences2Provider.get());
    AcceptBookingActivity_MembersInjector.setDriverProfileService(instance, this.driverProfilePrefsProvider.get());
    AcceptBookingActivity_MembersInjector.setDriver(instance, this.bookingRepository4Provider.get());
    AcceptBookingActivity_MembersInjector.setPresenter(instance, this.acceptBookingPresenterProvider.get());
    return instance;
  }

  private CashPrefServiceClient.CashPrefService injectCashPrefService(CashPrefServiceClient.CashPrefService instance) {
    instance.driver = this.bookingRepository4Provider.get();
    instance.driverProfileService = this.driverProfilePrefsProvider.get();
    instance.heartbeat = this.analyticsEventsProvider.get();
    return instance;
  }

  private LocationPingService injectLocationPingService(LocationPingService instance) {
    instance.googleDriverSdkUsecase = this.locationReporterProvider.get();
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    instance.locationTrackerService = this.lastKnownLocationStoreProvider.get();
    instance.heartbeat = this.analyticsEventsProvider.get();
    return instance;
  }

  private ShoppingDetailsActivity injectShoppingDetailsActivity(ShoppingDetailsActivity instance) {
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    return instance;
  }

  private SurveyActivity injectSurveyActivity(SurveyActivity instance) {
    instance.driverProfileService = this.driverProfilePrefsProvider.get();
    return instance;
  }

  private KilatPerformanceFragment injectKilatPerformanceFragment(KilatPerformanceFragment instance) {
    instance.resourceProvider = this.resourceProvider2Provider.get();
    instance.performanceService = this.performanceService2Provider.get();
    return instance;
  }

  private PerformanceFragment injectPerformanceFragment(PerformanceFragment instance) {
    instance.resourceProvider = this.resourceProvider2Provider.get();
    PerformanceFragmentMembersInjector.injectGoDriverConfig(instance, this.vehicleTypeHelperProvider.get());
    PerformanceFragmentMembersInjector.injectPerformanceRepo(instance, this.performanceRepositoryProvider.get());
    instance.performanceService = this.performanceService2Provider.get();
    return instance;
  }

  private TelemetryWorker injectTelemetryWorker(TelemetryWorker instance) {
    TelemetryWorkerMembersInjector.injectTraceUploadManager(instance, this.telemetryUploaderProvider.get());
    return instance;
  }

  private WithdrawalActivity injectWithdrawalActivity(WithdrawalActivity instance) {
    instance.driver = this.bookingRepository4Provider.get();
    instance.firebaseConfigService = this.firebaseConfigServiceProvider.get();
    instance.eventBus = this.eventBusProvider.get();
    instance.withdrawalPresenter = this.withdrawalPresenterProvider.get();
    return instance;
  }

  private CancelReasonDailogFragment injectCancelReasonDailogFragment(CancelReasonDailogFragment instance) {
    CancelReasonDailogFragmentMembersInjector.injectAndroidUtils(instance, this.deviceInfo3Provider.get());
    CancelReasonDailogFragmentMembersInjector.injectDriver(instance, this.bookingRepository4Provider.get());
    CancelReasonDailogFragmentMembersInjector.injectDriverStatusService(instance, this.driverStatusManagerProvider.get());
    CancelReasonDailogFragmentMembersInjector.injectEventBus(instance, this.eventBusProvider.get());
    CancelReasonDailogFragmentMembersInjector.injectFirebaseConfigService(instance, this.firebaseConfigServiceProvider.get());
    CancelReasonDailogFragmentMembersInjector.injectDriverPreferencesService(instance, this.driverPreferences2Provider.get());
    return instance;
  }

  private GoKilatCancelReasonDialogFragment injectGoKilatCancelReasonDialogFragment(GoKilatCancelReasonDialogFragment instance) {
    instance.resourceProvider = this.resourceProvider2Provider.get();
    instance.cancellationService = this.bookingCancellationServiceProvider.get();
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    instance.locationTrackerService = this.lastKnownLocationStoreProvider.get();
    return instance;
  }

  private EarningFragment injectEarningFragment(EarningFragment instance) {
    instance.resourceProvider = this.resourceProvider2Provider.get();
    EarningFragmentMembersInjector.injectEventBus(instance, this.eventBusProvider.get());
    EarningFragmentMembersInjector.injectEarningPresenter(instance, this.earningPresenterProvider.get());
    EarningFragmentMembersInjector.injectGoDriverConfig(instance, this.vehicleTypeHelperProvider.get());
    instance.driver = this.bookingRepository4Provider.get();
    EarningFragmentMembersInjector.injectFirebaseConfigService(instance, this.firebaseConfigServiceProvider.get());
    return instance;
  }

  private LocationService injectLocationService(LocationService instance) {
    instance.goDriverConfig = this.vehicleTypeHelperProvider.get();
    instance.goDriverEnvironment = this.environmentConfigProvider.get();
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    instance.locationUtils = this.objectProvider.get();
    instance.time = this.clockProvider.get();
    return instance;
  }

  private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
    instance.driver = this.bookingRepository4Provider.get();
    instance.goDriverConfig = this.vehicleTypeHelperProvider.get();
    instance.featureToggles = this.featureTogglesProvider.get();
    return instance;
  }

  private PhotoReceiptUploadActivity injectPhotoReceiptUploadActivity(PhotoReceiptUploadActivity instance) {
    instance.heartbeat = this.analyticsEventsProvider.get();
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    instance.driverProfileService = this.driverProfilePrefsProvider.get();
    return instance;
  }

  private ShipmentsActivity injectShipmentsActivity(ShipmentsActivity instance) {
    instance.androidUtils = this.deviceInfo3Provider.get();
    instance.bookingService = this.bookingPresenter5Provider.get();
    instance.activeBookingService = this.activeBookingRepositoryProvider.get();
    instance.driverProfileService = this.driverProfilePrefsProvider.get();
    instance.eventBus = this.eventBusProvider.get();
    instance.locationTrackerService = this.lastKnownLocationStoreProvider.get();
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    return instance;
  }

  private AgreementReviewActivity injectAgreementReviewActivity(AgreementReviewActivity instance) {
    AgreementReviewActivityInjector.injectGoDriverConfig(instance, this.vehicleTypeHelperProvider.get());
    AgreementReviewActivityInjector.injectFirebaseConfigService(instance, new OnboardingFeatureToggles(new BookingOnboardingTooltips(instance), SpotlightManager.Companion.getInstance(instance)));
    return instance;
  }

  private BookingDetailsFragment injectBookingDetailsFragment(BookingDetailsFragment instance) {
    BookingDetailsFragment_MembersInjector.setAndroidUtils(instance, this.deviceInfo3Provider.get());
    BookingDetailsFragment_MembersInjector.setAnalyticsPreferencesService(instance, this.analyticsPreferencesProvider.get());
    BookingDetailsFragment_MembersInjector.setGoDriverEnvironment(instance, this.environmentConfigProvider.get());
    BookingDetailsFragment_MembersInjector.setTime(instance, this.clockProvider.get());
    BookingDetailsFragment_MembersInjector.setHeartbeat(instance, this.analyticsEventsProvider.get());
    BookingDetailsFragment_MembersInjector.setBookingDetailsPresenter(instance, this.bookingDetailsPresenterProvider.get());
    BookingDetailsFragment_MembersInjector.setFirebaseConfigService(instance, this.firebaseConfigServiceProvider.get());
    BookingDetailsFragment_MembersInjector.setBidExperiment(instance, this.bidCardRendererProvider.get());
    return instance;
  }

  private EvaluationRatingActivity injectEvaluationRatingActivity(EvaluationRatingActivity instance) {
    instance.driver = this.bookingRepository4Provider.get();
    return instance;
  }

  private FcmKeyUpdateWorker injectFcmKeyUpdateWorker(FcmKeyUpdateWorker instance) {
    FcmKeyUpdateWorker_MembersInjector.injectConversationsUsecasesHolder(instance, this.chatComponentProvider.get());
    FcmKeyUpdateWorker_MembersInjector.injectFcmRepo(instance, this.fcmRepositoryProvider.get());
    FcmKeyUpdateWorker_MembersInjector.injectEventTracker(instance, this.analyticsTracker5Provider.get());
    FcmKeyUpdateWorker_MembersInjector.injectDriverProfileUsecase(instance, this.bookingRepository3Provider.get());
    return instance;
  }

  private GcmRegistrationJobService injectGcmRegistrationJobService(GcmRegistrationJobService instance) {
    GcmRegistrationJobServiceMembersInjector.injectDriverProfileService(instance, this.driverProfilePrefsProvider.get());
    GcmRegistrationJobServiceMembersInjector.injectEnvironmentManager(instance, this.localizedStringsProvider.get());
    return instance;
  }

  private GoKilatOrderHistoryActivity injectGoKilatOrderHistoryActivity(GoKilatOrderHistoryActivity instance) {
    instance.orderHistoryService = this.apiCallerProvider.get();
    return instance;
  }

  private com.obvaria.driver.goPayTopUp.GoPayTopUpActivity injectGoPayTopUpActivity2(com.obvaria.driver.goPayTopUp.GoPayTopUpActivity instance) {
    instance.eventBus = this.eventBusProvider.get();
    instance.driverStatusService = this.driverStatusManagerProvider.get();
    instance.topUpUsecase = this.topUpGatewayProvider.get();
    return instance;
  }

  private LegacySoftSignInActivity injectLegacySoftSignInActivity(LegacySoftSignInActivity instance) {
    instance.resources = this.resourcesProvider.get();
    instance.oauthTokenRepository = this.legacyTokenStoreProvider.get();
    instance.authenticationRepositoryV2 = this.authRepositoryProvider.get();
    instance.environmentManager = this.localizedStringsProvider.get();
    instance.locationTrackerService = this.lastKnownLocationStoreProvider.get();
    instance.driverProfileService = this.driverProfilePrefsProvider.get();
    instance.androidUtils = this.deviceInfo3Provider.get();
    instance.eventBus = this.eventBusProvider.get();
    instance.firebaseConfigService = this.firebaseConfigServiceProvider.get();
    instance.driverProfileUsecase = this.bookingRepository3Provider.get();
    instance.analyticsHelper = this.driverAnalyticsTrackerProvider.get();
    instance.loginUsecase = this.loginSessionProvider.get();
    instance.deviceInfoUsecase = this.urlConfigProvider.get();
    return instance;
  }

  private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
    instance.dateTimeUtils = this.apiClientFactory3Provider.get();
    instance.driverProfileRepo = this.profileRepositoryProvider.get();
    instance.eventBus = this.eventBusProvider.get();
    instance.inboxEventTracker = this.inboxAnalyticsProvider.get();
    instance.inboxUsecase = this.inboxMessageStoreProvider.get();
    return instance;
  }

  private SignInOtpValidationActivity injectSignInOtpValidationActivity(SignInOtpValidationActivity instance) {
    instance.presenter = this.otpPresenter3Provider.get();
    instance.eventBus = this.eventBusProvider.get();
    instance.environmentManager = this.localizedStringsProvider.get();
    instance.androidUtils = this.deviceInfo3Provider.get();
    instance.deviceInfoUsecase = this.urlConfigProvider.get();
    instance.gcmRegistrationJobScheduler = this.gcmRegistrationJobSchedulerProvider.get();
    return instance;
  }

  private SinbinJobService injectSinbinJobService(SinbinJobService instance) {
    instance.sinbinUsecase = this.sinbinStateHandlerProvider.get();
    return instance;
  }

  private UpdateActivity injectUpdateActivity(UpdateActivity instance) {
    instance.driver = this.bookingRepository4Provider.get();
    instance.eventBus = this.darkEventBusProvider.get();
    instance.androidUtils = this.deviceInfo3Provider.get();
    instance.deviceInfoUsecase = this.urlConfigProvider.get();
    instance.goDriverConfig = this.vehicleTypeHelperProvider.get();
    instance.driverProfileService = this.driverProfilePrefsProvider.get();
    return instance;
  }

  /**
   * The screen injectors that the root graph binds, by the class of the fragment that each injects;
   * the screens that host those fragments hand them on through DispatchingScreenInjector.
   */
  private Map<Class<?>, BaseScreenInjector<? extends Fragment, ?>> screenInjectors() {
    // The phone-number update steps share one MFA service and one use case over it.
    MfaChallengeService mfaChallengeService = this.multiFactorAuthenticationModule.createMfaState(this.multiFactorAuthenticationModule.provideMfaStore(this.contextProvider.get(), this.networkFactoryProvider.get(), this.crashReporterProvider.get()));
    PhoneUpdateUsecase phoneUpdateUsecase = this.phoneUpdateModule.providePhoneUpdateInteractor(this.phoneUpdateModule.providePhoneUpdateRepository(this.contextProvider.get(), this.networkFactoryProvider.get(), this.conversationViewModelProvider.get(), this.crashReporterProvider.get()), mfaChallengeService);
    // The learning programme's screens share one repository and one tracker.
    LmsRepository lmsRepository = this.lmsModule.provideLmsPresenter(this.lmsModule.provideRepository(this.networkFactoryProvider.get()), this.errorHandler4Provider.get(), this.inputTypeProviderProvider.get());
    LmsAnalyticsTracker lmsTracker = this.lmsModule.provideLmsProgress(this.analyticsTracker5Provider.get(), this.timestampedProvider.get(), DriverProfileInfoFactory.proxyCreateDriverProfileInfo(new DriverProfileInfoModule(), this.driverProfileRepositoryProvider.get()));
    // The wallet page's benefits entry, over the GoPay wallet that the app's wallet state reads.
    com.obvaria.driver.ulysses.benefits.BenefitsModule benefitsModule = new com.obvaria.driver.ulysses.benefits.BenefitsModule();
    EventTracker benefitsTracker = TrackerFactory.provideTracker(benefitsModule, new OtpAnalyticsTracker(this.contextProvider.get(), this.featureTogglesProvider.get(), this.analyticsTracker5Provider.get(), this.locationCacheProvider.get(), this.bookingRepository3Provider.get().getDriver(), this.timestampedProvider.get(), this.networkCheckerProvider.get()), this.driverProfileRepositoryProvider.get());
    BenefitsApi benefitsApi = GoPayPresenterFactory.providePresenter(benefitsModule, this.walletStateProvider.get(), new ApiUrlProvider(this.networkFactoryProvider.get(), this.networkUrlConfig2Provider.get()), benefitsTracker,
        benefitsModule.provideBenefitsService(new DriverSettingsImpl(this.appGlobalPreferencesProvider.get(), this.driverPreferences2Provider.get()), this.driverStatusSourceProvider.get(), this.driverProfileRepositoryProvider.get(), this.featureTogglesProvider.get(), benefitsTracker),
        this.featureTogglesProvider.get(), this.crashReporterProvider.get(), this.sessionStoreProvider.get(), this.valueStoreFactoryProvider.get());
    // The badge screens share one tracker over the app's analytics, session clock and driver profile.
    BadgeTracker badgeTracker = new com.obvaria.driver.ulysses.recognition.v2.di.DriverRecognitionModule().provideBadgeTracker(this.analyticsTracker5Provider.get(), this.timestampedProvider.get(), DriverProfileInfoFactory.proxyCreateDriverProfileInfo(new DriverProfileInfoModule(), this.driverProfileRepositoryProvider.get()));
    BadgeSummaryRepository badges = this.badgeSummaryRepositoryProvider.get();
    com.obvaria.driver.ulysses.recognition.v2.di.DriverRecognitionScreenInjectorModule badgeScreens = new com.obvaria.driver.ulysses.recognition.v2.di.DriverRecognitionScreenInjectorModule();
    // The recognition profile's screens share the recognition repository (recognition.di's modules) and
    // a performance summary built as the performance details screen builds its use case.
    com.obvaria.driver.ulysses.recognition.di.DriverRecognitionModule recognitionModule = new com.obvaria.driver.ulysses.recognition.di.DriverRecognitionModule();
    DriverApi recognitionRepository = recognitionModule.provideRecognitionRepository(recognitionModule.provideRecognitionDataSource(this.networkFactoryProvider.get(), this.favouriteBadgesStoreProvider.get()), this.viewedBadgesStoreProvider.get());
    com.obvaria.driver.ulysses.performanceSummary.di.PerformanceSummaryModule performanceSummary = new com.obvaria.driver.ulysses.performanceSummary.di.PerformanceSummaryModule();
    PerformanceDetailPresenter performanceUseCase = performanceSummary.providePerformanceViewModel(
        performanceSummary.providePerformanceSummaryRepository(this.networkFactoryProvider.get(), this.valueStoreFactoryProvider.get(), this.conversationViewModelProvider.get(), this.inputTypeProviderProvider.get(), performanceSummary.provideCacheTimestampPolicy(), performanceSummary.provideDriverPerformanceCache(this.valueStoreFactoryProvider.get(), this.conversationViewModelProvider.get())),
        performanceSummary.provideSummaryMapper(performanceSummary.provideLabelMapper(performanceSummary.provideChartMapper(performanceSummary.provideDataPointMapper(), performanceSummary.provideSeriesMapper(performanceSummary.provideDataPointMapper())))),
        performanceSummary.provideFormatterA(), performanceSummary.provideFormatterB(), this.featureTogglesProvider.get());
    PerformanceProfilePresenter profilePerformance = this.performanceProfileComponentModule.provideProfileViewModel(performanceUseCase, this.performanceProfileComponentModule.provideIntMapper(), this.performanceProfileComponentModule.provideTextMapper(this.resourceProvider2Provider.get()), this.inputTypeProviderProvider.get());
    com.obvaria.driver.ulysses.recognition.di.DriverRecognitionScreenInjectorModule recognitionScreens = new com.obvaria.driver.ulysses.recognition.di.DriverRecognitionScreenInjectorModule();
    // The vehicle submission screens (the settings page's edit vehicle) share one form service.
    FormConfigService vehicleForms = this.vehicleSubmissionModule.provideFormConfigService(this.vehicleSubmissionModule.provideVehicleSubmissionService(this.networkFactoryProvider.get(),
        this.vehicleSubmissionModule.provideSubmissionConfigStore(this.valueStoreFactoryProvider.get()), this.vehicleSubmissionModule.provideParsedMasterListStore(this.valueStoreFactoryProvider.get()),
        this.vehicleSubmissionModule.provideMasterListParser(), this.resourceProvider2Provider.get(), this.contextProvider.get(), this.errorHandler4Provider.get(), this.conversationViewModelProvider.get(), this.vehicleTypeHelperProvider.get()));
    VehicleResources vehicleResources = this.vehicleSubmissionModule.provideVehicleResources(this.resourceProvider2Provider.get(), this.vehicleTypeHelperProvider.get());
    return MapBuilder.<Class<?>, BaseScreenInjector<? extends Fragment, ?>>newMapBuilder(46)
        .put(VehicleSubmissionFragment.class, this.vehicleSubmissionModule.provideVehicleSubmissionContainerScreenInjector(this.driverAnalyticsTrackerProvider.get()))
        .put(VehicleSubmissionDetailsFragment.class, this.vehicleSubmissionModule.provideVehicleSubmissionDetailsScreenInjector(this.vehicleSubmissionUseCaseProvider.get(), this.resourceProvider2Provider.get(), this.driverAnalyticsTrackerProvider.get(), vehicleResources))
        .put(AddVehicleSubmissionFragment.class, this.vehicleSubmissionModule.provideAddNewVehicleFormScreenInjector(vehicleForms, this.timestampedProvider.get(), this.resourceProvider2Provider.get(), this.deviceInfoProvider.get(), this.gsonProvider.get(), this.vehicleTypeHelperProvider.get()))
        .put(VehiclePhotoPickerFragment.class, this.vehicleSubmissionModule.provideVehicleSubmissionPhotoPickerScreenInjector(this.resourceProvider2Provider.get(), vehicleForms, this.driverAnalyticsTrackerProvider.get(), vehicleResources))
        .put(com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment.class, this.transactionHistoryInjectorProvider.get())
        .put(SettingsFragment.class, this.rootModule.provideSettingsScreenInjector(this.bookingRepository3Provider.get(), this.vehicleDetailsRepositoryProvider.get(), this.conversationViewModelProvider.get(), this.analyticsTracker5Provider.get(), this.deviceInfo4Provider.get(), this.resourceProvider2Provider.get(), this.driverAnalyticsTrackerProvider.get(), this.vehicleSubmissionUseCaseProvider.get(), this.vehicleSubmissionModule.provideVehicleResources(this.resourceProvider2Provider.get(), this.vehicleTypeHelperProvider.get()), this.urlConfigProvider.get()))
        .put(DsuOfficesFragment.class, this.dSUQueuingModule.provideOfficeScreenInjector(this.conversationRepositoryProvider.get(), this.analyticsTracker5Provider.get(), this.vehicleTypeHelperProvider.get()))
        .put(AppointmentFragment.class, this.dSUQueuingModule.provideAppointmentScreenInjector(this.conversationRepositoryProvider.get(), this.analyticsTracker5Provider.get()))
        .put(IncomeSummaryFragment.class, this.walletModule.provideIncomeSummaryInjector(this.networkFactoryProvider.get(), this.featureTogglesProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.contextProvider.get(), this.valueStoreFactoryProvider.get(), this.resourceProvider2Provider.get(), this.conversationViewModelProvider.get(), this.navigator2Provider.get(), this.walletStateProvider.get(), this.transactionHistoryInjectorProvider.get(), this.analyticsTracker5Provider.get()))
        .put(DriverPerformanceDetailFragment.class, this.driverPerformanceInjectorModule.createDetailsScreenInjector(this.contextProvider.get(), this.featureTogglesProvider.get(), this.networkFactoryProvider.get(), this.valueStoreFactoryProvider.get(), this.conversationViewModelProvider.get(), this.performanceProfileComponentModule.provideIntMapper(), this.performanceProfileComponentModule.provideIntMapperAlt(), this.performanceProfileComponentModule.provideTextMapper(this.resourceProvider2Provider.get()), this.vehicleTypeHelperProvider.get(), this.resourceProvider2Provider.get(), this.inputTypeProviderProvider.get()))
        .put(IncentivesSchemesFragment.class, this.incentivesModule.createIncentivesInjector(this.networkFactoryProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.featureTogglesProvider.get(), this.resourceProvider2Provider.get(), this.gsonProvider.get()))
        .put(IncentiveSchemeFragment.class, this.incentivesModule.createSchemeDetailsInjector())
        .put(IncentivesSummaryFragment.class, IncentivesDemoInjectorFactory.provideInjector(new com.obvaria.driver.ulysses.incentives.di.IncentivesInjector.IncentivesModule(), this.featureTogglesProvider.get(), this.networkFactoryProvider.get(), this.resourceProvider2Provider.get(), this.driverAnalyticsTrackerProvider.get()))
        .put(InboxFragment.class, this.communicationsModule.provideInboxScreenInjector(this.inboxMessageStoreProvider.get(), this.inboxAnalyticsProvider.get(), this.featureTogglesProvider.get(), this.vehicleTypeHelperProvider.get()))
        .put(MessageDetailFragment.class, this.communicationsModule.provideMessageDetailScreenInjector(this.inboxAnalyticsProvider.get(), this.inboxMessageStoreProvider.get(), this.clockProvider.get()))
        .put(ProfileQRFragment.class, this.ulyssesAppModule.provideProfileQrInjector(this.profileQRModule.provideProfileQR(this.networkFactoryProvider.get(), this.featureTogglesProvider.get()), this.analyticsTracker5Provider.get(), this.featureTogglesProvider.get(), this.errorHandler4Provider.get()))
        .put(VehicleInfoFormFragment.class, this.addVehicleModule.provideFormInjector(this.addVehicleModule.provideRepository(this.networkFactoryProvider.get(), this.contextProvider.get(), this.analyticsTracker5Provider.get()), this.conversationViewModelProvider.get()))
        .put(StnkCameraFragment.class, this.addVehicleModule.provideStnkInjector(this.bookingRepository3Provider.get(), this.clockProvider.get(), this.addVehicleModule.provideRepository(this.networkFactoryProvider.get(), this.contextProvider.get(), this.analyticsTracker5Provider.get()), this.driverAnalyticsTrackerProvider.get(), this.crashReporterProvider.get(), this.analyticsTracker5Provider.get()))
        .put(WithdrawalFragment.class, this.walletModule.provideRouter(this.walletStateProvider.get(), this.bookingRepository3Provider.get(), this.networkFactoryProvider.get(), this.errorHandler4Provider.get(), this.analyticsTracker5Provider.get(), this.topUpGatewayProvider.get()))
        .put(HelpFragment.class, this.helpCenterScreenInjectorModule.provideInjector(this.helpCenterScreenInjectorModule.provideDependencies(this.featureTogglesProvider.get(), this.bookingRepository3Provider.get(), this.bookingRepository4Provider.get(), this.vehicleTypeHelperProvider.get())))
        .put(PhoneUpdateContainerFragment.class, this.phoneUpdateScreenInjectorModule.provideContainerScreenInjector())
        .put(PhoneUpdateConfirmationFragment.class, this.phoneUpdateScreenInjectorModule.provideConfirmationScreenInjector(phoneUpdateUsecase, this.driverAnalyticsTrackerProvider.get()))
        .put(PhoneNumberInputFragment.class, this.phoneUpdateScreenInjectorModule.provideNumberInputScreenInjector(phoneUpdateUsecase, this.bookingRepository3Provider.get(), this.resourceProvider2Provider.get(), this.driverAnalyticsTrackerProvider.get()))
        .put(OtpInputFragment.class, this.phoneUpdateScreenInjectorModule.provideOtpInputScreenInjector(phoneUpdateUsecase, this.bookingRepository3Provider.get(), this.resourceProvider2Provider.get(), this.driverAnalyticsTrackerProvider.get()))
        .put(PhoneUpdateErrorFragment.class, this.multiFactorAuthenticationScreenInjectorModule.createScreenInjector(mfaChallengeService, this.resourceProvider2Provider.get(), this.driverAnalyticsTrackerProvider.get(), this.bookingRepository3Provider.get()))
        .put(PhoneUpdateCompletionFragment.class, this.phoneUpdateScreenInjectorModule.provideCompletionScreenInjector(phoneUpdateUsecase, this.resourceProvider2Provider.get(), this.driverAnalyticsTrackerProvider.get()))
        .put(DriverActivationFragment.class, this.taxiAssociationScreenInjectorModule.provideScreenInjector(this.networkFactoryProvider.get(), this.resourceProvider2Provider.get(), this.driverStatusStore2Provider.get(), this.profileRepositoryProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.vehicleTypeHelperProvider.get()))
        .put(VerifyNationalIdFragment.class, VerifyNationalIdInjectorProvider.provideInjectorFrom(this.verifyNationalIdInjectorModule, this.localizedStringsProvider.get(), this.networkFactoryNoAuthNetworkFactoryProvider.get(), this.analyticsTracker5Provider.get(), this.tripAdviceSnapshotProvider.get(), this.timestampedProvider.get()))
        .put(WalletFragment.class, this.walletModule.provideWalletInjector(this.bookingRepository3Provider.get(), this.analyticsTracker5Provider.get(), this.walletStateProvider.get(), this.transactionHistoryInjectorProvider.get(), benefitsApi, this.walletModule.provideRouter(this.walletStateProvider.get(), this.bookingRepository3Provider.get(), this.networkFactoryProvider.get(), this.errorHandler4Provider.get(), this.analyticsTracker5Provider.get(), this.topUpGatewayProvider.get()), this.errorHandler4Provider.get()))
        .put(TopicsFragment.class, this.lmsScreenInjectorModule.provideTopicsScreenInjector(lmsRepository, lmsTracker, this.inputTypeProviderProvider.get()))
        .put(ModuleListFragment.class, this.lmsScreenInjectorModule.provideModuleListScreenInjector(this.errorHandler4Provider.get(), this.inputTypeProviderProvider.get(), lmsRepository, lmsTracker))
        .put(QuizDetailsFragment.class, this.lmsScreenInjectorModule.provideModuleDetailsScreenInjector(this.inputTypeProviderProvider.get(), lmsRepository, lmsTracker, this.featureTogglesProvider.get()))
        .put(LessonPageFragment.class, this.lmsScreenInjectorModule.provideLessonPageScreenInjector(this.inputTypeProviderProvider.get(), lmsRepository, lmsTracker))
        .put(LmsQuizFragment.class, this.lmsScreenInjectorModule.provideQuizScreenInjector(this.inputTypeProviderProvider.get()))
        .put(BadgeLibraryFragment.class, badgeScreens.provideBadgeLibraryScreenInjectorV2(badgeTracker))
        .put(BadgesFragment.class, badgeScreens.provideAchievedBadgeLibraryScreenInjector(badges, this.featureTogglesProvider.get(), badgeTracker))
        .put(OngoingBadgesFragment.class, badgeScreens.provideOngoingBadgeLibraryScreenInjector(badges, badgeTracker, this.timestampedProvider.get()))
        .put(BadgeDetailsFragment.class, badgeScreens.provideBadgeDetailsScreenInjector(badges, badgeTracker))
        .put(ShareBadgeFragment.class, badgeScreens.provideShareAchievedBadgeScreenInjector(this.bookingRepository3Provider.get(), badgeTracker))
        .put(ShareInProgressBadgeFragment.class, badgeScreens.provideShareInProgressBadgeScreenInjector(this.bookingRepository3Provider.get(), badgeTracker))
        .put(ShareAllBadgesFragment.class, badgeScreens.provideShareBadgeScreenInjector(this.bookingRepository3Provider.get(), badges, badgeTracker))
        // The profile's injector takes no root navigator from the app (its module does not use one).
        .put(com.obvaria.driver.ulysses.recognition.profile.DriverProfileFragment.class, recognitionScreens.provideDriverProfileInjector(this.bookingRepository3Provider.get(), recognitionRepository, badgeTracker, this.featureTogglesProvider.get(), profilePerformance, null))
        .put(ProfileBadgeLibraryFragment.class, recognitionScreens.provideBadgeLibraryInjector(recognitionRepository, this.driverAnalyticsTrackerProvider.get(), this.featureTogglesProvider.get()))
        .put(ProfileBadgeShareFragment.class, recognitionScreens.provideProfileBadgeShareInjector(this.bookingRepository3Provider.get(), recognitionRepository, this.driverAnalyticsTrackerProvider.get()))
        .put(OngoingBadgeDetailFragment.class, recognitionScreens.provideOngoingBadgeDetailInjector(recognitionRepository))
        .put(com.obvaria.driver.ulysses.hail.flow.HailFlowFragment.class, HailFlowInjectorFactory.provideHailFlowInjector(this.hailModule, this.deviceInfo4Provider.get(), this.hailStateStoreProvider.get(), this.driverAnalyticsTrackerProvider.get()))
        .build();
  }

  /**
   * One injector factory for each screen and service that dagger-android injects; the same map backs
   * the activity, fragment and service dispatchers, which look an instance up by its class.
   */
  private java.util.Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactories() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(34)
        .put(AddVehicleActivity.class, (Provider) addVehicleActivityInjectorFactoryProvider)
        .put(AnnouncementActivity.class, (Provider) announcementActivityInjectorFactoryProvider)
        .put(AppointmentConfirmationActivity.class, (Provider) appointmentConfirmationActivityInjectorFactoryProvider)
        .put(AppointmentDetailActivity.class, (Provider) appointmentDetailActivityInjectorFactoryProvider)
        .put(AppointmentIssueActivity.class, (Provider) appointmentIssueActivityInjectorFactoryProvider)
        .put(AppointmentTimeSlotActivity.class, (Provider) appointmentTimeSlotActivityInjectorFactoryProvider)
        .put(AppointmentActivity.class, (Provider) appointmentActivityInjectorFactoryProvider)
        .put(EnterPhoneNumberActivity.class, (Provider) enterPhoneNumberActivityInjectorFactoryProvider)
        .put(FcmService.class, (Provider) fcmServiceInjectorFactoryProvider)
        .put(FloatingWidgetService.class, (Provider) floatingWidgetServiceInjectorFactoryProvider)
        .put(AppForceUpdateActivity.class, (Provider) appForceUpdateActivityInjectorFactoryProvider)
        .put(TransactionHistoryActivity2.class, (Provider) transactionHistoryActivity2InjectorFactoryProvider)
        .put(GopayWithdrawalActivity.class, (Provider) gopayWithdrawalActivityInjectorFactoryProvider)
        .put(HelpLauncherActivity.class, (Provider) helpLauncherActivityInjectorFactoryProvider)
        .put(InAppMessageActivity.class, (Provider) inAppMessageActivityInjectorFactoryProvider)
        .put(LandingActivity.class, (Provider) landingActivityInjectorFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivityInjectorFactoryProvider)
        .put(MenuContainerActivity.class, (Provider) menuContainerActivityInjectorFactoryProvider)
        .put(MigrationActivity.class, (Provider) migrationActivityInjectorFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivityInjectorFactoryProvider)
        .put(ProfileFragment.class, (Provider) profileFragmentInjectorFactoryProvider)
        .put(InboxSyncJob.InboxSyncJobService.class, (Provider) inboxSyncJobServiceInjectorFactoryProvider)
        .put(WebViewActivity.class, (Provider) webViewActivityInjectorFactoryProvider)
        .put(BookingSummaryActivity.class, (Provider) bookingSummaryActivityInjectorFactoryProvider)
        .put(DropOffActivity.class, (Provider) dropOffActivityInjectorFactoryProvider)
        .put(LocationTrackingService.class, (Provider) locationTrackingServiceInjectorFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivityInjectorFactoryProvider)
        .put(PickupActivity.class, (Provider) pickupActivityInjectorFactoryProvider)
        .put(PushMessageActivity.class, (Provider) pushMessageActivityInjectorFactoryProvider)
        .put(SignInActivity.class, (Provider) signInActivityInjectorFactoryProvider)
        .put(TogglesActivity.class, (Provider) togglesActivityInjectorFactoryProvider)
        .put(VehicleListActivity.class, (Provider) vehicleListActivityInjectorFactoryProvider)
        .put(RootActivity.class, (Provider) (Provider<AndroidInjector.Factory<RootActivity>>) () -> new RootActivityInjectorFactory())
        .put(OtpValidationActivity.class, (Provider) (Provider<AndroidInjector.Factory<OtpValidationActivity>>) () -> new OtpValidationActivityInjectorFactory())
        .build();
  }

  private final class AddVehicleActivityInjectorFactory implements UlyssesDepsModule_ProvidesAddVehicleInjector.AddVehicleInjectorComponent.AddVehicleInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesAddVehicleInjector.AddVehicleInjectorComponent create(AddVehicleActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddVehicleActivityInjector(instance);
    }
  }

  private final class AddVehicleActivityInjector implements UlyssesDepsModule_ProvidesAddVehicleInjector.AddVehicleInjectorComponent {
    private final AddVehicleActivity seed;

    private AddVehicleActivityInjector(AddVehicleActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(AddVehicleActivity instance) {
      instance.presenter = addVehicleModule.providePresenter(instance);
      AddVehicleActivityMembersInjector.injectDispatchingScreenInjector(instance, dispatchingScreenInjectorProvider.get());
    }
  }

  private final class AnnouncementActivityInjectorFactory implements UlyssesDepsModule_ProvidesAnnouncementScreenInjector.AnnouncementScreenInjectorComponent.AnnouncementScreenInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesAnnouncementScreenInjector.AnnouncementScreenInjectorComponent create(AnnouncementActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AnnouncementActivityInjector(instance);
    }
  }

  private final class AnnouncementActivityInjector implements UlyssesDepsModule_ProvidesAnnouncementScreenInjector.AnnouncementScreenInjectorComponent {
    private final AnnouncementActivity seed;

    private AnnouncementActivityInjector(AnnouncementActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(AnnouncementActivity instance) {
      instance.presenter = announcementModule.provideAnnouncementView(seed, announcementSeenTrackerProvider.get());
      instance.analytics = announcementUseCaseFactoryProvider.get();
    }
  }

  private final class AppointmentConfirmationActivityInjectorFactory implements UlyssesDepsModule_ProvidesAppointmentConfirmationInjector.AppointmentConfirmationInjectorComponent.AppointmentConfirmationInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesAppointmentConfirmationInjector.AppointmentConfirmationInjectorComponent create(AppointmentConfirmationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AppointmentConfirmationActivityInjector(instance);
    }
  }

  private final class AppointmentConfirmationActivityInjector implements UlyssesDepsModule_ProvidesAppointmentConfirmationInjector.AppointmentConfirmationInjectorComponent {
    private final AppointmentConfirmationActivity seed;

    private AppointmentConfirmationActivityInjector(AppointmentConfirmationActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(AppointmentConfirmationActivity instance) {
      instance.presenter = dSUQueuingModule.provideSlotPresenter(instance, conversationRepositoryProvider.get(), analyticsTracker5Provider.get());
    }
  }

  private final class AppointmentDetailActivityInjectorFactory implements UlyssesDepsModule_ProvidesAppointmentDetailInjector.AppointmentDetailInjectorComponent.AppointmentDetailInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesAppointmentDetailInjector.AppointmentDetailInjectorComponent create(AppointmentDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AppointmentDetailActivityInjector(instance);
    }
  }

  private final class AppointmentDetailActivityInjector implements UlyssesDepsModule_ProvidesAppointmentDetailInjector.AppointmentDetailInjectorComponent {
    private final AppointmentDetailActivity seed;

    private AppointmentDetailActivityInjector(AppointmentDetailActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(AppointmentDetailActivity instance) {
      instance.repository = conversationRepositoryProvider.get();
    }
  }

  private final class AppointmentIssueActivityInjectorFactory implements UlyssesDepsModule_ProvidesAppointmentIssueListInjector.AppointmentIssueListInjectorComponent.AppointmentIssueListInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesAppointmentIssueListInjector.AppointmentIssueListInjectorComponent create(AppointmentIssueActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AppointmentIssueActivityInjector(instance);
    }
  }

  private final class AppointmentIssueActivityInjector implements UlyssesDepsModule_ProvidesAppointmentIssueListInjector.AppointmentIssueListInjectorComponent {
    private final AppointmentIssueActivity seed;

    private AppointmentIssueActivityInjector(AppointmentIssueActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(AppointmentIssueActivity instance) {
      instance.presenter = dSUQueuingModule.provideQueuingUseCase(instance, conversationRepositoryProvider.get());
    }
  }

  private final class AppointmentTimeSlotActivityInjectorFactory implements UlyssesDepsModule_ProvidesAppointmentTimeSlotInjector.AppointmentTimeSlotInjectorComponent.AppointmentTimeSlotInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesAppointmentTimeSlotInjector.AppointmentTimeSlotInjectorComponent create(AppointmentTimeSlotActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AppointmentTimeSlotActivityInjector(instance);
    }
  }

  private final class AppointmentTimeSlotActivityInjector implements UlyssesDepsModule_ProvidesAppointmentTimeSlotInjector.AppointmentTimeSlotInjectorComponent {
    private final AppointmentTimeSlotActivity seed;

    private AppointmentTimeSlotActivityInjector(AppointmentTimeSlotActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(AppointmentTimeSlotActivity instance) {
      instance.usecase = conversationRepositoryProvider.get();
      instance.presenter = dSUQueuingModule.provideTimeSlotPresenter(instance, instance.usecase, analyticsTracker5Provider.get());
    }
  }

  private final class AppointmentActivityInjectorFactory implements UlyssesDepsModule_ProvidesDSUAppointmentInjector.DsuAppointmentInjector.DsuAppointmentInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesDSUAppointmentInjector.DsuAppointmentInjector create(AppointmentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AppointmentActivityInjector(instance);
    }
  }

  private final class AppointmentActivityInjector implements UlyssesDepsModule_ProvidesDSUAppointmentInjector.DsuAppointmentInjector {
    private final AppointmentActivity seed;

    private AppointmentActivityInjector(AppointmentActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(AppointmentActivity instance) {
      instance.presenter = dSUQueuingModule.provideLoginPresenter(instance, analyticsTracker5Provider.get());
    }
  }

  private final class EnterPhoneNumberActivityInjectorFactory implements UlyssesDepsModule_ProvidesEnterPhoneNumberInjector.EnterPhoneNumberInjector.EnterPhoneNumberInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesEnterPhoneNumberInjector.EnterPhoneNumberInjector create(EnterPhoneNumberActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EnterPhoneNumberActivityInjector(instance);
    }
  }

  private final class EnterPhoneNumberActivityInjector implements UlyssesDepsModule_ProvidesEnterPhoneNumberInjector.EnterPhoneNumberInjector {
    private final EnterPhoneNumberActivity seed;

    private EnterPhoneNumberActivityInjector(EnterPhoneNumberActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(EnterPhoneNumberActivity instance) {
      EnterPhoneNumberModule module = new EnterPhoneNumberModule();
      LandingAnalytics analytics = LoginAnalyticsFactory.provideAnalytics(loginAnalyticsModule, contextProvider.get(), analyticsTracker5Provider.get(), bookingRepository3Provider.get(), locationCacheProvider.get(), deviceInfo4Provider.get(), networkCheckerProvider.get(), featureTogglesProvider.get(), timestampedProvider.get(), conversationViewModelProvider.get(), vehicleTypeHelperProvider.get());
      OtpRepository otpRepository = ulyssesLoginModule.provideAuthRepository(ulyssesLoginModule.provideGoIdApi(networkFactoryNoAuthNetworkFactoryProvider.get()), ulyssesLoginModule.provideNoAuthApi(networkFactoryNoAuthNetworkFactoryProvider.get()), localizedStringsProvider.get(), inputTypeProviderProvider.get());
      FcmTokenHandler fcmTokenHandler = EnterPhoneNumberPresenterFactory.providePresenter(module, fcmTokenManagerProvider.get(), conversationViewModelProvider.get(), bookingRepository3Provider.get(), timestampedProvider.get());
      ActivityInjectionHelper.injectPresenter(instance, EnterPhoneNumberComponentFactory.provideComponent(module, seed, module.provideStore(otpRepository), module.provideSettings(contextProvider.get()), module.provideCredentials(featureTogglesProvider.get(), contextProvider.get()), module.provideTracker(contextProvider.get(), analytics), fcmTokenHandler, new NonBlankValidator(), announcementStateMapperProvider.get(), analytics, conversationViewModelProvider.get()));
      EnterPhoneNumberMembersInjector.setAnalytics(instance, analytics);
      EnterPhoneNumberMembersInjector.setGetCountryCode(instance, module.provideHelper());
    }
  }

  private final class FcmServiceInjectorFactory implements UlyssesDepsModule_ProvidesFcmServiceInjector.FcmServiceInjector.FcmServiceInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesFcmServiceInjector.FcmServiceInjector create(FcmService instance) {
      Preconditions.checkNotNull(instance);
      return new FcmServiceInjector(instance);
    }
  }

  private final class FcmServiceInjector implements UlyssesDepsModule_ProvidesFcmServiceInjector.FcmServiceInjector {
    private final FcmService seed;

    private FcmServiceInjector(FcmService seed) {
      this.seed = seed;
    }

    @Override
    public void inject(FcmService instance) {
      FcmServiceMembersInjector.setFcmTokenUsecase(instance, fcmTokenManagerProvider.get());
      FcmServiceMembersInjector.setNotificationDispatcher(instance, pushNotificationRouterProvider.get());
      FcmServiceMembersInjector.setLegacyFcmDispatcher(instance, notificationDispatcher4Provider.get());
      FcmServiceMembersInjector.setDriverProfileRepo(instance, profileRepositoryProvider.get());
      FcmServiceMembersInjector.setAnalyticsHelper(instance, driverAnalyticsTrackerProvider.get());
    }
  }

  private final class FloatingWidgetServiceInjectorFactory implements UlyssesDepsModule_ProvidesFloatingWidgetServiceInjector.FloatingWidgetServiceInjector.FloatingWidgetServiceInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesFloatingWidgetServiceInjector.FloatingWidgetServiceInjector create(FloatingWidgetService instance) {
      Preconditions.checkNotNull(instance);
      return new FloatingWidgetServiceInjector(instance);
    }
  }

  private final class FloatingWidgetServiceInjector implements UlyssesDepsModule_ProvidesFloatingWidgetServiceInjector.FloatingWidgetServiceInjector {
    private final FloatingWidgetService seed;

    private FloatingWidgetServiceInjector(FloatingWidgetService seed) {
      this.seed = seed;
    }

    @Override
    public void inject(FloatingWidgetService instance) {
      FloatingWidgetInjector.setRemoteConfigDelegate(instance, conversationViewModelProvider.get());
      FloatingWidgetInjector.setEventTracker(instance, analyticsTracker5Provider.get());
      FloatingWidgetInjector.setFeatureToggles(instance, featureTogglesProvider.get());
      FloatingWidgetInjector.setDriverProfileUseCase(instance, bookingRepository3Provider.get());
    }
  }

  private final class AppForceUpdateActivityInjectorFactory implements UlyssesDepsModule_ProvidesForceUpdateInjector.ForceUpdateInjector.ForceUpdateInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesForceUpdateInjector.ForceUpdateInjector create(AppForceUpdateActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AppForceUpdateActivityInjector(instance);
    }
  }

  private final class AppForceUpdateActivityInjector implements UlyssesDepsModule_ProvidesForceUpdateInjector.ForceUpdateInjector {
    private final AppForceUpdateActivity seed;

    private AppForceUpdateActivityInjector(AppForceUpdateActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(AppForceUpdateActivity instance) {
      instance.presenter = new AppForceUpdateModule().providePresenter(seed, bookingRepository3Provider.get(), analyticsTracker5Provider.get(), deviceInfo4Provider.get(), conversationViewModelProvider.get(), resourceProvider2Provider.get());
      instance.driverProfileUsecase = bookingRepository3Provider.get();
    }
  }

  private final class TransactionHistoryActivity2InjectorFactory implements UlyssesDepsModule_ProvidesGoPayTransactionHistoryInjector.GoPayTransactionHistoryInjector.GoPayTransactionHistoryInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesGoPayTransactionHistoryInjector.GoPayTransactionHistoryInjector create(TransactionHistoryActivity2 instance) {
      Preconditions.checkNotNull(instance);
      return new TransactionHistoryActivity2Injector(instance);
    }
  }

  private final class TransactionHistoryActivity2Injector implements UlyssesDepsModule_ProvidesGoPayTransactionHistoryInjector.GoPayTransactionHistoryInjector {
    private final TransactionHistoryActivity2 seed;

    private TransactionHistoryActivity2Injector(TransactionHistoryActivity2 seed) {
      this.seed = seed;
    }

    @Override
    public void inject(TransactionHistoryActivity2 instance) {
      instance.presenter = GopayHistoryProvider.provideGopayHistory(new GopayHistoryModule(), instance);
    }
  }

  private final class GopayWithdrawalActivityInjectorFactory implements UlyssesDepsModule_ProvidesGoPayWithdrawalInjector.GoPayWithdrawalInjector.GoPayWithdrawalInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesGoPayWithdrawalInjector.GoPayWithdrawalInjector create(GopayWithdrawalActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GopayWithdrawalActivityInjector(instance);
    }
  }

  private final class GopayWithdrawalActivityInjector implements UlyssesDepsModule_ProvidesGoPayWithdrawalInjector.GoPayWithdrawalInjector {
    private final GopayWithdrawalActivity seed;

    private GopayWithdrawalActivityInjector(GopayWithdrawalActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(GopayWithdrawalActivity instance) {
      ActivityInjectionHelper.injectPresenter(instance, new com.obvaria.driver.ulysses.withdrawal.gopay.di.GopayWithdrawalModule().provideWithdrawalRequest(instance));
      GopayWithdrawalActivityMembersInjector.injectDispatchingScreenInjector(instance, dispatchingScreenInjectorProvider.get());
    }
  }

  private final class HelpLauncherActivityInjectorFactory implements UlyssesDepsModule_ProvidesHelpLauncherInjector.HelpLauncherInjector.HelpLauncherInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesHelpLauncherInjector.HelpLauncherInjector create(HelpLauncherActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HelpLauncherActivityInjector(instance);
    }
  }

  private final class HelpLauncherActivityInjector implements UlyssesDepsModule_ProvidesHelpLauncherInjector.HelpLauncherInjector {
    private final HelpLauncherActivity seed;

    private HelpLauncherActivityInjector(HelpLauncherActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(HelpLauncherActivity instance) {
      instance.presenter = helpLauncherModule.provideLauncherViewModel(instance, helpLauncherModule.provideInteractor(bookingRepository3Provider.get(), featureTogglesProvider.get(), bookingRepository4Provider.get(), vehicleTypeHelperProvider.get()));
      dark.HelpLauncherActivityInjector.setGoDriverConfig(instance, vehicleTypeHelperProvider.get());
      dark.HelpLauncherActivityInjector.setRemoteConfigDelegate(instance, conversationViewModelProvider.get());
    }
  }

  private final class InAppMessageActivityInjectorFactory implements UlyssesDepsModule_ProvidesInAppMessageInjector.InAppMessageInjector.InAppMessageInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesInAppMessageInjector.InAppMessageInjector create(InAppMessageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InAppMessageActivityInjector(instance);
    }
  }

  private final class InAppMessageActivityInjector implements UlyssesDepsModule_ProvidesInAppMessageInjector.InAppMessageInjector {
    private final InAppMessageActivity seed;

    private InAppMessageActivityInjector(InAppMessageActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(InAppMessageActivity instance) {
      instance.presenter = inboxModule.createInboxPresenter(seed, messageDisplayManagerProvider.get(), inboxAnalyticsProvider.get(), inboxMessageStoreProvider.get());
    }
  }

  private final class LandingActivityInjectorFactory implements UlyssesDepsModule_ProvidesLandingScreenInjector.LandingScreenInjector.LandingScreenInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesLandingScreenInjector.LandingScreenInjector create(LandingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LandingActivityInjector(instance);
    }
  }

  private final class LandingActivityInjector implements UlyssesDepsModule_ProvidesLandingScreenInjector.LandingScreenInjector {
    private final LandingActivity seed;

    private LandingActivityInjector(LandingActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(LandingActivity instance) {
      instance.presenter = landingModule.provideSelfOnboardingPresenter(seed, featureTogglesProvider.get());
      instance.analytics = driverAnalyticsProvider.get();
      instance.debugRouter = telemetryTagProvider.get();
      instance.driverRegistrationClient = driverRegistrationClientProvider.get();
    }
  }

  private final class LoginActivityInjectorFactory implements UlyssesDepsModule_ProvidesLoginInjector.LoginInjector.LoginInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesLoginInjector.LoginInjector create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivityInjector(instance);
    }
  }

  private final class LoginActivityInjector implements UlyssesDepsModule_ProvidesLoginInjector.LoginInjector {
    private final LoginActivity seed;

    private LoginActivityInjector(LoginActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(LoginActivity instance) {
      LandingAnalytics analytics = LoginAnalyticsFactory.provideAnalytics(loginAnalyticsModule, contextProvider.get(), analyticsTracker5Provider.get(), bookingRepository3Provider.get(), locationCacheProvider.get(), deviceInfo4Provider.get(), networkCheckerProvider.get(), featureTogglesProvider.get(), timestampedProvider.get(), conversationViewModelProvider.get(), vehicleTypeHelperProvider.get());
      OtpRepository otpRepository = ulyssesLoginModule.provideAuthRepository(ulyssesLoginModule.provideGoIdApi(networkFactoryNoAuthNetworkFactoryProvider.get()), ulyssesLoginModule.provideNoAuthApi(networkFactoryNoAuthNetworkFactoryProvider.get()), localizedStringsProvider.get(), inputTypeProviderProvider.get());
      // The screen's presenter and its code screen's injector, as LoginScreenFactoryModule makes them.
      ActivityInjectionHelper.injectPresenter(instance, LoginScreenFactoryModule.createLoginView(instance, sessionStoreProvider.get(), bookingRepository3Provider.get(), bookingLogoutHandlerProvider.get(), networkFactoryProvider.get(), agreementStoreProvider.get(), analytics, localizedStringsProvider.get(), loginSessionProvider.get(),
          setFirebaseUserPropertiesModule.provideUserPropertiesSetter(analyticsUserPropertiesReporterProvider.get(), vehicleTypeHelperProvider.get(), conversationViewModelProvider.get()), vehicleIconBinderProvider.get()));
      UlyssesLoginActivityMembersInjector.setAnalytics(instance, analytics);
      UlyssesLoginActivityMembersInjector.setFirebaseAnalytics(instance, analyticsUserPropertiesReporterProvider.get());
      UlyssesLoginActivityMembersInjector.setIsGoBoxDriverUseCase(instance, LoginScreenPresenterFactory.providePresenter(bookingRepository3Provider.get()));
      UlyssesLoginActivityMembersInjector.setFrBioConfiguration(instance, objectProvider.get());
      UlyssesLoginActivityMembersInjector.setNetworkErrorHandler(instance, errorHandler4Provider.get());
      UlyssesLoginActivityMembersInjector.setScreenInjectors(instance, new DispatchingScreenInjector(MapBuilder.<Class<?>, BaseScreenInjector<? extends Fragment, ?>>newMapBuilder(1)
          .put(ValidateOtpFragment.class, LoginScreenFactoryModule.createValidateOtpInjector(contextProvider.get(), featureTogglesProvider.get(), otpRepository, instance, bookingRepository3Provider.get(), analyticsTracker5Provider.get(), locationCacheProvider.get(), deviceInfo4Provider.get(), networkCheckerProvider.get(), timestampedProvider.get(), conversationViewModelProvider.get(), vehicleTypeHelperProvider.get()))
          .build()));
    }
  }

  private final class MenuContainerActivityInjectorFactory implements UlyssesDepsModule_ProvidesMenuContainerInjector.MenuContainerInjector.MenuContainerInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesMenuContainerInjector.MenuContainerInjector create(MenuContainerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MenuContainerActivityInjector(instance);
    }
  }

  private final class MenuContainerActivityInjector implements UlyssesDepsModule_ProvidesMenuContainerInjector.MenuContainerInjector {
    private final MenuContainerActivity seed;

    private MenuContainerActivityInjector(MenuContainerActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(MenuContainerActivity instance) {
      MenuContainerActivityMembersInjector.injectDriverConfig(instance, vehicleTypeHelperProvider.get());
    }
  }

  private final class MigrationActivityInjectorFactory implements UlyssesDepsModule_ProvidesMigrationInjector.MigrationInjector.MigrationInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesMigrationInjector.MigrationInjector create(MigrationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MigrationActivityInjector(instance);
    }
  }

  private final class MigrationActivityInjector implements UlyssesDepsModule_ProvidesMigrationInjector.MigrationInjector {
    private final MigrationActivity seed;

    private MigrationActivityInjector(MigrationActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(MigrationActivity instance) {
      instance.presenter = new MigrationModule().provideMigrationPresenter(seed);
      MigrationActivityMembersInjector.injectAnalytics(instance, announcementUseCaseFactoryProvider.get());
      MigrationActivityMembersInjector.injectScreenInjectors(instance, dispatchingScreenInjectorProvider.get());
    }
  }

  private final class ProfileFragmentInjectorFactory extends ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder {
    private ProfileFragment seedInstance;

    @Override
    public void seedInstance(ProfileFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ProfileFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
      return new ProfileFragmentInjector();
    }
  }

  private final class ProfileFragmentInjector implements ProfileFragmentSubcomponent {
    @Override
    public void inject(ProfileFragment instance) {
      BaseFragmentInjector.injectResourceProvider(instance, resourceProvider2Provider.get());
      ProfileFragmentMembersInjector.setDriver(instance, bookingRepository4Provider.get());
      ProfileFragmentMembersInjector.setDriverProfileService(instance, driverProfilePrefsProvider.get());
      ProfileFragmentMembersInjector.setDriverStatusService(instance, driverStatusManagerProvider.get());
      ProfileFragmentMembersInjector.setProfileRepository(instance, profileRepository2Provider.get());
      ProfileFragmentMembersInjector.setEventBus(instance, eventBusProvider.get());
      ProfileFragmentMembersInjector.setGoDriverConfig(instance, vehicleTypeHelperProvider.get());
      ProfileFragmentMembersInjector.setGoBirdDriverService(instance, goBirdDriverServiceProvider.get());
      ProfileFragmentMembersInjector.setAndroidUtils(instance, deviceInfo3Provider.get());
      ProfileFragmentMembersInjector.setDocumentsService(instance, statusRepositoryProvider.get());
      ProfileFragmentMembersInjector.setFirebaseConfigService(instance, firebaseConfigServiceProvider.get());
      ProfileFragmentMembersInjector.setReferralPreferencesRepository(instance, referralCodeStoreProvider.get());
      ProfileFragmentMembersInjector.setAuthFlowPreferencesRepository(instance, authFlowStoreProvider.get());
      ProfileFragmentMembersInjector.setOauthTokenPreferencesRepository(instance, legacyTokenStoreProvider.get());
      ProfileFragmentMembersInjector.setGoDriverEnvironment(instance, environmentConfigProvider.get());
      ProfileFragmentMembersInjector.setLocationTrackerService(instance, lastKnownLocationStoreProvider.get());
      ProfileFragmentMembersInjector.setFirebaseDatabaseService(instance, appBlacklistRepositoryProvider.get());
      ProfileFragmentMembersInjector.setProfileQRUsecase(instance, profileQRModule.provideProfileQR(networkFactoryProvider.get(), featureTogglesProvider.get()));
      ProfileFragmentMembersInjector.setReferralShareMessage(instance, () -> profileModule.provideReferralShareMessage(environmentConfigProvider.get(), referralCodeStoreProvider.get(), resourcesProvider.get()));
      ProfileFragmentMembersInjector.setDebugRouter(instance, telemetryTagProvider.get());
      ProfileFragmentMembersInjector.setDeviceInfoUsecase(instance, urlConfigProvider.get());
    }
  }

  private final class SettingsActivityInjectorFactory implements UlyssesDepsModule_ProvidesSoftSignInInjector.SoftSignInInjector.SoftSignInInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesSoftSignInInjector.SoftSignInInjector create(SettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsActivityInjector(instance);
    }
  }

  private final class SettingsActivityInjector implements UlyssesDepsModule_ProvidesSoftSignInInjector.SoftSignInInjector {
    private final SettingsActivity seed;

    private SettingsActivityInjector(SettingsActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(SettingsActivity instance) {
      LandingAnalytics landingAnalytics = softSignInModule.provideSoftSignController(contextProvider.get(), analyticsTracker5Provider.get(), bookingRepository3Provider.get(), locationCacheProvider.get(), deviceInfo4Provider.get(), networkCheckerProvider.get(), featureTogglesProvider.get(), timestampedProvider.get(), conversationViewModelProvider.get(), vehicleTypeHelperProvider.get());
      instance.presenter = softSignInModule.provideSoftSignPresenter(instance, driverProfileUseCaseProvider.get(),
          softSignInModule.provideSoftSignInteractor(loginSessionProvider.get(), bookingRepository3Provider.get(), errorHandler4Provider.get(), inputTypeProviderProvider.get(), sessionStoreProvider.get(), landingAnalytics),
          softSignInModule.provideSoftSignRepository(loginSessionProvider.get(), inputTypeProviderProvider.get(), errorHandler4Provider.get()),
          landingAnalytics, bookingLogoutHandlerProvider.get());
    }
  }

  private final class InboxSyncJobServiceInjectorFactory implements UlyssesDepsModule_ProvidesSyncInboxJobService.SyncInboxJobServiceInjector.SyncInboxJobServiceInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesSyncInboxJobService.SyncInboxJobServiceInjector create(InboxSyncJob.InboxSyncJobService instance) {
      Preconditions.checkNotNull(instance);
      return new InboxSyncJobServiceInjector(instance);
    }
  }

  private final class InboxSyncJobServiceInjector implements UlyssesDepsModule_ProvidesSyncInboxJobService.SyncInboxJobServiceInjector {
    private final InboxSyncJob.InboxSyncJobService seed;

    private InboxSyncJobServiceInjector(InboxSyncJob.InboxSyncJobService seed) {
      this.seed = seed;
    }

    @Override
    public void inject(InboxSyncJob.InboxSyncJobService instance) {
      instance.inboxUsecase = inboxMessageStoreProvider.get();
      instance.logger = crashReporterProvider.get();
    }
  }

  private final class WebViewActivityInjectorFactory implements UlyssesDepsModule_ProvidesWebViewInjector.WebViewInjector.WebViewInjectorBuilder {
    @Override
    public UlyssesDepsModule_ProvidesWebViewInjector.WebViewInjector create(WebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WebViewActivityInjector(instance);
    }
  }

  private final class WebViewActivityInjector implements UlyssesDepsModule_ProvidesWebViewInjector.WebViewInjector {
    private final WebViewActivity seed;

    private WebViewActivityInjector(WebViewActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(WebViewActivity instance) {
      instance.presenter = WebViewFactory.provideWebView(new WebViewModule(), instance, inboxMessageStoreProvider.get());
    }
  }

  private final class BookingSummaryActivityInjectorFactory implements AndroidComponentDepsModule_BindsBookingSummaryActivity.BookingSummaryActivitySubcomponent.BookingSummaryActivitySubcomponentBuilder {
    @Override
    public AndroidComponentDepsModule_BindsBookingSummaryActivity.BookingSummaryActivitySubcomponent create(BookingSummaryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BookingSummaryActivityInjector(instance);
    }
  }

  private final class BookingSummaryActivityInjector implements AndroidComponentDepsModule_BindsBookingSummaryActivity.BookingSummaryActivitySubcomponent {
    private final BookingSummaryActivity seed;

    private BookingSummaryActivityInjector(BookingSummaryActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(BookingSummaryActivity instance) {
      instance.bookingSummaryPresenter = Preconditions.checkNotNull(bookingSummaryModule.provideBookingSummary(bookingRepository4Provider.get(), driverStatusManagerProvider.get(), vehicleTypeHelperProvider.get(), eventBusProvider.get(), analyticsPreferencesProvider.get(), deviceInfo3Provider.get(), objectProvider.get(), objectProvider.get(), lastKnownLocationStoreProvider.get(), objectProvider.get(), dataSource3Provider.get(), analyticsTracker5Provider.get(), firebaseConfigServiceProvider.get(), vehicleTypeSelectionProvider.get(), parkingFeeStoreProvider.get()), NULL_FROM_PROVIDES);
    }
  }

  private final class DropOffActivityInjectorFactory implements AndroidComponentDepsModule_BindsDropOffActivity.DropOffActivitySubcomponent.DropOffActivitySubcomponentBuilder {
    @Override
    public AndroidComponentDepsModule_BindsDropOffActivity.DropOffActivitySubcomponent create(DropOffActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DropOffActivityInjector(instance);
    }
  }

  private final class DropOffActivityInjector implements AndroidComponentDepsModule_BindsDropOffActivity.DropOffActivitySubcomponent {
    private final DropOffActivity seed;

    private DropOffActivityInjector(DropOffActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(DropOffActivity instance) {
      instance.environmentManager = localizedStringsProvider.get();
      instance.firebaseStorageRepositoryV2 = imageUploaderProvider.get();
      instance.firebaseStorageRepository = photoUploaderProvider.get();
      instance.goDriverEnvironment = environmentConfigProvider.get();
      instance.driver = bookingRepository4Provider.get();
      instance.dropOffPresenter = DropOffActivityPresenterFactory.providePresenter(dropOffModule, bookingRepository4Provider.get(), eventBusProvider.get(), driverStatusManagerProvider.get(), driverProfilePrefsProvider.get(), analyticsPreferencesProvider.get(), deviceInfo3Provider.get(), bookingApiClientProvider.get(), firebaseConfigServiceProvider.get(), lastKnownLocationStoreProvider.get(), objectProvider.get(), objectProvider.get(), objectProvider.get(), photoUploaderProvider.get(), imageUploaderProvider.get(), vehicleTypeHelperProvider.get(), analyticsEventsProvider.get(), authFlowStoreProvider.get(), this.seed, vehicleTypeSelectionProvider.get(), topUpGatewayProvider.get(), parkingFeeStoreProvider.get());
      instance.analyticsPreferencesService = analyticsPreferencesProvider.get();
      instance.androidUtils = deviceInfo3Provider.get();
      instance.driverProfileService = driverProfilePrefsProvider.get();
      instance.firebaseConfigService = firebaseConfigServiceProvider.get();
      instance.eventBus = eventBusProvider.get();
    }
  }

  private final class LocationTrackingServiceInjectorFactory implements AndroidComponentDepsModule_BindsLocationTrackingService.LocationTrackingServiceSubcomponent.LocationTrackingServiceSubcomponentBuilder {
    @Override
    public AndroidComponentDepsModule_BindsLocationTrackingService.LocationTrackingServiceSubcomponent create(LocationTrackingService instance) {
      Preconditions.checkNotNull(instance);
      return new LocationTrackingServiceInjector(instance);
    }
  }

  private final class LocationTrackingServiceInjector implements AndroidComponentDepsModule_BindsLocationTrackingService.LocationTrackingServiceSubcomponent {
    private final LocationTrackingService seed;

    private LocationTrackingServiceInjector(LocationTrackingService seed) {
      this.seed = seed;
    }

    @Override
    public void inject(LocationTrackingService instance) {
      instance.locationProvider = mapConfigProvider.get();
      instance.googleDriverSdkUsecase = locationReporterProvider.get();
      instance.schedulersProvider = inputTypeProviderProvider.get();
      instance.locationPingUsecase = locationPingListenerProvider.get();
      instance.hailUseCase = hailStateStoreProvider.get();
      instance.locationStore = locationCacheProvider.get();
      instance.analyticsHelper = driverAnalyticsTrackerProvider.get();
      instance.driverTimeTracker = restReminderSchedulerProvider.get();
      instance.featureToggles = featureTogglesProvider.get();
      instance.remoteConfigDelegate = conversationViewModelProvider.get();
    }
  }

  private final class MainActivityInjectorFactory implements AndroidComponentDepsModule_BindsMainActivity.MainActivitySubcomponent.MainActivitySubcomponentBuilder {
    @Override
    public AndroidComponentDepsModule_BindsMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivityInjector(instance);
    }
  }

  private final class MainActivityInjector implements AndroidComponentDepsModule_BindsMainActivity.MainActivitySubcomponent {
    private final MainActivity seed;

    private MainActivityInjector(MainActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(MainActivity instance) {
      MainActivityMembersInjector.injectPresenter(instance, driverAvailabilityPresenterProvider.get());
      MainActivityMembersInjector.injectDriver(instance, bookingRepository4Provider.get());
      MainActivityMembersInjector.injectOnBoardingPref(instance, onBoardingPreferencesProvider.get());
      MainActivityMembersInjector.injectTime(instance, clockProvider.get());
      MainActivityMembersInjector.injectFcmKeyUpdateJobScheduler(instance, fcmTokenJobSchedulerProvider.get());
      MainActivityMembersInjector.injectLocationServiceClient(instance, locationServiceManagerProvider.get());
      MainActivityMembersInjector.injectLocationPingServiceClient(instance, locationPingSchedulerProvider.get());
      MainActivityMembersInjector.injectPubnubManager(instance, pubnubChannelManagerProvider.get());
      MainActivityMembersInjector.injectSinbinJobScheduler(instance, sinbinJobSchedulerProvider.get());
      MainActivityMembersInjector.injectCarXtraFeatureToggle(instance, carXtraEligibilityBaseProvider.get());
      MainActivityMembersInjector.injectAppConfig(instance, deviceInfoProvider.get());
      MainActivityMembersInjector.injectEventBus(instance, eventBusProvider.get());
      MainActivityMembersInjector.injectGoDriverConfig(instance, vehicleTypeHelperProvider.get());
      MainActivityMembersInjector.injectFirebaseConfigService(instance, firebaseConfigServiceProvider.get());
      MainActivityMembersInjector.injectDriverPreferencesService(instance, driverPreferences2Provider.get());
      MainActivityMembersInjector.injectDriverStatusService(instance, driverStatusManagerProvider.get());
      MainActivityMembersInjector.injectComprehensionPresenter(instance, comprehensionPresenterProvider.get());
      MainActivityMembersInjector.injectFirebaseAnalyticsEvents(instance, analyticsUserPropertiesReporterProvider.get());
      MainActivityMembersInjector.injectTapTargetWrapper(instance, popupFactoryProvider.get());
      MainActivityMembersInjector.injectDriverProfileService(instance, driverProfilePrefsProvider.get());
    }
  }

  private final class PickupActivityInjectorFactory implements AndroidComponentDepsModule_BindsPickupActivity.PickupActivitySubcomponent.PickupActivitySubcomponentBuilder {
    @Override
    public AndroidComponentDepsModule_BindsPickupActivity.PickupActivitySubcomponent create(PickupActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PickupActivityInjector(instance);
    }
  }

  private final class PickupActivityInjector implements AndroidComponentDepsModule_BindsPickupActivity.PickupActivitySubcomponent {
    private final PickupActivity seed;

    private PickupActivityInjector(PickupActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(PickupActivity instance) {
      instance.driverPreferencesService = driverPreferences2Provider.get();
      instance.driver = bookingRepository4Provider.get();
      instance.androidUtils = deviceInfo3Provider.get();
      instance.driverProfileService = driverProfilePrefsProvider.get();
      instance.firebaseConfigService = firebaseConfigServiceProvider.get();
      instance.tapTargetWrapper = popupFactoryProvider.get();
      instance.eventBus = eventBusProvider.get();
      instance.analyticsPreferencesService = analyticsPreferencesProvider.get();
      instance.goDriverEnvironment = environmentConfigProvider.get();
      instance.pickupPresenter = Preconditions.checkNotNull(pickupModule.createPickupPresenter(objectProvider.get(), objectProvider.get(), lastKnownLocationStoreProvider.get(), objectProvider.get(), driverStatusManagerProvider.get(), bookingRepository4Provider.get(), eventBusProvider.get(), driverProfilePrefsProvider.get(), deviceInfo3Provider.get(), driverPreferences2Provider.get(), analyticsEventsProvider.get(), firebaseConfigServiceProvider.get(), configLoaderProvider.get(), onBoardingPreferencesProvider.get(), bookingCancellationServiceProvider.get(), bookingApiClientProvider.get(), dataSource3Provider.get(), this.seed, vehicleTypeSelectionProvider.get(), parkingFeeStoreProvider.get()), NULL_FROM_PROVIDES);
      instance.goPayTopupRepo = gopayCustomerStoreProvider.get();
    }
  }

  private final class PushMessageActivityInjectorFactory implements AndroidComponentDepsModule_BindsPushMessageActivity.PushMessageActivitySubcomponent.PushMessageActivitySubcomponentBuilder {
    @Override
    public AndroidComponentDepsModule_BindsPushMessageActivity.PushMessageActivitySubcomponent create(PushMessageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PushMessageActivityInjector(instance);
    }
  }

  private final class PushMessageActivityInjector implements AndroidComponentDepsModule_BindsPushMessageActivity.PushMessageActivitySubcomponent {
    private final PushMessageActivity seed;

    private PushMessageActivityInjector(PushMessageActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(PushMessageActivity instance) {
      PushMessageActivityMembersInjector.setPresenter(instance, PushMessagePresenterFactory.provideMessageDetailPresenter(pushMessageModule, this.seed, messageDisplayManagerProvider.get(), eventBusProvider.get(), clockProvider.get(), driverStatusManagerProvider.get()));
    }
  }

  private final class SignInActivityInjectorBuilder extends AndroidComponentDepsModule_BindsSignInActivity.SignInActivitySubcomponent.SignInActivitySubcomponentBuilder {
    private SignInActivity seed;

    @Override
    public void seedInstance(SignInActivity instance) {
      this.seed = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidComponentDepsModule_BindsSignInActivity.SignInActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seed, SignInActivity.class);
      return new SignInActivityInjector(seed);
    }
  }

  private final class SignInActivityInjector implements AndroidComponentDepsModule_BindsSignInActivity.SignInActivitySubcomponent {
    private final SignInActivity seed;

    private SignInActivityInjector(SignInActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(SignInActivity instance) {
    }
  }

  private final class TogglesActivityInjectorBuilder extends AndroidComponentDepsModule_BindsTogglesActivity.TogglesActivitySubcomponent.TogglesActivitySubcomponentBuilder {
    private TogglesActivity seed;

    @Override
    public void seedInstance(TogglesActivity instance) {
      this.seed = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidComponentDepsModule_BindsTogglesActivity.TogglesActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seed, TogglesActivity.class);
      return new TogglesActivityInjector(seed);
    }
  }

  private final class TogglesActivityInjector implements AndroidComponentDepsModule_BindsTogglesActivity.TogglesActivitySubcomponent {
    private final TogglesActivity seed;

    private TogglesActivityInjector(TogglesActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(TogglesActivity instance) {
    }
  }

  private final class VehicleListActivityInjectorFactory implements AndroidComponentDepsModule_BindsVehicleDetailsActivity.VehicleDetailsActivitySubcomponent.VehicleDetailsActivitySubcomponentBuilder {
    @Override
    public AndroidComponentDepsModule_BindsVehicleDetailsActivity.VehicleDetailsActivitySubcomponent create(VehicleListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleListActivityInjector(instance);
    }
  }

  private final class VehicleListActivityInjector implements AndroidComponentDepsModule_BindsVehicleDetailsActivity.VehicleDetailsActivitySubcomponent {
    private final VehicleListActivity seed;

    private VehicleListActivityInjector(VehicleListActivity seed) {
      this.seed = seed;
    }

    @Override
    public void inject(VehicleListActivity instance) {
      VehicleDetailsModule module = new VehicleDetailsModule();
      instance.presenter = VehicleDetailsPresenterFactory.provideVehiclePresenter(module, instance, vehicleDetailsRepositoryProvider.get(), VehicleDetailsUsecaseFactory.provideVehicleUsecase(module, instance), driverAnalyticsTrackerProvider.get());
    }
  }

  /** The Kilat OTP screen's graph, from OtpValidationModule (the screen that the pending-shipment screen opens). */
  private final class OtpValidationActivityInjectorFactory implements OtpValidationBuilder_ProvidesOtpValidationInjector.Component.Builder {
    @Override
    public AndroidInjector<OtpValidationActivity> create(OtpValidationActivity instance) {
      Preconditions.checkNotNull(instance);
      return seed -> {
        OtpValidationModule module = new OtpValidationModule();
        OtpValidationUseCase useCase = module.provideOtpInteractor(module.provideOtpRepository(contextProvider.get(), module.provideOtpService(networkFactoryProvider.get())));
        ActivityInjectionHelper.injectPresenter(seed, module.providePresenter(seed, useCase, module.provideCountdownTimer(), driverProfilePrefsProvider.get(), analyticsTracker5Provider.get(), clockProvider.get(), crashReporterProvider.get()));
        OtpValidationActivityInjector.injectLogger(seed, crashReporterProvider.get());
      };
    }
  }

  private final class RootActivityInjectorFactory implements AndroidInjector.Factory<RootActivity> {
    @Override
    public AndroidInjector<RootActivity> create(RootActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RootActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The root screen's graph: RootModule's presenter, the fields RootActivityInjector sets, and the
   * screen injectors of the root screens (the home screen first), each bound to the activity seeded.
   * The root screen's benefits client is not injected yet: BenefitsModule's client is built only
   * for the wallet page's injector (see screenInjectors()).
   */
  private final class RootActivitySubcomponentImpl implements AndroidInjector<RootActivity> {
    private final RootActivity seed;
    private final RootModule rootModule = new RootModule();
    private final RootDepsModule rootDepsModule = new RootDepsModule();
    private final OnboardingModule onboardingModule = new OnboardingModule();
    private final MapsModule mapsModule = new MapsModule();
    private final TaxiAssociationModule taxiAssociationModule = new TaxiAssociationModule();
    private final TaxiDisassociationCardModule taxiDisassociationCardModule = new TaxiDisassociationCardModule();
    private final RevenueModule revenueModule = new RevenueModule();
    private final NavigationMenuModule navigationMenuModule = new NavigationMenuModule();

    private RootActivitySubcomponentImpl(RootActivity seed) {
      this.seed = seed;
    }

    private FleetDriverInteractor fleetDriverInteractor() {
      return rootModule.provideRootNavigator(networkFactoryProvider.get(), seed, bookingRepository3Provider.get(), conversationViewModelProvider.get());
    }

    private TaxiAssociationUseCase taxiAssociationUseCase() {
      return taxiAssociationModule.providePresenter(taxiAssociationModule.provideInteractor(networkFactoryProvider.get(), profileRepositoryProvider.get(), resourceProvider2Provider.get()), driverStatusStore2Provider.get(), vehicleTypeHelperProvider.get());
    }

    private DataCollectorContract dataCollectorContract() {
      ReferralAnalyticsTracker tracker = RevenueRepositoryFactory.provideRepositoryStatic(revenueModule, analyticsTracker5Provider.get(), bookingRepository3Provider.get(), timestampedProvider.get());
      return revenueModule.createRevenueComponent(networkFactoryProvider.get(), locationRequestFactoryProvider.get(), locationCacheProvider.get(), RevenueConfigFactory.provideConfigStatic(revenueModule, driverStatusStore2Provider.get(), driverStatusControllerProvider.get(), tracker), navigator2Provider.get(), featureTogglesProvider.get(), mapConfigProvider.get(), tracker, valueStoreFactoryProvider.get());
    }

    private LocationProvider locationProvider() {
      return locationModule.provideLocationProvider(locationModule.provideLocationSource(locationServiceControllerProvider.get(), featureTogglesProvider.get(), inputTypeProviderProvider.get()), objectProvider.get(), driverStatusControllerProvider.get(), driverAnalyticsTrackerProvider.get());
    }

    private BookingStateRouter bookingStateRouter() {
      Map<Class<? extends Booking.BookingModel>, StateListener<? extends Booking.BookingModel>> routers = new HashMap<>();
      routers.put(TransportBooking.BookingStage.class, com.obvaria.driver.ulysses.activeBooking.router.BookingRouterModule.provideRootRouterCallbacks(seed));
      routers.put(CourierBooking.LegType.class, com.obvaria.driver.ulysses.activeBooking.router.BookingRouterModule.provideSheetRouterCallbacks(seed));
      routers.put(KilatBooking.BookingState.class, com.obvaria.driver.ulysses.activeBooking.router.BookingRouterModule.provideDialogRouterCallbacks(seed));
      routers.put(ShoppingBooking.ShoppingStep.class, com.obvaria.driver.ulysses.activeBooking.router.BookingRouterModule.provideRouterNavigator(seed));
      return new BookingStateRouter(routers, bookingRepository2Provider.get(), rootDepsModule.provideActivityRouter(seed), crashReporterProvider.get());
    }

    private HomeScreenInjector homeScreenInjector(BookingStateRouter bookingStateRouter, FleetDriverInteractor fleetDriverInteractor) {
      CashPreferenceModule cashPreferenceModule = new CashPreferenceModule();
      Context context = contextProvider.get();
      return rootDepsModule.provideHomeScreenInjector(sinbinStateHandlerProvider.get(), conversationViewModelProvider.get(), driverProfilePrefsProvider.get(), activeBookingProviderProvider.get(), driverStatusStore2Provider.get(), driverStatusManagerProvider.get(), driverPreferences2Provider.get(), bookingRepository3Provider.get(), driverStatusControllerProvider.get(), networkFactoryProvider.get(), fcmTokenStoreProvider.get(), locationCacheProvider.get(), locationServiceControllerProvider.get(), performanceServiceProvider.get(), incomeSummaryPresenter4Provider.get(),
          cashPreferenceModule.provideCashPreferenceUseCase(cashPreferenceModule.provideCashPreferenceRepository(context, networkFactoryProvider.get(), conversationViewModelProvider.get(), clockProvider.get())),
          analyticsTracker5Provider.get(), clockProvider.get(), appBlacklistRepositoryProvider.get(), new Sha1Hasher(), objectProvider.get(), objectProvider.get(), objectProvider.get(), bookingStateRouter, pubnubChannelManagerProvider.get(),
          onboardingModule.createProfileOnboarding(seed), vehicleTypeSelectionProvider.get(), carXtraEligibilityBaseProvider.get(), onboardingModule.createCarXtraQuickViewOnboarding(seed), onboardingModule.createDocumentOnboarding(seed), onboardingModule.createBankOnboarding(seed), messageDisplayManagerProvider.get(),
          new ShuffleCardModule().provideShuffleCard(networkFactoryProvider.get(), conversationViewModelProvider.get(), nudgeMessageRepositoryProvider.get()), driverAnalyticsTrackerProvider.get(), nudgeMessageRepositoryProvider.get(), fleetDriverInteractor, inboxRepository2Provider.get(),
          rootDepsModule.provideFloatingWidgetRepository(RootDependenciesFactory.providePermissionStore(rootDepsModule, context, conversationViewModelProvider.get())), inboxMessageStoreProvider.get(), locationProvider(), restReminderStoreProvider.get(), hailModule.provideQuickViewOnBoarding(seed), hailStateStoreProvider.get(), tipUseCaseProvider.get(), chatComponentProvider.get(), featureTogglesProvider.get(), telemetryUploaderProvider.get(), fcmTokenManagerProvider.get(),
          context, seed, resourceProvider2Provider.get(), profileRepositoryProvider.get(), vehicleTypeHelperProvider.get(), crashReporterProvider.get(), cleanableProvider.get(), errorHandler4Provider.get(), agreementStoreProvider.get(), activeBookingSourceProvider.get(), localizedStringsProvider.get(),
          new DriverEventObservable(new DriverEventsFetcher(ulyssesAppModule.provideFeatureFlags(networkFactoryProvider.get()))), ulyssesAppModule.provideDefaultBinder(), inputTypeProviderProvider.get());
    }

    /**
     * The price screens' injectors that the root screen's injectors hold (food price edit, shopping
     * price, price confirmation, GO-FOOD receipt photo, the other services' receipt photo), each built by PriceScreenInjectorModule from the same inputs, and
     * the GoMart price screen's, on the GoMart price dependencies that PickupScreenInjectorModule makes.
     */
    /** The trip-advice context that the price, pickup and drop-off screens report through. */
    private TripAdviceContext tripAdviceContext() {
      DriverEventTracker driverEventTracker = _analyticsModule.createDriverEventTracker(timestampedProvider.get(), analyticsTracker5Provider.get(), tripAdviceSnapshotProvider.get());
      OrderEventTracker orderEventTracker = _analyticsModule.createOrderEventTracker(timestampedProvider.get(), analyticsTracker5Provider.get(), tripAdviceSnapshotProvider.get());
      return AnalyticsModuleProvider.provideAnalytics(_analyticsModule, analyticsTracker5Provider.get(), tripAdviceSnapshotProvider.get(), driverEventTracker, orderEventTracker, driverAnalyticsTrackerProvider.get());
    }

    /** The order cancellation that the price, pickup and drop-off screens offer. */
    private CourierCancellationApi cancellationApi() {
      return new CancellationModule().provideCancellationPresenter(contextProvider.get(), networkFactoryProvider.get(), bookingRepository2Provider.get(), orderDetailRepository2Provider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), chatComponentProvider.get());
    }

    /**
     * The completed-booking summary screens' shared component, as BookingSummaryInjectorModule's
     * provideBookingSummaryComponent takes it; the fees filter is BookingFeesModule's, over the
     * remote config's list of service types whose fees show in detail.
     */
    private BookingSummaryComponent bookingSummaryComponent(BookingStateRouter bookingStateRouter) {
      ConversationViewModel remoteConfig = conversationViewModelProvider.get();
      MessageFormatter feeFormatter = OutstandingBalanceProvider.provideOutstandingBalance(new com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule(), featureTogglesProvider.get(), resourceProvider2Provider.get());
      com.obvaria.driver.ulysses.summary.disclaimer.di.BookingDisclaimerModule disclaimers = new com.obvaria.driver.ulysses.summary.disclaimer.di.BookingDisclaimerModule();
      ServiceTypeFilter feesFilter = BookingFeesFilterProvider.provideFilter(new com.obvaria.driver.ulysses.summary.bookingfees.di.BookingFeesModule(),
          new RemoteServiceTypeProvider(new Gson(), com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()), feeFormatter);
      return BookingSummaryFactory.createSummary(new com.obvaria.driver.ulysses.summary.BookingSummaryInjectorModule(), remoteConfig, dataSource3Provider.get(), cancellationApi(), bookingRepository3Provider.get(), bookingStateRouter,
          analyticsTracker5Provider.get(), bookingRepository2Provider.get(), driverAnalyticsTrackerProvider.get(), disclaimers.provideDisclaimerTextProvider(disclaimers.provideBookingDisclaimerSource(remoteConfig)), feesFilter,
          onboardingModule.createTutorialOnboarding(seed), feeFormatter, OrderInformationModule.provideOrderInformation(remoteConfig), vehicleTypeHelperProvider.get(), OrderInformationModule.provideOrderInformationStore(remoteConfig), resourceProvider2Provider.get());
    }

    /** The pending Kilat shipments screen's dependencies, as BookingScreenInjectorModule's provideContextInjector takes them. */
    private ShipmentsDependencies shipmentsDependencies(BookingStateRouter bookingStateRouter) {
      ConversationViewModel remoteConfig = conversationViewModelProvider.get();
      return new com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule().provideContextInjector(seed.getMapStyle(), bidDataSourceProvider.get(), soundPlayerProvider.get(), driverStatusStore2Provider.get(), bookingStateRouter,
          analyticsTracker5Provider.get(), bidManagerProvider.get(), driverAnalyticsTrackerProvider.get(), cleanableProvider.get(), crashReporterProvider.get(), remoteConfig, new com.obvaria.driver.ulysses.di.CountdownModule().createCountdownTimer(),
          chatComponentProvider.get(), featureTogglesProvider.get(), telemetrySinkProvider.get(), bookingRepository2Provider.get(), networkFactoryProvider.get(), contextProvider.get(), objectProvider.get(), inputTypeProviderProvider.get(),
          timestampedProvider.get(), resourceProvider2Provider.get(), bookingRepository3Provider.get(), bidStateMachineProvider.get(), OrderInformationModule.provideOrderInformation(remoteConfig), OrderInformationModule.provideOrderInformationStore(remoteConfig));
    }

    /**
     * The offer screens that BookingFragment.createFragment picks for an incoming booking, each with
     * BookingScreenInjectorModule's injector for its kind, over its parent dependencies; and the
     * shipment list of a started Kilat booking, over the same dependencies.
     */
    private MapBuilder<Class<?>, BaseScreenInjector<? extends Fragment, ?>> putOfferScreenInjectors(MapBuilder<Class<?>, BaseScreenInjector<? extends Fragment, ?>> injectors, BookingStateRouter bookingStateRouter) {
      ConversationViewModel remoteConfig = conversationViewModelProvider.get();
      com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule module = new com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule();
      BookingComponent parent = module.provideParentInjector(seed.getMapStyle(), bidDataSourceProvider.get(), soundPlayerProvider.get(), driverStatusStore2Provider.get(), bookingStateRouter,
          analyticsTracker5Provider.get(), bidManagerProvider.get(), driverAnalyticsTrackerProvider.get(), cleanableProvider.get(), crashReporterProvider.get(), remoteConfig, new com.obvaria.driver.ulysses.di.CountdownModule().createCountdownTimer(),
          chatComponentProvider.get(), featureTogglesProvider.get(), telemetrySinkProvider.get(), bookingRepository2Provider.get(), objectProvider.get(), inputTypeProviderProvider.get(),
          timestampedProvider.get(), resourceProvider2Provider.get(), bookingRepository3Provider.get(), bidStateMachineProvider.get(), OrderInformationModule.provideOrderInformation(remoteConfig), OrderInformationModule.provideOrderInformationStore(remoteConfig));
      FoodPooledBookingComponentDependencies pooled = module.providePooledScreenInjector(seed.getMapStyle(), bidDataSourceProvider.get(), driverStatusStore2Provider.get(), bookingStateRouter,
          analyticsTracker5Provider.get(), bidManagerProvider.get(), driverAnalyticsTrackerProvider.get(), cleanableProvider.get(), crashReporterProvider.get(), remoteConfig, new com.obvaria.driver.ulysses.di.CountdownModule().createCountdownTimer(),
          chatComponentProvider.get(), featureTogglesProvider.get(), telemetrySinkProvider.get(), bookingRepository2Provider.get(), objectProvider.get(), inputTypeProviderProvider.get(),
          timestampedProvider.get(), resourceProvider2Provider.get(), bookingRepository3Provider.get(), activeBookingSourceProvider.get(), bidStateMachineProvider.get(), soundPlayerProvider.get(), OrderInformationModule.provideOrderInformation(remoteConfig), OrderInformationModule.provideOrderInformationStore(remoteConfig));
      BaseScreenInjector<? extends Fragment, ?> transport = module.provideTransportInjector(parent);
      BaseScreenInjector<? extends Fragment, ?> shopping = module.provideShoppingInjector(parent);
      return injectors
          .put(RideBookingFragment.class, transport).put(CarBookingFragment.class, transport).put(CarXtraBookingFragment.class, transport).put(BirdBookingFragment.class, transport)
          .put(ShopBookingFragment.class, shopping).put(MartBookingFragment.class, shopping).put(GoMedBookingFragment.class, shopping)
          .put(com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingFragment.class, module.provideFoodInjector(parent))
          .put(com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingFragment.class, module.provideFoodPooledInjector(pooled))
          .put(com.obvaria.driver.ulysses.booking.send.SendBookingFragment.class, module.provideSendInjector(parent))
          .put(com.obvaria.driver.ulysses.booking.kilat.KilatBookingFragment.class, module.provideKilatInjector(parent))
          .put(BoxBookingFragment.class, module.provideBoxInjector(parent))
          .put(ShipmentsFragment.class, module.provideKilatShipmentsInjector(parent));
    }

    private MapBuilder<Class<?>, BaseScreenInjector<? extends Fragment, ?>> putPriceScreenInjectors(MapBuilder<Class<?>, BaseScreenInjector<? extends Fragment, ?>> injectors, BookingStateRouter bookingStateRouter) {
      Context context = contextProvider.get();
      PriceScreenInjectorModule module = new PriceScreenInjectorModule();
      CourierCancellationApi cancellation = cancellationApi();
      ErrorHandler errorHandler = rootDepsModule.provideResourceHelper(context, bookingRepository2Provider.get(), bookingStateRouter, activeBookingProviderProvider.get());
      TripAdviceContext tripAdviceContext = tripAdviceContext();
      ChatPresenterImpl chatPresenter = chatModule.provideChatPresenter(chatComponentProvider.get(), driverAnalyticsTrackerProvider.get());
      return injectors
          .put(PriceEditFragment.class, module.createFoodPriceScreenInjector(bookingRepository3Provider.get(), cancellation, activeBookingProviderProvider.get(), bookingStateRouter, bookingRepository2Provider.get(), profileRepositoryProvider.get(), bookingErrorMapperProvider.get(), locationCacheProvider.get(), networkFactoryProvider.get(), errorHandler, driverAnalyticsTrackerProvider.get(),
              navigationLocationListenerProvider.get(), navigationControllerProvider.get(), conversationViewModelProvider.get(), chatComponentProvider.get(), chatPresenter, tripAdviceContext, priceScreenStateProvider.get(), module.provideDeliveryFeeCalculator(vehicleTypeHelperProvider.get())))
          .put(PriceEditReasonFragment.class, module.createPriceEditScreenInjector(networkFactoryProvider.get()))
          .put(ShoppingPriceFragment.class, module.createShoppingPriceScreenInjector(bookingRepository3Provider.get(), cancellation, activeBookingProviderProvider.get(), bookingStateRouter, bookingRepository2Provider.get(), profileRepositoryProvider.get(), bookingErrorMapperProvider.get(), locationCacheProvider.get(), networkFactoryProvider.get(), errorHandler,
              navigationLocationListenerProvider.get(), navigationControllerProvider.get(), driverAnalyticsTrackerProvider.get(), chatComponentProvider.get(), chatPresenter, tripAdviceContext, priceScreenStateProvider.get(), module.provideDeliveryFeeCalculator(vehicleTypeHelperProvider.get())))
          .put(PriceConfirmationFragment.class, module.createPriceConfirmationScreenInjector(bookingRepository3Provider.get(), cancellation, activeBookingProviderProvider.get(), bookingStateRouter, bookingRepository2Provider.get(), profileRepositoryProvider.get(), bookingErrorMapperProvider.get(), locationCacheProvider.get(), networkFactoryProvider.get(), errorHandler, driverAnalyticsTrackerProvider.get(),
              navigationLocationListenerProvider.get(), navigationControllerProvider.get(), conversationViewModelProvider.get(), chatComponentProvider.get(), chatPresenter, tripAdviceContext, priceScreenStateProvider.get()))
          .put(GoMartPriceFragment.class, new com.obvaria.driver.ulysses.pickup.shopping.gomart.price.GoMartPriceScreenInjector(new com.obvaria.driver.ulysses.pickup.GoMartPriceDependencies(chatPresenter, navigationLocationListenerProvider.get(), navigationControllerProvider.get(), bookingRepository2Provider.get(), cancellation,
              bookingRepository3Provider.get(), activeBookingProviderProvider.get(), bookingStateRouter, networkFactoryProvider.get(), new GoMartReceiptErrorHandler(), locationCacheProvider.get(), profileRepositoryProvider.get(),
              new DefaultBookingCartContract(bookingStateRouter, activeBookingProviderProvider.get(), bookingRepository2Provider.get(), context.getResources()), driverAnalyticsTrackerProvider.get(), tripAdviceContext, conversationViewModelProvider.get(),
              bookingServiceProvider.get(), BookingCartStore.Companion.compute(context), chatComponentProvider.get(), priceScreenStateProvider.get(), module.provideDeliveryFeeCalculator(vehicleTypeHelperProvider.get()))))
          .put(GoMartOtpFragment.class, new com.obvaria.driver.ulysses.pickup.shopping.gomart.otpvalidate.GoMartOtpScreenInjector(new com.obvaria.driver.ulysses.pickup.GoMartOtpDependencies(navigationLocationListenerProvider.get(), navigationControllerProvider.get(), bookingRepository2Provider.get(), cancellation,
              bookingRepository3Provider.get(), activeBookingProviderProvider.get(), bookingStateRouter, networkFactoryProvider.get(), new GoMartReceiptErrorHandler(), locationCacheProvider.get(), profileRepositoryProvider.get(),
              new DefaultBookingCartContract(bookingStateRouter, activeBookingProviderProvider.get(), bookingRepository2Provider.get(), context.getResources()), driverAnalyticsTrackerProvider.get(), tripAdviceContext, conversationViewModelProvider.get(),
              bookingServiceProvider.get(), BookingCartStore.Companion.compute(context), chatComponentProvider.get(), chatPresenter, priceScreenStateProvider.get())))
          .put(PhotoReceiptUploadFragment.class, new FoodPhotoReceiptUploadScreenInjector(new FoodPhotoReceiptUploadScreenInjector.Dependencies() {
            public BookingService bookingService() { return bookingServiceProvider.get(); }
            public CourierCancellationApi courierCancellationApi() { return cancellation; }
            public DriverSessionRepository bookingRepository3() { return bookingRepository3Provider.get(); }
            public ReceiptUploadScheduler receiptUploadScheduler() { return receiptUploadModule.provideReceiptUploadScheduler(context); }
            public Clock clock() { return clockProvider.get(); }
            public CrashReporter crashReporter() { return crashReporterProvider.get(); }
            public DriverAnalyticsTracker driverAnalyticsTracker() { return driverAnalyticsTrackerProvider.get(); }
            public PriceScreenState priceScreenState() { return priceScreenStateProvider.get(); }
            public BookingStateRouter bookingStateRouter() { return bookingStateRouter; }
            public LocalBookingRepository bookingRepository2() { return bookingRepository2Provider.get(); }
            public TripAdviceContext tripAdviceContext() { return tripAdviceContext; }
            public ChatComponent chatComponent() { return chatComponentProvider.get(); }
            public ChatPresenterImpl chatPresenterImpl() { return chatPresenter; }
          }))
          .put(GoMartPhotoReceiptUploadFragment.class, new com.obvaria.driver.ulysses.pickup.shopping.gomart.receiptupload.GoMartPhotoReceiptUploadScreenInjector(new com.obvaria.driver.ulysses.pickup.shopping.gomart.receiptupload.GoMartPhotoReceiptUploadScreenInjector.Dependencies() {
            public NetworkFactory getNetworkFactory() { return networkFactoryProvider.get(); }
            public GoMartReceiptErrorHandler getReceiptErrorHandler() { return new GoMartReceiptErrorHandler(); }
            public ProfileRepository getDriverProfile() { return profileRepositoryProvider.get(); }
            public FirebaseAuthenticator getAuthenticator() { return authenticator2Provider.get(); }
            public FoodPhotoCompressor getPhotoCompressor() { return foodPhotoCompressorProvider.get(); }
            public ErrorHandler4 getErrorHandler() { return errorHandler4Provider.get(); }
            public LocalizedStrings getLocalizedStrings() { return localizedStringsProvider.get(); }
            public BookingsApi getShoppingApi() { return NetworkFactory.createService$default(networkFactoryProvider.get(), null, null, BookingsApi.class, 3, null); }
            public LocationCache getSessionStore() { return locationCacheProvider.get(); }
            public GoMartPickupApi getConfigProvider() { return NetworkFactory.createService$default(networkFactoryProvider.get(), null, null, GoMartPickupApi.class, 3, null); }
            public ConversationViewModel getEventTracker() { return conversationViewModelProvider.get(); }
            public BookingCartStore getCoreServices() { return BookingCartStore.Companion.compute(context); }
            public BookingCartContract getBookingApi() { return new DefaultBookingCartContract(bookingStateRouter, activeBookingProviderProvider.get(), bookingRepository2Provider.get(), context.getResources()); }
            public ActiveBookingProvider getSessionManager() { return activeBookingProviderProvider.get(); }
            public NavigationLocationListener getDriverApi() { return navigationLocationListenerProvider.get(); }
            public NavigationController getTimeProvider() { return navigationControllerProvider.get(); }
            public PriceScreenState getClockProvider() { return priceScreenStateProvider.get(); }
            public BookingService getBookingService() { return bookingServiceProvider.get(); }
            public CourierCancellationApi getConnectionChecker() { return cancellation; }
            public DriverSessionRepository getProfileRepository() { return bookingRepository3Provider.get(); }
            public DriverAnalyticsTracker getAnalyticsTracker() { return driverAnalyticsTrackerProvider.get(); }
            public Clock getClock() { return clockProvider.get(); }
            public ChatComponent getConfig() { return chatComponentProvider.get(); }
            public TripAdviceContext getImageRepository() { return tripAdviceContext; }
            public BookingStateRouter getFeatureToggles() { return bookingStateRouter; }
            public ChatPresenterImpl getAnalytics() { return chatPresenter; }
            public LocalBookingRepository getResources() { return bookingRepository2Provider.get(); }
          }))
          .put(ReceiptPhotoFragment.class, new PhotoReceiptUploadScreenInjector(new PhotoReceiptUploadScreenInjector.Dependencies() {
            public DriverAnalyticsTracker driverAnalyticsTracker() { return driverAnalyticsTrackerProvider.get(); }
            public BookingService bookingService() { return bookingServiceProvider.get(); }
            public PriceScreenState priceScreenState() { return priceScreenStateProvider.get(); }
            public TripAdviceContext tripAdviceContext() { return tripAdviceContext; }
            public CourierCancellationApi courierCancellationApi() { return cancellation; }
            public ChatComponent chatComponent() { return chatComponentProvider.get(); }
            public BookingStateRouter bookingStateRouter() { return bookingStateRouter; }
            public BookingErrorMapper bookingErrorMapper() { return bookingErrorMapperProvider.get(); }
            public ChatPresenterImpl chatPresenter() { return chatPresenter; }
            public DriverSessionRepository bookingRepository() { return bookingRepository3Provider.get(); }
            public LocalBookingRepository bookingRepository2() { return bookingRepository2Provider.get(); }
            public NetworkFactory networkFactory() { return networkFactoryProvider.get(); }
            public FoodPhotoCompressor foodPhotoCompressor() { return foodPhotoCompressorProvider.get(); }
            public ProfileRepository profileRepository() { return profileRepositoryProvider.get(); }
            public FirebaseAuthenticator authenticator() { return authenticator2Provider.get(); }
            public ErrorHandler4 errorHandler() { return errorHandler4Provider.get(); }
            public LocalizedStrings localizedStrings() { return localizedStringsProvider.get(); }
            public Clock clock() { return clockProvider.get(); }
          }));
    }

    /**
     * The send pickup screens' bundle (the navigation screen's and the courier card's), as
     * PickupScreenInjectorModule's createLegEndpointProvider makes it from the pickup screens' objects.
     */
    private com.obvaria.driver.ulysses.pickup.PickupScreenDependencies2 sendPickupDependencies(PickupScreenDependencies pickupScreenDependencies) {
      return new com.obvaria.driver.ulysses.pickup.PickupScreenDependencies2(
          pickupScreenDependencies.getOrderService(), pickupScreenDependencies.getTelemetrySink(), pickupScreenDependencies.getFeatureToggles(), pickupScreenDependencies.getDriverAnalyticsTracker(), pickupScreenDependencies.getBookingService(), pickupScreenDependencies.getBookingRepository2(), pickupScreenDependencies.getDeviceInfo4(), pickupScreenDependencies.getGopayCustomerStore(), pickupScreenDependencies.getConversationViewModel(), pickupScreenDependencies.getBookingErrorMapper(), pickupScreenDependencies.getBookingStateRouter(),
          pickupScreenDependencies.getDriverStatusStore2(), pickupScreenDependencies.getProfileRepository(), pickupScreenDependencies.getActiveBookingProvider(), pickupScreenDependencies.getErrorHandler(), pickupScreenDependencies.getLocationCache(), pickupScreenDependencies.getDataSource3(), pickupScreenDependencies.getRouteRepository(), pickupScreenDependencies.getGeofenceValidator(), pickupScreenDependencies.getBookingRepository3(), pickupScreenDependencies.getCourierCancellationApi(), pickupScreenDependencies.getFeatureToggles2(), networkFactoryProvider.get(),
          pickupScreenDependencies.getNavigationLocationListener(), pickupScreenDependencies.getDriverSessionState(), pickupScreenDependencies.getNavigationTimerView(), pickupScreenDependencies.getNavigationController(), pickupScreenDependencies.getResourceProvider2(), pickupScreenDependencies.getChatPresenterImpl(), pickupScreenDependencies.getChatComponent(), pickupScreenDependencies.getTripAdviceContext(), pickupScreenDependencies.getPriceScreenState(), pickupScreenDependencies.getServiceTypeProvider(), pickupScreenDependencies.getOrderInformationRepository());
    }

    /**
     * The Kilat pickup panel's bundle, as PickupInjectorFactory2 has the pickup module's createKilatPickupFlow make it
     * from the pickup screens' objects.
     */
    private com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule$8 kilatPickupDependencies(PickupScreenDependencies pickupScreenDependencies) {
      return new com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule$8(
          pickupScreenDependencies.getOrderService(), pickupScreenDependencies.getTelemetrySink(), pickupScreenDependencies.getFeatureToggles(), pickupScreenDependencies.getDriverAnalyticsTracker(), pickupScreenDependencies.getBookingService(), pickupScreenDependencies.getBookingRepository2(), pickupScreenDependencies.getDeviceInfo4(), pickupScreenDependencies.getGopayCustomerStore(), pickupScreenDependencies.getConversationViewModel(), pickupScreenDependencies.getBookingErrorMapper(), pickupScreenDependencies.getBookingStateRouter(),
          pickupScreenDependencies.getDriverStatusStore2(), pickupScreenDependencies.getProfileRepository(), pickupScreenDependencies.getActiveBookingProvider(), pickupScreenDependencies.getErrorHandler(), pickupScreenDependencies.getLocationCache(), pickupScreenDependencies.getDataSource3(), pickupScreenDependencies.getRouteRepository(), pickupScreenDependencies.getGeofenceValidator(), pickupScreenDependencies.getBookingRepository3(), pickupScreenDependencies.getCourierCancellationApi(), pickupScreenDependencies.getFeatureToggles2(), networkFactoryProvider.get(),
          pickupScreenDependencies.getNavigationLocationListener(), pickupScreenDependencies.getDriverSessionState(), pickupScreenDependencies.getNavigationTimerView(), pickupScreenDependencies.getNavigationController(), pickupScreenDependencies.getResourceProvider2(), pickupScreenDependencies.getChatComponent(), pickupScreenDependencies.getChatPresenterImpl(), pickupScreenDependencies.getTripAdviceContext(), pickupScreenDependencies.getPriceScreenState(), pickupScreenDependencies.getServiceTypeProvider(), pickupScreenDependencies.getOrderInformationRepository());
    }

    /**
     * The pickup screens' dependencies, as PickupScreenInjectorModule's createRidePickupDependencies
     * hands them on (that module waits on other pickup screens' injectors); the pickup navigation
     * screens' injectors are made on them as NavigationScreenInjectorModule makes them.
     */
    private PickupScreenDependencies pickupScreenDependencies(BookingStateRouter bookingStateRouter) {
      Context context = contextProvider.get();
      ConversationViewModel remoteConfig = conversationViewModelProvider.get();
      GeofenceModule geofenceModule = new GeofenceModule();
      EmergencyModule emergencyModule = new EmergencyModule();
      NavigationTimerComponentModule timerModule = new NavigationTimerComponentModule();
      return new PickupScreenDependencies(orderServiceProvider.get(), telemetrySinkProvider.get(), featureTogglesProvider.get(), driverAnalyticsTrackerProvider.get(), bookingServiceProvider.get(), bookingRepository2Provider.get(), deviceInfo4Provider.get(), gopayCustomerStoreProvider.get(), remoteConfig, bookingErrorMapperProvider.get(), networkFactoryProvider.get(), bookingStateRouter, driverStatusStore2Provider.get(), profileRepositoryProvider.get(), activeBookingProviderProvider.get(),
          rootDepsModule.provideResourceHelper(context, bookingRepository2Provider.get(), bookingStateRouter, activeBookingProviderProvider.get()), locationCacheProvider.get(), dataSource3Provider.get(),
          mapsModule.createMapsManager(networkFactoryProvider.get(), locationCacheProvider.get(), mapsModule.createDirectionsCache(context), remoteConfig, analyticsTracker5Provider.get(), featureTogglesProvider.get()),
          geofenceModule.createGeofenceManager(locationCacheProvider.get(), bookingRepository2Provider.get(), geofenceModule.createGeofenceRepository(featureTogglesProvider.get(), remoteConfig), clockProvider.get(), analyticsTracker5Provider.get()), bookingRepository3Provider.get(),
          cancellationApi(),
          onboardingModule.createVehicleOnboarding(seed), navigationLocationListenerProvider.get(), emergencyModule.provideDriverSessionState(emergencyModule.provideSosConfig(remoteConfig, featureTogglesProvider.get())),
          timerModule.provideTimerComponent(timerModule.provideTimerInteractor(timerModule.provideTimerRouter(navigationSettingsProvider.get()), driverAnalyticsTrackerProvider.get(), chatOpenedStoreProvider.get())),
          navigationControllerProvider.get(), resourceProvider2Provider.get(), chatModule.provideChatPresenter(chatComponentProvider.get(), driverAnalyticsTrackerProvider.get()), chatComponentProvider.get(), tripAdvicePrefsProvider.get(),
          tripAdviceContext(), priceScreenStateProvider.get(),
          OrderInformationModule.provideOrderInformation(remoteConfig), OrderInformationModule.provideOrderInformationStore(remoteConfig));
    }

    /**
     * The bundle that the drop-off screens' injectors read, as DropOffScreenInjectorModule's
     * provideDropOffDependencies and provideTransportDependencies bundle it (that module waits on its
     * other drop-off injectors); one bundle for the root screen, its objects shared by those screens.
     */
    private DropOffDependencies dropOffDependencies(BookingStateRouter bookingStateRouter) {
      Context context = contextProvider.get();
      TripAdviceContext tripAdviceContext = tripAdviceContext();
      CourierCancellationApi cancellation = cancellationApi();
      ErrorHandler errorHandler = rootDepsModule.provideResourceHelper(context, bookingRepository2Provider.get(), bookingStateRouter, activeBookingProviderProvider.get());
      ChatPresenterImpl chatPresenter = chatModule.provideChatPresenter(chatComponentProvider.get(), driverAnalyticsTrackerProvider.get());
      ObjectCache directionsCache = mapsModule.createDirectionsCache(context);
      RouteRepository routes = mapsModule.createMapsManager(networkFactoryProvider.get(), locationCacheProvider.get(), directionsCache, conversationViewModelProvider.get(), analyticsTracker5Provider.get(), featureTogglesProvider.get());
      com.obvaria.driver.ulysses.root.di.GeofenceModule geofenceModule = new com.obvaria.driver.ulysses.root.di.GeofenceModule();
      GeofenceValidator geofence = geofenceModule.createGeofenceManager(locationCacheProvider.get(), bookingRepository2Provider.get(), geofenceModule.createGeofenceRepository(featureTogglesProvider.get(), conversationViewModelProvider.get()), clockProvider.get(), analyticsTracker5Provider.get());
      com.obvaria.driver.ulysses.emergency.EmergencyModule emergencyModule = new com.obvaria.driver.ulysses.emergency.EmergencyModule();
      DriverSessionState sessionState = emergencyModule.provideDriverSessionState(emergencyModule.provideSosConfig(conversationViewModelProvider.get(), featureTogglesProvider.get()));
      OnBoardingSteps onBoardingSteps = onboardingModule.createCountryOnboarding(seed);
      TransportBookingFetcher bookingFetcher = rootDepsModule.provideTransportBookingFetcher(profileRepositoryProvider.get(), bookingRepository2Provider.get());
      ServiceTypeProvider serviceTypes = com.obvaria.driver.ulysses.activeBooking.orderInformation.OrderInformationModule.provideOrderInformation(conversationViewModelProvider.get());
      OrderInformationRepository orderInformation = com.obvaria.driver.ulysses.activeBooking.orderInformation.OrderInformationModule.provideOrderInformationStore(conversationViewModelProvider.get());
      // Also the Kilat screens' bundle (KilatDropOffComponent), whose route API is made over the network factory.
      class RootDropOffDependencies implements DropOffDependencies, KilatDropOffComponent {
        public RouteApi getDataSource() { return NetworkFactory.createService$default(networkFactoryProvider.get(), null, null, RouteApi.class, 3, null); }
        public ConversationViewModel getConversationViewModel() { return conversationViewModelProvider.get(); }
        public LocalOrderDetailRepository getOrderDetailRepository2() { return orderDetailRepository2Provider.get(); }
        public PriceScreenState getPriceScreenState() { return priceScreenStateProvider.get(); }
        public LocalBookingRepository getBookingRepository2() { return bookingRepository2Provider.get(); }
        public DriverSessionRepository getBookingRepository3() { return bookingRepository3Provider.get(); }
        public ProfileRepository getProfileRepository() { return profileRepositoryProvider.get(); }
        public InputTypeProvider getInputTypeProvider() { return inputTypeProviderProvider.get(); }
        public DeviceInfo4 getDeviceInfo() { return deviceInfo4Provider.get(); }
        public RouteRepository getRouteRepository() { return routes; }
        public AppResourceProvider getResourceProvider2() { return resourceProvider2Provider.get(); }
        public DriverStatusController getDriverStatusController() { return driverStatusControllerProvider.get(); }
        public ObjectCache getObjectCache() { return directionsCache; }
        public CacheStore getCacheStore() { return cacheStoreProvider.get(); }
        public NavigationLocationListener getNavigationLocationListener() { return navigationLocationListenerProvider.get(); }
        public ServiceTypeProvider getServiceTypeProvider() { return serviceTypes; }
        public DriverAnalyticsTracker getDriverAnalyticsTracker() { return driverAnalyticsTrackerProvider.get(); }
        public OrderInformationRepository getOrderInformationRepository() { return orderInformation; }
        public BookingStateRouter getBookingStateRouter() { return bookingStateRouter; }
        public ErrorHandler getErrorHandler() { return errorHandler; }
        public LocationCache getLocationCache() { return locationCacheProvider.get(); }
        public DriverStatusStore2 getDriverStatusStore2() { return driverStatusStore2Provider.get(); }
        public GeofenceValidator getGeofenceValidator() { return geofence; }
        public LocationReporter getLocationReporter() { return locationReporterProvider.get(); }
        public TakeABreakPreferences getTakeABreakPreferences() { return takeABreakPreferencesProvider.get(); }
        public CrashReporter getCrashReporter() { return crashReporterProvider.get(); }
        public BookingService getBookingService() { return bookingServiceProvider.get(); }
        public DriverSessionState getDriverSessionState() { return sessionState; }
        public NavigationController getNavigationController() { return navigationControllerProvider.get(); }
        public BookingErrorMapper getBookingErrorMapper() { return bookingErrorMapperProvider.get(); }
        public ActiveBookingProvider getActiveBookingProvider() { return activeBookingProviderProvider.get(); }
        public TransportBookingFetcher getTransportBookingFetcher() { return bookingFetcher; }
        public ChatComponent getChatComponent() { return chatComponentProvider.get(); }
        public FeatureToggles getFeatureToggles() { return featureTogglesProvider.get(); }
        public NetworkFactory getNetworkFactory() { return networkFactoryProvider.get(); }
        public CourierCancellationApi getCourierCancellationApi() { return cancellation; }
        public OnBoardingSteps getOnBoardingSteps() { return onBoardingSteps; }
        public TopUpGateway getTopUpGateway() { return topUpGatewayProvider.get(); }
        public TripAdviceContext getTripAdviceContext() { return tripAdviceContext; }
        public ChatPresenterImpl getChatPresenter() { return chatPresenter; }
        public MultiBookingRepository getMultiBookingRepository() { return multiBookingRepositoryProvider.get(); }
      }
      return new RootDropOffDependencies();
    }

    /**
     * The multistop screens' bundle, as MultistopScreenInjectorModule makes it, from the pickup
     * screens' objects (the same booking, navigation and chat objects) and the drop-off bundle's
     * booking fetcher and onboarding steps.
     */
    private MultistopDependencies2 multistopDependencies(com.obvaria.driver.ulysses.multistop.MultistopScreenInjectorModule module, PickupScreenDependencies pickup, DropOffDependencies dropOff) {
      return module.provideMultistopDependencies(networkFactoryProvider.get(), pickup.getErrorHandler(), pickup.getLocationCache(), pickup.getActiveBookingProvider(), pickup.getDataSource3(), pickup.getDriverStatusStore2(), pickup.getProfileRepository(), pickup.getBookingStateRouter(), pickup.getRouteRepository(), pickup.getGeofenceValidator(),
          topUpGatewayProvider.get(), dropOff.getTransportBookingFetcher(), pickup.getDeviceInfo4(), pickup.getGopayCustomerStore(), pickup.getConversationViewModel(), pickup.getCourierCancellationApi(), pickup.getBookingRepository3(), pickup.getBookingService(), pickup.getBookingRepository2(), dropOff.getOnBoardingSteps(),
          pickup.getBookingErrorMapper(), pickup.getDriverAnalyticsTracker(), pickup.getFeatureToggles(), BookingMapper.INSTANCE, pickup.getDriverSessionState(), pickup.getResourceProvider2(), pickup.getNavigationTimerView(), pickup.getNavigationController(), pickup.getChatPresenterImpl(), pickup.getChatComponent(),
          chatDataSourceProvider.get(), pickup.getTelemetrySink(), pickup.getOrderService(), pickup.getTripAdviceContext(), pickup.getServiceTypeProvider(), pickup.getPriceScreenState(), pickup.getOrderInformationRepository(), pickup.getNavigationLocationListener());
    }

    /**
     * The bird drop-off payment screen's injector, over the objects that DropOffScreenInjectorModule's
     * provideBirdPaymentScreenInjector bundles, taken from the drop-off screens' bundle.
     */
    private BirdPaymentScreenInjector birdPaymentScreenInjector(DropOffComponent dropOff) {
      ErrorHandler4 errorHandler4 = errorHandler4Provider.get();
      return new BirdPaymentScreenInjector(new BirdPaymentScreenInjector.BirdPaymentDependencies() {
        public NetworkFactory getNetworkFactory() { return dropOff.getNetworkFactory(); }
        public DriverSessionRepository getBookingRepository3() { return dropOff.getBookingRepository3(); }
        public LocalBookingRepository getBookingRepository2() { return dropOff.getBookingRepository2(); }
        public BookingStateRouter getBookingStateRouter() { return dropOff.getBookingStateRouter(); }
        public AppResourceProvider getResourceProvider2() { return dropOff.getResourceProvider2(); }
        public ErrorHandler getErrorHandler() { return dropOff.getErrorHandler(); }
        public ErrorHandler4 getErrorHandler4() { return errorHandler4; }
        public BookingErrorMapper getBookingErrorMapper() { return dropOff.getBookingErrorMapper(); }
        public PriceScreenState getPriceScreenState() { return dropOff.getPriceScreenState(); }
        public CourierCancellationApi getCourierCancellationApi() { return dropOff.getCourierCancellationApi(); }
        public DriverAnalyticsTracker getDriverAnalyticsTracker() { return dropOff.getDriverAnalyticsTracker(); }
        public TripAdviceContext getTripAdviceContext() { return dropOff.getTripAdviceContext(); }
        public ChatComponent getChatComponent() { return dropOff.getChatComponent(); }
        public ChatPresenterImpl getChatPresenter() { return dropOff.getChatPresenter(); }
      });
    }

    /**
     * The additional-fares screen's injector (opened from the drop-off screen), over the objects of
     * the drop-off screens' bundle under the names AdditionalFaresDependencies gives them.
     */
    private AdditionalFaresScreenInjector additionalFaresScreenInjector(DropOffComponent dropOff) {
      return new AdditionalFaresScreenInjector(new AdditionalFaresScreenInjector.AdditionalFaresDependencies() {
        public ObjectCache getObjectCache() { return dropOff.getObjectCache(); }
        public TakeABreakPreferences getPreferences() { return dropOff.getTakeABreakPreferences(); }
        public NavigationLocationListener getNavigationLocationListener() { return dropOff.getNavigationLocationListener(); }
        public DriverSessionRepository getBookingRepository3() { return dropOff.getBookingRepository3(); }
        public LocationCache getLocationCache() { return dropOff.getLocationCache(); }
        public ChatComponent getChatComponent() { return dropOff.getChatComponent(); }
        public PriceScreenState getPriceScreenState() { return dropOff.getPriceScreenState(); }
        public AppResourceProvider getResourceProvider() { return dropOff.getResourceProvider2(); }
        public ConversationViewModel getConversationViewModel() { return dropOff.getConversationViewModel(); }
        public TripAdviceContext getTripAdviceContext() { return dropOff.getTripAdviceContext(); }
        public DriverStatusStore2 getDriverStatusStore() { return dropOff.getDriverStatusStore2(); }
        public NetworkFactory getNetworkFactory() { return dropOff.getNetworkFactory(); }
        public CacheStore getCacheStore() { return dropOff.getCacheStore(); }
        public BookingErrorMapper getMapper() { return dropOff.getBookingErrorMapper(); }
        public LocalBookingRepository getBookingRepository2() { return dropOff.getBookingRepository2(); }
        public CrashReporter getCrashReporter() { return dropOff.getCrashReporter(); }
        public CourierCancellationApi getCancellationApi() { return dropOff.getCourierCancellationApi(); }
        public DriverAnalyticsTracker getDriverAnalyticsTracker() { return dropOff.getDriverAnalyticsTracker(); }
        public NavigationController getNavigationController() { return dropOff.getNavigationController(); }
        public FeatureToggles getFeatureToggles() { return dropOff.getFeatureToggles(); }
        public BookingService getBookingService() { return dropOff.getBookingService(); }
        public ErrorHandler getErrorHandler() { return dropOff.getErrorHandler(); }
        public DriverStatusController getDriverStatusController() { return dropOff.getDriverStatusController(); }
        public ChatPresenterImpl getChatPresenterImpl() { return dropOff.getChatPresenter(); }
        public ProfileRepository getProfileRepository() { return dropOff.getProfileRepository(); }
        public BookingStateRouter getBookingStateRouter() { return dropOff.getBookingStateRouter(); }
      });
    }

    @Override
    public void inject(RootActivity instance) {
      FleetDriverInteractor fleetDriverInteractor = fleetDriverInteractor();
      TaxiAssociationUseCase taxiAssociationUseCase = taxiAssociationUseCase();
      DataCollectorContract dataCollectorContract = dataCollectorContract();
      OrderNumberStore orderNumberStore = bidModule.createOrderNumberStore(contextProvider.get());
      BookingStateRouter bookingStateRouter = bookingStateRouter();
      PickupScreenDependencies pickupScreenDependencies = pickupScreenDependencies(bookingStateRouter);
      PickupScreenMinimalDependencies pooledOrderDependencies = new PickupScreenMinimalDependencies(featureTogglesProvider.get(), inputTypeProviderProvider.get(), activeBookingSourceProvider.get(), bookingStateRouter);
      DefaultFoodPickupDependencies foodPickupDependencies = new DefaultFoodPickupDependencies(pickupScreenDependencies, inputTypeProviderProvider.get(), activeBookingSourceProvider.get(), errorHandler4Provider.get(), multiBookingRepositoryProvider.get());
      GoMartPickupDependencies goMartPickupDependencies = new com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule$6(
              pickupScreenDependencies.getTelemetrySink(), pickupScreenDependencies.getOrderService(), pickupScreenDependencies.getGopayCustomerStore(), pickupScreenDependencies.getNavigationLocationListener(), pickupScreenDependencies.getNavigationTimerView(), pickupScreenDependencies.getNavigationController(), pickupScreenDependencies.getResourceProvider2(), pickupScreenDependencies.getFeatureToggles(), pickupScreenDependencies.getDriverAnalyticsTracker(), pickupScreenDependencies.getBookingService(), pickupScreenDependencies.getBookingRepository2(), pickupScreenDependencies.getDeviceInfo4(), pickupScreenDependencies.getConversationViewModel(), new GoMartReceiptErrorHandler(), bookingStateRouter,
              pickupScreenDependencies.getDriverStatusStore2(), pickupScreenDependencies.getProfileRepository(), pickupScreenDependencies.getActiveBookingProvider(), new DefaultBookingCartContract(bookingStateRouter, activeBookingProviderProvider.get(), bookingRepository2Provider.get(), contextProvider.get().getResources()), pickupScreenDependencies.getLocationCache(), pickupScreenDependencies.getDataSource3(), pickupScreenDependencies.getRouteRepository(), pickupScreenDependencies.getGeofenceValidator(), pickupScreenDependencies.getBookingRepository3(), pickupScreenDependencies.getCourierCancellationApi(), onboardingModule.createWelcomeOnboarding(seed), networkFactoryProvider.get(),
              BookingCartStore.Companion.compute(contextProvider.get()), pickupScreenDependencies.getDriverSessionState(), pickupScreenDependencies.getChatComponent(), pickupScreenDependencies.getChatPresenterImpl(), pickupScreenDependencies.getTripAdviceContext(), pickupScreenDependencies.getPriceScreenState(), pickupScreenDependencies.getServiceTypeProvider(), pickupScreenDependencies.getOrderInformationRepository());
      com.obvaria.driver.ulysses.recognition.di.DriverRecognitionModule recognitionModule = new com.obvaria.driver.ulysses.recognition.di.DriverRecognitionModule();
      ActivityInjectionHelper.injectPresenter(instance, RootComponentFactory.provideRootComponent(rootModule, seed, bookingRepository3Provider.get(), logoutRepositoryProvider.get(), analyticsTracker5Provider.get(), conversationViewModelProvider.get(), deviceInfo4Provider.get(), networkCheckerProvider.get(), referralRepositoryProvider.get(), fleetDriverInteractor, analyticsUserPropertiesReporterProvider.get(), vehicleSubmissionUseCaseProvider.get(),
          profileQRModule.provideProfileQR(networkFactoryProvider.get(), featureTogglesProvider.get()), featureTogglesProvider.get(), chatComponentProvider.get(),
          recognitionModule.provideRecognitionRepository(recognitionModule.provideRecognitionDataSource(networkFactoryProvider.get(), favouriteBadgesStoreProvider.get()), viewedBadgesStoreProvider.get()),
          badgeSummaryRepositoryProvider.get(), driverAnalyticsTrackerProvider.get(), urlConfigProvider.get(), taxiAssociationUseCase, resourceProvider2Provider.get(), cleanableProvider.get(), walletStateProvider.get(), driverStatusControllerProvider.get(), inputTypeProviderProvider.get(),
          new com.obvaria.driver.ulysses.recognition.v2.di.DriverRecognitionModule().provideBadgeTracker(analyticsTracker5Provider.get(), timestampedProvider.get(), DriverProfileInfoFactory.proxyCreateDriverProfileInfo(new DriverProfileInfoModule(), driverProfileRepositoryProvider.get())),
          dataCollectorContract, driverStatusStore2Provider.get(), bidStateMachineProvider.get(), vehicleTypeHelperProvider.get(), bidAnalyticsProvider.get(), orderNumberStore));
      RootActivityInjector.setEventTracker(instance, analyticsTracker5Provider.get());
      RootActivityInjector.setRemoteConfigDelegate(instance, conversationViewModelProvider.get());
      RootActivityInjector.setAppConfig(instance, deviceInfoProvider.get());
      RootActivityInjector.setReadyBookingManager(instance, bidManagerProvider.get());
      RootActivityInjector.setBookingManager(instance, bookingRepository2Provider.get());
      RootActivityInjector.setFeatureToggles(instance, featureTogglesProvider.get());
      RootActivityInjector.setTraceUploadManager(instance, telemetryUploaderProvider.get());
      RootActivityInjector.setTaxiDisAssociationCard(instance, DoubleCheck.lazy(() -> taxiDisassociationCardModule.provideCard(taxiDisassociationCardModule.provideCardPresenter(taxiAssociationUseCase, resourceProvider2Provider.get(), driverAnalyticsTrackerProvider.get()), seed)));
      RootActivityInjector.setDataCollectorClient(instance, dataCollectorContract);
      RootActivityInjector.setDriverProfileUsecase(instance, bookingRepository3Provider.get());
      RootActivityInjector.setGoDriverConfig(instance, vehicleTypeHelperProvider.get());
      RootActivityInjector.setBookingRouterFactory(instance, bookingStateRouter);
      DropOffDependencies dropOff = dropOffDependencies(bookingStateRouter);
      BookingSummaryComponent summary = bookingSummaryComponent(bookingStateRouter);
      com.obvaria.driver.ulysses.multistop.MultistopScreenInjectorModule multistopModule = new com.obvaria.driver.ulysses.multistop.MultistopScreenInjectorModule();
      MultistopDependencies2 multistop = multistopDependencies(multistopModule, pickupScreenDependencies, dropOff);
      com.obvaria.driver.ulysses.summary.BookingSummaryInjectorModule summaries = new com.obvaria.driver.ulysses.summary.BookingSummaryInjectorModule();
      com.obvaria.driver.ulysses.kilatCodeVerification.di.KilatCodeVerificationScreenInjectorModule codeScanModule = new com.obvaria.driver.ulysses.kilatCodeVerification.di.KilatCodeVerificationScreenInjectorModule();
      com.obvaria.driver.ulysses.cancellation.CancellationReasonsInjectorModule cancellations = new com.obvaria.driver.ulysses.cancellation.CancellationReasonsInjectorModule();
      RootActivityInjector.setScreenInjectorFactory(instance, new DispatchingScreenInjector(putOfferScreenInjectors(putPriceScreenInjectors(MapBuilder.<Class<?>, BaseScreenInjector<? extends Fragment, ?>>newMapBuilder(94)
          .put(com.obvaria.driver.ulysses.home.HomeFragment.class, homeScreenInjector(bookingStateRouter, fleetDriverInteractor)), bookingStateRouter), bookingStateRouter)
          .put(ReferralFragment.class, rootDepsModule.provideReferralScreenInjector(referralCodeStoreProvider.get(), referralRepositoryProvider.get(), environmentConfigProvider.get(), analyticsTracker5Provider.get()))
          .put(com.obvaria.driver.ulysses.chathistory.view.ChatHistoryFragment.class, new com.obvaria.driver.ulysses.chathistory.di.ChatHistoryScreenInjectorModule()
              .provideChatHistoryScreenInjector(chatDataSourceProvider.get(), bookingStateRouter, vehicleTypeHelperProvider.get()))
          .put(com.obvaria.driver.ulysses.activeBooking.chat.chatv2.ChatFragment.class, rootDepsModule.provideChatV2ScreenInjector(chatComponentProvider.get(), bookingStateRouter,
              orderServiceProvider.get(), bookingRepository2Provider.get(), driverAnalyticsTrackerProvider.get(), _analyticsModule.createChatEventReporter(contextProvider.get(), analyticsTracker5Provider.get()),
              tripAdvicePrefsProvider.get(), chatModule.provideImageSharingRegistrar(contextProvider.get(), networkFactoryProvider.get(), analyticsTracker5Provider.get(), conversationsManagerProvider.get()),
              networkFactoryProvider.get(), orderDetailRepository2Provider.get(), bookingRepository3Provider.get(), errorHandler4Provider.get(), contextProvider.get(), analyticsTracker5Provider.get(), tripAdviceSnapshotProvider.get()))
          .put(PickupNavigationFragment.class, new FoodPickupNavigationScreenInjector(foodPickupDependencies))
          .put(FoodPooledPickupFragment.class, new FoodPooledPickupScreenInjector(foodPickupDependencies))
          .put(PickupFoodFragment.class, new com.obvaria.driver.ulysses.pickup.food.pickup.FoodPickupScreenInjector(foodPickupDependencies))
          .put(OrderListFragment.class, new OrderListScreenInjector(pooledOrderDependencies))
          .put(FoodOrderDetailFragment.class, new OrderDetailsScreenInjector(pooledOrderDependencies))
          .put(OrderHelpFragment.class, new OrderHelpScreenInjector(new PickupScreenLiteDependencies(inputTypeProviderProvider.get(), activeBookingSourceProvider.get(), bookingRepository3Provider.get(), bookingStateRouter)))
          .put(OtpVerificationFragment.class, new GoRestoPinScreenInjector(new PickupScreenInjectorModule$7(activeBookingProviderProvider.get(), bookingRepository2Provider.get(), cancellationApi(), bookingRepository3Provider.get(), bookingStateRouter, networkFactoryProvider.get(), bookingErrorMapperProvider.get(), locationCacheProvider.get(), profileRepositoryProvider.get(),
              rootDepsModule.provideResourceHelper(contextProvider.get(), bookingRepository2Provider.get(), bookingStateRouter, activeBookingProviderProvider.get()), driverAnalyticsTrackerProvider.get(), tripAdviceContext(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), conversationViewModelProvider.get(), chatComponentProvider.get(), chatModule.provideChatPresenter(chatComponentProvider.get(), driverAnalyticsTrackerProvider.get()), priceScreenStateProvider.get())))
          .put(GoRestoPinFragment.class, new FoodPooledGoRestoPinScreenInjector(new FoodRestoPinDependencies(inputTypeProviderProvider.get(), activeBookingSourceProvider.get(), activeBookingProviderProvider.get(), bookingStateRouter, networkFactoryProvider.get(), bookingErrorMapperProvider.get(), locationCacheProvider.get(), profileRepositoryProvider.get(),
              rootDepsModule.provideResourceHelper(contextProvider.get(), bookingRepository2Provider.get(), bookingStateRouter, activeBookingProviderProvider.get()), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), conversationViewModelProvider.get(), bookingRepository3Provider.get())))
          .put(RidePickupNavigationFragment.class, new RidePickupNavigationScreenInjector(pickupScreenDependencies))
          .put(CarPickupFragment.class, new CarPickupNavigationScreenInjector(pickupScreenDependencies))
          // The transport pickup cards, bound over the pickup bundle as PickupScreenInjectorModule makes their injectors.
          .put(GoCarPickupFragment.class, new com.obvaria.driver.ulysses.pickup.transport.car.CarPickupScreenInjector(pickupScreenDependencies))
          .put(RidePickupFragment.class, new com.obvaria.driver.ulysses.pickup.transport.ride.RidePickupScreenInjector(pickupScreenDependencies))
          .put(SGCarPickupFragment.class, new com.obvaria.driver.ulysses.pickup.transport.sgCar.SGCarPickupScreenInjector(pickupScreenDependencies))
          .put(CarXtraPickupFragment.class, new com.obvaria.driver.ulysses.pickup.transport.carXtra.CarXtraPickupScreenInjector(pickupScreenDependencies))
          .put(BirdPickupFragment.class, new com.obvaria.driver.ulysses.pickup.transport.bird.BirdPickupScreenInjector(pickupScreenDependencies))
          // The transport, food and shopping cancellation reasons, which the pickup cards' cancel opens (CancellationReasonFragment.Factory).
          .put(ShoppingCancellationReasonFragment.class, cancellations.provideTransportCancellationScreen(networkFactoryProvider.get(), profileRepositoryProvider.get(), bookingStateRouter,
              bookingRepository2Provider.get(), orderDetailRepository2Provider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), chatComponentProvider.get()))
          .put(FoodCancellationErrorFragment.class, cancellations.provideFoodCancellationScreen(networkFactoryProvider.get(), profileRepositoryProvider.get(), bookingStateRouter,
              bookingRepository2Provider.get(), orderDetailRepository2Provider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), conversationViewModelProvider.get(), chatComponentProvider.get()))
          .put(ShoppingBookingCancellationReasonFragment.class, cancellations.provideShoppingCancellationScreen(networkFactoryProvider.get(), profileRepositoryProvider.get(), bookingStateRouter,
              bookingRepository2Provider.get(), orderDetailRepository2Provider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), chatComponentProvider.get()))
          .put(GoMedPickupNavigationFragment.class, new GoMedPickupNavigationScreenInjector(pickupScreenDependencies))
          .put(GoShopPickupNavigationFragment.class, new GoShopPickupNavigationScreenInjector(pickupScreenDependencies))
          .put(GoShopBookingFragment.class, new com.obvaria.driver.ulysses.pickup.shopping.goshop.GoShopPickupScreenInjector(pickupScreenDependencies))
          .put(GoMedPickupFragment.class, new com.obvaria.driver.ulysses.pickup.shopping.gomed.GoMedPickupScreenInjector(pickupScreenDependencies))
          .put(SendPickupNavigationFragment.class, new com.obvaria.driver.ulysses.pickup.send.navigation.SendPickupNavigationScreenInjector(sendPickupDependencies(pickupScreenDependencies)))
          .put(PickupCardFragment.class, new com.obvaria.driver.ulysses.pickup.send.SendPickupScreenInjector(sendPickupDependencies(pickupScreenDependencies)))
          .put(com.obvaria.driver.ulysses.pickup.kilat.KilatPickupFragment.class, new com.obvaria.driver.ulysses.pickup.kilat.di.KilatPickupScreenInjector(kilatPickupDependencies(pickupScreenDependencies)))
          .put(CourierLegCancellationFragment.class, cancellations.provideKilatCancellationScreen(networkFactoryProvider.get(), profileRepositoryProvider.get(), bookingStateRouter, bookingRepository2Provider.get(),
              bookingServiceProvider.get(), locationCacheProvider.get(), orderDetailRepository2Provider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), chatComponentProvider.get(), activeBookingProviderProvider.get()))
          // The send order's cancellation reasons, which the courier drop-off's cancel opens (CancellationReasonFragment.Factory).
          .put(CancellationReasonScreen.class, cancellations.provideCourierCancellationScreen(networkFactoryProvider.get(), profileRepositoryProvider.get(), bookingStateRouter,
              bookingRepository2Provider.get(), locationCacheProvider.get(), orderDetailRepository2Provider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), chatComponentProvider.get()))
          .put(GoMartPickupFragment.class, new com.obvaria.driver.ulysses.pickup.shopping.gomart.navigation.GoMartPickupNavigationScreenInjector(goMartPickupDependencies))
          .put(PickupMartFragment.class, new com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupScreenInjector(goMartPickupDependencies))
          .put(BirdDropOffPaymentFragment.class, birdPaymentScreenInjector(dropOff))
          .put(AdditionalFaresFragment.class, additionalFaresScreenInjector(dropOff))
          .put(CourierDropOffFragment.class, new SendDropOffScreenInjector(dropOff))
          .put(SendReturnFragment.class, new com.obvaria.driver.ulysses.dropoff.send.returnPackage.SendReturnScreenInjector(dropOff))
          .put(com.obvaria.driver.ulysses.dropoff.kilat.onHold.KilatOnHoldReasonFragment.class, cancellations.provideKilatOnHoldReasonScreen(networkFactoryProvider.get(), bookingStateRouter, bookingRepository2Provider.get(),
              bookingServiceProvider.get(), locationCacheProvider.get(), orderDetailRepository2Provider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), chatComponentProvider.get(), activeBookingProviderProvider.get(), bookingErrorMapperProvider.get()))
          .put(com.obvaria.driver.ulysses.dropoff.kilat.KilatDropOffFragment.class, new com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffScreenInjector((KilatDropOffComponent) dropOff))
          .put(DeliveryConfirmationFragment.class, new com.obvaria.driver.ulysses.dropoff.send.deliveryConfirmation.DeliveryConfirmationScreenInjector(dropOff))
          .put(com.obvaria.driver.ulysses.dropoff.kilat.deliveryConfirmation.KilatDeliveryConfirmationFragment.class, new com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDeliveryConfirmationScreenInjector((KilatDropOffComponent) dropOff))
          .put(RideDropOffFragment.class, new com.obvaria.driver.ulysses.dropoff.transport.ride.RideDropOffScreenInjector(dropOff))
          .put(CarDropOffFragment.class, new com.obvaria.driver.ulysses.dropoff.transport.car.CarDropOffScreenInjector(dropOff))
          .put(CarBirdFragment.class, new com.obvaria.driver.ulysses.dropoff.transport.bird.CarBirdDropOffScreenInjector(dropOff))
          .put(BirdDropOffFragment.class, new com.obvaria.driver.ulysses.dropoff.transport.bird.BirdDropOffScreenInjector(dropOff))
          .put(GoCarSgDropOffFragment.class, new com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector(dropOff))
          .put(CarXtraChipFragment.class, new com.obvaria.driver.ulysses.dropoff.transport.carXtra.CarXtraDropOffScreenInjector(dropOff))
          .put(com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffFragment.class, new com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector(dropOff))
          .put(com.obvaria.driver.ulysses.dropoff.transport.carXtra.CarXtraDropOffFragment.class, new com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector(dropOff))
          .put(com.obvaria.driver.ulysses.dropoff.transport.ride.RideDropOffFragment.class, new com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector(dropOff))
          .put(GoShopFragment.class, new com.obvaria.driver.ulysses.dropoff.shopping.goshop.GoShopDropOffScreenInjector(dropOff))
          .put(GoMedFragment.class, new com.obvaria.driver.ulysses.dropoff.shopping.gomed.GoMedDropOffScreenInjector(dropOff))
          .put(MartDropOffFragment.class, new com.obvaria.driver.ulysses.dropoff.shopping.gomart.GoMartDropOffScreenInjector(dropOff))
          .put(FoodDropOffFragment.class, new com.obvaria.driver.ulysses.dropoff.shopping.food.FoodDropOffScreenInjector(dropOff))
          .put(GoRideFragment.class, multistopModule.provideRideMultistopScreenInjector(multistop))
          .put(CarMultistopFragment.class, multistopModule.provideCarInjector(multistop))
          .put(BirdMultistopFragment.class, multistopModule.provideBirdMultistopScreenInjector(multistop))
          .put(CarXtraMultistopFragment.class, multistopModule.provideCarXtraMultistopScreenInjector(multistop))
          .put(GoCarPlaceholderFragment.class, multistopModule.provideSGCarMultistopScreenInjector(multistop))
          .put(SendBookingGoFoodFragment.class, summaries.provideFoodBookingSummaryInjector(summary))
          .put(GoMartBookingSummaryFragment.class, summaries.provideGoMartBookingSummaryInjector(summary))
          .put(GoShopSummaryFragment.class, summaries.provideGoShopBookingSummaryInjector(summary))
          .put(GoMedBookingSummaryFragment.class, summaries.provideGoMedBookingSummaryInjector(summary))
          .put(SendBookingSummaryFragment.class, summaries.provideSendBookingSummaryInjector(summary))
          .put(OrderItemsFragment.class, summaries.provideBookingFeesDetailsInjector(summary))
          .put(RideSummaryFragment.class, summaries.provideRideBookingSummaryInjector(summary))
          .put(CarBookingSummaryFragment.class, summaries.provideCarBookingSummaryInjector(summary))
          .put(CarXtraFragment.class, summaries.provideCarXtraBookingSummaryInjector(summary))
          .put(BirdBookingSummaryFragment.class, summaries.provideBirdBookingSummaryInjector(summary))
          .put(KilatPendingShipmentsFragment.class, new com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule().provideKilatPendingShipmentsInjector(shipmentsDependencies(bookingStateRouter)))
          .put(BarcodeScanFragment.class, KilatCodeVerificationScreenInjectorFactory.provideInjector(codeScanModule, CodeVerificationViewFactory.provideView(codeScanModule, bookingRepository2Provider.get())))
          .put(com.obvaria.driver.ulysses.hail.otp.HailInputOtpFragment.class, HailInputOtpInjectorFactory.provideHailInputOtpInjector(hailModule, hailStateStoreProvider.get(), contextProvider.get(), bookingStateRouter, bidManagerProvider.get(), resourceProvider2Provider.get(), driverAnalyticsTrackerProvider.get()))
          .build()));
      RootActivityInjector.setDefaultMapLocation(instance, new DefaultLocationModule().createDefaultLocation());
      Context localizedContext = navigationMenuModule.createLocalizedContext(contextProvider.get());
      RootActivityInjector.setPrimaryMenuItems(instance, navigationMenuModule.createPrimaryMenuItems(localizedContext, conversationViewModelProvider.get(), vehicleTypeHelperProvider.get(), featureTogglesProvider.get(), profileRepositoryProvider.get()));
      RootActivityInjector.setSecondaryMenuItems(instance, navigationMenuModule.createSecondaryMenuItems(localizedContext, conversationViewModelProvider.get(), profileRepositoryProvider.get(), vehicleTypeHelperProvider.get()));
      RootActivityInjector.setDebugRouter(instance, telemetryTagProvider.get());
      RootActivityInjector.setMapConfig(instance, new AsphaltMapConfigModule().createAsphaltMapConfig(mapsModule.createMapDirections(networkFactoryProvider.get(), mapsModule.createDirectionsCache(contextProvider.get()), conversationViewModelProvider.get(), analyticsTracker5Provider.get(), featureTogglesProvider.get()), vehicleTypeHelperProvider.get(), contextProvider.get()));
      RootActivityInjector.setDriverConfig(instance, vehicleTypeHelperProvider.get());
      RootActivityInjector.setLocationProvider(instance, locationProvider());
      RootActivityInjector.setLocationSource(instance, mapConfigProvider.get());
      RootActivityInjector.setLocationRequestProvider(instance, locationRequestFactoryProvider.get());
      RootActivityInjector.setBidStateMachineAnalyticsHelper(instance, bidAnalyticsProvider.get());
      RootActivityInjector.setOrderNumberRepo(instance, orderNumberStore);
    }
  }

  /**
   * Takes the four modules that hold state from GoDriverApp; every other module has no state and is
   * created by the component. All four must be set before build().
   */
  public static final class Builder {
    private AppModule appModule;
    private UlyssesAppModule ulyssesAppModule;
    private TrackerModule trackerModule;
    private RemoteConfigModule remoteConfigModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder ulyssesAppModule(UlyssesAppModule ulyssesAppModule) {
      this.ulyssesAppModule = Preconditions.checkNotNull(ulyssesAppModule);
      return this;
    }

    public Builder trackerModule(TrackerModule trackerModule) {
      this.trackerModule = Preconditions.checkNotNull(trackerModule);
      return this;
    }

    public Builder remoteConfigModule(RemoteConfigModule remoteConfigModule) {
      this.remoteConfigModule = Preconditions.checkNotNull(remoteConfigModule);
      return this;
    }

    public DriverAppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(ulyssesAppModule, UlyssesAppModule.class);
      Preconditions.checkBuilderRequirement(trackerModule, TrackerModule.class);
      Preconditions.checkBuilderRequirement(remoteConfigModule, RemoteConfigModule.class);
      return new DriverAppComponent(appModule, ulyssesAppModule, trackerModule, remoteConfigModule);
    }
  }
}
