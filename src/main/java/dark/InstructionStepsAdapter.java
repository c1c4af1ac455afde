/*
 * Adapts the step list of one InstructionStep to a RecyclerView and gives the first, middle and
 * last rows different layouts. getItemViewType turns a position into a StepType code,
 * createStepViewHolder picks a layout from that code, and bindStep fills the row with its
 * one-based number and its description.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionStepsAdapter extends RecyclerView.Adapter {

  private final InstructionStep instructions;

  /**
   * View-type codes returned by getItemViewType; the three values are distinct.
   */
  public static enum StepType {
    BEGIN(1),
    CONTINUE(2),
    END(3);

    private final int type;

    private StepType(int type) {
      this.type = type;
    }

    public final int toInt() {
      return this.type;
    }
  }

  public StepViewHolder createStepViewHolder(ViewGroup parent, int viewType) {
    int layoutId;
    // CONTINUE and any other code fall through to the middle-row layout.
    if (viewType == StepType.BEGIN.toInt()) {
      layoutId = InstructionResources.Layouts.layoutSix;
    } else if (viewType == StepType.END.toInt()) {
      layoutId = InstructionResources.Layouts.layoutFive;
    } else {
      layoutId = InstructionResources.Layouts.layoutTwo;
    }

    // The parent supplies layout params, but attachToRoot is false because RecyclerView attaches
    // rows itself.
    View itemView = (LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    return new StepViewHolder(itemView);
  }

  public int getItemCount() {
    return instructions.getSteps().size();
  }

  public int getItemViewType(int position) {
    // With three steps, positions 0, 1 and 2 give BEGIN, CONTINUE and END; a single step gets
    // BEGIN because position 0 is checked first.
    if (position == 0) {
      return StepType.BEGIN.toInt();
    } else {
      return position == this.getItemCount() - 1 ? StepType.END.toInt() : StepType.CONTINUE.toInt();
    }
  }

  public void bindStep(StepViewHolder stepViewHolder, int position) {
    StepViewHolder holder = stepViewHolder;

    // Numbers are one-based, so position 0 shows "1".
    holder.bind(instructions.getSteps().get(position), position + 1);

  }


  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return (RecyclerView.ViewHolder) this.createStepViewHolder(parent, viewType);
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.bindStep((StepViewHolder) holder, position);
  }

  public InstructionStepsAdapter(InstructionStep instructions) {
    this.instructions = instructions;
  }

  public static final class StepViewHolder extends RecyclerView.ViewHolder {

    private TextView stepNumberView;
    private TextView stepDescriptionView;

    public final void bind(Step step, int number) {
      bindViews();

      TextView numberView = stepNumberView;
      if (numberView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("stepNumberText");
      }

      numberView.setText((CharSequence) String.valueOf(number));

      TextView descriptionView = stepDescriptionView;
      if (descriptionView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("stepDescription");
      }

      descriptionView.setText((CharSequence) step.getDescription());
    }

    private final void bindViews() {
      // The views are looked up again on every bind, not once per holder.
      View view = this.itemView.findViewById(InstructionResources.ViewIds.viewTwo);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.stepNumber)");
      this.stepNumberView = (TextView) view;
      view = this.itemView.findViewById(InstructionResources.ViewIds.viewTen);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.stepDescription)");
      this.stepDescriptionView = (TextView) view;
    }


    public StepViewHolder(View itemView) {
      super(itemView);
    }
  }
}
