/*
 * Shows the signed-in driver's profile and sends taps on its rows to other screens. onAttach
 * injects the fields, onCreate builds a ProfileViewModel and a ProfilePresenter from them, and
 * onCreateView binds both into the layout and asks the presenter for the current state. The
 * presenter answers through the ProfileView callbacks below, which either fill in name, contact
 * details and photo or start another activity followed by a transition on the host. Refreshes come
 * from two sources: a stream from IntentFlows that lives from onCreate to onDestroy, and a local
 * broadcast receiver that is registered only while the fragment is resumed.
 */
package com.obvaria.driver.profile;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.agreement.AgreementReviewActivity;
import com.obvaria.driver.car.R;
import com.obvaria.driver.common.BaseFragment;
import com.obvaria.driver.documents.DocumentsSubmissionActivity;
import com.obvaria.driver.help.HelpActivity;
import com.obvaria.driver.history.GoKilatOrderHistoryActivity;
import com.obvaria.driver.history.OrderHistoryActivity;
import com.obvaria.driver.insurance.InsuranceActivity;
import com.obvaria.driver.message.InboxActivity;
import com.obvaria.driver.message.MessageActivityV2;
import com.obvaria.driver.profile.qr.ProfileQrActivity;
import com.obvaria.driver.signin.ChooseVehicleActivity;
import com.obvaria.driver.ulysses.root.RootActivity;

import dark.AppointmentActivity;
import dark.AppBlacklistRepository;
import dark.AuthFlowStore;
import dark.BookingRepository4;
import dark.DeviceInfo3;
import dark.DriverLocationData;
import dark.DriverProfileEntity;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.EnvironmentConfig;
import dark.FirebaseConfigService;
import dark.FragmentInjector;
import dark.GoBirdDriverService;
import dark.InsuranceOpenedEvent;
import dark.IntentFlows;
import dark.LastKnownLocationStore;
import dark.LegacyTokenStore;
import dark.LocationDataHolder;
import dark.ProfileActivity;
import dark.ProfilePresenter;
import dark.ProfileQRUseCase;
import dark.ProfileReferralRepository;
import dark.ProfileView;
import dark.ProfileViewModel;
import dark.ReferralCodeStore;
import dark.ShoppingPriceFragmentBinding;
import dark.StatusRepository;
import dark.TelemetryTag;
import dark.UrlConfig;
import dark.VehicleTypeHelper;
import dark.WorkCancelerHelper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;

/**
 * Profile screen, driven by ProfilePresenter through the ProfileView callbacks. Most navigation
 * methods cast the host activity to ProfileActivity to apply transitions, and showRefresh casts
 * it to ProfileRefreshListener, so a host that is not both fails with ClassCastException.
 */
public class ProfileFragment extends BaseFragment implements ProfileView {

    @BindView(R.id.text_driver_name)
    TextView textDriverName;
    /**
     * Bound to the view with id text_ride_id; showDriverInfo writes the profile's email into it.
     */
    @BindView(R.id.text_ride_id)
    TextView textEmail;
    @BindView(R.id.text_phone_no)
    TextView textPhoneNo;

    @BindView(R.id.image_inbox_arrow)
    ImageView imageInboxArrow;

    @BindView(R.id.row_pesan)
    RelativeLayout rowPesan;

    @BindView(R.id.button_signout)
    Button buttonSignout;

    @BindView(R.id.text_vehicle_no)
    TextView textVehicleNumber;

    @BindView(R.id.image_driver)
    CircleImageView imageDriver;

    @BindView(R.id.row_agreement)
    RelativeLayout rowAgreement;

    @BindView(R.id.row_profile_qr)
    RelativeLayout rowProfileQr;

    @Inject
    public DeviceInfo3 androidUtils;

    @Inject
    public ProfileReferralRepository profileRepository;

    @Inject
    public UrlConfig deviceInfoUsecase;

