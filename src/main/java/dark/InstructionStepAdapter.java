/*
 * Shows the steps of one DataCollectorInstructions as a RecyclerView list, one row per
 * InstructionItem. The adapter keeps the instructions it was built with and reads getSteps afresh
 * for every count and bind. Each row is an InstructionStepViewHolder that fills an inflated
 * InstructionStepBinding with a 1-based step number, the step description and an image loaded
 * through Glide.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class InstructionStepAdapter extends RecyclerView.Adapter {
    private final DataCollectorInstructions step;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is a raw-typed adapter override. The cast holds because onCreateViewHolder here
        // only ever returns an InstructionStepViewHolder.
        this.bindViewHolder((InstructionStepViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) this.inflateViewHolder(parent, viewType);
    }

    public InstructionStepAdapter(DataCollectorInstructions step) {
        this.step = step;
    }

    /**
     * Inflates with attachToParent set to false because RecyclerView attaches the row itself.
     * Attaching here as well would give the view a parent before RecyclerView adds it.
     */
    public InstructionStepAdapter.InstructionStepViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        InstructionStepBinding binding = InstructionStepBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "InstructionStepItemBindi….context), parent, false)");
        return new InstructionStepViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The row count equals the number of steps, so an empty steps list shows no rows.
        return this.step.getSteps().size();
    }

    public void bindViewHolder(InstructionStepViewHolder holder, int position) {
        // Adds 1 so that step labels start at one: position 0 is shown as "1" and position 2 as
        // "3".
        holder.bind(this.step.getSteps().get(position), position + 1);
    }

    public static final class InstructionStepViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final InstructionStepBinding binding;

        /**
         * The position received here is already the 1-based label, not the adapter position, and
         * it is written as text.
         */
        public final void bind(@NotNull InstructionItem item, int position) {
            BaseTextView stepNumber = this.binding.tvStepNumber;
            Intrinsics.checkExpressionValueIsNotNull(stepNumber, "binding.tvStepNumber");
            stepNumber.setText((CharSequence) String.valueOf(position));
            BaseTextView stepDescription = this.binding.tvStepDescription;
            Intrinsics.checkExpressionValueIsNotNull(stepDescription, "binding.tvStepDescription");
            stepDescription.setText((CharSequence) item.getDescription());
            AppCompatImageView stepImage = this.binding.ivStepImage;
            Intrinsics.checkExpressionValueIsNotNull(stepImage, "binding.ivStepImage");
            this.loadImage(stepImage, item.getImageUrl());
        }

        /**
         * Loads the URL as a bitmap and shows step_image_placeholder until the load finishes. The
         * request is tied to the image view's context.
         */
        private final void loadImage(AppCompatImageView imageView, String url) {
            ((GlideRequest) Glide.with(imageView.getContext()).asBitmap().load(url).placeholder(R.drawable.step_image_placeholder)).into((ImageView) imageView);
        }

        public InstructionStepViewHolder(@NotNull InstructionStepBinding binding) {
            // The binding's root view becomes the holder's itemView, so the binding's child views
            // are this row's views.
            super((View) binding.getRootView());
            this.binding = binding;

        }
    }
}
