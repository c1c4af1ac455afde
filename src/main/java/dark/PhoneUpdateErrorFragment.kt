/*
 * Error step of the phone update flow. It shows illustration dialogs for a rate limit, an expired
 * code and an illegal state, and sends navigation to its parent fragment. The parent must
 * implement both PhoneUpdateScreenHost and PhoneUpdateNavigator. Both are resolved lazily from
 * parentFragment. Several paths go back to PhoneNumberInputFragment through showFragment, which
 * only pops the container's back stack to that step's name.
 */
package dark

import com.obvaria.driver.car.R

class PhoneUpdateErrorFragment : BaseMfaFragment<PhoneUpdateMfaPresenter>(), BaseView2 {

    companion object {
        fun create() = PhoneUpdateErrorFragment()
    }

    /**
     * This is resolved on first use. A parent that is not a PhoneUpdateScreenHost fails with
     * IllegalArgumentException, not ClassCastException.
     */
    private val dependency by lazy {
        try {
            parentFragment as PhoneUpdateScreenHost
        } catch (e: ClassCastException) {
            throw java.lang.IllegalArgumentException(
                "$parentFragment must implement Dependency interface"
            )
        }
    }

    /**
     * Resolved on first use in the same way as dependency. A parent that is not a
     * PhoneUpdateNavigator fails with IllegalArgumentException.
     */
    private val navigator by lazy {
        try {
            parentFragment as PhoneUpdateNavigator
        } catch (e: ClassCastException) {
            throw java.lang.IllegalArgumentException(
                "$parentFragment must implement PhoneUpdateContainerFragment:Navigator interface"
            )
        }
    }

    /**
     * Built on first use, and show(null) already runs during creation. showIllegalStateError then
     * calls show again on the same instance, which later calls reuse.
     */
    private val errorDialog by lazy {
        IllustrationDialog(
            requireActivity(),
            getString(R.string.text_account_failed),
            getString(R.string.text_failed_to_account_information),
            R.drawable.id_common_spot_hero_something_wrong,
            getString(R.string.text_ok_lowercase)
        ) { navigator.goBack() }
            .apply {
                setPositiveCallback { navigator.goBack() }
                show(null)
            }
    }

    /**
     * A new dialog is built on each call. Both the dismiss lambda and the positive button go back
     * through the navigator.
     */
    override fun showRateLimitError(message: String) {
        IllustrationDialog(
            requireActivity(),
            getString(R.string.id_ulysses_something_wrong),
            message,
            R.drawable.illustration_otp_rate_limit,
            getString(R.string.text_ok_lowercase)
        ) { navigator.goBack() }
            .apply {
                setPositiveCallback { navigator.goBack() }
                show(null)
            }
    }

    /**
     * The positive button and the dismiss lambda both return to the phone number step to try
     * again.
     */
    override fun showCodeExpiredError(message: String) {
        IllustrationDialog(
            requireActivity(),
            getString(R.string.id_ulysses_something_wrong),
            message,
            R.drawable.illustration_timeout,
            getString(R.string.id_ulysses_try_again)
        ) { navigator.showFragment(PhoneNumberInputFragment.create()) }
            .apply {
                setPositiveCallback { navigator.showFragment(PhoneNumberInputFragment.create()) }
                show(null)
            }
    }

    override fun showIllegalStateError() {
        errorDialog.show(null)
    }

    override fun getSource() = PhoneUpdateType.PHONE_UPDATE

    override fun handleBackPress(): Boolean {
        // While progress is showing, back press is swallowed without navigating. True is returned
        // in both cases.
        if (!isShowingProgress()) navigator.showFragment(PhoneNumberInputFragment.create())
        return true
    }

    override fun showSuccess() {
        navigator.openHome()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Clears the shared toolbar screen state. It then posts a one-shot callback, so the
        // container's next back press returns to the phone number step instead of popping a child.
        dependency.screen.clear()
        dependency.postToView {
            navigator.showFragment(PhoneNumberInputFragment.create())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