    @Inject
    public VehicleTypeHelper goDriverConfig;

    @Inject
    public DriverProfilePrefs driverProfileService;

    @Inject
    public FirebaseConfigService firebaseConfigService;

    @Inject
    public LastKnownLocationStore locationTrackerService;

    @Inject
    public AppBlacklistRepository firebaseDatabaseService;

    @Inject
    public StatusRepository documentsService;

    @Inject
    public DriverStatusService driverStatusService;

    @Inject
    public LegacyTokenStore oauthTokenPreferencesRepository;

    @Inject
    public ReferralCodeStore referralPreferencesRepository;

    @Inject
    public AuthFlowStore authFlowPreferencesRepository;

    @Inject
    public GoBirdDriverService goBirdDriverService;

    @Inject
    public ProfileQRUseCase profileQRUsecase;

    @Inject
    public BookingRepository4 driver;

    /**
     * A Provider rather than a plain String, so shareReferral reads the message each time it
     * shares instead of once at injection.
     */
    @Inject
    @Named("ReferralShareMsg")
    public Provider<String> referralShareMessage;

    @Inject
    public EventBus eventBus;

    @Inject
    public TelemetryTag debugRouter;

    @Inject
    public EnvironmentConfig goDriverEnvironment;

    /**
     * The view model, not a View; onCreateView passes it to the layout through setPresenter.
     */
    private ProfileViewModel profileView;
    /**
     * Held only so onDestroy can dispose the stream that onCreate subscribes to.
     */
    private Disposable refreshSubscription;
    private ProfilePresenter profilePresenter;
    /**
     * Null until onCreateView runs, so showReferralCode depends on the view having been created.
     */
    private ShoppingPriceFragmentBinding fragmentBinding;
    /**
     * Active only between onResume and onPause. It makes the same presenter call that
     * setUserVisibleHint makes when the page becomes visible.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            profilePresenter.onEditProfileClick();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is built first because the presenter takes it as a constructor argument.
        profileView = new ProfileViewModel(getResources(), goDriverConfig, driverProfileService, androidUtils, firebaseConfigService);
        profilePresenter = new ProfilePresenter(this,
                profileView,
                driver,
                goBirdDriverService,
                driverStatusService,
                driverProfileService,
                androidUtils,
                eventBus,
                goDriverConfig,
                firebaseConfigService,
                profileRepository,
                referralPreferencesRepository,
                authFlowPreferencesRepository,
                locationTrackerService,
                firebaseDatabaseService,
                profileQRUsecase,
                deviceInfoUsecase);
        // This stream is tied to the fragment, not its view. It runs from onCreate until it is
        // disposed in onDestroy and re-reads the profile state on each matching intent while the
        // view exists.
        refreshSubscription = IntentFlows.observeStickyIntents(getActivity(),
                new IntentFilter("driver_profile_refreshed")).subscribe(new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) throws Exception {
                onRefreshIntent(intent);
            }

            public void onRefreshIntent(Intent intent) throws Exception {
                // Intents that arrive while there is no view are dropped and not queued.
                // onCreateView calls refreshProfileState itself, so a view created later still
                // starts from current state.
                if (getView() == null) {
                    return;
                }
                profilePresenter.refreshProfileState();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the fields are already set when onCreate builds
        // the presenter from them.
        FragmentInjector.INSTANCE.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false; the returned root is attached to the container by the fragment
        // machinery, not here.
        fragmentBinding = ShoppingPriceFragmentBinding.inflate(inflater, container, false);
        // The layout's listener variable receives the presenter and its presenter variable
        // receives the view model, so bound click handlers reach the presenter directly.
        fragmentBinding.setListener(profilePresenter);
        fragmentBinding.setPresenter(profileView);
        View view = fragmentBinding.getRoot();
        // ButterKnife binds the @BindView fields on the same root before refreshProfileState runs,
        // so any callback the presenter makes right away finds its widgets set.
        unbinder = ButterKnife.bind(this, view);
        profilePresenter.refreshProfileState();
        fragmentBinding.iconViewAlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity();
            }
        });
        return view;
    }

    @Override
    public void showOfflineState() {
        // showOfflineState and showEditActions differ only in the placeholder avatar shown until
        // the photograph loads.
        DriverProfileEntity profile = driverProfileService.getProfile();
        // Text fields are filled before the photo request starts. Glide then loads the photograph
        // asynchronously, crops it to a circle and shows the placeholder until it arrives.
        showDriverInfo(profile);

        Glide.with(getContext())
                .load(profile.getPhotograph())
                .circleCrop()
                .placeholder(R.drawable.ic_gocar_default_driver_avatar)
                .into(imageDriver);
    }

    @Override
    public void showEditActions() {
        DriverProfileEntity profile = driverProfileService.getProfile();
        showDriverInfo(profile);

        Glide.with(getContext())
                .load(profile.getPhotograph())
                .circleCrop()
                .placeholder(R.drawable.ic_goride_default_driver_avatar)
                .into(imageDriver);
    }

    @Override
    public void navigateToHelp() {
        // Starts the target first and then passes the activity to the host's
        // applyForwardTransition. The other navigation callbacks repeat this pattern.
        startActivity(new Intent(getActivity(), DocumentsSubmissionActivity.class));
        ((ProfileActivity) getActivity()).applyForwardTransition(getActivity());
    }

    /**
     * Writes into ButterKnife-bound widgets, so it needs onCreateView to have run.
     * loadProfileDetails is called on the view model before the three text fields are set.
     */
    private void showDriverInfo(DriverProfileEntity profile) {
        profileView.loadProfileDetails();

        textDriverName.setText(profile.getName());
        textEmail.setText(profile.getEmail());
        textPhoneNo.setText(profile.getPhone());
    }

