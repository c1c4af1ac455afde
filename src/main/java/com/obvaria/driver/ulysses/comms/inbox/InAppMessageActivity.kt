/*
 * Shows an in-app message's HTML in a web view with two call-to-action buttons, and leaves every
 * decision to the presenter. onCreate sets the layout, wires HTML button clicks and both buttons
 * to the presenter, subscribes to the message, then cancels its notification. The presenter
 * answers through the view methods, which fill in content, set button labels and visibility, or
 * leave the screen.
 */
package com.obvaria.driver.ulysses.comms.inbox

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.obvaria.driver.base.BaseActivity
import com.obvaria.driver.car.R
import dark.BenefitsView
import dark.InAppMessage
import dark.HtmlWebView
import dark.MessageDetailPresenter
import dark.MessageDetailView
import dark.WebViewActivity
import dark.setOnClick

internal class InAppMessageActivity : BaseActivity<MessageDetailPresenter>(),
    MessageDetailView,
    BenefitsView {

  companion object {
    fun createIntent(context: Context): Intent {
      // An Application context has no task to join, so NEW_TASK is needed. From an activity,
      // SINGLE_TOP reuses an instance already on top. CLEAR_TOP drops activities above an existing
      // instance in either case.
      val addFlags =
        if (context is Application) Intent.FLAG_ACTIVITY_NEW_TASK else Intent.FLAG_ACTIVITY_SINGLE_TOP
      val intent = Intent(context, InAppMessageActivity::class.java)
        .addFlags(addFlags or Intent.FLAG_ACTIVITY_CLEAR_TOP)
      return intent
    }
  }

  /**
   * These lazy lookups resolve on first use, so they must not be read before setContentView runs
   * in onCreate.
   */
  private val webview: HtmlWebView by lazy { findViewById<HtmlWebView>(R.id.tv_message) }
  private val primaryCtaButton: Button by lazy { findViewById<Button>(R.id.btn_primary_cta) }
  private val secondaryCtaButton: Button by lazy { findViewById<Button>(R.id.btn_secondary_cta) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.ulysses_activity_message)
    setupHtmlButtonListener()
    setupClickListeners()
    presenter.subscribeToMessage()
    cancelNotification()
  }

  override fun showMessage(message: InAppMessage) {
    // Passes a null base URL and history URL, and decodes the content as UTF-8 HTML.
    webview
      .loadDataWithBaseURL(null, message.content, "text/html", Charsets.UTF_8.name(), null)
  }

  /**
   * Nothing is opened here. The primary button is only shown with this label; its click opens the
   * message's link through the presenter's onLinkClicked.
   */
  override fun openDeepLink(label: String) {
    primaryCtaButton.visibility = View.VISIBLE
    primaryCtaButton.text = label
  }

  override fun showNoAction() {
    primaryCtaButton.visibility = View.GONE
  }

  override fun showReadLater() {
    secondaryCtaButton.text = getString(R.string.ulysses_read_later_message)
  }

  override fun close() {
    secondaryCtaButton.text = getString(R.string.ulysses_close_message)
  }

  override fun openMessage(message: InAppMessage) {
    // The !! throws NullPointerException if the message has no primary link.
    val messageBenefitIntent =
      WebViewActivity.Companion(null).createIntent(
        this,
        message.subject,
        message.primaryCtaLink!!,
        message.id
      )

    startActivity(messageBenefitIntent)
    // Finishing means Back from the web view does not return here.
    finish()
  }

  // Links without an http(s) scheme are opened by a matching app, if one is installed
  override fun canHandleLink(link: String): Boolean {
    val uri = Uri.parse(link)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    return if (uri.scheme?.startsWith("http") == true || intent.resolveActivity(packageManager) == null) {
      false
    } else {
      startActivity(Intent(Intent.ACTION_VIEW, uri))
      finish()
      true
    }
  }

  override fun openLink(link: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
  }

  override fun dismissAndFinish(onDismiss: () -> Unit) {
    // The callback runs before finish, while the activity is still alive.
    onDismiss()
    finish()
  }

  private fun setupClickListeners() {
    primaryCtaButton.setOnClick {
      presenter.onLinkClicked("")
    }
    secondaryCtaButton.setOnClick {
      presenter.onActionClicked()
    }
  }

  // Removes the notification that announced this message
  private fun cancelNotification() {
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE)
      as NotificationManager
    notificationManager.cancel(105)
  }

  private fun setupHtmlButtonListener() {
    // it is the link string reported by the clicked HTML button.
    webview.setOnHtmlButtonClicked {
      presenter.onLinkClicked(it)
    }
  }
}
