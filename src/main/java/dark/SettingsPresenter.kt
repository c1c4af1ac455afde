/*
 * Builds the settings screen as a set of sections filled with items. On start it loads the driver
 * profile and the vehicle, and each result that yields an item is added under its theme in
 * itemsByType. After each addition the whole map is pushed to the view again. Both streams are
 * observed on the main thread and tied to scopeProvider through autoDispose; a profile error is
 * ignored, and a vehicle error only hides the loading state. The change-number and edit-vehicle
 * actions drive the view and send analytics events.
 */
package dark

import com.obvaria.driver.car.R
import com.uber.autodispose.autoDispose
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers

class SettingsPresenter(
    view : SettingsView,
    private val driverProfileUsecase : DriverSessionRepository,
    private val vehicleStore : VehicleDetailsRepository,
    private val remoteConfig : ConversationViewModel,
    private val analytics : CompositeAnalyticsTracker,
    private val analyticsContext : DeviceInfo4,
    private val vehicleSource : VehicleSubmissionUseCase,
    private val resourceProvider : AppResourceProvider,
    private val commandBus : DriverAnalyticsTracker,
    private val settingsView : SettingsSectionBinder,
    private val onboardingHints : VehicleResources,
    private val analyticsSource: UrlConfig
) : BasePresenter5<SettingsView>(view) {

    /**
     * Keyed by theme so that items sharing a theme end up in one section. mutableMapOf keeps
     * insertion order, so sections appear in the order their first item arrived.
     */
    private val itemsByType = mutableMapOf<ThemeStyle, SettingsSection>()

    override fun start() = loadData()

    fun onChangeNumber() {
        view.closeDrawer()
        trackEvent(PhoneUpdateFlow.MFA_FLOW)
    }

    fun onEditVehicle() {
        // A pending submission opens the drawer and sends EditVehicleSelected with the DRIVER_ID
        // key; otherwise the number update screen is opened.
        if (vehicleSource.isPending()) {
            view.openDrawer()

            commandBus.sendEventsTo(
                EditVehicleSelected(EditVehicleFlow.EDIT_VEHICLE_V2, null, 2, null),
                listOf(EventKey.DRIVER_ID)
            )
        } else {
            view.openNumberUpdate()
        }
    }

    fun showOnboarding(item : SettingsSubSection?) {
        // Returns early when isOnBoardingEnabled is true, so tooltips are set only when it reports
        // false.
        if (settingsView.isOnBoardingEnabled()) {
            return
        }

        val tooltips = mutableListOf<OnboardingTooltips.TooltipItem>()

        // A null item leaves the list empty, and setItems still runs with that empty list.
        item?.let {
            tooltips += OnboardingTooltips.TooltipItem(
                2131364728,
                true,
                item,
                PageContent(
                    titleRes = onboardingHints.changeVehicleTitleRes,
                    descriptionRes = onboardingHints.changeVehicleMessageRes,
                    imageRes = R.drawable.onboarding_hand_point_up,
                    nextButtonRes = 2131887911,
                    skipButtonRes = 2131888030
                )
            )
        }

        settingsView.setItems(tooltips)
    }

    private fun loadData() {
        // Both subscriptions start here and deliver results independently, so the order of items
        // within the default section depends on which stream emits first.
        loadDriverProfile()
        loadVehicle()
    }

    private fun addItem(theme : ThemeStyle, item : SettingsSubSection) {
        // Example: a profile item and then a vehicle item, both with DefaultTheme, give one
        // section titled from that theme's string, holding two subsections.
        if (itemsByType.containsKey(theme)) {
            itemsByType[theme]?.apply { subsections.add(item) }
        } else {
            itemsByType[theme] = SettingsSection(
                resourceProvider.getString(theme.titleRes),
                mutableListOf(item)
            )
        }

        // The view receives every section each time, not just the new item.
        view.showItems(itemsByType.values.toList())
    }

    private fun loadDriverProfile() {
        driverProfileUsecase
            .profile
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scopeProvider)
            .subscribe({ profile ->
                buildOtpItem(profile).let {
                    // buildOtpItem returns null when the OTP flag is off, and then this profile
                    // adds nothing.
                    if (it == null) return@subscribe
                    addItem(theme = ThemeStyle.DefaultTheme.INSTANCE, item = it)
                }
            }, { })
    }

    private fun loadVehicle() {
        // The 300 ms delay runs off the main thread, so observeOn must follow it before the view
        // is touched. showLoading runs on the subscribing thread, and hideLoading on success or error.
        getAssociatedVehicle()
            .delay(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doOnSuccess { view.hideLoading() }
            .autoDispose(scopeProvider)
            .subscribe({ vehicle ->
                if (vehicle.hasValue()) {
                    // An empty NullableValue adds no item. The plate number is upper-cased for
                    // display.
                    val settingsItem =
                        SettingsSubSection(
                            ItemLayout.Secondary.INSTANCE,
                            onboardingHints.editVehicleIconRes,
                            resourceProvider.getString(2131887427),
                            vehicle.value.plateNumber.toUpperCase()
                        )
                    addItem(ThemeStyle.DefaultTheme.INSTANCE, settingsItem)
                }
            }, { view.hideLoading() })
    }

    fun getAssociatedVehicle() : Single<NullableValue<AssociatedVehicleData2>> {
        // A pending vehicle comes from the vehicle source, otherwise the stored vehicle details are used
        return if (vehicleSource.canEditVehicle()) {
            if (vehicleSource.isPending()) {
                // Each emitted pending value is mapped field by field into AssociatedVehicleData2
                // and wrapped with NullableValue.of.
                vehicleSource.observeAssociatedVehicle().map { pending ->
                    NullableValue.of(pending.map { AssociatedVehicleData2(it.make, it.model, it.plateNumber, it.capacity) })
                }
            } else {
                // The stored details are read synchronously and wrapped in Single.just, so in this
                // branch loadVehicle's delay is the only wait.
                val vehicleData = vehicleStore.getAssociatedVehicle()
                val associatedVehicle : NullableValue<AssociatedVehicleData2> = if (vehicleData == null) {
                    NullableValue.empty()
                } else {
                    val data = AssociatedVehicleData2(
                        vehicleData.make,
                        vehicleData.model,
                        vehicleData.licensePlate,
                        vehicleData.capacity
                    )
                    NullableValue.of(data)
                }
                Single.just(associatedVehicle)
            }
        } else {
            // When editing isn't allowed, the result is always empty, so loadVehicle adds no
            // vehicle item.
            Single.just(NullableValue.empty())
        }
    }

    private fun buildOtpItem(driver : Driver) : SettingsSubSection? {
        // The phone item is built only when readBoolean returns true for this key; otherwise the
        // null result tells loadDriverProfile to skip it.
        return if (remoteConfig.readBoolean("otp_sign_in_enabled", false)) {
            SettingsSubSection(
                ItemLayout.Primary.INSTANCE,
                R.drawable.ic_setting_edit_phone,
                resourceProvider.getString(2131887426),
                driver.phone
            )
        } else {
            null
        }
    }

    private fun trackEvent(flow : PhoneUpdateFlow) {
        // Every event carries the fixed label, analyticsContext and analyticsSource, so callers
        // choose only the flow.
        analytics.pushEvent(
            DeviceInfoEvent("Update Number Clicked", analyticsContext, analyticsSource, flow)
        )
    }
}
