/*
 * Shows a topic's modules in a RecyclerView, along with a title, subtitle, banner, loading shimmer
 * and error dialogs, as the view side of ModuleListPresenter. Companion.newInstance stores the
 * topic id and deep-link flag in fragment delegates. onViewCreated then builds the adapter and
 * back button and hands the topic id to the presenter. The presenter drives the screen through the
 * show, hide, scroll and navigate methods, and module clicks from the adapter go back to it. Back
 * and forward navigation is passed to a parent NavigationFragment when there is one, and the
 * layout binding and both dialogs are created on first access.
 */
package dark;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.base.BaseFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ModuleListFragment extends BaseFragment<ModuleListPresenter> implements ModuleListView2, BaseView, BackPressHandler {

    /**
     * Property handles for the delegates: index 0 is binding, 1 is topicId and 2 is isDeeplink,
     * and the getters and setters below depend on these positions.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ModuleListFragment.class), "binding", "getBinding()Lcom/obvaria/driver/databinding/LmsModulesListLayoutBinding;")), (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ModuleListFragment.class), "topicId", "getTopicId()Ljava/lang/String;")), (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ModuleListFragment.class), "isDeeplink", "isDeeplink()Z"))};
    public static final Companion Companion = new Companion(null);

    /**
     * Set in setupViews; reading it while it is still null throws an uninitialized-property error,
     * as the checks in setupViews and showModules show.
     */
    private ModuleAdapter adapter;
    /**
     * Views cached by id for _$_findCachedViewById; cleared in onDestroyView so that lookups do
     * not return views from a destroyed hierarchy.
     */
    private HashMap _$_findViewCache;
    /**
     * Built on the first getSomethingWrongDialog call, so the fragment must be attached by then,
     * since requireContext and requireActivity throw otherwise; later calls reuse the same
     * instance.
     */
    private final Lazy somethingWrongDialog = LazyKt.lazy(new Function0<IllustrationDialog>() {
        @Override
        public IllustrationDialog invoke() {
            Context context = requireContext();
            Context requireActivity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            // The callback passed here asks the presenter to reload the current topic, while the
            // positive callback set below leaves the screen.
            IllustrationDialog $receiver = new IllustrationDialog(requireActivity, ContextResourceUtils.getString(context, 2131887577), ContextResourceUtils.getString(context, 2131887576), SpotIllustration.COMMON_SPOT_HERO_SOMETHING_WRONG, ContextResourceUtils.getString(context, 2131887575), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    getPresenter().onRefresh(getTopicId());
                    return Unit.INSTANCE;
                }
            });
            $receiver.setPositiveCallback(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onBackPressed();
                    return Unit.INSTANCE;
                }
            });
            return $receiver;
        }
    });
    /**
     * Same pattern as somethingWrongDialog, except that both callbacks navigate back, so neither
     * choice retries the load.
     */
    private final Lazy noInternetDialog = LazyKt.lazy(new Function0<IllustrationDialog>() {
        @Override
        public IllustrationDialog invoke() {
            Context context = requireContext();
            Context requireActivity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            IllustrationDialog $receiver = new IllustrationDialog(requireActivity, ContextResourceUtils.getString(context, 2131887586), ContextResourceUtils.getString(context, 2131887585), SpotIllustration.COMMON_SPOT_HERO_NO_INTERNET_CONNECTION, ContextResourceUtils.getString(context, 2131887574), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onBackPressed();
                    return Unit.INSTANCE;
                }
            });
            $receiver.setPositiveCallback(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onBackPressed();
                    return Unit.INSTANCE;
                }
            });
            return $receiver;
        }
    });
    /**
     * Read by isDeeplinkEnabled; in this class it is written only through newInstance.
     */
    private final ReadWriteProperty isDeeplink = FragmentDelegates.fragmentDelegate(this);
    /**
     * Inflated through ModuleListBindingInflater when getBinding is first called; onCreateView
     * returns its root.
     */
    private final ViewBindingProperty binding = FragmentBindings.viewBinding(this, ModuleListBindingInflater.INSTANCE);
    /**
     * Handed to the adapter in setupViews, and readable from outside through access$getItemTag$p.
     */
    private final String itemTag = "first_module_item_tag";
    private final ReadWriteProperty topicId = FragmentDelegates.fragmentDelegate(this);

    public static final class Companion {

        /**
         * Bit 2 of mask marks isDeeplink as omitted and replaces it with false. For example, mask
         * 2 with true gives false, and mask 0 with true keeps true. The id is passed through in
         * both cases.
         */
        public static ModuleListFragment newInstance$default(Companion companion, String id, boolean isDeeplink, int mask, Object obj) {
            return companion.newInstance(id, (mask & 2) != 0 ? false : isDeeplink);
        }

        /**
         * Both delegates are set on the new instance before it is returned, so the values are
         * present when onViewCreated reads the topic id.
         */
        public final ModuleListFragment newInstance(String id, boolean isDeeplink) {
            ModuleListFragment fragment = new ModuleListFragment();
            ModuleListFragment.access$setTopicId(fragment, id);
            ModuleListFragment.access$setDeeplink(fragment, isDeeplink);
            return fragment;
        }


        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static accessors give the companion and other classes access to private members; newInstance
     * uses the two setters.
     */
    public static final ModuleListPresenter access$getPresenter(ModuleListFragment fragment) {
        return fragment.getPresenter();
    }

    public static final String access$getTopicId(ModuleListFragment fragment) {
        return fragment.getTopicId();
    }

    public static final void access$setDeeplink(ModuleListFragment fragment, boolean z) {
        fragment.setDeeplink(z);
    }

    public static final String access$getItemTag$p(ModuleListFragment fragment) {
        return fragment.itemTag;
    }

    public static final void access$setTopicId(ModuleListFragment fragment, String str) {
        fragment.setTopicId(str);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The supplied inflater and container are not used, because the binding delegate inflates
        // the layout itself.
        ModuleListBinding binding = getBinding();
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        return binding.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // setupViews has to run first: if the presenter answers with showModules, that method
        // throws when the adapter does not exist yet.
        setupViews();
        getPresenter().onTopicIdChanged(getTopicId());
    }

    private final void setupViews() {
        // A click on a module item goes straight to the presenter's onModuleClicked.
        this.adapter = new ModuleAdapter(this.itemTag, new Function1<ModuleItem, Unit>() {
            @Override
            public Unit invoke(ModuleItem item) {
                getPresenter().onModuleClicked(item);
                return Unit.INSTANCE;
            }
        });

        RecyclerView recyclerView = getBinding().rvModuleList;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvModuleList");
        ModuleAdapter moduleAdapter = this.adapter;
        if (moduleAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(moduleAdapter);

        FloatingActionButton floatingActionButton = getBinding().buttonBack;
        Intrinsics.checkExpressionValueIsNotNull(floatingActionButton, "binding.buttonBack");
        ViewUtils3.setOnClick(floatingActionButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onBackPressed();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Always reports the back press as handled, even when there is no NavigationFragment parent
     * and nothing happens.
     */
    public boolean onBackPressed() {
        navigateUp();
        return true;
    }

    private final void navigateUp() {
        Fragment parentFragment = getParentFragment();
        // A parent of any other type becomes null here, so navigateBack is skipped.
        NavigationFragment navigationFragment = (NavigationFragment) (!(parentFragment instanceof NavigationFragment) ? null : parentFragment);
        if (navigationFragment != null) {
            navigationFragment.navigateBack();
        }
    }

    @Override
    public void showTitle(String title) {
        TextView textView = getBinding().moduleListTopicDetails.tvModuleListTitle;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.moduleListTopicDetails.tvModuleListTitle");
        textView.setText(title);
    }

    @Override
    public void showSubtitle(String subTitle) {
        TextView textView = getBinding().moduleListTopicDetails.tvModuleListSubTitle;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.moduleListTopicD\u2026ails.tvModuleListSubTitle");
        textView.setText(subTitle);
    }

    @Override
    public void showModules(List<? extends IntValueHolder> list) {
        ModuleAdapter moduleAdapter = this.adapter;
        if (moduleAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // Replaces the adapter's contents, then registers a LayoutReadyListener with the
        // RecyclerView and this fragment, so it is called on a later global layout. Every call
        // registers another listener.
        moduleAdapter.setItems(list);
        View binding = getBinding().rvModuleList;
        binding.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(binding, this));
    }

    @Override
    public void showBanner(String str) {
        ImageView imageView = getBinding().imageViewModuleListBanner;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.imageViewModuleListBanner");
        // Loads the banner from str into the image view and passes a placeholder drawable to the
        // loader.
        GlideImageLoader.loadFragmentImage(this, imageView, str, com.obvaria.driver.car.R.drawable.lms_modules_list_banner_placeholder);
    }

    @Override
    public void showNoInternetDialog() {
        // In show$default, mask 1 marks the first parameter as left at its default, so the null
        // passed here does not replace it.
        IllustrationDialog.show$default(getNoInternetDialog(), null, 1, null);
    }

    @Override
    public void showNoInternetDialogOrHide() {
        // Shows the something-wrong dialog, the one whose constructor callback reloads the current
        // topic.
        IllustrationDialog.show$default(getSomethingWrongDialog(), null, 1, null);
    }

    @Override
    public void navigateToModule(ModuleDetails moduleDetails) {
        Fragment parentFragment = getParentFragment();
        NavigationFragment navigationFragment = (NavigationFragment) (!(parentFragment instanceof NavigationFragment) ? null : parentFragment);
        if (navigationFragment != null) {
            // Opens the quiz details screen for the module, but only when the parent is a
            // NavigationFragment.
            navigationFragment.showFragment((Fragment) QuizDetailsFragment.Companion.newInstance(moduleDetails), true);
        }
    }

    @Override
    public void showShimmer() {
        DriverDocumentsBinding shimmer = getBinding().shimmerModuleList;
        Intrinsics.checkExpressionValueIsNotNull(shimmer, "binding.shimmerModuleList");
        LinearLayout root = shimmer.getRootLayout();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.shimmerModuleList.root");
        ViewUtils3.show(root);
    }

    @Override
    public void hideShimmer() {
        DriverDocumentsBinding shimmer = getBinding().shimmerModuleList;
        Intrinsics.checkExpressionValueIsNotNull(shimmer, "binding.shimmerModuleList");
        LinearLayout root = shimmer.getRootLayout();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.shimmerModuleList.root");
        ViewUtils3.hide(root);
    }

    @Override
    public void scrollToTop() {
        // Scrolls the outer NestedScrollView, not the RecyclerView, back to the origin.
        getBinding().nestedScrollView.scrollTo(0, 0);
    }

    @Override
    public boolean isDeeplinkEnabled() {
        // Returns the flag that newInstance stored, or false when newInstance$default left it out.
        return getDeeplink();
    }

    private final IllustrationDialog getNoInternetDialog() {
        // The first access runs the lazy initializer, so the fragment must be attached at that
        // point.
        return (IllustrationDialog) this.noInternetDialog.getValue();
    }

    private final void setDeeplink(boolean z) {
        this.isDeeplink.setValue(this, delegatedProperties[2], Boolean.valueOf(z));
    }

    private final IllustrationDialog getSomethingWrongDialog() {
        return (IllustrationDialog) this.somethingWrongDialog.getValue();
    }

    private final boolean getDeeplink() {
        return ((Boolean) this.isDeeplink.getValue(this, delegatedProperties[2])).booleanValue();
    }

    private final void setTopicId(String str) {
        this.topicId.setValue(this, delegatedProperties[1], str);
    }

    private final ModuleListBinding getBinding() {
        return (ModuleListBinding) this.binding.getValue((Fragment) this, delegatedProperties[0]);
    }

    private final String getTopicId() {
        return (String) this.topicId.getValue(this, delegatedProperties[1]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here keeps the cache from holding views of the old hierarchy after
        // the view is destroyed.
        _$_clearFindViewByIdCache();
    }

    /**
     * Finds a view by id under the fragment's root and caches the result. When the fragment has no
     * view, it returns null and caches nothing. A null from findViewById is stored too, but get
     * then returns null, so the id is looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap map = this._$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }
}
