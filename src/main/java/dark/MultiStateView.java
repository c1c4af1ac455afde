/*
 * ViewFlipper that shows exactly one of three layouts: loading, content or error. The
 * attribute-set constructor reads three layout ids from XML and inflates each view.
 * onFinishInflate then discards any XML children and adds the three views at the indices defined
 * by ViewState, so the show methods only select a child index. The one-argument constructor never
 * inflates, so the getters and onFinishInflate throw unless the view is built from XML.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiStateView extends ViewFlipper {
  private View contentView;

  private View errorView;

  private View loadingView;

  /**
   * -1 means no resource id was supplied; init rejects that value for all three ids.
   */
  private int contentViewId;

  private int errorViewId;

  private int loadingViewId;

  public final View getErrorView() {
    // Throws UninitializedPropertyAccessException when init has not run, for example after the
    // one-argument constructor.
    View view = errorView;
    if (view == null)
      Intrinsics.throwUninitializedPropertyAccessException("_errorView");
    return view;
  }

  public final View getContentView() {
    View view = contentView;
    if (view == null)
      Intrinsics.throwUninitializedPropertyAccessException("_contentView");
    return view;
  }

  public MultiStateView(Context context) {
    super(context);
    this.loadingViewId = -1;
    this.contentViewId = -1;
    this.errorViewId = -1;
  }

  public MultiStateView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.loadingViewId = -1;
    this.contentViewId = -1;
    this.errorViewId = -1;
    init(attributeSet);
  }

  public final void init(AttributeSet attributeSet) {
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, AppResourceIds.StyleableIds.styleableMultiStateView, 0, 0);
    try {
      this.loadingViewId = typedArray.getResourceId(AppResourceIds.StyleableIds.styleableLoadingViewId, -1);
      this.contentViewId = typedArray.getResourceId(AppResourceIds.StyleableIds.styleableContentViewId, -1);
      this.errorViewId = typedArray.getResourceId(AppResourceIds.StyleableIds.styleableFlagJ, -1);
      // All three attributes are required; if the error layout is missing, errorViewId stays -1
      // and the exception message lists all three ids.
      if (this.loadingViewId == -1 || this.contentViewId == -1 || this.errorViewId == -1)
         throw new IllegalArgumentException(StringsKt.trimIndent("\n                    Cannot create multi state view with the provided layoutId: \n                    loading:" + this.loadingViewId + "\n                    content: " + this.contentViewId + "\n                    error: " + this.errorViewId + "").toString());
      // attachToRoot is false, so the views are only created here; they become children in
      // onFinishInflate in a fixed order.
      View view = layoutInflater.inflate(this.loadingViewId, (ViewGroup)this, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(loadingViewId, this, false)");
      this.loadingView = view;
      view = layoutInflater.inflate(this.errorViewId, (ViewGroup)this, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(errorViewId, this, false)");
      this.errorView = view;
      view = layoutInflater.inflate(this.contentViewId, (ViewGroup)this, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(contentViewId, this, false)");
      this.contentView = view;
    } finally {
      // The TypedArray is recycled even when the id check throws.
      typedArray.recycle();
    } 
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Removes children declared inside the XML tag, so the flipper holds only the three state
    // views and the child indices match ViewState.
    removeAllViews();
    View view = this.loadingView;
    if (view == null)
      Intrinsics.throwUninitializedPropertyAccessException("_loadingView");
    // Views must be added in ascending index order, because addView at index 1 requires a child to
    // already exist at index 0.
    addView(view, ViewState.LOADING.getValue());
    view = this.contentView;
    if (view == null)
      Intrinsics.throwUninitializedPropertyAccessException("_contentView");
    addView(view, ViewState.CONTENT.getValue());
    view = this.errorView;
    if (view == null)
      Intrinsics.throwUninitializedPropertyAccessException("_errorView");
    addView(view, ViewState.ERROR.getValue());
  }

  public final void showLoading() {
    setDisplayedChild(ViewState.LOADING.getValue());
  }

  public final void showContent() {
    setDisplayedChild(ViewState.CONTENT.getValue());
  }

  public final void showError() {
    setDisplayedChild(ViewState.ERROR.getValue());
  }

  /**
   * Each value is the child index used by both addView and setDisplayedChild.
   */
  enum ViewState {
    LOADING(0),
    CONTENT(1),
    ERROR(2);

    private final int value;

    ViewState(int value) {
      this.value = value;
    }

    public final int getValue() {
      return value;
    }
  }
}
