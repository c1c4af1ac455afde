/*
 * Renders a price breakdown into a caller-supplied container. render clears the container,
 * inflates a fresh layout into it and fills its list with one row per price item, optionally split
 * by dotted dividers. It then reveals an outstanding-balance line when the model has one. All
 * helpers read the container and list views stored by render, so render must run first; otherwise
 * the list accessors throw an uninitialized-property exception.
 */
package dark;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class PriceBreakdownView {
	private PriceModel priceModel;
	private ViewGroup container;
	private View contentView;
	private LinearLayout listContainer;

	public final void render(ViewGroup container, PriceModel priceModel) {
		this.priceModel = priceModel;
		this.container = container;
		// Clearing first makes a repeated render replace the previous breakdown rather than append
		// to it. The layout is inflated unattached and then added explicitly.
		container.removeAllViews();
		contentView = ViewUtils3.inflate(container, 2131559364, container, false);
		container.addView(contentView);
		renderItems(priceModel);
	}

	private final void renderItems(final PriceModel priceModel) {
		View root = contentView;
		View listView = root.findViewById(2131363707);
		Intrinsics.checkExpressionValueIsNotNull(listView, "contentView.findViewById(R.id.listContainer)");
		listContainer = (LinearLayout) listView;
		final List data = priceModel.getData();
		// Example: five items with dividers at [2,4] add items 1–2, a divider, items 3–4 and a
		// divider, and then item 5 in the trailing loop below.
		if (priceModel.getDividerPositionInOrder() != null) {
			// positions are 1-based; a divider follows each listed position
			int nextItemPosition = 1;

			for (Iterator dividers = ((Iterable) priceModel.getDividerPositionInOrder()).iterator(); dividers.hasNext();) {
				int dividerPosition = ((Number) dividers.next()).intValue();
				// The range is inclusive. A divider position at or below one already passed gives
				// an empty range, so only a divider is added. A position beyond the item count
				// makes data.get throw.
				Iterator positions = ((Iterable) (new IntRange(nextItemPosition, dividerPosition))).iterator();

				while (positions.hasNext()) {
					int i = ((IntIterator) positions).nextInt();
					LinearLayout itemList = listContainer;

					if (itemList == null) {
						Intrinsics.throwUninitializedPropertyAccessException("listContainer");
					}

					itemList.addView(createPriceItemView((PriceItem) data.get(i - 1)));
				}

				LinearLayout itemList = listContainer;
				if (itemList == null) {
					Intrinsics.throwUninitializedPropertyAccessException("listContainer");
				}

				// A divider follows each listed position, including the last one, even when it
				// equals the item count.
				itemList.addView(createDividerView());
				nextItemPosition = dividerPosition + 1;
			}

			// Adds the items after the last divider; this is skipped when the last divider sits at
			// the final item.
			if (nextItemPosition <= data.size()) {
				Iterator positions = ((Iterable) (new IntRange(nextItemPosition, data.size()))).iterator();

				while (positions.hasNext()) {
					int i = ((IntIterator) positions).nextInt();
					LinearLayout itemList = listContainer;

					if (itemList == null) {
						Intrinsics.throwUninitializedPropertyAccessException("listContainer");
					}
					itemList.addView(createPriceItemView((PriceItem) data.get(i - 1)));
				}
			}
		} else {
			// Without divider positions, every item is added in list order with no dividers. The
			// local function is built and invoked at once.
			final class _1 extends Lambda implements Function0 {
				@Override
				public Object invoke() {
					addItems();
					return Unit.INSTANCE;
				}

				public final void addItems() {
					Iterator items = ((Iterable) data).iterator();
					while (items.hasNext()) {
						PriceItem item = (PriceItem) items.next();
						LinearLayout list = getListContainer(PriceBreakdownView.this);
						list.addView(createItemView(PriceBreakdownView.this, item));
					}
				}

				_1() {
					super(0);
				}
			}

			Function0 addItems = new _1();

			addItems.invoke();
		}

		// Runs after the list in both branches.
		renderOutstandingBalance(priceModel);
	}

	private final void renderOutstandingBalance(PriceModel priceModel) {
		String outstandingBalanceAmount = priceModel.getOutstandingBalanceAmount();

		if (outstandingBalanceAmount != null) {
			ViewGroup root = container;
			if (root == null) {
				Intrinsics.throwUninitializedPropertyAccessException("container");
			}
			// The stub is looked up under the container, which now holds only the freshly inflated
			// layout. Each render therefore inflates a new stub rather than one that was already
			// replaced.
			View inflatedViewStub = ((ViewStub) root.findViewById(2131364099)).inflate();

			TextView balanceText = (TextView) inflatedViewStub.findViewById(R.id.tvOutstandingBalanceTextView);
			Intrinsics.checkExpressionValueIsNotNull(balanceText, "inflatedViewStub.tvOutstandingBalanceTextView");
			balanceText.setText((CharSequence) outstandingBalanceAmount);
		}

	}

	private final View createDividerView() {
		LinearLayout list = listContainer;
		if (list == null) {
			Intrinsics.throwUninitializedPropertyAccessException("listContainer");
		}

		Context context = list.getContext();
		View divider = new View(context);
		// Width -2 is WRAP_CONTENT. The height is 2dp, with 16dp horizontal and 4dp vertical
		// margins, each converted to pixels for the divider's display.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, (int) ViewUtils3.getDpToPixels(divider, 2));
		params.setMargins((int) ViewUtils3.getDpToPixels(divider, 16), (int) ViewUtils3.getDpToPixels(divider, 4), (int) ViewUtils3.getDpToPixels(divider, 16), (int) ViewUtils3.getDpToPixels(divider, 4));
		divider.setLayoutParams((ViewGroup.LayoutParams) params);
		// Type 1 is LAYER_TYPE_SOFTWARE, so the divider's background is drawn in software rather
		// than by the hardware renderer.
		divider.setLayerType(1, null);
		Drawable background = ContextCompat.getDrawable(context, com.obvaria.driver.car.R.drawable.ulysses_dotted_line);
		divider.setBackground(background);
		return divider;
	}

	private final View createPriceItemView(PriceItem item) {
		LinearLayout list = listContainer;
		if (list == null) {
			Intrinsics.throwUninitializedPropertyAccessException("listContainer");
		}

		Context context = list.getContext();
		list = listContainer;
		if (list == null) {
			Intrinsics.throwUninitializedPropertyAccessException("listContainer");
		}

		// Inflated unattached; the caller adds the row to the list.
		View itemView = ViewUtils3.inflate((ViewGroup) list, 2131559365, (ViewGroup) list, false);
		TextView label = (TextView) itemView.findViewById(2131363532);
		TextView value = (TextView) itemView.findViewById(2131365629);
		Intrinsics.checkExpressionValueIsNotNull(label, "label");
		label.setText((CharSequence) item.getLabel());
		Intrinsics.checkExpressionValueIsNotNull(value, "value");
		value.setText((CharSequence) item.getValue());
		// Highlighted rows get a bold label and value, each with its own color.
		if (item.isHighlighted()) {
			label.setTypeface(Typeface.DEFAULT_BOLD);
			label.setTextColor(ContextCompat.getColor(context, 2131100229));
			value.setTypeface(Typeface.DEFAULT_BOLD);
			value.setTextColor(ContextCompat.getColor(context, 2131100413));
		}

		return itemView;
	}

	/**
	 * These static accessors let the local function in renderItems reach private members.
	 */
	public static final View createItemView(PriceBreakdownView view, PriceItem item) {
		return view.createPriceItemView(item);
	}

	public static final LinearLayout getListContainer(PriceBreakdownView view) {
		LinearLayout list = view.listContainer;
		if (list == null) {
			Intrinsics.throwUninitializedPropertyAccessException("listContainer");
		}

		return list;
	}
}
