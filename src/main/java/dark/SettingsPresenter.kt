package dark

import com.obvaria.driver.car.R
import com.uber.autodispose.autoDisposable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers

class SettingsPresenter(
    view : SettingsView,
    private val driverProfileUsecase : BookingRepository3,
    private val vehicleStore : VehicleDetailsRepository,
    private val remoteConfig : FirebaseRemoteConfig,
    private val analytics : AnalyticsTracker3,
    private val analyticsContext : DeviceInfo4,
    private val vehicleSource : VehicleSubmissionUseCase,
    private val resourceProvider : ResourceProvider2,
    private val commandBus : DriverAnalyticsTracker,
    private val settingsView : SettingsSectionBinder,
    private val onboardingHints : VehicleResources,
    private val analyticsSource: UrlConfig
) : BasePresenter5<SettingsView>(view) {

    /**
     * Sections keyed by theme, kept in first-insertion order. Profile and vehicle rows both use
     * DefaultTheme, so they share one section in whichever order their loads finish.
     */
    private val itemsByType = mutableMapOf<ThemeStyle, SettingsSection>()

    override fun start() = loadData()

    fun onChangeNumber() {
        view.closeDrawer()
        trackEvent(PhoneUpdateFlow.MFA_FLOW)
    }

    fun onEditVehicle() {
        // A pending vehicle opens the drawer and logs the edit event. Otherwise the number update
        // screen opens.
        if (vehicleSource.isPending()) {
            view.openDrawer()

            commandBus.sendEventsTo(
                event = EditVehicleSelected(flowType = EditVehicleFlow.EDIT_VEHICLE_V2),
                userChecked = listOf(EventKey.DRIVER_ID)
            )
        } else {
            view.openNumberUpdate()
        }
    }

    fun showOnboarding(item : SettingsSubSection?) {
        // Nothing is set when this returns true.
        if (settingsView.isOnBoardingEnabled()) {
            return
        }

        val tooltips = mutableListOf<OnboardingTooltips.TooltipItem>()

        // A null item still reaches setItems, as an empty list.
        item?.let {
            tooltips += OnboardingTooltips.TooltipItem(
                targetId = 2131364728,
                show = true,
                content = item,
                pageContent = PageContent(
                    titleRes = onboardingHints.editIconRes,
                    descriptionRes = onboardingHints.statusRes,
                    imageRes = R.drawable.onboarding_hand_point_up,
                    nextButtonRes = 2131887911,
                    skipButtonRes = 2131888030
                )
            )
        }

        settingsView.setItems(tooltips)
    }

    private fun loadData() {
        loadDriverProfile()
        loadVehicle()
    }

    private fun addItem(theme : ThemeStyle, item : SettingsSubSection) {
        // The title is resolved only when a theme's section is first created. Later rows for that
        // theme are appended to it.
        if (itemsByType.containsKey(theme)) {
            itemsByType[theme]?.apply { subsections.add(item) }
        } else {
            itemsByType[theme] = SettingsSection(
                title = resourceProvider.getString(theme.titleRes),
                subsections = mutableListOf(item)
            )
        }

        // The full snapshot of sections is sent after every add, so the view always rebuilds from
        // the complete list.
        view.showItems(items = itemsByType.values.toList())
    }

    private fun loadDriverProfile() {
        driverProfileUsecase
            .driver()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(scopeProvider())
            .subscribe({ profile ->
                buildOtpItem(profile).let {
                    // With the OTP flag off there is no phone row, and addItem is skipped.
                    if (it == null) return@subscribe
                    addItem(theme = ThemeStyle.DefaultTheme, item = it)
                }
            }, { getClassName(this) })
    }

    private fun loadVehicle() {
        // The 300 ms delay runs off the main thread, so observeOn must follow it before the view
        // is touched. showLoading runs on the subscribing thread, and hideLoading only on success.
        getAssociatedVehicle()
            .delay(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doOnSuccess { view.hideLoading() }
            .autoDisposable(scopeProvider())
            .subscribe { vehicle ->
                if (vehicle.hasValue()) {
                    val settingsItem =
                        SettingsSubSection(
                            layout = ItemLayout.Vehicle,
                            icon = onboardingHints.editVehicleIconRes,
                            title = resourceProvider.getString(2131887427),
                            value = vehicle.value.plateNumber.toUpperCase()
                        )
                    addItem(ThemeStyle.DefaultTheme, settingsItem)
                }
            }
    }

    fun getAssociatedVehicle() : Single<Optional<AssociatedVehicleData2>> {
        // A pending vehicle comes from the vehicle source, otherwise the stored vehicle details are used
        return if (vehicleSource.canEditVehicle()) {
            // A pending vehicle is observed from the source. Otherwise the stored details are read
            // once, when this method is called rather than on subscribe.
            if (vehicleSource.isPending()) {
                vehicleSource.observeAssociatedVehicle()
            } else {
                val vehicleData = vehicleStore.getAssociatedVehicle()
                val associatedVehicle : Optional<AssociatedVehicleData2> = if (vehicleData == null) {
                    Optional.empty()
                } else {
                    val data = AssociatedVehicleData2(
                        modelMake = vehicleData.make,
                        modelName = vehicleData.model,
                        plateNumber = vehicleData.licensePlate,
                        mobileNumber = vehicleData.capacity
                    )
                    Optional.of(data)
                }
                Single.just(associatedVehicle)
            }
        } else {
            // Vehicles that cannot be edited always yield an empty Optional.
            Single.just(Optional.empty())
        }
    }

    private fun buildOtpItem(driver : Driver) : SettingsSubSection? {
        // The flag is read again on each profile emission.
        return if (remoteConfig.firstOrNull(
                key = "otp_sign_in_enabled"
            )
        ) {
            SettingsSubSection(
                layout = ItemLayout.Phone,
                icon = R.drawable.ic_setting_edit_phone,
                title = resourceProvider.getString(2131887426),
                value = driver.phone
            )
        } else {
            null
        }
    }

    private fun trackEvent(flow : PhoneUpdateFlow) {
        analytics.sendEvent(
            event = DeviceInfoEvent(
                eventName = "Update Number Clicked",
                context = analyticsContext,
                source = analyticsSource,
                flow = flow
            )
        )
    }
}
