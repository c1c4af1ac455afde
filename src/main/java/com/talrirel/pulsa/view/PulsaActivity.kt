package com.talrirel.pulsa.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.talrirel.common.core.BaseActivity
import com.talrirel.pulsa.history.view.PulsaHistoryFragment
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import dark.InventoryTab
import dark.InventoryView
import dark.PaymentFormView
import dark.PermissionRequester
import dark.PulsaAction
import dark.PulsaRouter
import dark.PulsaEntryPoint
import dark.PulsaPaymentFragment
import dark.PulsaEntryRouter
import dark.PulsaTopUpPresenter
import dark.QrCodeListener
import dark.R
import dark.SelectedInventory
import dark.UserData
import dark.VoucherConfirmationView

/**
 * The pulsa screen: the driver's balance, the phone number to top up, and the inventory of pulsa
 * and data packages; a picked package goes to the payment confirmation, a paid one to its
 * progress, and the history opens over the screen.
 */
class PulsaActivity : BaseActivity<PulsaTopUpPresenter>(), PaymentFormView, PermissionRequester,
    QrCodeListener, HasSupportFragmentInjector {

  lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
  lateinit var paymentConfirmationComponent: Lazy<VoucherConfirmationView>
  lateinit var inventoryComponent: Lazy<InventoryView>

  override fun initComponent() {
    PulsaEntryRouter.Companion(null).navigate(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_pulsa)
    val phoneInput = findViewById<EditText>(R.id.pulsa_phone_input)
    phoneInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) = presenter.onPhoneNumberChanged(s.toString())
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
    phoneInput.setOnEditorActionListener { view, actionId, _ ->
      (actionId == EditorInfo.IME_ACTION_DONE).also {
        if (it) presenter.onPhoneNumberSubmitted(view.text.toString())
      }
    }
    findViewById<View>(R.id.pulsa_top_up_button).setOnClickListener { presenter.onTopUpClicked() }
    findViewById<View>(R.id.pulsa_history_button).setOnClickListener {
      presenter.onHistoryOpened(PulsaEntryPoint.HomePage)
    }
  }

  override fun onBackPressed() = handleBackPressed()

  override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

  //region PaymentFormView
  override fun getNavigator() = with(intent) {
    UserData(getDoubleExtra(EXTRA_BALANCE, 0.0), getStringExtra(EXTRA_USER_NAME),
             getStringExtra(EXTRA_COUNTRY_CODE), getStringExtra(EXTRA_PHONE_NUMBER),
             getBooleanExtra(EXTRA_CAN_SELL, false))
  }

  override fun showError(errorMessage: String) {
    findViewById<TextView>(R.id.pulsa_balance).text = errorMessage
  }

  override fun showPaymentResult(isSuccess: Boolean, redirectUrl: String, successMessage: String,
                                 errorMessage: String) {
    findViewById<TextView>(R.id.pulsa_user_name).text = redirectUrl
    findViewById<EditText>(R.id.pulsa_phone_input).apply {
      setText(successMessage)
      isEnabled = isSuccess
    }
  }

  override fun showDialog(successMessage: String, errorMessage: String) {
    inventoryComponent.get().bind(findViewById<ViewGroup>(R.id.pulsa_inventory_container),
                                  successMessage, errorMessage, InventoryTab.PULSA)
  }

  override fun showPaymentMethod(selectedInventory: SelectedInventory, pinHint: String) {
    paymentConfirmationComponent.get().forwardAction(selectedInventory, pinHint)
  }

  override fun showMessage(message: String) {
    Glide.with(this).load(message).into(findViewById<ImageView>(R.id.pulsa_operator_image))
  }

  override fun showPhoneNumber(phone: String) {
    findViewById<EditText>(R.id.pulsa_phone_input).setText(phone)
  }

  override fun showPhoneInputError(message: String?) {
    findViewById<EditText>(R.id.pulsa_phone_input).error =
        message ?: getString(R.string.pulsa_invalid_phone_number)
  }

  override fun showTitle(titleRes: Int, host: PulsaRouter.PulsaHost) {
    showRedirect(getString(R.string.pulsa_error_title), getString(titleRes))
  }

  override fun showRedirect(url: String, description: String) {
    AlertDialog.Builder(this).setTitle(url).setMessage(description)
        .setPositiveButton(android.R.string.ok, null).show()
  }

  override fun showSuccess() {
    showRedirect(getString(R.string.pulsa_error_title), getString(R.string.pulsa_generic_error))
  }

  override fun showEmpty() = openFragment(PulsaHistoryFragment())

  override fun showContent() = setVisible(R.id.pulsa_inventory_container, true)

  override fun hideContent() = setVisible(R.id.pulsa_inventory_container, false)

  override fun hideEmptyState() = setVisible(R.id.pulsa_inventory_container, true)

  override fun showLoader() = setVisible(R.id.pulsa_loader, true)

  override fun hideLoader() = setVisible(R.id.pulsa_loader, false)

  override fun showLoading() = setVisible(R.id.pulsa_loader, true)

  override fun hideLoading() = setVisible(R.id.pulsa_loader, false)

  override fun hideKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(window.decorView.windowToken, 0)
  }

  override fun finishScreen() = finish()
  //endregion

  //region QrCodeListener: the outcomes of the inventory, confirmation and progress components
  override fun onSuccess(action: PulsaAction) {
    when (action) {
      is PulsaAction.InventoryItemAction -> presenter.onInventoryItemSelected(action.item)
      is PulsaAction.MobileDataItemAction -> presenter.onMobileDataItemSelected(action.item)
      is PulsaAction.OperatorImageAction -> presenter.onProductSelected(action.url)
      is PulsaAction.OpenHistoryAction -> presenter.onHistoryOpened(action.source)
      is PulsaAction.PaymentSuccessAction ->
        openFragment(PulsaPaymentFragment.factory.newInstance(action.orderId))
    }
  }

  override fun onGenerateError(error: Throwable) = presenter.handleError(error)

  override fun onScanError(error: Throwable) = presenter.handleError(error)

  override fun onCancel() = hideLoader()
  //endregion

  private fun setVisible(id: Int, visible: Boolean) {
    // BaseActivity shows the loading state before the layout is set.
    findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
  }

  private fun openFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(R.id.pulsa_fragment_container, fragment)
        .addToBackStack(null).commit()
  }

  companion object {
    private const val EXTRA_BALANCE = "balance"
    private const val EXTRA_USER_NAME = "userName"
    private const val EXTRA_COUNTRY_CODE = "countryCode"
    private const val EXTRA_PHONE_NUMBER = "phoneNumber"
    private const val EXTRA_CAN_SELL = "canSell"
    private const val EXTRA_SOURCE = "source"

    @JvmStatic
    fun newIntent(context: Context, userData: UserData, source: String): Intent =
        Intent(context, PulsaActivity::class.java)
            .putExtra(EXTRA_BALANCE, userData.balance)
            .putExtra(EXTRA_USER_NAME, userData.userName)
            .putExtra(EXTRA_COUNTRY_CODE, userData.countryCode)
            .putExtra(EXTRA_PHONE_NUMBER, userData.phoneNumber)
            .putExtra(EXTRA_CAN_SELL, userData.canSell)
            .putExtra(EXTRA_SOURCE, source)
  }
}
