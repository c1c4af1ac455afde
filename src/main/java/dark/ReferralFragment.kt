/*
 * Shows the user's referral code and lets them copy or share it. Because the fragment implements
 * ReferralTracker, it receives the code through track, which fills the text view and builds the
 * share message. Tapping the code box copies it to the clipboard, and the share button opens a
 * send chooser; both then notify the presenter. Back navigation and the toolbar icon both go to
 * the map screen through RootNavigator.
 */
package dark

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.obvaria.driver.car.R
import androidx.constraintlayout.widget.ConstraintLayout

class ReferralFragment : CachedViewFragment<ReferralCodePresenter>(), ReferralTracker, BaseView2 {
    /**
     * The host activity must be a MapScreen, or a ClassCastException is thrown the first time this
     * is read, on back press or toolbar navigation.
     */
    private val rootListener by lazy { activity as MapScreen }
    private lateinit var toolbar: AppToolbar
    private lateinit var referralBox: ConstraintLayout
    private lateinit var shareReferral: Button
    private lateinit var referralCode: TextView
    private lateinit var shareMessage: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If container is null, no view is created.
        return container?.inflate(R.layout.fragment_referral_code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The views are bound before super.onViewCreated so that anything the base class triggers
        // finds the lateinit fields already set.
        bindViews()
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        referralBox.setOnClick {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // This copies whatever text the view shows at the time of the tap, which is the last
            // value set by track.
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.referral_code), referralCode.text))
            CompatToast.makeText(requireContext(), getString(R.string.referral_code_copied), Toast.LENGTH_SHORT).show()
            // The presenter is told only after the clipboard write and the toast.
            presenter.onReferralCodeCopied()
        }
        shareReferral.setOnClick {
            if (!::shareMessage.isInitialized) return@setOnClick
            shareReferralCode()
            presenter.onReferralCodeShared()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // This still falls through, so the result is whatever the base class returns.
            requireActivity().onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("StringFormatInvalid")
    override fun track(code: String, env: String) {
        referralCode.text = code
        // shareMessage is only ever set here. Tapping share before track has run does
        // nothing. The code is passed twice so the format can place
        // it at both its first and third arguments.
        shareMessage = requireContext().getString(R.string.referral_share_msg, code, env, code)
    }

    override fun handleBackPress(): Boolean {
        // Returning true marks the back press as handled, so default back handling does not also
        // run.
        RootNavigator.navigateToScreen(rootListener.mapStyle)
        return true
    }

    private fun shareReferralCode() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.sharing_referral_message))
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        // The chooser always asks the user to pick an app.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_using)))
    }

    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_back_ulysses)
        toolbar.title = getString(R.string.referral_code)
        toolbar.setNavigationOnClickListener { RootNavigator.navigateToScreen(rootListener.mapStyle) }
    }

    private fun bindViews() {
        // The views are looked up by id in the fragment's current view.
        view?.run {
            toolbar = findViewById(R.id.toolbar)
            referralBox = findViewById(R.id.referral_box)
            referralCode = findViewById(R.id.referral_code)
            shareReferral = findViewById(R.id.referral_share)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
