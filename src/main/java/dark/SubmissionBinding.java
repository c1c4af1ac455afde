/*
 * Inflates the submission layout and binds its three required child views. The footer and toolbar
 * are wrapped in their own nested bindings, while the page container is kept as a plain
 * FrameLayout. bind checks the ids in the order footer, page, toolbar and throws a
 * NullPointerException naming the first one it cannot find.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for R.layout.submission. The inflated root must be a LinearLayout.
 */
public final class SubmissionBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LeadStatusBinding footerContainer;
  public final FrameLayout pageContainer;
  public final LayoutSeparatorToolbarBinding toolbarContainer;

  private SubmissionBinding(LinearLayout root,
      LeadStatusBinding footerContainer,
      FrameLayout pageContainer,
      LayoutSeparatorToolbarBinding toolbarContainer) {
    this.rootView = root;
    this.footerContainer = footerContainer;
    this.pageContainer = pageContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  public static SubmissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubmissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the inflated view itself rather than
    // the parent, so bind always receives the layout root. When attachToParent is true the view is
    // added afterwards, and parent must then be non-null.
    View view = inflater.inflate(R.layout.submission, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static SubmissionBinding bind(View view) {
    String missingId;
    View footerView = view.findViewById(R.id.footer_container);
    if (footerView != null) {
      LeadStatusBinding footer = LeadStatusBinding.bind(footerView);
      FrameLayout page = (FrameLayout) view.findViewById(R.id.page_container);
      if (page != null) {
        View toolbarView = view.findViewById(R.id.toolbar_container);
        if (toolbarView != null) {
          LayoutSeparatorToolbarBinding toolbar = LayoutSeparatorToolbarBinding.bind(toolbarView);
          // The cast relies on the layout root being a LinearLayout; any other root type fails
          // here with a ClassCastException.
          return new SubmissionBinding((LinearLayout) view, footer, page, toolbar);
        }
        missingId = "toolbarContainer";
      } else {
        missingId = "pageContainer";
      }
    } else {
      missingId = "footerContainer";
    }
    // Only the first missing id is reported. For example, if both the page and toolbar views are
    // absent, the message names "pageContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
