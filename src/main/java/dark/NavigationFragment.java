/*
 * A fragment that runs a stack of child pages inside its own container and animates itself in and
 * out around them. Factory.newInstance stores a link, a page navigator and a slide direction name
 * in the arguments, which the private getters read back later. When the view is created and the
 * child back stack is empty, the navigator builds the first page from the link and the fragment
 * slides in. Going back pops child pages until one entry remains; then the fragment slides out and
 * notifies a Host activity. Events reach every added child that is itself an EventHandler.
 */
package dark;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationFragment extends Fragment implements EventHandler
{
	/**
	 * Built through the constructor that takes the marker argument, because the no-argument
	 * constructor is private.
	 */
	public static final Factory factory = new Factory(null);

	// Lets the local callback reach the private host notification.
	public static final Unit notifyHost( NavigationFragment fragment) {
		return fragment.notifyHostActivity();
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container itself.
		View inflate = inflater.inflate(R.layout.navigation_fragment, container, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…agment, container, false)");
		return inflate;
	}

	@Override
	public void onViewCreated( View view, Bundle savedInstanceState) {
		// A non-empty child back stack means pages already exist, for example ones restored by the
		// child fragment manager, so the first page is built and slid in only when it is empty.
		if (!this.hasBackStack()) {
			this.showInitialPage();
		}

	}

	@Override
	public void forwardEvent( Event event) {
		// Children are visited in the order getFragments returns them.
		FragmentManager childFragmentManager = this.getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
		List<Fragment> fragments = childFragmentManager.getFragments();
		Intrinsics.checkNotNullExpressionValue(fragments, "childFragmentManager.fragments");
		Iterator iterator = fragments.iterator();

		while(true) {
			Fragment it;
			// The inner loops skip children that are not added or are not EventHandlers; the
			// method returns once the iterator is exhausted.
			do {
				do {
					if (!iterator.hasNext()) {
						return;
					}

					it = (Fragment)iterator.next();
					Intrinsics.checkNotNullExpressionValue(it, "it");
				} while(!it.isAdded());
			} while(!(it instanceof EventHandler));

			((EventHandler)it).forwardEvent(event);
		}
	}

	// Bit 2 of the mask means isBackPressed takes its default of false.
	public static void showFragment( NavigationFragment navigationFragment, Fragment fragment, boolean isBackPressed, int mask, Object marker) {
		// For example, mask 2 with true gives false, while mask 0 keeps whatever value was passed.
		if ((mask & 2) != 0) {
			isBackPressed = false;
		}

		navigationFragment.showFragment(fragment, isBackPressed);
	}

	public final void showFragment( Fragment fragment, boolean isBackPressed) {
		NavigationFragmentTransitionHelper helper = NavigationFragmentTransitionHelper.INSTANCE;
		FragmentManager childFragmentManager = this.getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
		// Uses the ENTER transition, and the caller's isBackPressed flag decides the direction
		// passed to the helper.
		NavigationFragmentTransitionHelper.swapFragment(helper, childFragmentManager, R.id.container, fragment, isBackPressed, false, NavigationFragmentTransitionHelper.TransitionType.ENTER, 16, null);
	}

	public final void replaceFragment( Fragment fragment) {
		// Runs any queued child transactions first, so the swap acts on the current container
		// contents.
		this.getChildFragmentManager().executePendingTransactions();
		NavigationFragmentTransitionHelper helper = NavigationFragmentTransitionHelper.INSTANCE;
		FragmentManager childFragmentManager = this.getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
		// Unlike showFragment, this always passes true for isBackPressed and uses the EXIT
		// transition.
		NavigationFragmentTransitionHelper.swapFragment(helper, childFragmentManager, R.id.container, fragment, true, false, NavigationFragmentTransitionHelper.TransitionType.EXIT, 16, null);
	}

	public final void navigateBack() {
		// With exactly one entry left, the whole fragment slides out and then tells the host.
		// Otherwise the top page is popped.
		if (this.isSingleFragment()) {
			this.finishWithTransition();
		} else {
			// Pops synchronously, so the previous page is on screen when this returns.
			this.getChildFragmentManager().popBackStackImmediate();
		}

	}

	private final void finishWithTransition() {
		NavigationFragmentTransitionHelper.SlideDirection transitionAnim = this.getTransitionAnimation();

		// A zero-argument Kotlin function (arity 0 passed to Lambda) that slideOut receives as its
		// completion callback.
		final class NotifyHostAction extends Lambda implements Function0 {
			@Override
			public Object invoke() {
				this.notifyHost();
				return Unit.INSTANCE;
			}

			public final void notifyHost() {
				// Goes through the static bridge because notifyHostActivity is private to the
				// outer class.
				NavigationFragment.notifyHost(NavigationFragment.this);
			}

			NotifyHostAction() {
				super(0);
			}
		}

		NavigationFragmentTransitionHelper.INSTANCE.slideOut((Fragment)this, transitionAnim, (Function0)(new NotifyHostAction()));
	}

	private final void showInitialPage() {
		BaseLink link = this.getLink();
		NavigationFragmentTransitionHelper.SlideDirection transitionAnim = this.getTransitionAnimation();
		KeyedFragmentFactory pageNavigator = this.getPageNavigator();
		NavigationFragmentTransitionHelper helper = NavigationFragmentTransitionHelper.INSTANCE;
		FragmentManager childFragmentManager = this.getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
		// The first page is swapped in with no transition and isBackPressed false, because the
		// whole fragment slides in on the next line.
		NavigationFragmentTransitionHelper.swapFragment(helper, childFragmentManager, R.id.container, pageNavigator.createFragment(link), false, false, NavigationFragmentTransitionHelper.TransitionType.NONE, 16, null);
		// The enter animation comes from the navigator for this particular link.
		NavigationFragmentTransitionHelper.slideIn(NavigationFragmentTransitionHelper.INSTANCE, (Fragment)this, transitionAnim, pageNavigator.getEnterAnim(link), null, 8, null);
	}

	private final boolean isSingleFragment() {
		FragmentManager childFragmentManager = this.getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
		// A count of 0 gives false, so navigateBack on an empty stack calls popBackStackImmediate,
		// which then has nothing to pop.
		return childFragmentManager.getBackStackEntryCount() == 1;
	}

	private final boolean hasBackStack() {
		FragmentManager childFragmentManager = this.getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
		return childFragmentManager.getBackStackEntryCount() != 0;
	}

	private final Unit notifyHostActivity() {
		FragmentActivity activity = this.getActivity();
		boolean isHost = activity instanceof Host;
		// If the activity is missing or not a Host, nothing is notified and null is
		// returned instead of Unit.
		Host hostActivity = (Host)(!isHost ? null : activity);
		if (hostActivity != null) {
			hostActivity.onNavigationFinished();
			return Unit.INSTANCE;
		} else {
			return null;
		}
	}

	private final BaseLink getLink() {
		Bundle arguments = this.getArguments();
		BaseLink link = arguments != null ? (BaseLink)arguments.getParcelable("arg_link") : null;
		if (link != null) {
			return link;
		} else {
			// Throws when the arguments or the "arg_link" entry are missing, so instances must
			// come from Factory.newInstance; the return below is never reached.
			Intrinsics.throwNpe();
			return link;
		}
	}

	private final KeyedFragmentFactory getPageNavigator() {
		Bundle arguments = this.getArguments();
		KeyedFragmentFactory pageNavigator = arguments != null ? (KeyedFragmentFactory)arguments.getParcelable("arg_page_navigator") : null;
		if (pageNavigator != null) {
			return pageNavigator;
		} else {
			// Same rule as getLink, applied to the "arg_page_navigator" entry.
			Intrinsics.throwNpe();
			return pageNavigator;
		}
	}

	private final NavigationFragmentTransitionHelper.SlideDirection getTransitionAnimation() {
		NavigationFragmentTransitionHelper.SlideDirection direction = null;
		Bundle arguments = this.getArguments();
		if (arguments != null) {
			String name = arguments.getString("arg_transition_animation");
			if (name != null) {
				// The name was written with name() in newInstance, so valueOf maps it back to the
				// same constant; a name that is not a constant makes valueOf throw
				// IllegalArgumentException.
				direction = NavigationFragmentTransitionHelper.SlideDirection.valueOf(name);
				if (direction != null) {
					return direction;
				}
			}
		}

		// Used when there are no arguments or no stored name.
		return NavigationFragmentTransitionHelper.SlideDirection.HORIZONTAL_SLIDE;
	}

	/**
	 * Cleared in onDestroyView; clearCache does nothing while this is null.
	 */
	private HashMap cache;

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.clearCache();
	}

	public void clearCache() {
		HashMap currentCache;
		if ((currentCache = this.cache) != null) {
			currentCache.clear();
		}

	}

	public static final class Factory {
		private Factory() {
		}

		public final NavigationFragment newInstance(KeyedFragmentFactory pageNavigator, BaseLink link, NavigationFragmentTransitionHelper.SlideDirection transitionAnimation) {
			NavigationFragment fragment = new NavigationFragment();
			Bundle args = new Bundle();
			args.putParcelable("arg_link", (Parcelable)link);
			args.putParcelable("arg_page_navigator", (Parcelable)pageNavigator);
			// Stored as a string and read back by getTransitionAnimation; a null direction throws
			// NullPointerException here.
			args.putString("arg_transition_animation", transitionAnimation.name());
			fragment.setArguments(args);
			return fragment;
		}

		public Factory( DefaultConstructorMarker constructorMarker) {
			this();
		}
	}

	/** An activity that hosts navigation screens and is told when their navigation has finished. */
	public interface Host {
		/**
		 * Called by notifyHostActivity, only when the fragment's activity implements Host.
		 */
		void onNavigationFinished();
	}
}
