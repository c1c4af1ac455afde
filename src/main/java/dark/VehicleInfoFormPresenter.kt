/*
 * Feeds vehicle master data from the form repository to a vehicle submission view. start loads the
 * master list and drives the view's loading, error and success states. fetchVehicleModels pushes
 * the model names for a make into colorsSubject. getColorsStream hands that subject out, so a
 * subscriber gets the latest list at once and every later one.
 */
package dark

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.android.schedulers.AndroidSchedulers

internal class VehicleInfoFormPresenter(
  view: VehicleSubmissionView,
  private val vehicleRepository: VehicleFormRepository
) : BasePresenter5<VehicleSubmissionView>(view) {

  private val colorsSubject = BehaviorSubject.create<List<String>>()

  @SuppressLint("CheckResult")
  override fun start() {
    refreshMasterList()
  }

  fun getColors(): Observable<List<String>> = vehicleRepository.fetchVehicleModels()
      .map { colors -> colors.map { it.color } }

  fun getVehicleMakes(): Observable<List<String>> = vehicleRepository.fetchVehicleMakes()

  fun getColorsStream(): Observable<List<String>> = colorsSubject

  @SuppressLint("CheckResult")
  fun fetchVehicleModels(make: String) {
    // Lowercasing here is harmless, since the repository already compares makes ignoring case.
    vehicleRepository.fetchVehicleTypes(make.toLowerCase())
        .doOnNext { list: List<VehicleModel> -> colorsSubject.onNext(list.map { it.model }) }
        .subscribe({}, {
          DebugUtilsKt.getClassName(this)
        })
  }

  @SuppressLint("CheckResult")
  fun refreshMasterList(retry: Boolean = false) {
    vehicleRepository.fetchVehicleSettings(retry)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { view.showLoading() }
        .doOnError { view.showError(it.message.orEmpty()) }
        .doOnEvent { view.hideLoading() }
        .subscribe({ view.showSuccess() }, { DebugUtilsKt.getClassName(this) })
  }

  /**
   * Blocks the calling thread until the first master list arrives. findLast takes the last model
   * that matches ignoring case, and the !! throws if no model matches. findColorCode below works
   * the same way, lowercasing with the locale from LocaleManager.
   */
  fun findModelCode(make: String, carModel: String) = vehicleRepository.fetchVehicleTypes(make.toLowerCase())
      .blockingFirst().findLast { it.model.toLowerCase() == carModel.toLowerCase() }!!.id

  fun findColorCode(carColor: String) = vehicleRepository.fetchVehicleModels()
      .blockingFirst().findLast {
        it.color.toLowerCase(LocaleManager.INSTANCE.loadLocale()) == carColor.toLowerCase(LocaleManager.INSTANCE.loadLocale())
      }!!.id
}
