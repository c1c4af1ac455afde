/*
 * View binding for the lesson_video layout. It holds typed references to a root ConstraintLayout
 * and five children, two of which are wrapped in their own bindings. inflate delegates to
 * inflateWithParent, which inflates the layout and then calls bind. bind looks up each required id
 * in a fixed order and throws on the first one it cannot find, so it either returns a complete
 * binding or none.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class LessonVideoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final NestedScrollView contentView;
    public final LessonErrorViewBinding errorView;
    public final VideoLayoutBinding loadingView;
    public final WebView webViewLessonContent;
    public final FrameLayout youtubePlayerContainer;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private LessonVideoBinding(ConstraintLayout rootView, NestedScrollView contentView, LessonErrorViewBinding errorView, VideoLayoutBinding loadingView, WebView webViewLessonContent, FrameLayout youtubePlayerContainer) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.webViewLessonContent = webViewLessonContent;
        this.youtubePlayerContainer = youtubePlayerContainer;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static LessonVideoBinding inflate(LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a parent.
        return inflateWithParent(inflater, null, false);
    }

    public static LessonVideoBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout params; attaching is
        // done separately below.
        View view = inflater.inflate(R.layout.lesson_video, parent, false);

        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LessonVideoBinding bind(View rootView) {
        String missingId;
        // Checks run content, error, loading, web view, then player container. Example: if both
        // error_view and web_view_lesson_content are absent, the message names only errorView.
        NestedScrollView contentView = rootView.findViewById(R.id.content_view);
        if (contentView != null) {
            View errorViewRoot = rootView.findViewById(R.id.error_view);
            if (errorViewRoot != null) {
                // Included layouts are bound through their own bindings, which may throw their own
                // exceptions for missing children.
                LessonErrorViewBinding errorView = LessonErrorViewBinding.bind(errorViewRoot);
                View loadingViewRoot = rootView.findViewById(R.id.loading_view);
                if (loadingViewRoot != null) {
                    VideoLayoutBinding loadingView = VideoLayoutBinding.bind(loadingViewRoot);
                    WebView webViewLessonContent = rootView.findViewById(R.id.web_view_lesson_content);
                    if (webViewLessonContent != null) {
                        FrameLayout youtubePlayerContainer = rootView.findViewById(R.id.youtube_player_container);
                        if (youtubePlayerContainer != null) {
                            // The root is cast unchecked, so a layout whose root is not a
                            // ConstraintLayout fails here with ClassCastException.
                            return new LessonVideoBinding((ConstraintLayout) rootView, contentView, errorView, loadingView, webViewLessonContent, youtubePlayerContainer);
                        }
                        missingId = "youtubePlayerContainer";
                    } else {
                        missingId = "webViewLessonContent";
                    }
                } else {
                    missingId = "loadingView";
                }
            } else {
                missingId = "errorView";
            }
        } else {
            missingId = "contentView";
        }
        // The message carries the field name, not the resource id name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