    /**
     * The two history screens have separate callbacks: this one opens GoKilatOrderHistoryActivity
     * and showCarButton opens OrderHistoryActivity.
     */
    @Override
    public void showBikeOrTruckButton() {
        startActivity(new Intent(getActivity(), GoKilatOrderHistoryActivity.class));
        ((ProfileActivity) getActivity()).applyForwardTransition(getActivity());
    }

    @Override
    public void showCarButton() {
        startActivity(new Intent(getActivity(), OrderHistoryActivity.class));
        ((ProfileActivity) getActivity()).applyForwardTransition(getActivity());
    }

    @Override
    public void navigateToEdit() {
        // Combines the base URL, the GPS flag and the last known coordinates with a fixed label.
        // getLastLocation() is read twice, once for each coordinate.
        DriverLocationData locationData = new DriverLocationData(deviceInfoUsecase.getBaseUrl(),
                androidUtils.isGpsEnabled(),
                driver.getLastLocation().latitude,
                driver.getLastLocation().longitude,
                "Update Number Clicked");

        // The location data is posted on the event bus before RootActivity is started.
        eventBus.post(new LocationDataHolder(locationData));

        startActivity(RootActivity.buildIntent(getActivity()));
        ((ProfileActivity) getActivity()).applyForwardTransition(getActivity());
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void showReferralCode(String expiryDate) {
        // The resource text is formatted with expiryDate as its one argument and then parsed with
        // Html.fromHtml, so markup in the resource shows as styled text. The lint suppression
        // covers the format check on that resource.
        String insuranceInfoText = getString(2131888305, expiryDate);
        fragmentBinding.textSixteen.setText(Html.fromHtml(insuranceInfoText));
        // Once the text is set, the view model's top padding is set to 0.
        profileView.setPaddingTop(0);
    }

    @Override
    public void shareReferral(String bcaAccount) {
        // Builds a plain-text ACTION_SEND so the system lets the user pick the app. The text
        // always comes from referralShareMessage. startActivity throws ActivityNotFoundException
        // if no installed app handles the intent.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                referralShareMessage.get());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Restarts login through the application object, which must be a GoDriverApp, and then plays
     * the host's back transition rather than the forward one.
     */
    @Override
    public void onLogoutSuccess() {
        ((GoDriverApp) getActivity().getApplicationContext()).restartLoginFlow();
        ((ProfileActivity) getActivity()).applyBackTransition(getActivity());
    }

    /**
     * One handler for six row ids, dispatched by view id. The row with the numeric id calls the
     * presenter only and starts no activity.
     */
    @OnClick({R.id.row_pesan, R.id.row_agreement, R.id.row_profile_qr, 2131364572, R.id.row_help, R.id.row_documents})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.row_profile_qr:
                startActivity(new Intent(getActivity(), ProfileQrActivity.class));
                ((ProfileActivity) getActivity()).applyForwardTransition(getActivity());
                break;
            case R.id.row_agreement:
                startActivity(new Intent(getActivity(), AgreementReviewActivity.class));
                ((ProfileActivity) getActivity()).applyForwardTransition(getActivity());
                break;
            case R.id.row_pesan:
                // WorkCancelerHelper is posted before either message screen opens. The remote flag
                // isInboxEnabled picks InboxActivity or MessageActivityV2, and both get the same
                // transition.
                eventBus.post(new WorkCancelerHelper());
                if (firebaseConfigService.isInboxEnabled()) {
                    startActivity(new Intent(getActivity(), InboxActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MessageActivityV2.class));
                }
                ((ProfileActivity) getActivity()).applyForwardTransition(getActivity());
                break;
            case 2131364572:
                profilePresenter.updateButtonState();
                break;
            case R.id.row_help:
                startActivity(new Intent(getActivity(), HelpActivity.class));

                ((ProfileActivity) getActivity()).applyForwardTransition(getActivity());
                break;
            case R.id.row_documents:
                // The presenter is told about the tap before AppointmentActivity is started.
                profilePresenter.onTermsClick();
                startActivity(new Intent(getActivity(), AppointmentActivity.class));
                ((ProfileActivity) getActivity()).applyForwardTransition(getActivity());
                break;
        }
    }

