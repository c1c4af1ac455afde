/*
 * Connects a driver entry to the list. It reports the driver-detail item type and binds a
 * DriverViewHolder with the stored driver and limits. Its nested Factory inflates the driver_item
 * layout to create that holder.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DriverDetailItem implements RecyclerItemHandler {
  public static final Factory FACTORY = new Factory(null);

  private final DriverDetail driver;

  private final HelpLimits imageOptions;

  public DriverDetailItem(DriverDetail driver, HelpLimits imageOptions) {
    this.driver = driver;
    this.imageOptions = imageOptions;
  }

  @Override
  public int getItemType() {
    return HelpItemType.DRIVER_DETAIL.getType();
  }

  @Override
  public void attachToRecyclerView(RecyclerView.ViewHolder holder) {
    // The cast assumes the adapter built this holder through FACTORY for the same item type; any
    // other holder throws ClassCastException.
    DriverViewHolder driverViewHolder = (DriverViewHolder) holder;
    driverViewHolder.bind(driver, imageOptions);
  }

  public static final class Factory {
    private Factory() {}

    public Factory(DefaultConstructorMarker o) {
      this();
    }

    public final RecyclerView.ViewHolder createViewHolder(
        ViewGroup parent, HelpImageLoader imageLoader) {
      // Inflating with attachToRoot false uses parent only for layout params and leaves attaching
      // to the RecyclerView.
      View view =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.driver_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return new DriverViewHolder(view, imageLoader);
    }
  }
}
