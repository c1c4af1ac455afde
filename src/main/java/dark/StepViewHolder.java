/*
 * Row holder for the numbered step list: bind fills a number view and a text view inside the row
 * each time the adapter binds a position.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class StepViewHolder extends RecyclerView.ViewHolder {

    public StepViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(int stepNumber, String stepText) {
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        TextView textView = (TextView) itemView.findViewById(R.id.tvStepNumber);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvStepNumber");
        // Converted to a string first; passing the int to setText would treat it as a string
        // resource id.
        textView.setText(String.valueOf(stepNumber));
        View itemView2 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
        TextView textView2 = (TextView) itemView2.findViewById(R.id.tvStepText);
        Intrinsics.checkNotNullExpressionValue(textView2, "itemView.tvStepText");
        textView2.setText(stepText);
    }
}
