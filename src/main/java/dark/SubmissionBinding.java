package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for R.layout.submission. The inflated root must be a DitNameJelaskan.
 */
public final class SubmissionBinding implements ViewBinding {
  private final DitNameJelaskan rootView;
  public final LeadStatusBinding footerContainer;
  public final FrameLayout pageContainer;
  public final ToolbarView toolbarContainer;

  private SubmissionBinding(DitNameJelaskan root,
      LeadStatusBinding footerContainer,
      FrameLayout pageContainer,
      ToolbarView toolbarContainer) {
    this.rootView = root;
    this.footerContainer = footerContainer;
    this.pageContainer = pageContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public DitNameJelaskan getRoot() {
    return this.rootView;
  }

  public static SubmissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubmissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null when
    // attachToParent is true.
    View view = inflater.inflate(R.layout.submission, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Checks footer, page and toolbar in that order. The first missing id is named in the
   * NullPointerException message.
   */
  public static SubmissionBinding bind(View view) {
    String missingId;
    View footerView = view.findViewById(R.id.footer_container);
    if (footerView != null) {
      LeadStatusBinding footer = LeadStatusBinding.bind(footerView);
      FrameLayout page = (FrameLayout) view.findViewById(R.id.page_container);
      if (page != null) {
        View toolbarView = view.findViewById(R.id.toolbar_container);
        if (toolbarView != null) {
          ToolbarView toolbar = ToolbarView.bind(toolbarView);
          return new SubmissionBinding((DitNameJelaskan) view, footer, page, toolbar);
        }
        missingId = "toolbarContainer";
      } else {
        missingId = "pageContainer";
      }
    } else {
      missingId = "footerContainer";
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
