/*
 * Gives typed access to the child views of the announcement layout, so callers avoid repeated
 * lookups. inflate creates the layout and passes its root to bind. bind looks up six child views
 * by id in a fixed nested order and builds the binding only when every lookup succeeds. The first
 * view that is missing stops the search and raises a NullPointerException naming it. Because the
 * root is cast to ConstraintLayout, the layout's root element must be one.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AnnouncementLayoutBinding implements ViewBinding {
    public final AppCompatImageView announcementImage;
    public final TextView appVersion;
    public final AppCompatImageView brandLogo;
    public final LoadingButton primaryCta;
    public final TextView primaryMessageTextView;
    private final ConstraintLayout rootView;
    public final View viewSeparator;

    @Override
    public View getRoot() {
        // Returns the same object as getRootView, widened to View to satisfy the ViewBinding
        // interface.
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private AnnouncementLayoutBinding(ConstraintLayout rootView2, AppCompatImageView announcementImage2, TextView appVersion2, AppCompatImageView brandLogo2, LoadingButton primaryCta2, TextView primaryMessageTextView2, View viewSeparator2) {
        this.rootView = rootView2;
        this.announcementImage = announcementImage2;
        this.appVersion = appVersion2;
        this.brandLogo = brandLogo2;
        this.primaryCta = primaryCta2;
        this.primaryMessageTextView = primaryMessageTextView2;
        this.viewSeparator = viewSeparator2;
    }

    public static AnnouncementLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, XML layout parameters on the root have no container to resolve against,
        // and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static AnnouncementLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches by hand afterwards, so bind always receives
        // the inflated root itself. If attachToParent is true, parent must be non-null, or addView
        // throws.
        View root = inflater.inflate(R.layout.announcement_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AnnouncementLayoutBinding bind(View rootView2) {
        View view = rootView2;
        String missingId;
        // Each lookup runs only if the previous one succeeded. For example, if brandLogo and
        // primaryCta are both absent, the message names only brandLogo.
        int announcementImageId = R.id.announcement_image;
        AppCompatImageView announcementImage2 = (AppCompatImageView) view.findViewById(announcementImageId);
        if (announcementImage2 != null) {
            int appVersionId = R.id.app_version;
            TextView appVersion2 = (TextView) view.findViewById(appVersionId);
            if (appVersion2 != null) {
                int brandLogoId = R.id.brand_logo;
                AppCompatImageView brandLogo2 = (AppCompatImageView) view.findViewById(brandLogoId);
                if (brandLogo2 != null) {
                    int primaryCtaId = R.id.primary_cta;
                    LoadingButton primaryCta2 = (LoadingButton) view.findViewById(primaryCtaId);
                    if (primaryCta2 != null) {
                        int primaryMessageTextViewId = R.id.primary_message_text_view;
                        TextView primaryMessageTextView2 = (TextView) view.findViewById(primaryMessageTextViewId);
                        if (primaryMessageTextView2 != null) {
                            int viewSeparatorId = R.id.view_separator;
                            View viewSeparator2 = view.findViewById(viewSeparatorId);
                            if (viewSeparator2 != null) {
                                // The cast throws ClassCastException if the root passed to bind is
                                // not a ConstraintLayout, even when all six children were found.
                                return new AnnouncementLayoutBinding((ConstraintLayout) rootView2, announcementImage2, appVersion2, brandLogo2, primaryCta2, primaryMessageTextView2, viewSeparator2);
                            }
                            missingId = "viewSeparator";
                        } else {
                            missingId = "primaryMessageTextView";
                        }
                    } else {
                        missingId = "primaryCta";
                    }
                } else {
                    missingId = "brandLogo";
                }
            } else {
                missingId = "appVersion";
            }
        } else {
            missingId = "announcementImageView";
        }
        // The label appended here comes from the branch that failed: a missing announcement image
        // reports "announcementImageView", and every other view reports its field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
