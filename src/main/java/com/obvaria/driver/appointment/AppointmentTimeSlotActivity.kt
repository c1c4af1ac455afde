/*
 * Screen where the user picks a date and a time slot for the DsuDetailModel passed in the intent.
 * The activity is a passive view: it starts the TimeSlotHandler presenter in onCreate, forwards
 * clicks and selections to it, and renders whatever the presenter asks for through the
 * AppointmentTimeSlotView methods. Time slots are listed in a DismissibleCard shown over the
 * content root. Choosing one reports it to the presenter and closes the card. Back first closes an
 * open card before leaving the screen.
 */
package com.obvaria.driver.appointment

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.base.BaseActivity
import com.obvaria.driver.car.R
import dark.AndroidUtils
import dark.AppToolbar
import dark.AppointmentIssueActivity
import dark.AppointmentMode
import dark.AppointmentTimeSlotView
import dark.DismissibleCard
import dark.DsuDetailModel
import dark.IllustrationDialog
import dark.PermissionEvent
import dark.ResultListener
import dark.SwipeDirection
import dark.TimeSlotHandler
import dark.TimeSlotPickerAdapter
import dark.ConversationRepository
import dark.bindView
import dark.getLayoutInflater as inflater
import dark.setOnClick as setClickListener
import javax.inject.Inject

