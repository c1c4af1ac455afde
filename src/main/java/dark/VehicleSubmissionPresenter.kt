/*
 * Drives the vehicle submission details view from the form configuration that FormConfigService
 * supplies. start shows a title chosen by vehicle type and then loads the config. Loading passes
 * the config through updateSubmissionConfig, which prefills and locks the plate number for
 * rejected or incomplete submissions, and then resets the form. submitForm turns the entered
 * values into strings, stamping date fields with the current time of day, and hands them to the
 * view. Both Rx chains deliver on the main thread and are tied to scopeProvider through
 * AutoDispose.
 */
package dark

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import io.reactivex.android.schedulers.AndroidSchedulers

class VehicleSubmissionPresenter constructor(
  private val viewProvider: VehicleSubmissionDetailsView,
  private val addVehicleUsecase: FormConfigService,
  private val clock: Timestamped,
  private val resources: AppResourceProvider,
  private val vehicleTypeHolder: VehicleTypeHelper,
  private val submissionStateHolder: Provider<SubmissionEntity>,
  private val gson: Gson
) : BasePresenter5<VehicleSubmissionDetailsView>(viewProvider) {

  override fun start() {
    super.start()
    view.showMessage(getVehicleTitle())
    loadSubmissionConfig(false)
  }

  @SuppressLint("CheckResult")
  fun submitForm(map: Map<String, Any>) {
    // The config is fetched only to learn which keys are date fields; the values themselves come
    // from map.
    addVehicleUsecase.getFormConfig(false)
        .map(FormFieldsExtractor)
        .map(DateKeyFilter)
        .flatMap { dateKeys ->

          val result = hashMapOf<String, String>()

          map.forEach { mapEntry ->
            if (dateKeys.contains(mapEntry.key)) {
              // A date value must be a String in yyyy-MM-dd form; a failed cast or a null parse
              // throws inside flatMap and reaches the error callback, which navigates back.
              val givenDate = DateFormatExtensions.parseDate(mapEntry.value as String, "yyyy-MM-dd")!!
              val timestamp = Date(clock.timestamp)

              // For example, a value parsed to midnight with the clock at 14:30:05 gives that same
              // day at 14:30:05, which is then formatted with the T separator and zone offset
              // pattern.
              val updatedDate = mergeDateAndTime(givenDate, timestamp)

              result[mapEntry.key] =
                DateFormatExtensions.formatDate(updatedDate, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
            } else {
              // Non-date values keep their key and go through toString, so the number 3 becomes
              // "3".
              result[mapEntry.key] = mapEntry.value.toString()
            }
          }

          Single.just(result)
        }
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe({
          view.showVehicleDetails(it)
        }, {
          it.printStackTrace()
          view.navigateBack()
        })
  }

  fun loadSubmissionConfig(forceCloud: Boolean) {
    addVehicleUsecase.getFormConfig(forceCloud)
      .map { updateSubmissionConfig(it) }
      .delay(500L, TimeUnit.MILLISECONDS)
      .flatMap {
        // resetForm is a Completable, and toSingle emits the adjusted form once the reset
        // completes.
        addVehicleUsecase.resetForm().toSingle { it }
      }
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { view.dismiss() }
      .doOnEvent { _, _ -> view.hideProgress() }
      .`as`(AutoDispose.autoDisposable(scopeProvider))
      .subscribe({
        view.showError(it)
      }, {
        view.showProgress()
      })
  }

  fun findOptions(key: String): List<String>? = addVehicleUsecase.getSectionNames(key)

  /**
   * Year, month and day come from date, and hour, minute and second come from time, all in the
   * device's default zone; milliseconds stay those of date.
   */
  private fun mergeDateAndTime(date: Date, time: Date): Date {
    val intermediate = Calendar.getInstance()
    intermediate.time = date

    val copy = Calendar.getInstance()
    copy.time = time

    intermediate.set(Calendar.HOUR_OF_DAY, copy.get(Calendar.HOUR_OF_DAY))
    intermediate.set(Calendar.MINUTE, copy.get(Calendar.MINUTE))
    intermediate.set(Calendar.SECOND, copy.get(Calendar.SECOND))

    return intermediate.time
  }

  private fun getVehicleTitle(): String {
    // Only BIKE gets the motorcycle title; every other type, and null, falls through to the car
    // title.
    return when (vehicleTypeHolder.getLegacyVehicleType()) {
      LegacyVehicleType.BIKE -> resources.getString(R.string.motor_cycle_number_caps)
      else -> resources.getString(R.string.car_number_caps)
    }
  }

  fun updateSubmissionConfig(jsonData: JsonForm): JsonForm {
    // Without a stored submission the form passes through unchanged.
    val submissionData = submissionStateHolder.get() ?: return jsonData

    return when (submissionData.status) {
      SubmissionStatus2.REJECTED, SubmissionStatus2.INCOMPLETE -> {
        // The plate edit is made on the object that deepCopy returns, and that object is what this
        // branch returns; other statuses get jsonData as it is.
        val copy = JsonFormUtilsKt.deepCopy(jsonData, gson)

        val properties = copy.uiSchema.elements

        // getValue throws NoSuchElementException if the schema has no "plate_number" field.
        // The plate number is filled in and locked: every field but defaultValue (4) and
        // readOnly (128) is kept from the schema.
        properties["plate_number"] = UISchemaProperties.`copy$default`(
            properties.getValue("plate_number"), null, null, submissionData.plateNumber, null, null,
            null, false, true, null, false, 0, 0, 0xFFF and (4 or 128).inv(), null
        )

        copy
      }
      else -> jsonData
    }
  }
}
