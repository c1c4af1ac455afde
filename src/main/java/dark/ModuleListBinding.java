/*
 * Binds a module-list screen layout to typed view references. inflate or inflateInto creates the
 * view tree, and bind looks up each required child by id and passes it to the private constructor.
 * Three children are wrapped by their own bindings (TipModuleListBinding, PlainRootBinding,
 * DriverDocumentsBinding) through their bind calls. Lookups stop at the first missing view and
 * throw a NullPointerException that names its id, so the constructor is only reached once every
 * view lookup has succeeded.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ModuleListBinding implements ViewBinding {
    public final FloatingActionButton buttonBack;
    public final Guideline guidelineBanner;
    public final ImageView imageViewModuleListBanner;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView rvModuleList;
    /**
     * Root of the inflated tree. bind casts the root it is given to ConstraintLayout, so a root of
     * any other type fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final PlainRootBinding separator;
    public final DriverDocumentsBinding shimmerModuleList;
    public final TipModuleListBinding moduleListTopicDetails;

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Private, so instances come only from bind. The argument order differs from the field order:
     * moduleListTopicDetails is the fifth argument.
     */
    private ModuleListBinding(ConstraintLayout rootView2, FloatingActionButton buttonBack2, Guideline guidelineBanner2, ImageView imageViewModuleListBanner2, TipModuleListBinding moduleListTopicDetails2, NestedScrollView nestedScrollView2, RecyclerView rvModuleList2, PlainRootBinding separator2, DriverDocumentsBinding shimmerModuleList2) {
        this.rootView = rootView2;
        this.buttonBack = buttonBack2;
        this.guidelineBanner = guidelineBanner2;
        this.imageViewModuleListBanner = imageViewModuleListBanner2;
        this.moduleListTopicDetails = moduleListTopicDetails2;
        this.nestedScrollView = nestedScrollView2;
        this.rvModuleList = rvModuleList2;
        this.separator = separator2;
        this.shimmerModuleList = shimmerModuleList2;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * hierarchy itself.
     */
    public static ModuleListBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    public static ModuleListBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so attachment is decided here instead. When
        // parent is given, the inflater still uses it for layout params. parent must be non-null
        // whenever attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(2131558946, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in a fixed order: buttonBack, guidelineBanner, imageViewModuleListBanner,
     * moduleListTopicDetails, nestedScrollViewModuleList, rvModuleList, separator,
     * shimmerModuleList. Only the first absent id is reported. For example, a layout lacking both
     * rvModuleList and separator throws "Missing required view with ID: rvModuleList".
     */
    public static ModuleListBinding bind(View rootView2) {
        String missingId;
        FloatingActionButton foundId = (FloatingActionButton) rootView2.findViewById(R.id.buttonBack);
        if (foundId != null) {
            Guideline foundId2 = (Guideline) rootView2.findViewById(R.id.guidelineBanner);
            if (foundId2 != null) {
                ImageView foundId3 = (ImageView) rootView2.findViewById(R.id.imageViewModuleListBanner);
                if (foundId3 != null) {
                    View foundId4 = rootView2.findViewById(R.id.moduleListTopicDetails);
                    if (foundId4 != null) {
                        // An included layout is bound as soon as it is found, before the later ids
                        // are checked. A failure inside the nested bind therefore surfaces ahead
                        // of any later missing-id error.
                        TipModuleListBinding bind = TipModuleListBinding.bind(foundId4);
                        // The nestedScrollView field is filled from the id
                        // nestedScrollViewModuleList, not from an id of the same name.
                        NestedScrollView foundId5 = (NestedScrollView) rootView2.findViewById(R.id.nestedScrollViewModuleList);
                        if (foundId5 != null) {
                            RecyclerView foundId6 = (RecyclerView) rootView2.findViewById(R.id.rvModuleList);
                            if (foundId6 != null) {
                                View foundId7 = rootView2.findViewById(R.id.separator);
                                if (foundId7 != null) {
                                    PlainRootBinding bind2 = PlainRootBinding.bind(foundId7);
                                    View foundId8 = rootView2.findViewById(R.id.shimmerModuleList);
                                    if (foundId8 != null) {
                                        return new ModuleListBinding((ConstraintLayout) rootView2, foundId, foundId2, foundId3, bind, foundId5, foundId6, bind2, DriverDocumentsBinding.bind(foundId8));
                                    }
                                    missingId = "shimmerModuleList";
                                } else {
                                    missingId = "separator";
                                }
                            } else {
                                missingId = "rvModuleList";
                            }
                        } else {
                            missingId = "nestedScrollViewModuleList";
                        }
                    } else {
                        missingId = "moduleListTopicDetails";
                    }
                } else {
                    missingId = "imageViewModuleListBanner";
                }
            } else {
                missingId = "guidelineBanner";
            }
        } else {
            missingId = "buttonBack";
        }
        // Every failing branch sets missingId, so the message names exactly the id that stopped
        // the lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
