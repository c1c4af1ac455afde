/*
 * Builds fleet details for the signed-in driver and assigns or unassigns a vehicle through
 * FleetApi. getFlow takes the driver profile and, in buildVehicleInfo, compares the driver's fleet
 * name with the comma-separated "supported_car_fleets" setting to decide whether fleet features
 * are on. putString and getString call the assign and unassign endpoints. Each wraps IOException
 * and HttpException in NetworkError built with resources, and passes other errors through
 * unchanged.
 */
package dark

import android.content.res.Resources

import com.obvaria.driver.network.NetworkError

import java.io.IOException

import retrofit2.HttpException
import io.reactivex.Completable
import io.reactivex.Single

class VehicleRepository(
    private val api: FleetApi,
    private val resources: Resources,
    private val driverProfileUsecase: DriverSessionRepository,
    private val settingsStore: ConversationViewModel
) : PreferenceStore {

    override fun getFlow(): Single<FleetDetail> = driverProfileUsecase.getProfile()
        .flatMap { Single.just(buildVehicleInfo(settingsStore, it)) }

    fun buildVehicleInfo(
        settingsStore: ConversationViewModel,
        it: Driver
    ): FleetDetail {
        // A missing setting is read as "", and the value is lowercased so that the later
        // comparisons ignore case.
        val supportedFleets = settingsStore.getString(
            "supported_car_fleets", ""
        ).toLowerCase() ?: ""
        // Entries are not trimmed, so "a, b" yields " b", and a fleet named "b" would not match
        // it.
        val supportedCars = supportedFleets.split(",")
        val isFleetValid = !it.fleetName.isNullOrBlank()
        // The match is exact after lowercasing: the setting "alpha,beta" with fleet "Beta" gives
        // true, while "bet" gives false.
        val isCarFleet = (isFleetValid && it.fleetName?.toLowerCase() in supportedCars)
        // "all" enables the fleet features for every driver with a fleet
        val scanQr = (isFleetValid && supportedFleets == CAR_FLEET)
        val hasModel = !it.vehicleModel.isNullOrBlank()
        // Features turn on if the fleet is listed or if the setting is exactly "all"; both need a
        // non-blank fleet name.
        val featuresEnabled = (scanQr || isCarFleet)
        // A blank setting always produces false for the features flag, whatever the driver's fleet
        // is.
        return if (supportedFleets.isBlank()) {
            FleetDetail(isFleetValid, hasModel, false, it.fleetName, it.vehicleModel)
        } else {
            FleetDetail(
                isFleetValid,
                hasModel,
                featuresEnabled,
                it.fleetName,
                it.vehicleModel
            )
        }
    }

    override fun putString(driverId: String, vehicleId: String): Completable {
        // Assigns vehicleId to driverId; only I/O and HTTP failures become NetworkError, and
        // anything else is re-emitted as is.
        return api
            .assignVehicle(AssociateFleetDriverRequest(driverId, vehicleId))
            .onErrorResumeNext({ throwable ->
                return@onErrorResumeNext if (throwable is IOException || throwable is HttpException)
                    Completable.create { emitter ->
                        emitter.onError(
                            NetworkError(
                                throwable,
                                resources
                            )
                        )
                    }
                else Completable.create { emitter ->
                    emitter.onError(
                        throwable
                    )
                }
            })
    }

    override fun getString(driverId: String): Completable {
        // Unassigns the driver's vehicle, with the same error mapping as putString.
        return api
            .unassignVehicle(DisassociateFleetDriverRequest(driverId))
            .onErrorResumeNext({ throwable ->
                return@onErrorResumeNext if (throwable is IOException || throwable is HttpException)
                    Completable.create { emitter ->
                        emitter.onError(
                            NetworkError(
                                throwable,
                                resources
                            )
                        )
                    }
                else Completable.create { emitter ->
                    emitter.onError(
                        throwable
                    )
                }
            })
    }

    companion object {
        private const val CAR_FLEET = "all"
    }
}
