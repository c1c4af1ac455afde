/*
 * Soft sign-in screen: it shows the app version, the driver's photo and name area, and buttons to
 * refresh the session, sign out or open help. Clicks go to the presenter, and from onStart on the
 * presenter reports back through the view methods below. A successful result opens MainActivity
 * and closes this screen, while hideContent and showEmptyState sign the driver out and close it.
 * Errors appear as snackbars or in the name field.
 */
package dark

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.obvaria.driver.GoDriverApp
import com.obvaria.driver.base.BaseActivity
import com.obvaria.driver.car.R
import com.obvaria.driver.home.MainActivity
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.snackbar.Snackbar
import com.bumptech.glide.Glide
import kotlin.Unit

class SettingsActivity : BaseActivity<SoftSignInPresenter>(), BookingSummaryView {

    companion object {

        /**
         * CLEAR_TASK together with NEW_TASK starts this screen in a fresh task with every earlier
         * activity of that task removed. NEW_TASK is needed because the application context is not
         * an activity.
         */
        @JvmStatic
        fun launchFromApplication(application: Application) {
            val intent = Intent(application, SettingsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            application.startActivity(intent)
        }

        /**
         * With CLEAR_TOP and SINGLE_TOP, an instance already in the stack is brought to the front,
         * the activities above it are closed, and the existing instance is reused rather than
         * recreated.
         */
        @JvmStatic
        fun launchFromContext(context: Context) {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_soft_sign_in)
        val versionTextView = findViewById<TextView>(R.id.appVersion)
        versionTextView.text = String.format(getString(R.string.app_version), "4.26.0")
        val loginButton = findViewById<LoadingButton>(R.id.refresh_button)
        loginButton.setOnClickListener { presenter.observeSoftSignIn() }
        val signOutButton = findViewById<LoadingButton>(R.id.sign_out)
        signOutButton.setOnClickListener { presenter.observeHardSignOut() }
        val helpIcon = findViewById<AppCompatImageView>(R.id.help_button)
        helpIcon.setOnClickListener { openHelpCenter() }

    }

    override fun onStart() {
        super.onStart()
        // Runs on each return to the foreground, so the profile is reloaded every time the screen
        // becomes visible.
        presenter.loadDriverProfile()
    }

    override fun showErrorDialog(error: String) {
        val errorTextView = findViewById<TextView>(R.id.driverName)
        errorTextView.text = error
    }

    override fun showTitle(profilePhoto: String) {
        Glide.with(this)
            .load(profilePhoto)
            .placeholder(R.drawable.all_profile_avatar)
            .into(findViewById<AvatarView>(R.id.icon))
    }

    override fun hideLoading() {
        // Resets the avatar to the same placeholder that showTitle uses while a photo loads.
        findViewById<AvatarView>(R.id.icon).setImageResource(R.drawable.all_profile_avatar)
    }

    override fun showContent() {
        startActivity(MainActivity.createIntent(this))
        finishTransition()
        finish()
    }

    /**
     * setEnabled and setRefreshing share one overlay, so either one called with false hides it
     * even if the other's button is still loading.
     */
    override fun setEnabled(enable: Boolean) {
        findViewById<FrameLayout>(R.id.loadingView).visibility = if (enable) View.VISIBLE else View.GONE
        if (enable) {
            findViewById<LoadingButton>(R.id.sign_out).startLoading()
        } else {
            findViewById<LoadingButton>(R.id.sign_out).stopLoading()
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        findViewById<FrameLayout>(R.id.loadingView).visibility = if (refreshing) View.VISIBLE else View.GONE
        if (refreshing) {
            findViewById<LoadingButton>(R.id.refresh_button).startLoading()
        } else {
            findViewById<LoadingButton>(R.id.refresh_button).stopLoading()
        }
    }

    override fun hideEmptyState() {
        // The message text is fixed here whatever the cause; duration 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(findViewById(android.R.id.content), "Internal Server Error", 0).show()
    }

    override fun hideContent() {
        (applicationContext as GoDriverApp).signOutAndRedirect("Soft SignIn Screen")
        finishScreen()
    }

    override fun showError(error: String) {
        Snackbar.make(findViewById(android.R.id.content), error, 0).show()
    }

    override fun showEmptyState() {
        (applicationContext as GoDriverApp).signOutAndRedirect("Soft SignIn Screen")
        finishScreen()
    }

    /**
     * Runs the action at once on the calling thread.
     */
    override fun runAction(action: () -> Unit) {
        action()
    }

    /** Fades between this screen and the one that follows it. */
    private fun finishTransition() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun openHelpCenter() {
        // Unlike showContent this does not finish, so going back returns to this screen.
        startActivity(HelpLauncherActivity.createIntent(this, "page: login page", getString(R.string.token_login)))
        finishTransition()
    }

}
