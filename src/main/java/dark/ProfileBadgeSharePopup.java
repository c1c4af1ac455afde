/*
 * Shows a full-screen card where the user arranges badges to share, then confirms or cancels. The
 * constructor builds a FavouriteBadgeSelector from the two lists, inflates the content, wraps it
 * in a FullScreenCardController and wires a three-column grid with drag reordering. The share
 * button asks the adapter for its current favourite rows, resolves them to badges through the
 * selector and passes them to the listener; cancel only notifies the listener. show, hide and
 * isShowing delegate to the card controller.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileBadgeSharePopup {
    private final Activity activity;
    /**
     * Assigned during construction by setupRecyclerView. It is read later through
     * access$getAdapter$p, which throws UninitializedPropertyAccessException if it is still null.
     */
    private BadgeEditAdapter adapter;
    private FullScreenCardController bottomSheet;
    /**
     * Optional; until setListener is called, share and cancel clicks do nothing.
     */
    private Listener listener;
    private final FavouriteBadgeSelector selector;

    public interface Listener {
        void onCancelled();

        void onSelectionConfirmed(List<AchievedProfileBadge> list);
    }

    public ProfileBadgeSharePopup(Activity activity2, List<AchievedProfileBadge> favourites, List<AchievedProfileBadge> all) {
        this.activity = activity2;
        // Created before setupViews runs, because building the rows needs it.
        this.selector = new FavouriteBadgeSelector(favourites, all);
        // popup content layout
        View contentView = LayoutInflater.from((Context) this.activity).inflate(2131559089, null);
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        // The controller owns showing and hiding; this class only forwards to it.
        this.bottomSheet = new FullScreenCardController(this.activity, contentView, null, true, 4, null);
        setupViews(contentView);
    }

    /**
     * Static accessors through which the anonymous click listeners reach the private fields.
     */
    public static final FavouriteBadgeSelector access$getSelector$p(ProfileBadgeSharePopup $this) {
        return $this.selector;
    }

    public static final Listener access$getListener$p(ProfileBadgeSharePopup $this) {
        return $this.listener;
    }

    public static final BadgeEditAdapter access$getAdapter$p(ProfileBadgeSharePopup $this) {
        BadgeEditAdapter badgeReorderAdapter = $this.adapter;
        if (badgeReorderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return badgeReorderAdapter;
    }

    // Default-argument bridge: bit 0 of the mask means no callback was passed.
    public static void show$default(ProfileBadgeSharePopup profileBadgeSharePopup, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            function0 = null;
        }
        profileBadgeSharePopup.show(function0);
    }

    public final void show(Function0<Unit> onShown) {
        // A null callback selects the controller's no-argument show.
        if (onShown != null) {
            this.bottomSheet.show(onShown);
        } else {
            this.bottomSheet.show();
        }
    }

    // Default-argument bridge: bit 0 of the mask means no callback was passed.
    public static void hide$default(ProfileBadgeSharePopup profileBadgeSharePopup, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            function0 = null;
        }
        profileBadgeSharePopup.hide(function0);
    }

    public final void hide(Function0<Unit> onHidden) {
        // As with show, a null callback falls back to the controller's no-argument hide.
        if (onHidden != null) {
            this.bottomSheet.hide(onHidden);
        } else {
            this.bottomSheet.hide();
        }
    }

    public final boolean isShowing() {
        return this.bottomSheet.isShowing();
    }

    public final void setListener(Listener listener2) {
        this.listener = listener2;
    }

    private final void setupViews(View view) {
        // Rows come from buildItems once, at construction; later changes to the badge lists do not
        // rebuild them.
        setupRecyclerView(view, this.selector.buildItems());
        setupClickListeners(view);
    }

    private final void setupClickListeners(View view) {
        view.findViewById(R.id.shareAchievementButton).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reads the adapter's favourites at click time, so the order reflects any dragging
                // done so far. The handler itself does not hide the popup.
                List later = ProfileBadgeSharePopup.access$getSelector$p(ProfileBadgeSharePopup.this).resolveSelections(ProfileBadgeSharePopup.access$getAdapter$p(ProfileBadgeSharePopup.this).getFavourites());
                Listener listener = ProfileBadgeSharePopup.access$getListener$p(ProfileBadgeSharePopup.this);
                if (listener != null) {
                    listener.onSelectionConfirmed(later);
                }
            }
        });
        // Cancel only notifies the listener and does not hide the card here.
        view.findViewById(R.id.cancelButton).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Listener listener = ProfileBadgeSharePopup.access$getListener$p(ProfileBadgeSharePopup.this);
                if (listener != null) {
                    listener.onCancelled();
                }
            }
        });
    }

    private final void setupRecyclerView(View view, List<ShareBadgeItem> items) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.favouritesRecyclerView);
        FavouriteReorderHelper itemsProvider = new FavouriteReorderHelper(items, 6, true);
        this.adapter = new BadgeEditAdapter(items, itemsProvider);
        // Three columns; the adapter's span size lookup decides how many of them each row takes.
        GridLayoutManager layoutManager = new GridLayoutManager((Context) this.activity, 3);
        BadgeEditAdapter edit = this.adapter;
        if (edit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        layoutManager.setSpanSizeLookup(edit.createSpanSizeLookup(layoutManager));
        BadgeEditAdapter edit2 = this.adapter;
        if (edit2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // The adapter also receives this helper. Attaching the helper to the RecyclerView enables
        // drag gestures on the list.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ReorderTouchCallback(edit2));
        BadgeEditAdapter edit3 = this.adapter;
        if (edit3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        edit3.setTouchHelper(touchHelper);
        touchHelper.attachToRecyclerView(recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(layoutManager);
        BadgeEditAdapter edit4 = this.adapter;
        if (edit4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(edit4);
    }
}
