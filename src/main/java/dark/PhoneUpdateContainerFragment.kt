/*
 * Hosts the phone update flow as child fragments inside a toolbar container, and serves as
 * navigator and screen host for those children. Each step replaces the container and is pushed on
 * the child back stack under its class name. showFragment pops back to such a name, and it never
 * adds anything. Back press first runs a callback a child posted through postToView, then pops a
 * child or leaves the flow through rootListener. Enter and exit slides also set the status bar
 * color.
 */
package dark

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.car.R
import kotlin.Unit

class PhoneUpdateContainerFragment : BaseFragment<PhoneUpdateBasePresenter>(), BaseView2, Reloadable,
    PhoneUpdateNavigator, PhoneUpdateScreenHost {

    companion object {
        fun create() = PhoneUpdateContainerFragment()
    }

    /**
     * The inflated binding's root is the view returned from onCreateView, and its toolbarContainer
     * is attached to the screen state.
     */
    private val fragmentBinding by viewBinding(ToolbarContainerBinding::inflate)


    /**
     * Shared with the child steps through getScreen. It is attached to the toolbar layout once the
     * view is created.
     */
    private val screen = PhoneUpdateScreenState()

    override fun getScreen() = screen

    override fun isLoading() = false
    /**
     * Single slot set by postToView. A later post replaces an earlier one, and handleBackPress
     * clears it after one use.
     */
    private var backCallback: (() -> Unit)? = null
    /**
     * The cast runs on first use, not at attach. A context that does not implement RootListener
     * fails with IllegalArgumentException.
     */
    private val rootListener by lazy {
            try {
                context as RootListener
            } catch (e: ClassCastException) {
                throw java.lang.IllegalArgumentException(
                    "$activity must implement RootListener interface"
                )
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The confirmation fragment is the first step. Each onViewCreated commits it again onto
        // the child back stack.
        showChildFragment(PhoneUpdateConfirmationFragment.create())
    }

    override fun onDetachFromActivity() {
        super<BaseFragment>.onDetachFromActivity()
        // After the base handling, the view slides in from the right.
        animateEnter()
    }

    override fun handleBackPress(): Boolean {
        // A pending back callback is consumed before regular navigation
        backCallback?.let { callback ->
            callback.invoke()
            backCallback = null
            return true
        }
        // With exactly one entry left, popping would empty the container, so the flow exits
        // through rootListener instead. Every path returns true.
        if (hasSingleChildFragment()) rootListener.getMapStyle().goBack() else popChildFragment()
        return true
    }

    override fun showDialog(s: () -> Unit) {
        super<BaseFragment>.showDialog(s)
        setStatusBarColor(R.color.c_FFF6F5F4)
        // The status bar color changes before the slide. s runs only when the exit animation ends,
        // so it is never called when there is no view.
        animateExit(s)
    }

    override fun reload() {}

    fun popChildFragment() { childFragmentManager.popBackStack() }

    private fun hasSingleChildFragment() = childFragmentManager.backStackEntryCount == 1

    override fun goBack() { rootListener.getMapStyle().goBack() }

    override fun finishFlow() { showChildFragment(OtpInputFragment.newInstance()) }

    override fun showFragment(fragment: Fragment) {
        // Flag 0 pops only the entries above the entry named after the fragment's class, and
        // leaves that entry on top. The passed instance is used only for its class name. If no
        // entry has that name, nothing is popped.
        childFragmentManager.popBackStack(DebugUtilsKt.getClassName(fragment), 0)
    }

    override fun openNextStep() { showChildFragment(PhoneNumberInputFragment.create()) }

    override fun openHome() { showChildFragment(PhoneUpdateCompletionFragment.create()) }

    override fun openSupport() { showChildFragment(PhoneUpdateErrorFragment.create()) }

    override fun openScreen(url: String) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }

    override fun postToView(s: () -> Unit) { backCallback = s }

    /**
     * Moves from a full view width to the right back to 0 over 500 ms, then sets the status bar
     * color.
     */
    private fun animateEnter() {
        view?.let {
            it.startTranslationX(
                from = it.width.toFloat(),
                to = 0f,
                duration = 500L,
                interpolator = AccelerateDecelerateInterpolator(),
                onEnd = { setStatusBarColor(R.color.c_FFFFFFFF) }
            )
        }
    }

    /**
     * Moves from 0 to one view width to the left over 500 ms, then runs onEnd.
     */
    private fun animateExit(onEnd: () -> Unit) {
        view?.let {
            it.startTranslationX(
                from = 0f,
                to = -it.width.toFloat(),
                duration = 500L,
                interpolator = AccelerateDecelerateInterpolator(),
                onEnd = { onEnd() }
            )
        }
    }

    @SuppressLint("PrivateResource")
    private fun setStatusBarColor(color: Int) {
        // The color resource is resolved to a color int before it is passed to the activity's
        // setStatusBarColor.
        requireActivity().run { setStatusBarColor(getColor(color)) }
    }

    private fun setupToolbar() {
        val layout = fragmentBinding.toolbarContainer
        screen.attach(layout, this)
    }

    private fun showChildFragment(fragment: Fragment) {
        // The class name is both the back stack entry name and the fragment tag, which lets
        // showFragment pop back to this step.
        val tag = DebugUtilsKt.getClassName(fragment)
        // The four animations apply to enter, exit, pop enter and pop exit, in that order.
        childFragmentManager.beginTransaction()
            .addToBackStack(tag)
            .setCustomAnimations(
                R.anim.ufront_fragment_slide_in_right,
                R.anim.ufront_fragment_slide_out_left,
                R.anim.ufront_fragment_slide_out_left_pop,
                R.anim.ufront_fragment_slide_in_right_pop
            )
            .replace(R.id.container, fragment, tag)
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
