/*
 * Fragment that lists learning topics and implements the TopicsView callbacks its presenter uses
 * for loading, errors, topic lists and onboarding. onViewCreated builds the back button and the
 * adapter before the base class hook runs, and showTopics depends on that adapter being set. Two
 * error dialogs are built lazily on first use from the attached activity. In the generic dialog
 * the constructor callback asks the presenter to retry, and every other dialog callback goes back.
 * Going back and opening a topic both go through a parent NavigationFragment and do nothing under
 * any other parent.
 */
package dark;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.base.BaseFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public final class TopicsFragment extends BaseFragment<TopicsPresenter> implements TopicsView, BaseView2, BackPressHandler {
    /**
     * Kotlin property metadata for the binding delegate; getBinding passes element 0 as the
     * property being read.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TopicsFragment.class), "binding", "getBinding()Lcom/obvaria/driver/databinding/LmsLayoutTopicsBinding;"))};
    /**
     * Entry point for creating instances with the "page_link" argument set.
     */
    public static final Factory factory = new Factory(null);
    /**
     * The adapter receives this tag, and the same string is later sent to the presenter when
     * onboarding is requested, so both sides agree on which item view is the first topic.
     */
    private final String firstTopicTag = "first_topic_item_tag";
    /**
     * Map from view id to found view, created on the first lookup; null means no lookup has
     * happened since creation.
     */
    private HashMap viewCache;
    /**
     * Inflates through BindingInflater, and getBinding reads it through the delegate.
     */
    private final ViewBindingProperty bindingDelegate = FragmentBindings.viewBinding(this, BindingInflater.INSTANCE);
    /**
     * Built on first access, so it needs an attached fragment: requireContext and requireActivity
     * throw otherwise.
     */
    private final Lazy somethingWrongDialog = LazyKt.lazy(new Function0<IllustrationDialog>() {
        @Override
        public final IllustrationDialog invoke() {
            Context requireContext = TopicsFragment.this.requireContext();
            FragmentActivity requireActivity = TopicsFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            IllustrationDialog illustrationDialog = new IllustrationDialog(requireActivity, ContextResourceUtils.getString(requireContext, 2131887577), ContextResourceUtils.getString(requireContext, 2131887576), SpotIllustration.COMMON_SPOT_HERO_SOMETHING_WRONG, ContextResourceUtils.getString(requireContext, 2131887575), new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    // The constructor's callback asks the presenter to retry the load.
                    TopicsFragment.getPresenter(TopicsFragment.this).retry();
                    return Unit.INSTANCE;
                }
            });
            // The positive callback leaves the screen instead of retrying.
            illustrationDialog.setPositiveCallback(new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    TopicsFragment.this.onBackPressed();
                    return Unit.INSTANCE;
                }
            });
            return illustrationDialog;
        }
    });
    /**
     * Unlike the generic dialog, both callbacks here navigate back and there is no retry path.
     */
    private final Lazy noInternetDialog = LazyKt.lazy(new Function0<IllustrationDialog>() {
        @Override
        public final IllustrationDialog invoke() {
            Context requireContext = TopicsFragment.this.requireContext();
            FragmentActivity requireActivity = TopicsFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            IllustrationDialog illustrationDialog = new IllustrationDialog(requireActivity, ContextResourceUtils.getString(requireContext, 2131887586), ContextResourceUtils.getString(requireContext, 2131887585), SpotIllustration.COMMON_SPOT_HERO_NO_INTERNET_CONNECTION, ContextResourceUtils.getString(requireContext, 2131887574), new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    TopicsFragment.this.onBackPressed();
                    return Unit.INSTANCE;
                }
            });
            illustrationDialog.setPositiveCallback(new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    TopicsFragment.this.onBackPressed();
                    return Unit.INSTANCE;
                }
            });
            return illustrationDialog;
        }
    });
    /**
     * Assigned only in setupTopicsList; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private TopicsAdapter topicsAdapter;

    /**
     * Static accessor so the anonymous listeners can read the tag.
     */
    public static final String getFirstTopicTag(TopicsFragment topicsFragment) {
        return topicsFragment.firstTopicTag;
    }

    /**
     * Static accessor the anonymous callbacks use to reach the presenter.
     */
    public static final TopicsPresenter getPresenter(TopicsFragment topicsFragment) {
        return topicsFragment.getPresenter();
    }

    /**
     * Cached findViewById: a hit returns the stored view, a miss searches the current view and
     * stores the result. It returns null without caching when there is no view yet.
     */
    @Override // com.obvaria.driver.base.BaseFragment
    public View setVibration(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Empties the view cache, and does nothing if it was never created.
     */
    @Override // com.obvaria.driver.base.BaseFragment
    public void isHighlight() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Clears the cache after teardown so later lookups search the new hierarchy instead of
     * returning views from the destroyed one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    /**
     * Returns the root of the delegate's binding; the inflater and container arguments are not
     * used.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        VehicleSubmissionsViewBinding binding = getBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return (View) binding.getRoot();
    }

    /**
     * Setup runs before super.onViewCreated, so the adapter and back button already exist when the
     * base class hook runs.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        setupBackButton();
        setupTopicsList();
        super.onViewCreated(view, bundle);
    }

    /**
     * Always returns true, so the back press counts as handled even when no NavigationFragment
     * parent exists to go back.
     */
    public boolean onBackPressed() {
        navigateBack();
        return true;
    }

    @Override
    public void showTopics(List<Topic> list) {
        // Throws if setupTopicsList has not run yet.
        TopicsAdapter topicsAdapter2 = this.topicsAdapter;
        if (topicsAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topicsAdapter");
        }
        topicsAdapter2.setTopics(list);
        final View view = (View) getBinding().recyclerView;
        // Once the list has been laid out, pass the first item's tag to the presenter
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes that leave the list at zero width or height keep the listener
                // attached, so the request waits for a pass with a real size.
                if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
                    // API 16 and later use the current removal method, older levels the deprecated
                    // one. Removing the listener makes the request fire once per showTopics call.
                    if (Build.VERSION.SDK_INT >= 16) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    // The request carries the first-item tag so the presenter can target that row
                    // for onboarding.
                    TopicsFragment.getPresenter(TopicsFragment.this).onOnboardingRequested(TopicsFragment.getFirstTopicTag(TopicsFragment.this));
                }
            }
        });
    }

    @Override
    public void showLoading() {
        ShimmerView2 shimmerView2 = getBinding().topicsShimmer;
        Intrinsics.checkNotNullExpressionValue(shimmerView2, "binding.lmsLayoutTopicsShimmer");
        ViewUtilsKt3.show(shimmerView2);
    }

    @Override
    public void hideLoading() {
        ShimmerView2 shimmerView2 = getBinding().topicsShimmer;
        Intrinsics.checkNotNullExpressionValue(shimmerView2, "binding.lmsLayoutTopicsShimmer");
        ViewUtilsKt3.hide(shimmerView2);
    }

    @Override
    public void showNoNetworkError() {
        IllustrationDialog.show$default(getNoInternetDialog(), null, 1, null);
    }

    @Override
    public void showGenericError() {
        // The dialog is created on the first call and reused after that.
        IllustrationDialog.show$default(getSomethingWrongDialog(), null, 1, null);
    }

    /**
     * Only the generic dialog is dismissed here, and calling this before it was ever shown still
     * builds it through the lazy getter.
     */
    @Override
    public void hideError() {
        IllustrationDialog.dismiss$default(getSomethingWrongDialog(), null, 1, null);
    }

    @Override
    public void onOnboardingShown() {
        // Scrolls the outer scroll view back to the top once onboarding has been shown.
        getBinding().nestedScrollView.scrollTo(0, 0);
    }

    @Override
    public void openTopic(Topic topic) {
        // Any parent that is not a NavigationFragment becomes null, so the click is then ignored.
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof NavigationFragment)) {
            parentFragment = null;
        }
        NavigationFragment navigationFragment = (NavigationFragment) parentFragment;
        if (navigationFragment != null) {
            // Pushes a module list for the clicked topic's id and passes true to showFragment.
            navigationFragment.showFragment((Fragment) ModuleListFragment.Companion.newInstance$default(ModuleListFragment.Companion, topic.getId(), false, 2, null), true);
        }
    }

    @Override
    public boolean isOpenedFromDeeplink() {
        // Returns false when there are no arguments, no "page_link" entry, or an entry that is not
        // a TopicsList; otherwise it returns that link's isDeeplinkValue.
        Bundle arguments = getArguments();
        Object obj;
        if (arguments != null) {
            obj = arguments.get("page_link");
        } else {
            obj = null;
        }
        TopicsList topicsList = (TopicsList) (!(obj instanceof TopicsList) ? null : obj);
        return topicsList != null ? topicsList.isDeeplinkValue() : false;
    }

    /**
     * Each adapter click is cast to Topic and sent to the presenter's onTopicClicked.
     */
    private final void setupTopicsList() {
        this.topicsAdapter = new TopicsAdapter(this.firstTopicTag, new Function1() {
            @Override
            public Object invoke(Object o) {
                TopicsFragment.getPresenter(TopicsFragment.this).onTopicClicked((Topic) o);
                return Unit.INSTANCE;
            }
        });
        RecyclerView recyclerView = getBinding().recyclerView;
        // Plain linear layout manager built from the list's own context.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        TopicsAdapter topicsAdapter2 = this.topicsAdapter;
        if (topicsAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topicsAdapter");
        }
        recyclerView.setAdapter(topicsAdapter2);
    }

    /**
     * The on-screen back button takes the same path as the system back press.
     */
    private final void setupBackButton() {
        FloatingActionButton floatingActionButton = getBinding().buttonBack;
        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "binding.buttonBack");
        ViewUtils3.setOnClick(floatingActionButton, new Function1() {
            @Override
            public Object invoke(Object o) {
                TopicsFragment.this.onBackPressed();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Asks a NavigationFragment parent to go back; with any other parent or none, nothing happens.
     */
    private final void navigateBack() {
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof NavigationFragment)) {
            parentFragment = null;
        }
        NavigationFragment navigationFragment = (NavigationFragment) parentFragment;
        if (navigationFragment != null) {
            navigationFragment.navigateBack();
        }
    }

    private final VehicleSubmissionsViewBinding getBinding() {
        // Reads through the view binding delegate with the stored property metadata.
        return (VehicleSubmissionsViewBinding) this.bindingDelegate.getValue((Fragment) this, delegatedProperties[0]);
    }

    private final IllustrationDialog getSomethingWrongDialog() {
        return (IllustrationDialog) this.somethingWrongDialog.getValue();
    }

    private final IllustrationDialog getNoInternetDialog() {
        return (IllustrationDialog) this.noInternetDialog.getValue();
    }

    /**
     * Only newInstance writes the "page_link" argument that isOpenedFromDeeplink reads back.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Synthetic-marker constructor that just runs the private one.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TopicsFragment newInstance(BaseLink baseLink) {
            TopicsFragment topicsFragment = new TopicsFragment();
            Bundle bundle = new Bundle();
            // The link is cast to Parcelable, so a BaseLink that is not Parcelable throws
            // ClassCastException here.
            bundle.putParcelable("page_link", (Parcelable) baseLink);
            topicsFragment.setArguments(bundle);
            return topicsFragment;
        }
    }

    /** Reference to the binding's inflate function, used by the binding delegate. */
    static final class BindingInflater extends FunctionReference implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1);
        }

        /**
         * Casts the single argument to LayoutInflater and inflates with it.
         */
        @Override
        public Object invoke(Object o) {
            return inflate((LayoutInflater) o);
        }

        public final VehicleSubmissionsViewBinding inflate(LayoutInflater inflater) {
            return VehicleSubmissionsViewBinding.inflate(inflater);
        }

        /**
         * Name, owner and signature make up the reflective description Kotlin reads from this
         * function reference.
         */
        @Override
        public final String getName() {
            return "inflate";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(VehicleSubmissionsViewBinding.class);
        }

        @Override
        public final String getSignature() {
            return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/LmsLayoutTopicsBinding;";
        }
    }
}
