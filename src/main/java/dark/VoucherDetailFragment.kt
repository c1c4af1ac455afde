/*
 * Shows one voucher's details from a JSON string in the fragment arguments, filling a banner,
 * texts and a code button and sending taps to the presenter. Sections such as terms or how-to-use
 * open in a cancelable bottom card, at most one at a time. A back press closes that card first and
 * pops the back stack only otherwise. A voucher handed to showVoucher goes on to the parent
 * fragment, which must implement VoucherReceiver.
 */
package dark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.talrirel.common.core.BaseFragment
import com.talrirel.voucher.model.CodeToggle

class VoucherDetailFragment : BaseFragment<VoucherDetailsPresenter>(), VoucherDetailsView, BackNavigable
{

	private lateinit var toolbar : AppToolbar

	private var listener : VoucherReceiver? = null

	private var snapCard: SnapCard? = null

	// Both !! throw if the fragment wasn't built by newInstance or was given a null voucher
	// string.
	override fun getVoucherJson() = arguments !!.getString("voucher") !!

	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View?
	{
		// With no parent fragment, listener stays null and showVoucher does nothing.
		parentFragment?.also { attachListener(it) }
		return inflater.inflate(R.layout.fragment_voucher_detail, container, false)
	}

	override fun navigateBack()
	{
		FragmentInjector.INSTANCE.inject(this)
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		setupToolbar()
	}

	override fun showTitle(title : String)
	{
		toolbar.title = title
	}

	private fun setupToolbar()
	{
		view?.also {
			val container = it.findViewById(R.id.toolbar_container) as ViewGroup

			LayoutInflater.from(context).inflate(R.layout.layout_toolbar, container, true)

			// toolbar is lateinit, so calling showTitle before onViewCreated has run would throw.
			toolbar = container.findViewById(R.id.toolbar_gopay)
			toolbar.apply {
				setNavigationIcon(R.drawable.ic_back)
				title = ""
				setNavigationOnClickListener { handleBackPress() }
			}
		}
	}

	override fun handleBackPress(): Boolean
	{
		// The press is always reported as handled: an open card is hidden, otherwise this fragment
		// leaves the back stack.
		if (isSnapCardShowing)
		{
			snapCard?.hide()
			return true
		} else
		{
			requireFragmentManager().popBackStack()
			return true
		}
	}

	override fun showSection(details: String, sectionTitle: Int)
	{
		if (isSnapCardShowing) snapCard?.hide()

		// sectionTitle is a string resource id; the layout is inflated without a parent and handed
		// to a new cancelable SnapCard.
		val child = LayoutInflater.from(activity).inflate(R.layout.layout_snap_card, null)

		val snapCardTitle = child.findViewById(R.id.label) as TextView
		snapCardTitle.text = getString(sectionTitle)

		val snapCardDetailsText = child.findViewById(R.id.details) as TextView
		snapCardDetailsText.text = details

		snapCard = SnapCard(requireActivity(), child, cancelable = true)

		snapCard?.show()
	}

	override fun showVoucherInfo(voucher: Voucher)
	{
		Glide.with(requireContext()).load(voucher.bannerUrl).into(requireView().findViewById<ImageView>(R.id.voucher_image))

		requireView().findViewById<TextView>(R.id.title).text = voucher.title
		requireView().findViewById<TextView>(R.id.service_type).text = voucher.serviceType
		requireView().findViewById<TextView>(R.id.valid_till).text = voucher.validTill
		requireView().findViewById<TextView>(R.id.desc_description).text = voucher.description
		requireView().findViewById<TextView>(R.id.how_description).text = voucher.howToUse.toString()
		requireView().findViewById<TextView>(R.id.tc_description).text = voucher.termsAndCondition

		// The button label follows the voucher's code toggle: one string for ON and the other for
		// any other value.
		val codeTxt: String?
		codeTxt = when (voucher.showCodeToggle)
		{
			CodeToggle.ON ->
			{
				resources.getString(R.string.code_toggle_on);
			}
			else ->
			{
				resources.getString(R.string.code_toggle_off);
			}
		}
		requireView().findViewById<ActionButton>(R.id.useAction).setText(codeTxt)

		// Click listeners are wired only once the info is filled in, and each one calls a single
		// presenter method.
		setupClickListeners()
	}

	override fun showVoucher(voucher : Voucher)
	{
		listener?.onVoucherReceived(voucher)
	}

	private fun setupClickListeners()
	{
		requireView().findViewById<View>(R.id.terms_and_condition).setSafeClickListener { presenter.showTermsAndConditions() }
		requireView().findViewById<View>(R.id.how_to_use).setSafeClickListener { presenter.showHowToUse() }
		requireView().findViewById<View>(R.id.voucher_description).setSafeClickListener { presenter.showDescription() }
		requireView().findViewById<View>(R.id.useAction).setSafeClickListener { presenter.showVoucherSummary() }
	}

	private fun attachListener(parent : Fragment)
	{
		try
		{
			// The failed cast is rethrown with a message naming the parent, so a missing interface
			// is easy to spot.
			listener = parent as VoucherReceiver
		} catch (e : ClassCastException)
		{
			throw ClassCastException("$parent must implement OnUseVoucherListener")
		}
	}

	private val isSnapCardShowing
		get() = snapCard != null && snapCard?.state !== BottomSheetState.HIDDEN

	override fun onDestroyView()
	{
		super.onDestroyView()
	}

	companion object
	{
		fun newInstance(voucher : String?) = VoucherDetailFragment()
				.apply { arguments = Bundle().apply { putString("voucher", voucher) } }
	}

}
