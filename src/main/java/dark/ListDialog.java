/*
 * Builds a bottom-sheet dialog listing actions, where each Triple gives an icon resource, a label
 * and a click action. The constructor inflates a heading and one row per item into a container,
 * then wraps the content in a CardBottomSheetDialog that show and hide open and close.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ListDialog {
    private CardBottomSheetDialog dialog;

    public ListDialog(Context context, String heading,
                      Triple<Integer, String, ? extends Function0<Unit>>... items) {
        View contentView = LayoutInflater.from(context).inflate(AppResourceIds.StringIds.stringHint, null);

		TextView headingTextView = contentView.findViewById(AppResourceIds.ViewIds.viewTabs);
		
		headingTextView.setText(heading);

        LinearLayout listViewContainer = contentView.findViewById(AppResourceIds.ViewIds.viewAnchor);
        int i = 0;
        // Rows are added in argument order; i counts them so the last row can be found, and an
        // empty items array gives a dialog with only its heading.
        for (Triple<Integer, String, ? extends Function0<Unit>> item : items) {
			
			final View itemListView = LayoutInflater.from(context).inflate(AppResourceIds.StringIds.stringFooter, null);
			
			TextView itemListViewText = itemListView.findViewById(AppResourceIds.ViewIds.viewGrid);
			
			itemListViewText.setText(item.getSecond());
			// The icon goes on the label's left side; the zeros leave the other three sides
			// without a drawable.
			itemListViewText.setCompoundDrawablesWithIntrinsicBounds(item.getFirst(), 0, 0, 0);
			listViewContainer.addView(itemListView);
			// The counter is copied to a final local because the anonymous listener captures it; a
			// click runs the action of the item at that index.
			final int index = i;
            ViewUtils3.setOnClick(itemListView, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    onItemClick(view);
                    return Unit.INSTANCE;
                }
                void onItemClick(View it) {
                    items[index].getThird().invoke();
                }
            });
            // the last item has no divider below it
            if (++i == items.length) {
				DividerView divider = itemListView.findViewById(AppResourceIds.ViewIds.viewSlider);
				divider.setVisibility(View.GONE);
            }
        }

        dialog = new CardBottomSheetDialog(context, contentView);
    }

    public final void show() {
       // shows the dialog with its default argument
       CardBottomSheetDialog.showDialog$default(dialog, null, 1, null);
    }

    public final void hide() {
       // Dismisses the dialog with its default argument, mirroring show.
       CardBottomSheetDialog.dismissDialog$default(dialog, null, 1, null);
    }
}
