/*
 * Shows the driver's payment QR screen for PaymentCodePresenter, which is injected through
 * ScanMyQRComponentHolder in initComponent and drives the screen through the CodePreviewView
 * callbacks. The activity only draws what it is told. The presenter asks generateQrBitmap for a
 * bitmap, then passes it back with the reference to saveImage, which puts both on screen. Copy and
 * share read that reference back from its TextView rather than from a field. Back presses unwind
 * in layers: the full-screen instructions first, then a running code preview, and only then the
 * presenter's finish.
 */
package com.talrirel.scanmyqr.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.talrirel.common.core.BaseActivity
import dark.CodePreviewComponent
import dark.CodePreviewView
import dark.InstructionComponent
import dark.PaymentCodePresenter
import dark.PermissionRequester
import dark.R
import dark.ScanMyQRComponentHolder
import dark.ScanMyQRFeature
import dark.TransactionCode

/**
 * The driver's own payment code: a QR code that a customer scans to pay, with its reference
 * number and the highest amount it takes, and the instructions on how it is used.
 */
class ScanMyQRActivity : BaseActivity<PaymentCodePresenter>(), CodePreviewView, PermissionRequester {

  /**
   * Filled by the injection in initComponent; as a lateinit property, reading it before then
   * throws UninitializedPropertyAccessException.
   */
  lateinit var instructionComponent: InstructionComponent
  lateinit var codePreviewComponent: CodePreviewComponent

  override fun initComponent() = ScanMyQRComponentHolder.companion.inject(this)

  /**
   * The layout must be set before the listeners are attached, because each findViewById result is
   * used without a null check.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_scan_my_qr)
    findViewById<View>(R.id.scan_my_qr_retry).setOnClickListener { presenter.retry() }
    findViewById<View>(R.id.scan_my_qr_close).setOnClickListener { presenter.close() }
    findViewById<View>(R.id.scan_my_qr_instructions).setOnClickListener { instructionComponent.start() }
  }

  override fun onBackPressed() {
    // Only the first matching case runs, so with the instructions open a back press just closes
    // them and the activity stays.
    when {
      instructionComponent.isFullScreenShowing -> instructionComponent.dismissFullScreen()
      codePreviewComponent.isScanning -> codePreviewComponent.stop()
      else -> presenter.finish()
    }
  }

  override fun showLoading18() = setVisible(R.id.scan_my_qr_loader, true)

  override fun hideLoading19() = setVisible(R.id.scan_my_qr_loader, false)

  /**
   * The generic loading calls toggle the same loader view as showLoading18 and hideLoading19.
   */
  override fun showLoading() = showLoading18()

  override fun hideLoading() = hideLoading19()

  /**
   * Hides any earlier error before writing the new maximum amount, so a successful retry clears
   * the error panel.
   */
  override fun showTransactionCode(transactionCode: TransactionCode) {
    setVisible(R.id.scan_my_qr_error, false)
    findViewById<TextView>(R.id.scan_my_qr_max_amount).text = transactionCode.maxAmount
  }

  /**
   * Produces a square QR bitmap whose side is the scan_my_qr_code_size dimension in pixels; for
   * example, 200dp on a screen of density 2.0 gives 400 by 400.
   */
  override fun generateQrBitmap(rawData: String): Bitmap {
    val size = resources.getDimensionPixelSize(R.dimen.scan_my_qr_code_size)
    return BarcodeEncoder().encodeBitmap(rawData, BarcodeFormat.QR_CODE, size, size)
  }

  /**
   * Puts the bitmap in the code view and the name in the reference view; showCopied and
   * showShareSheet later read that reference text.
   */
  override fun saveImage(bitmap: Bitmap, name: String) {
    findViewById<ImageView>(R.id.scan_my_qr_code).setImageBitmap(bitmap)
    findViewById<TextView>(R.id.scan_my_qr_reference).text = name
  }

  override fun showError() = setVisible(R.id.scan_my_qr_error, true)

  /**
   * Writes the message into the error panel before making the panel visible.
   */
  override fun showMessage(stringRes: Int, environment: ScanMyQRFeature.Environment2) {
    findViewById<TextView>(R.id.scan_my_qr_error_message).setText(stringRes)
    showError()
  }

  override fun showCopied() {
    // The reference shown on screen serves as both the clip's label and its text.
    val reference = findViewById<TextView>(R.id.scan_my_qr_reference).text
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText(reference, reference))
    Toast.makeText(this, R.string.scan_my_qr_copied, Toast.LENGTH_SHORT).show()
  }

  /**
   * Offers the reference as plain text through the system chooser; with a null title the chooser
   * keeps its default heading.
   */
  override fun showShareSheet() {
    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, findViewById<TextView>(R.id.scan_my_qr_reference).text), null))
  }

  override fun dismiss() = finish()

  /**
   * GONE rather than INVISIBLE, so hidden views take up no layout space.
   */
  private fun setVisible(id: Int, visible: Boolean) {
    // BaseActivity shows the loading state before the layout is set.
    findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * The intent carries no extras, so all the screen's data comes from the presenter.
   */
  companion object {
    @JvmStatic
    fun newIntent(context: Context) = Intent(context, ScanMyQRActivity::class.java)
  }
}
