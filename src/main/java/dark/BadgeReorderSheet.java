/*
 * A full-screen sheet where the user drags badges into a new order in a grid, then saves or
 * cancels. The constructor inflates the layout, wraps it in a FullScreenCardController and sets up
 * a RecyclerView. Its adapter, span lookup and drag helper all work on one private copy of the
 * given items. Save hands the adapter's favourites to the ReorderListener and cancel only calls
 * onCancel; neither click hides the sheet, so the listener has to call dismiss. show and dismiss
 * forward to the controller, with an optional callback.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.car.R;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeReorderSheet {
    private final Activity activity;
    private BadgeEditAdapter adapter;
    private FullScreenCardController dialog;
    /**
     * The caller's list as given. initContent copies it, so reordering in the adapter does not
     * rearrange this list, though the item objects themselves are shared.
     */
    private final List<ShareBadgeItem> items;
    private ReorderListener listener;
    /**
     * Fixed at 6 and passed only to FavouriteReorderHelper; the grid layout itself uses 3 columns.
     */
    private final int spanCount;

    public interface ReorderListener {
        void onCancel();

        void onSave(List<BadgeImageItem> list);
    }

    /**
     * Throws Kotlin's uninitialized-property error if setupRecyclerView has not yet assigned the
     * adapter; once the constructor returns it is set.
     */
    public static final BadgeEditAdapter access$getAdapter$p(BadgeReorderSheet badgeReorderSheet) {
        BadgeEditAdapter badgeEditAdapter = badgeReorderSheet.adapter;
        if (badgeEditAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return badgeEditAdapter;
    }

    public static final ReorderListener access$getListener$p(BadgeReorderSheet badgeReorderSheet) {
        return badgeReorderSheet.listener;
    }

    /**
     * Default-argument bridge: when bit 0 of the mask is set (mask 1), the callback was omitted
     * and null is passed on.
     */
    public static void dismiss$default(BadgeReorderSheet badgeReorderSheet, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            function0 = null;
        }
        badgeReorderSheet.dismiss(function0);
    }

    /**
     * With a callback, the controller's hide overload that takes it is used; without one, the
     * plain hide is used.
     */
    public final void dismiss(Function0<Unit> function0) {
        if (function0 != null) {
            this.dialog.hide(function0);
        } else {
            this.dialog.hide();
        }
    }

    public static void show$default(BadgeReorderSheet badgeReorderSheet, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            function0 = null;
        }
        badgeReorderSheet.show(function0);
    }

    /**
     * Same choice between overloads as dismiss, made for the controller's show.
     */
    public final void show(Function0<Unit> function0) {
        if (function0 != null) {
            this.dialog.show(function0);
        } else {
            this.dialog.show();
        }
    }

    public final boolean isShowing() {
        return this.dialog.isShowing();
    }

    public final void setListener(ReorderListener reorderListener) {
        this.listener = reorderListener;
    }

    /**
     * The list is only cast here, not copied; the copy is made in initContent.
     */
    public BadgeReorderSheet(Activity activity, List<? extends ShareBadgeItem> list) {
        this.activity = activity;
        this.items = (List<ShareBadgeItem>) list;
        this.spanCount = 6;
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.bottomsheet_reorder_favourite, null);
        Intrinsics.checkNotNullExpressionValue((Object) inflate, "contentView");
        this.dialog = new FullScreenCardController(this.activity, inflate, null, true, 4, null);
        // Sets up the grid and the buttons; until this runs, the adapter field is null.
        initContent(inflate);
    }

    private final void initContent(View view) {
        // The copy lets the adapter and helper rearrange entries without touching the caller's
        // list.
        List arrayList = new ArrayList();
        arrayList.addAll(this.items);
        setupRecyclerView(view, arrayList);
        bindClickListeners(view);
    }

    private final void bindClickListeners(View view) {
        view.findViewById(R.id.recog_button_save_reorder).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // The listener may be unset, and then save clicks do nothing.
                ReorderListener reorderListener = access$getListener$p(BadgeReorderSheet.this);
                if (reorderListener != null) {
                    // getFavourites is read at click time, so it reflects the order after any
                    // dragging.
                    reorderListener.onSave(access$getAdapter$p(BadgeReorderSheet.this).getFavourites());
                }
            }
        });
        view.findViewById(R.id.recog_button_cancel_reorder).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                ReorderListener reorderListener = access$getListener$p(BadgeReorderSheet.this);
                if (reorderListener != null) {
                    reorderListener.onCancel();
                }
            }
        });
    }

    private final void setupRecyclerView(View view, List<ShareBadgeItem> list) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_reorder_favourite);
        // The helper and the adapter receive the same list instance.
        FavouriteReorderHelper favouriteReorderHelper = new FavouriteReorderHelper(list, this.spanCount, true);
        this.adapter = new BadgeEditAdapter(list, favouriteReorderHelper);
        GridLayoutManager gridLayoutManager = new GridLayoutManager((Context) this.activity, 3);
        BadgeEditAdapter badgeEditAdapter = this.adapter;
        if (badgeEditAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // The adapter decides how many of the 3 columns each position spans.
        gridLayoutManager.setSpanSizeLookup(badgeEditAdapter.createSpanSizeLookup(gridLayoutManager));
        BadgeEditAdapter badgeEditAdapter2 = this.adapter;
        if (badgeEditAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // The adapter supplies canMoveItem and onItemMoved2, so the rules for which items may
        // move, and what a move does, live in the adapter.
        ItemTouchHelper.Callback reorderTouchCallback = new ReorderTouchCallback((ReorderTouchCallback.ReorderCallbacks) badgeEditAdapter2);
        ItemTouchHelper dragHelper = new ItemTouchHelper(reorderTouchCallback);
        BadgeEditAdapter badgeEditAdapter3 = this.adapter;
        if (badgeEditAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // Long-press drag is off in ReorderTouchCallback, so a drag begins only through an
        // explicit startDrag on this helper; handing the helper to the adapter gives it that
        // means.
        badgeEditAdapter3.setTouchHelper(dragHelper);
        dragHelper.attachToRecyclerView(recyclerView);
        Intrinsics.checkNotNullExpressionValue((Object) recyclerView, "recyclerView");
        recyclerView.setLayoutManager(gridLayoutManager);
        BadgeEditAdapter badgeEditAdapter4 = this.adapter;
        if (badgeEditAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(badgeEditAdapter4);
    }
}
