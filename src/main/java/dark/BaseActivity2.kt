/*
 * Gives activities a shared base: the toolbar home button goes back, the context and override
 * configuration go through the locale helpers, and showFailure and the ErrorView callbacks each
 * build an IllustrationDialog from a title, message, illustration and OK label and show it at
 * once. The framework calls the attach and configuration hooks before subclasses can call
 * showFailure or hideKeyboard.
 */
package dark

import android.content.Context
import android.content.res.Configuration
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity2 : AppCompatActivity(), ErrorView {

    /**
     * The home (up) item runs onBackPressed and is then still passed to the superclass, so the
     * returned flag always comes from super.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun showFailure(e: Throwable?) {
        // Falls back to the generic server error text when the throwable is null or has no
        // message.
        val message = e?.message ?: getString(R.string.generic_server_error_message)
        IllustrationDialog(
                this,
                getString(R.string.title_server_error),
                message,
                Illustration.COMMON_SPOT_HERO_SERVER_ERROR,
                getString(R.string.asphalt_ok)
        ).show()
    }

    fun hideKeyboard() {
        // currentFocus is null when no view holds focus; the !! then throws NullPointerException,
        // which is swallowed so the call does nothing.
        try {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    currentFocus!!.windowToken, 0
            )
        } catch (e: NullPointerException) {
            // eat exception
        }
    }

    /**
     * The superclass receives the context returned by LocaleOverrider.wrapContext instead of the
     * raw base.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleOverrider.wrapContext(base))
    }

    override fun applyOverrideConfiguration(configuration: Configuration?) {
        if (configuration != null) {
            LocaleCompat.copyConfiguration(configuration, this)
        }
        // On Lollipop or later the configuration is only copied through LocaleCompat and the
        // superclass is skipped; earlier versions get both.
        if (!LocaleCompat.isLollipopOrLater()) {
            super.applyOverrideConfiguration(configuration)
        }
    }

    override fun showErrorMessage(message: String?) {
        IllustrationDialog(
                this,
                getString(R.string.title_server_error),
                message ?: getString(R.string.generic_server_error_message),
                Illustration.COMMON_SPOT_HERO_SERVER_ERROR,
                getString(R.string.asphalt_ok)
        ).show()
    }

    override fun showErrorDialog(title: String?, message: String?) {
        IllustrationDialog(
                this,
                title ?: getString(R.string.app_name1),
                message ?: getString(R.string.AppTheme_font_size),
                Illustration.PAY_SHUFFLE_PIN_SHUFFLE,
                getString(R.string.asphalt_ok)
        ).show()
    }

    override fun hideLoader() {
        IllustrationDialog(
                this,
                getString(R.string.common_dialog_no_network_title),
                getString(R.string.common_dialog_no_network_description),
                Illustration.COMMON_SPOT_HERO_NO_INTERNET_CONNECTION,
                getString(R.string.asphalt_ok)
        ).show()
    }

    override fun showLoader() {
        IllustrationDialog(
                this,
                getString(R.string.rate_limit_card_title),
                getString(R.string.rate_limit_card_message),
                Illustration.COMMON_SPOT_HERO_LIMIT_EXCEEDED,
                getString(R.string.asphalt_ok)
        ).show()
    }
}
