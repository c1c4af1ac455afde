/*
 * Click callback for a module list row: when invoked with the clicked view, it passes the captured
 * module item, not the view, to the optional onClick function.
 */
package dark;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ItemClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    final Function1 $onClick;
    final ModuleItem $item;

    @Override
    @NotNull
    public Unit invoke(View view) {
        dispatchClick(view);
        return Unit.INSTANCE;
    }

    public final void dispatchClick(@NotNull View view) {
        Function1 function1 = this.$onClick;
        // A null onClick makes the click a no-op.
        if (function1 != null) {
            function1.invoke(this.$item);
        }
    }

    ItemClickHandler(Function1 function1, ModuleItem moduleItem) {
        super(1);
        this.$onClick = function1;
        this.$item = moduleItem;
    }
}
