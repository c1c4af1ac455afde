/*
 * Shows a lead status screen built from a LeadStatusInfo parcelable that newInstance places in the
 * arguments. The host context must implement FragmentInteractionListener; the fragment keeps it
 * from onAttach until onDetach and calls its onFragmentAttached when the main button is clicked.
 * Binding runs in onActivityCreated, after the layout has been inflated, and fills title,
 * subtitle, illustration and button from the info object.
 */
package dark

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import kotlin.TypeCastException

class LeadStatusFragment : Fragment() {
    private var listener: FragmentInteractionListener? = null

    override fun onCreateView( inflater: LayoutInflater,
                               container: ViewGroup?,
                               savedInstanceState: Bundle?): View? = inflater.inflate(
            RegistrationResourceIds.LayoutIds.layoutId11, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException.
        if (context is FragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads the key that newInstance writes; if the argument is absent, a TypeCastException is
        // thrown instead of binding.
        arguments?.getParcelable<LeadStatusInfo?>("lead_status_view_model")?.let { viewModel ->
            bindViewModel(viewModel)
        } ?: throw TypeCastException("null cannot be cast to non-null type com.obvaria.driverregistration.leadstatus.LeadStatusCommonViewModel")
    }


    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun bindViewModel(viewModel: LeadStatusInfo) {
        // Title and subtitle resource ids are resolved through ContextResources.getStringOrThrow;
        // nothing is set when the fragment has no context.
        view?.findViewById<TextView?>(RegistrationResourceIds.ViewIds.viewId24)?.text = context?.let { ContextResources.getStringOrThrow(it, viewModel.titleRes) }
        view?.findViewById<TextView?>(RegistrationResourceIds.ViewIds.viewId8)?.text = context?.let { ContextResources.getStringOrThrow(it, viewModel.subtitleRes) }
        // message takes precedence over actionRes; actionRes is loaded into the illustration view
        // with Glide without animation, and with neither value the view keeps its inflated
        // content.
        if(viewModel.message != null) view?.findViewById<IllustrationView?>(RegistrationResourceIds.ViewIds.viewId31)?.setIllustration(viewModel.message)
        else if(viewModel.actionRes != null) context?.let { Glide.with(it).load(viewModel.actionRes).dontAnimate().into(view!!.findViewById<IllustrationView>(RegistrationResourceIds.ViewIds.viewId31)!!) }

        // A non-null iconRes supplies the button's text and click handling; without it the button
        // is set to GONE.
        viewModel.iconRes?.let { //set main button if not null
            view?.findViewById<LoadingButton?>(RegistrationResourceIds.ViewIds.viewId34)?.text = context?.let { ctx -> ContextResources.getStringOrThrow(ctx, it) }
            // Clicks are debounced at 500 ms; after onDetach, listener is null and a click
            // notifies no one.
            view?.findViewById<LoadingButton?>(RegistrationResourceIds.ViewIds.viewId34)?.let { ViewBindings.setDebouncedClickListener(it, 500) { listener?.onFragmentAttached(this) } }
        } ?: run { view?.findViewById<LoadingButton?>(RegistrationResourceIds.ViewIds.viewId34)?.visibility = View.GONE }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the info under the same key that onActivityCreated reads.
         */
        fun newInstance(viewModel: LeadStatusInfo): LeadStatusFragment {
            val fragment = LeadStatusFragment()
            fragment.arguments = Bundle().apply { putParcelable("lead_status_view_model", viewModel) }
            return fragment
        }
    }
}