class AppointmentTimeSlotActivity : BaseActivity<TimeSlotHandler>(),
    ResultListener,
    AppointmentTimeSlotView {

  private val toolbar by bindView<AppToolbar>(R.id.toolbar)
  private val progressbarLayout by bindView<ViewGroup>(R.id.layout_progressbar)
  private val editTextDatePicker by bindView<EditText>(R.id.edit_text_date_picker)
  private val editTextTimeSlotPicker by bindView<EditText>(R.id.edit_text_time_slot_picker)
  private val buttonProceed by bindView<Button>(R.id.button_proceed)

  /**
   * Both are created in setupTimeSlotPicker, so onResult, showTimeSlots and onBackPressed throw if
   * they run before setupViews.
   */
  private lateinit var timeSlotPickerAdapter: TimeSlotPickerAdapter
  private lateinit var timeSlotPickerCard: DismissibleCard
  @Inject lateinit var usecase: ConversationRepository

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout is set before presenter.start so that any view callbacks the presenter makes can
    // find the bound views.
    setContentView(R.layout.activity_appointment_time_slot)
    presenter.start()
  }

  /**
   * Runs the action at once on the calling thread, with no deferral.
   */
  override fun runAction(action: () -> Unit) { action() }

  override fun setupViews() {
    setupToolbar()
    setupClickListeners()
    setupTimeSlotPicker()
  }

  /**
   * The toolbar's up arrow reuses onBackPressed, so an open time-slot card is closed before the
   * screen is left.
   */
  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  override fun showLoading() {
    progressbarLayout.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    progressbarLayout.visibility = View.GONE
  }

  /**
   * Shows an error dialog with a fixed title and icon, using the presenter's text as the body.
   */
  override fun showMessage(message: String) {
    IllustrationDialog(this, getString(2131886551), message, R.drawable.spot_hero_server_error,
        getString(R.string.asphalt_ok), null).show(null)
  }

  /**
   * The adapter was built with this activity as its listener, so a tapped slot arrives here.
   */
  override fun onResult(permissionEvent: PermissionEvent) {
    presenter.onTimeSlotSelected(permissionEvent)
    timeSlotPickerCard.hide()
  }

  override fun showTimeSlots(dsuDetail: List<PermissionEvent>) {
    timeSlotPickerAdapter.setData(dsuDetail)
    // The card is shown only when it is hidden; if it is already open, just its list is refreshed.
    if (timeSlotPickerCard.isShowing.not())
      timeSlotPickerCard.show()
  }

  override fun showEmptyState() {
    IllustrationDialog(this, getString(2131886481), getString(2131886480),
        R.drawable.spot_hero_unservicable_area, getString(2131886479), null).show(null)
  }

  /**
   * With the card open, back only hides the card. Otherwise the activity finishes and plays a left
   * swipe transition.
   */
  override fun onBackPressed() {
    if (timeSlotPickerCard.isShowing) {
      timeSlotPickerCard.hide()
    } else {
      super.onBackPressed()
      AndroidUtils.applyPendingTransition(this, SwipeDirection.LEFT)
    }
  }

  override fun showSelectedDate(selectedDate: String) {
    editTextDatePicker.setText(selectedDate)
  }

  override fun showSelectedTimeSlot(selectedTimeSlot: String) {
    editTextTimeSlotPicker.setText(selectedTimeSlot)
  }

  override fun enableProceedButton() {
    buttonProceed.isEnabled = true
  }

  override fun disableProceedButton() {
    buttonProceed.isEnabled = false
  }

  /**
   * The month follows DatePickerDialog's zero-based convention both in and out. minDate keeps
   * earlier days from being chosen.
   */
  override fun showDatePicker(
      initialYear: Int,
      initialMonth: Int,
      initialDay: Int,
      minDateTimestamp: Long
  ) {
    // A new dialog replaces the stored one on every call.
    datePickerDialog = DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
      presenter.onDateSelected(selectedYear, selectedMonth, selectedDay)
    }, initialYear, initialMonth, initialDay)
    datePickerDialog.datePicker.minDate = minDateTimestamp
    datePickerDialog.show()
  }

  override fun openNextScreen(
      selectedDate: PermissionEvent,
      item: DsuDetailModel,
      mode: AppointmentMode
  ) {
    // Hands the chosen slot, the screen's model and the mode to the next screen.
    startActivity(AppointmentIssueActivity.createIntent(this, item, selectedDate, mode))
  }

  private lateinit var datePickerDialog: DatePickerDialog

  private fun setupToolbar() {
    setSupportActionBar(toolbar)
    supportActionBar?.subtitle = getString(2131886501)
    supportActionBar
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_ulysses)
  }

  /**
   * TYPE_NULL keeps the soft keyboard from opening, so both fields behave like buttons that only
   * forward taps to the presenter.
   */
  private fun setupClickListeners() {
    // Date picker
    editTextDatePicker.inputType = InputType.TYPE_NULL
    editTextDatePicker.setClickListener {
      presenter.onDatePickerClick()
    }

    // Time slot picker
    editTextTimeSlotPicker.inputType = InputType.TYPE_NULL
    editTextTimeSlotPicker.setClickListener {
      presenter.onTimeSlotPickerClick()
    }

    buttonProceed.setClickListener {
      presenter.onProceedClick()
    }
  }

  /**
   * The adapter starts empty until showTimeSlots supplies data. The picker layout is inflated
   * without a parent and handed, together with the activity's content root, to DismissibleCard.
   */
  private fun setupTimeSlotPicker() {
    timeSlotPickerAdapter = TimeSlotPickerAdapter(ArrayList(), this)
    val timeSlotPickerContainer =
        inflater().inflate(R.layout.view_timeslot_picker, null, false)
    val container: ViewGroup = findViewById(android.R.id.content)
    val recyclerView = timeSlotPickerContainer.findViewById<RecyclerView>(R.id.timeslot_picker_list)
    recyclerView.layoutManager = LinearLayoutManager(this)
    recyclerView.adapter = timeSlotPickerAdapter
    timeSlotPickerCard = DismissibleCard(container, timeSlotPickerContainer, null)
  }

  /**
   * Reads the extra written by createIntent under "dsu_key". The cast throws if the extra is
   * missing or of another type.
   */
  fun getDsuDetailModel(): DsuDetailModel =
      intent.getParcelableExtra<Parcelable>("dsu_key") as DsuDetailModel

  companion object {
    fun createIntent(context: Context, item: DsuDetailModel): Intent {
      val intent = Intent(context, AppointmentTimeSlotActivity::class.java)
      intent.putExtra("dsu_key", item)
      return intent
    }
  }
}
