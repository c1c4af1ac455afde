/*
 * Binds the views of one inflated layout to typed fields so callers can reach them without
 * repeated lookups. A caller either inflates the layout through an inflate method, which hands the
 * new root to bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by ID in a fixed order and wraps the nested SOS button in its own binding. It
 * builds the instance only when every lookup succeeds, and otherwise throws naming the first view
 * not found.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind because the constructor is private, so each view field has passed
 * bind's null check.
 */
public final class UlyssesFragmentDropOffCardBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRootView, which returns it with its concrete
     * ConstraintLayout type.
     */
    private final ConstraintLayout root;
    public final FrameLayout chatContainer;
    public final FrameLayout container;
    public final FloatingActionButton currentLocation;
    public final FrameLayout dropOffCardContainer;
    public final SlideButton dropOffSlider;
    public final LinearLayout dropOffSliderContainer;
    public final ConstraintLayout fabContainer;
    public final FloatingActionButton navigate;
    /**
     * Holds a nested binding for the included SOS button layout rather than the raw view, so its
     * children are reached through that object.
     */
    public final SosButtonBinding sosButton;
    public final ConstraintLayout sosContainer;
    public final LoadingFloatingActionButton topUp;

    public ConstraintLayout getRootView() {
        return root;
    }

    /**
     * Satisfies the ViewBinding contract by delegating, so both getters return the same root
     * instance.
     */
    @Override
    public View getRoot() {
        return getRootView();
    }

    private UlyssesFragmentDropOffCardBinding(ConstraintLayout root,
                            FrameLayout chatContainer,
                            FrameLayout container,
                            FloatingActionButton currentLocation,
                            FrameLayout dropOffCardContainer,
                            SlideButton dropOffSlider,
                            LinearLayout dropOffSliderContainer,
                            ConstraintLayout fabContainer,
                            FloatingActionButton navigate,
                            SosButtonBinding sosButton,
                            ConstraintLayout sosContainer,
                            LoadingFloatingActionButton topUp) {
        this.root = root;
        this.chatContainer = chatContainer;
        this.container = container;
        this.currentLocation = currentLocation;
        this.dropOffCardContainer = dropOffCardContainer;
        this.dropOffSlider = dropOffSlider;
        this.dropOffSliderContainer = dropOffSliderContainer;
        this.fabContainer = fabContainer;
        this.navigate = navigate;
        this.sosButton = sosButton;
        this.sosContainer = sosContainer;
        this.topUp = topUp;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
     * against any container.
     */
    public static UlyssesFragmentDropOffCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UlyssesFragmentDropOffCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attachment is done explicitly below. This
        // way the returned view is the layout root itself rather than the parent, which bind needs
        // for its lookups and cast.
        View root = inflater.inflate(2131559245, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout containing all required IDs;
     * otherwise the root cast at the end fails with ClassCastException.
     */
    public static UlyssesFragmentDropOffCardBinding bind(View rootView) {
        // Records the field name of the first lookup that fails so the single throw at the end can
        // report it.
        String missingId;

        // Each lookup runs only after the previous one succeeded. For example, if chatContainer is
        // found but container is not, missingId becomes container and no later IDs are searched.
        FrameLayout chatContainer = rootView.findViewById(2131362350);
        if (chatContainer == null) {
            missingId = "chatContainer";
        } else {
            FrameLayout container = rootView.findViewById(id.idi.ekyc.R.id.container);
            if (container == null) {
                missingId = "container";
            } else {
                FloatingActionButton currentLocation = rootView.findViewById(2131362583);
                if (currentLocation == null) {
                    missingId = "currentLocation";
                } else {
                    FrameLayout dropOffCardContainer = rootView.findViewById(2131362792);
                    if (dropOffCardContainer == null) {
                        missingId = "dropOffCardContainer";
                    } else {
                        SlideButton dropOffSlider = rootView.findViewById(2131362801);
                        if (dropOffSlider == null) {
                            missingId = "dropOffSlider";
                        } else {
                            LinearLayout dropOffSliderContainer = rootView.findViewById(2131362802);
                            if (dropOffSliderContainer == null) {
                                missingId = "dropOffSliderContainer";
                            } else {
                                ConstraintLayout fabContainer = rootView.findViewById(2131362909);
                                if (fabContainer == null) {
                                    missingId = "fabContainer";
                                } else {
                                    FloatingActionButton navigate = rootView.findViewById(2131363920);
                                    if (navigate == null) {
                                        missingId = "navigate";
                                    } else {
                                        // Looked up as a plain View because the included layout is
                                        // turned into its own binding next.
                                        View sosButton = rootView.findViewById(2131364832);
                                        if (sosButton == null) {
                                            missingId = "sosButton";
                                        } else {
                                            // The nested binding is created before the remaining
                                            // checks; if sosContainer or topUp is then missing, it
                                            // is discarded along with the exception.
                                            SosButtonBinding sosButtonBinding = SosButtonBinding.bind(sosButton);
                                            ConstraintLayout sosContainer = rootView.findViewById(2131364835);
                                            if (sosContainer == null) {
                                                missingId = "sosContainer";
                                            } else {
                                                LoadingFloatingActionButton topUp = rootView.findViewById(2131365327);
                                                if (topUp == null) {
                                                    missingId = "topUp";
                                                } else
                                                    return new UlyssesFragmentDropOffCardBinding((ConstraintLayout) rootView, chatContainer, container, currentLocation, dropOffCardContainer, dropOffSlider, dropOffSliderContainer, fabContainer, navigate, sosButtonBinding, sosContainer, topUp);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Reached only when some lookup returned null; the message ends with the recorded field
        // name, such as topUp.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
