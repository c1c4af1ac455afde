/*
 * A plus/minus stepper that edits the quantity of one cart item. setupView stores the item and
 * caps the count at its original quantity. The click listeners compute the next count from the
 * item, and updateCounter shows it, writes it back to the item and swaps the button icons. Because
 * the listeners read the item directly, setupView must run before any click.
 */
package dark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.obvaria.driver.car.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuantityStepperView extends ConstraintLayout {

    /**
     * Shared between the listeners and updateCounter; each accepted step writes the new quantity
     * back into this object.
     */
    private EditableCartItem sku;
    /**
     * Upper bound for increments, taken from the item's original quantity.
     */
    private int counterMax;

    public final void setupView(EditableCartItem editableCartItem) {
        this.sku = editableCartItem;
        this.counterMax = editableCartItem.getOriginalQuantity();
        // Applies the current quantity at once, so the text and icons match the item before any
        // click.
        updateCounter(Integer.valueOf(editableCartItem.getQuantity()));
    }

    /**
     * May be called with null; the steps still update the view and the item, and only the callback
     * is skipped.
     */
    public final void setupListener(final Function1<? super Integer, Unit> function1) {
        ((ImageView) findViewById(R.id.imgIncrement)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Integer updatedState = sku.getQuantity() + 1;
                // A step up is dropped when it would exceed counterMax: with an original quantity
                // of 3 and a current quantity of 3, the result 4 is discarded.
                if ((((Number) updatedState).intValue() > counterMax ? 0 : 1) == 0) {
                    updatedState = null;
                }
                if (updatedState != null) {
                    int updatedStateCounter = updatedState.intValue();
                    updateCounter(Integer.valueOf(updatedStateCounter));
                    if (function1 != null) {
                        // The callback gets the new count after the item has already been updated.
                        function1.invoke(updatedStateCounter);
                    }
                }
            }
        });

        ((ImageView) findViewById(R.id.imgReduce)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Integer updatedState = sku.getQuantity() + -1;
                // A step down is dropped below zero: at 0, the result −1 is discarded, while at 2
                // it becomes 1.
                if ((((Number) updatedState).intValue() >= 0 ? 1 : 0) == 0) {
                    updatedState = null;
                }
                if (updatedState != null) {
                    int updatedStateCounter = updatedState.intValue();
                    updateCounter(Integer.valueOf(updatedStateCounter));
                    if (function1 != null) {
                        function1.invoke(updatedStateCounter);
                    }
                }
            }
        });
    }

    private final void updateCounter(Integer num) {
        // A null count changes nothing at all.
        if (num != null) {
            View findViewById = findViewById(2131364982);
            Intrinsics.checkNotNullExpressionValue(findViewById, "this.findViewById<TextView>(R.id.textCounter)");
            ((TextView) findViewById).setText((CharSequence) String.valueOf(num.intValue()));
            EditableCartItem item = this.sku;
            if (item == null) {
                // Reached if updateCounter runs before setupView; it throws instead of writing to
                // a missing item.
                Intrinsics.throwUninitializedPropertyAccessException("sku");
            }
            item.setQuantity(num.intValue());
            int value = num.intValue();
            // Only the icons named in a branch change, and the others keep their last image. With
            // counterMax 3, the value 0 disables minus, 1 and 2 show both green, and 3 disables
            // plus. With counterMax 1, the value 1 falls to the last branch.
            if (value == 0) {
                ((ImageView) findViewById(R.id.imgReduce)).setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_minus_disabled_stepper);
            } else if (1 <= value && this.counterMax > value) {
                ((ImageView) findViewById(R.id.imgReduce)).setImageResource(com.obvaria.driver.car.R.drawable.asphalt_ic_minus_green);
                ((ImageView) findViewById(R.id.imgIncrement)).setImageResource(com.obvaria.driver.car.R.drawable.asphalt_ic_plus_green);
            } else if (num.intValue() >= this.counterMax) {
                ((ImageView) findViewById(R.id.imgIncrement)).setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_plus_disabled_stepper);
            }
        }
    }

    public QuantityStepperView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public QuantityStepperView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4: the given attribute set is kept and defStyleAttr becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Bits of mask mark the arguments that fall back to their defaults.
    public QuantityStepperView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public QuantityStepperView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflates the layout with this view as its root, so the findViewById lookups for the
        // buttons and counter resolve inside it.
        View.inflate(context, 2131558867, this);
    }
}
