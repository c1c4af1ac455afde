/*
 * RecyclerView row for one module: the Factory inflates ModuleListItemBinding into a new holder,
 * and bind fills that binding from a ModuleItem each time the row is shown. bind sets the title, a
 * context-dependent status label, a thumbnail with a placeholder and the new-ribbon visibility. It
 * also applies a click handler from the row root through ViewUtils3.setClickListenerRecursively.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ModuleListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared stateless factory, reached as ModuleListViewHolder.factory.
     */
    public static final Factory factory = new Factory(null);
    private final ModuleListItemBinding binding;

    public ModuleListViewHolder(@NotNull ModuleListItemBinding moduleListItemBinding) {
        super(moduleListItemBinding.getRoot());
        this.binding = moduleListItemBinding;
    }

    public final void bind(@NotNull ModuleItem moduleItem, @Nullable String str, @Nullable Function1<? super ModuleItem, Unit> function1) {
        // A null tag argument leaves the container's current tag unchanged, so a recycled holder
        // keeps the tag from its previous bind.
        if (str != null) {
            ConstraintLayout containerView = this.binding.moduleListItemContainer;
            Intrinsics.checkNotNull(containerView, "itemViewBinding.moduleListItemContainer");
            containerView.setTag(str);
        }
        TextView textView = this.binding.tvModuleItemTitle;
        Intrinsics.checkNotNull(textView, "itemViewBinding.tvModuleItemTitle");
        textView.setText(moduleItem.getTitle());
        TextView textView2 = this.binding.tvModuleItemStatus;
        Intrinsics.checkNotNull(textView2, "itemViewBinding.tvModuleItemStatus");
        ModuleStatus status = moduleItem.getStatus();
        View view = this.itemView;
        Intrinsics.checkNotNull(view, "itemView");
        Context context = view.getContext();
        Intrinsics.checkNotNull(context, "itemView.context");
        // The label text comes from the status subclass and this row's context, so it follows that
        // context's resources.
        textView2.setText(status.getLabel(context));
        ImageView imageView = this.binding.thumbnailContainer.thumbnailImage;
        Intrinsics.checkNotNull(imageView, "itemViewBinding.thumbnai…mgViewModuleItemThumbnail");
        String thumbnailUrl = moduleItem.getThumbnailUrl();
        View view2 = this.itemView;
        Intrinsics.checkNotNull(view2, "itemView");
        // The target size comes from a dimension resource cast to int, which drops any fractional
        // pixels, and the topic-icon placeholder drawable is passed alongside the URL.
        GlideImageLoader.loadImageWithCallback$default(imageView, thumbnailUrl, com.obvaria.driver.car.R.drawable.lms_topic_icon_placeholder, (int) view2.getResources().getDimension(2131166092), null, 8, null);
        NewRibbonView ribbonBadgeView = this.binding.ribbonNewModuleItem;
        Intrinsics.checkNotNull(ribbonBadgeView, "itemViewBinding.ribbonNewModuleItem");
        // Visibility is chosen from isNew on every bind, so a recycled row is reset either way.
        ribbonBadgeView.setVisibility(moduleItem.isNew() ? 0 : 8);
        // A new handler capturing this item is attached on each bind, so clicks report the item
        // currently shown; with a null function1 they do nothing.
        ViewUtils3.setClickListenerRecursively((ViewGroup) this.binding.getRoot(), (Function1<? super View, Unit>) new ItemClickHandler(function1, moduleItem));
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final ModuleListViewHolder create(@NotNull ViewGroup viewGroup) {
            Factory factory = ModuleListViewHolder.factory;
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNull(context, "parent.context");
            // attachToParent is false because the RecyclerView adds the row itself; the parent is
            // passed so the layout parameters are resolved against it.
            ModuleListItemBinding inflate = ModuleListItemBinding.inflate(ViewUtils3.getLayoutInflater(context), viewGroup, false);
            Intrinsics.checkNotNull(inflate, "LmsModulesListItemLayout…  false\n                )");
            return new ModuleListViewHolder(inflate);
        }
    }
}
