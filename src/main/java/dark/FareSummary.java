/*
 * Turns a Dimension into display strings for one fare line, with each getter mapping one field to
 * text. The total is computed once at construction as the sum of depth times height over the given
 * list. loadImage fills an ImageView through Glide, centre-cropped and with a placeholder.
 */
package dark;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Fare line item display values.
 */
public class FareSummary {
    private Dimension item;
    private Integer total;
    private Integer quantity;

    /** Construct with pre-computed quantity and optional Dimension. */
    public FareSummary(Integer quantity, Dimension item, List<Dimension> dimensions) {
        this.quantity = quantity;
        // The list must be non-null, and an empty list gives a total of 0. Later changes to the
        // list do not alter the stored total.
        this.total = computeTotal(dimensions);
        this.item = item;
    }

    /** Construct with quantities list and empty Dimension. */
    public FareSummary(Integer quantity, List<Dimension> dimensions) {
        this.quantity = quantity;
        this.total = computeTotal(dimensions);
        // With this constructor every item getter reads its field from the shared Dimension.EMPTY.
        this.item = Dimension.EMPTY;
    }

    /** Load image into ImageView with the call icon as placeholder. */
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(com.obvaria.driver.car.R.drawable.ic_call)
                .centerCrop()
                .into(imageView);
    }

    public String getName() {
        return item.heightUnit;
    }
    public String getPrice() {
        return String.valueOf(item.depth);
    }
    public String getCount() {
        // The appended empty string leaves the result unchanged.
        return String.valueOf(item.height) + "";
    }
    public String getLabel() {
        return String.valueOf(item.computeArea());
    }
    public String getDescription() {
        return item.widthUnit;
    }
    public String getQuantity() {
        // A null quantity renders as the text "null".
        return String.valueOf(quantity);
    }
    public String getTotalPrice() {
        return String.valueOf(total);
    }
    public String getImageUrl() {
        return item.depthUnit;
    }

    /** Sum of depth * height for all items. */
    private Integer computeTotal(List<Dimension> items) {
        int sum = 0;
        for (Dimension item : items) {
            // For example, items with depth 3 and height 2 and with depth 5 and height 1 give 6 +
            // 5 = 11.
            sum += item.depth * item.height;
        }
        return sum;
    }
}
