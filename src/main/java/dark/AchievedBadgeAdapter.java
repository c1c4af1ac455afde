/*
 * Shows a list of achieved profile badges, each row filled with a title, an optional count, an
 * image loaded by URL and a click handler. RecyclerView calls onCreateViewHolder and
 * onBindViewHolder, which forward to inflateViewHolder and bindBadge. bindBadge hands
 * BadgeViewHolder.bind four things: the adapter's context, the badge at that position, the shared
 * click callback and, for position 0 only, firstItemTag. The adapter reads the given list
 * directly, so its size is the item count.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AchievedBadgeAdapter extends RecyclerView.Adapter<AchievedBadgeAdapter.BadgeViewHolder> {
  private final Context context;
  private final List<AchievedProfileBadge> badges;
  private final String firstItemTag;
  private final Function1<AchievedProfileBadge, Unit> onItemClick;

  @Override
  public BadgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return this.inflateViewHolder(parent, viewType);
  }

  @Override
  public int getItemCount() {
    return this.badges.size();
  }

  @Override
  public void onBindViewHolder(BadgeViewHolder holder, int position) {
    this.bindBadge(holder, position);
  }

  /**
   * Bit 4 of mask replaces firstItemTag with null and bit 8 replaces onItemClick with null before
   * delegating. For example, mask 12 builds an adapter with no tag and no click handling, whatever
   * values were passed.
   */
  public AchievedBadgeAdapter(Context context, List badges, String firstItemTag, Function1 onItemClick, int mask, DefaultConstructorMarker constructorMarker) {
    this(context, badges, (mask & 4) != 0 ? (String)null : firstItemTag, (mask & 8) != 0 ? (Function1)null : onItemClick);
  }

  public AchievedBadgeAdapter(Context context, List<AchievedProfileBadge> badges, String firstItemTag, Function1<? super AchievedProfileBadge, Unit> onItemClick) {
    super();
    this.context = context;
    this.badges = badges;
    this.firstItemTag = firstItemTag;
    this.onItemClick = (Function1<AchievedProfileBadge, Unit>) onItemClick;
  }

  public BadgeViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewUtils3.inflate(parent, 2131559306, parent, false);
    return new BadgeViewHolder(view);
  }

  public void bindBadge(BadgeViewHolder holder, int position) {
    // Only the first row gets the tag; other positions pass null, and bind then leaves the view's
    // existing tag untouched, so a recycled holder that once showed position 0 keeps its old tag.
    String tag = position == 0 ? firstItemTag : null;
    holder.bind(context, badges.get(position), onItemClick, tag);
  }

  public static final class BadgeViewHolder extends RecyclerView.ViewHolder {

    public final void bind(final Context context, final AchievedProfileBadge badge, final Function1<? super AchievedProfileBadge, Unit> onClick, String tag) {
      TextView textView = (TextView)this.itemView.findViewById(R.id.badgeLabel);
      textView.setText((CharSequence)badge.getTitle());
      if (tag != null) {
        View taggedView = this.itemView;
        taggedView.setTag(tag);
      }

      // A count of 2 or more is shown; 1 or less hides the count view with visibility 4, which
      // keeps its space in the layout.
      if (badge.getCount() > 1) {
        textView = (TextView)this.itemView.findViewById(R.id.count);
        textView.setText((CharSequence)String.valueOf(badge.getCount()));
        // a recycled holder may have hidden the count before
        textView.setVisibility(View.VISIBLE);
      } else {
        textView = (TextView)this.itemView.findViewById(R.id.count);
        textView.setVisibility(4);
      }

      View imageHolder = this.itemView;
      BadgeImageView badgeImage = (BadgeImageView)imageHolder.findViewById(R.id.badgeImage);
      GlideImageLoader.loadContextImage(context, (ImageView)badgeImage, badge.getImageUrl(), com.obvaria.driver.car.R.drawable.recog_badge_placeholder);
      View clickTarget = this.itemView;
      if (clickTarget != null) {
        // The listener reads onClick at click time and does nothing when it is null. The bound
        // badge is captured, so each rebind installs a new listener for the new badge.
        ViewUtils3.setOnClick(clickTarget, (Function1)(new Function1() {
          @Override
          public Object invoke(Object view) {
            this.invoke((View)view);
            return Unit.INSTANCE;
          }

          public final void invoke(View it) {
            Function1 callback = onClick;
            if (callback != null) {
              callback.invoke(badge);
            }

          }
        }));
      }

    }

    public BadgeViewHolder(View v) {
      super(v);
    }
  }
}
