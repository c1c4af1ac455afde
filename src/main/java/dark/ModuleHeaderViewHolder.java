/*
 * Wraps one inflated module-list header row for a RecyclerView: the companion's create inflates
 * the binding under the given parent, and bind fills the row's only text view with text that the
 * ModuleListHeader resolves against the row's context.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleHeaderViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);
    private final ModuleItemHeaderBinding binding;

    public static final class Companion {
        public final ModuleHeaderViewHolder create(ViewGroup parent) {
            Context context = parent.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "parent.context");
            // Passing false leaves attaching to the RecyclerView, which adds item views itself;
            // the inflater is obtained from the parent's context.
            ModuleItemHeaderBinding instance = ModuleItemHeaderBinding.inflate(ViewUtils3.getLayoutInflater(context), parent, false);
            Intrinsics.checkExpressionValueIsNotNull(instance, "LmsModulesListHeaderItem\u2026  false\n                )");
            return new ModuleHeaderViewHolder(instance);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ModuleHeaderViewHolder(ModuleItemHeaderBinding binding) {
        // The binding's root becomes itemView, which is why bind can take its context from
        // itemView.
        super(binding.getRootLayout());
        this.binding = binding;
    }

    public final void bind(ModuleListHeader header) {
        TextView textView = this.binding.tvModuleItemHeader;
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemViewBinding.tvModuleItemHeader");
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
        textView.setText(header.getHeaderText(context));
    }
}
