/*
 * Shows the lead status layout and passes a debounced click on btn_plus_location to the host
 * activity, which must implement FragmentInteractionListener. onAttach captures the listener and
 * onDetach clears it. onActivityCreated wires the click once the view exists. Views looked up by
 * id are cached in viewCache until onDestroyView clears it.
 */
package dark;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * A simple [Fragment] subclass.
 * Use [LeadStatusFragment2.Factory.create] to
 * create an instance of this fragment.
 */
public final class LeadStatusFragment2 extends Fragment {

    /**
     * Non-null only between onAttach and onDetach.
     */
    private FragmentInteractionListener listener;
    private HashMap viewCache;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final LeadStatusFragment2 create() {
            return new LeadStatusFragment2();
        }
    }

    public static final Factory FACTORY = new Factory(null);

    /**
     * Lets the inner ClickListener read the private listener field.
     */
    public static final FragmentInteractionListener accessListener(LeadStatusFragment2 fragment) {
        return fragment.listener;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lead_status2, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time rather than at the
        // first click.
        if (context instanceof FragmentInteractionListener) {
            this.listener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so getView() is available to findCachedView.
        this.setupClickListener();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = ((FragmentInteractionListener) null);
    }

    private final void setupClickListener() {
        // If the button is not in the layout, this is null and no click handler is set.
        LoadingButton b = (LoadingButton) this.findCachedView(R.id.btn_plus_location);
        if (b != null) {
            // Adapts the click to a Kotlin Function1: invoke calls onClick and returns Unit.
            final class ClickListener extends Lambda implements Function1 {
                ClickListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object view) {
                    this.onClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    FragmentInteractionListener currentListener = LeadStatusFragment2.accessListener(LeadStatusFragment2.this);
                    // A click arriving after onDetach finds a null listener and does nothing.
                    if (currentListener != null) {
                        currentListener.onFragmentAttached((Fragment) LeadStatusFragment2.this);
                    }

                }
            }
            ViewBindings.setDebouncedClickListener$default((View) b, 0L, (Function1) new ClickListener(), 1, null);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Looks the id up in viewCache first and falls back to findViewById on the root view. A null
     * result is stored but fails the null check, so the next call looks it up again. Before the
     * view exists, it returns null without caching anything.
     */
    public View findCachedView(int idx) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(idx);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(idx);
            viewCache.put(idx, view);
        }

        return view;
    }

    /**
     * Called from onDestroyView so a recreated view hierarchy never gets views from the destroyed
     * one.
     */
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }
}
