/*
 * Hosts a stack of vehicle submission screens as child fragments in fl_main, with a toolbar
 * controller attached to the layout's toolbar container. The navigator methods push screens
 * through replaceChildFragment, each onto the child back stack. Back pops them until only the
 * first remains, and from then on Back goes to the host's map style handler. showDialog and
 * onDetachFromActivity form a pair: the first slides the view out to the left, recolors the status
 * bar and disables the drawer, and the second slides it back and undoes both. The host must
 * implement RootListener and DrawerHandler, and initialize also expects it to be a BaseActivity.
 */
package dark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.obvaria.driver.base.BaseActivity
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity
import androidx.fragment.app.Fragment

class VehicleSubmissionFragment : BaseFragment<EditVehicleViewModel>(), BaseView2,
  Reloadable,
  VehicleSubmissionNavigator, VehicleSubmissionDependency {

  private val binding by viewBinding(UlyssesLayoutVehicleSubmissionContainerBinding::inflate)

  private val toolbarController = PhoneUpdateScreenState()

  /**
   * When set, the next Back press runs it once and then clears it, before any child navigation
   * happens.
   */
  private var pendingBackAction: InvokableListener? = null

  /**
   * Resolved from the context on first use and then cached; if the context does not implement
   * RootListener, the ClassCastException becomes an IllegalArgumentException naming the activity.
   */
  private val rootListener by lazy {
    try {
      context as RootListener
    } catch (e: ClassCastException) {
      throw IllegalArgumentException("$activity must implement RootListener interface")
    }
  }

  /**
   * Same lazy cast as rootListener, for the drawer calls in showDialog and onDetachFromActivity.
   */
  private val drawerHandler by lazy {
    try {
      context as DrawerHandler
    } catch (e: ClassCastException) {
      throw IllegalArgumentException("$activity must implement DrawerHandler interface")
    }
  }

  companion object {
    fun newInstance(): VehicleSubmissionFragment {
      return VehicleSubmissionFragment()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar()

    // After recreation the child manager restores its own back stack, so adding the details screen
    // again would stack a second copy.
    if (savedInstanceState == null) {
      replaceChildFragment(fragment = VehicleSubmissionDetailsFragment.newInstance())
    }
  }

  override fun onDetachFromActivity() {
    super<BaseFragment>.onDetachFromActivity()
    // Reverses showDialog by sliding the view in from its right edge to 0 over 500 ms and
    // restoring the status bar color once that ends; the drawer is re-enabled right away.
    slideInView()
    drawerHandler.enableDrawer()
  }

  /** The host's Back: this container's own stands under Reloadable's isLoading. */
  override fun handleBackPress() = isLoading()

  /**
   * Always returns true, so Back is always consumed. A pending action takes priority and is
   * dropped after one run; with a single child entry the map style handles Back; otherwise the top
   * child screen is popped.
   */
  override fun isLoading(): Boolean {
    pendingBackAction?.let {
      it()
      pendingBackAction = null
      return true
    }

    return when {
      isRootFragmentShown() -> {
        rootListener.getMapStyle().handleBack()
        true
      }
      else -> {
        this.popChildFragment()
        true
      }
    }
  }

  /**
   * The status bar and drawer change at once, while s runs again only when the 500 ms slide to the
   * left finishes, after the super call has received it.
   */
  override fun showDialog(s: InvokableListener) {
    super<BaseFragment>.showDialog(s)
    applyStatusBarColor(R.color.grab_urgent)
    slideOutView(s)
    drawerHandler.disableDrawer()
  }

  override fun getScreenState() = toolbarController

  /**
   * Both steps run, and initialize then opens help and finishes the host, so the screen does not
   * remain after a reload.
   */
  override fun reload() {
    presenter.onEditVehicleClicked()
    initialize()
  }

  fun popChildFragment() {
    childFragmentManager.popBackStack()
  }

  override fun openSubmissionDetails(submission: SubmissionEntity) {
    replaceChildFragment(fragment = AddVehicleSubmissionFragment.newInstance(submission))
  }

  override fun openAddVehicle() {
    replaceChildFragment(fragment = AddVehicleSubmissionFragment.newInstance())
  }

  override fun openFormSection(photoUrls: HashMap<String, String>, plateNumber: String) {
    replaceChildFragment(fragment = VehiclePhotoPickerFragment.resubmissionInstance(photoUrls, plateNumber))
  }

  override fun openFormWithValues(photoUrls: HashMap<String, String>) {
    replaceChildFragment(fragment = VehiclePhotoPickerFragment.newSubmissionInstance(photoUrls))
  }

  override fun openVehicleList() {
    // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with a null name it clears the whole
    // child back stack, so the details screen added next becomes the only entry.
    childFragmentManager.popBackStack(null, 1)
    replaceChildFragment(fragment = VehicleSubmissionDetailsFragment.newInstance())
  }

  /**
   * Opens the help launcher with the "page: Edit Vehicle" label and the document id string, then
   * finishes the host; the cast throws ClassCastException if the activity is not a BaseActivity.
   */
  override fun initialize() {
    val requireContext = requireContext()
    val string = getString(R.string.create_ticket_document_id)
    startActivity(HelpLauncherActivity.newIntent(requireContext,
        "page: Edit Vehicle", string))

    (activity as BaseActivity<*>).finishScreen()
  }

  private fun isRootFragmentShown(): Boolean {
    // replaceChildFragment puts even the first screen on the back stack, so a count of one means
    // only the root screen is showing.
    return childFragmentManager.backStackEntryCount == 1
  }

  private fun slideInView() {
    view?.also {
      it.startTranslationX(
        from = it.width.toFloat(),
        to = 0F,
        duration = 500L,
        interpolator = AccelerateDecelerateInterpolator(),
        onEnd = { applyStatusBarColor(R.color.gofood_sugar_shade) }
      )
    }
  }

  private fun slideOutView(dialogAction: InvokableListener) {
    view?.also {
      it.startTranslationX(
          from = 0F,
          to = -it.width.toFloat(),
          duration = 500L,
          interpolator = AccelerateDecelerateInterpolator(),
          onEnd = { dialogAction() }
      )
    }
  }

  private fun applyStatusBarColor(colorId: Int) {
    val requireActivity = requireActivity()
    ActivityUtils.setStatusBarColor(requireActivity,
        ContextResourceUtils.getColor(requireActivity, colorId))
  }

  private fun setupToolbar() {
    toolbarController.attach(binding.toolbarContainer, this)
  }

  private fun replaceChildFragment(fragment: Fragment) {
    // The class name serves as both the back stack entry name and the fragment tag.
    val tag = DebugUtilsKt.getClassName(fragment)
    childFragmentManager.beginTransaction()
      .addToBackStack(tag)
      .setCustomAnimations(
        R.anim.slide_in_right,
        R.anim.zoom_out,
        R.anim.slide_out_right,
        R.anim.zoom_in
      )
      .replace(R.id.fl_main, fragment, tag)
      .commit()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
