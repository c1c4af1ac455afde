/*
 * Shows one article-group row in a RecyclerView. The constructor looks up the title and type-image
 * views once, and bind fills them from a SectionElement. The image is hidden when there is no URL;
 * otherwise the URL goes to the shared image loader with a placeholder drawable.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ArticleGroupViewHolder extends RecyclerView.ViewHolder {
    private final HelpImageLoader imageLoader;
    private ImageView typeImageView;
    private TextView titleView;

    public ArticleGroupViewHolder(View view, HelpImageLoader imageLoader2) {
        super(view);
        this.imageLoader = imageLoader2;
        // The Kotlin null checks make a layout without these ids fail when the holder is built,
        // not later in bind.
        View findViewById = view.findViewById(R.id.article_group_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.article_group_title)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.article_group_type_image);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.…article_group_type_image)");
        this.typeImageView = (ImageView) findViewById2;
    }

    public final void bind(SectionElement sectionElement) {
        this.titleView.setText(sectionElement.getTitle());
        boolean z = true;
        // A null URL and an empty URL are treated alike. An empty string hides the image and skips
        // loading.
        if (sectionElement.getImageUrl() == null || sectionElement.getImageUrl().isEmpty()) {
            z = false;
        }
        if (!z) {
            this.typeImageView.setVisibility(8);
            return;
        }
        // 0 is View.VISIBLE. It is set explicitly because a recycled holder may still be hidden by
        // an earlier bind.
        this.typeImageView.setVisibility(0);
        HelpImageLoader imageLoader2 = this.imageLoader;
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        imageLoader2.load(context, sectionElement.getImageUrl(), this.typeImageView, R.drawable.placeholder);
    }
}
