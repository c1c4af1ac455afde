/*
 * A list entry that holds one SectionName and, when the list binds it, passes that value to an
 * AllOrderViewHolder. Its nested Factory inflates the row layout and builds that holder, so the
 * shared FACTORY is where the holder that attachToRecyclerView later receives comes from.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AllOrderItem implements RecyclerItemHandler {
  public static final Factory FACTORY = new Factory(null);
  private final SectionName data;

  public AllOrderItem(SectionName sectionName) {

    this.data = sectionName;
  }

  @Override
  public int getItemType() {
    return HelpItemType.ALL_ORDER.getType();
  }

  @Override
  public void attachToRecyclerView(RecyclerView.ViewHolder holder) {
    // A holder of any other class makes this cast throw ClassCastException, so this item's type
    // code must map to a holder made by FACTORY.
    AllOrderViewHolder allOrderViewHolder = (AllOrderViewHolder) holder;
    allOrderViewHolder.bind(data);
  }

  public static final class Factory {
    private Factory() {
    }

    /**
     * The Kotlin marker argument is ignored; FACTORY passes null and gets the same object the
     * private constructor would make.
     */
    public Factory(DefaultConstructorMarker o) {
      this();
    }

    public final RecyclerView.ViewHolder createViewHolder(
        ViewGroup parent) {
      View view =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.all_order_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return new AllOrderViewHolder(view);
    }
  }
}