    /**
     * Acts only when the page becomes visible and relies on profilePresenter, which exists only
     * after onCreate.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            profilePresenter.onEditProfileClick();
        }
    }

    @Override
    public void showRefresh() {
        ((ProfileRefreshListener) getActivity()).refreshContent();
    }

    @Override
    public void showLogoutConfirmation() {
        startActivity(new Intent(getActivity(), ChooseVehicleActivity.class));
        ((ProfileActivity) getActivity()).applyForwardTransition(getActivity());
    }

    @Override
    public void onSoftLogout() {
        // InsuranceOpenedEvent is posted before InsuranceActivity is started.
        eventBus.post(new InsuranceOpenedEvent());
        startActivity(new Intent(getActivity(), InsuranceActivity.class));
        ((ProfileActivity) getActivity()).applyForwardTransition(getActivity());
    }

    @Override
    public void showQrButton() {
        // No method in this class hides the row again, so once shown it stays visible for the life
        // of the view.
        rowProfileQr.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed and the refresh stream disposed before super.onDestroy, so no
        // refresh reaches the presenter after this point.
        profilePresenter.destroy();
        refreshSubscription.dispose();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume, so the receiver never runs while the fragment
        // is paused.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The filter matches a single action, and the IntentFilter copy constructor wraps it in a
        // new instance before registration.
        IntentFilter veicleDisassociationIntentFilter = new IntentFilter("VEHICLE_DISASSOCISATION_INTENT");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver,
                new IntentFilter(veicleDisassociationIntentFilter));
    }

    /**
     * Must be implemented by the host activity for showRefresh to work.
     */
    public interface ProfileRefreshListener {
        void refreshContent();
    }
}
