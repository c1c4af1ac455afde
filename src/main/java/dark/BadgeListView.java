/*
 * A FrameLayout that inflates a layout containing a RecyclerView, arranges it with a Flexbox
 * layout manager and shows BadgeModel items through a lazily created BadgeAdapter. setBadges hands
 * each new list to the adapter's replaceItems. The adapter reports each badge's load result as a
 * string and a boolean, and the view forwards it to whatever listener setOnBadgeLoadStatus last
 * stored, or drops it when none is set. Child views looked up by id are kept in a map after the
 * first lookup.
 */
package dark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A view that displays a list of badges
 */
public final class BadgeListView extends FrameLayout {

    /**
     * Holds the adapter until first use; the constructor's setAdapter call is what first creates
     * it.
     */
    private final Lazy badgeAdapterHolder;

    /**
     * May be null, in which case load status events are dropped; it is read at each event, so a
     * listener set after construction still receives later events.
     */
    private Function2<? super String, ? super Boolean, Unit> badgeLoadStatusListener;

    /**
     * Created on the first lookup and maps view ids to the views found for them.
     */
    private HashMap viewCache;

    private final BadgeAdapter getBadgeAdapter() {
        return (BadgeAdapter) this.badgeAdapterHolder.getValue();
    }

    /**
     * @param context context associated with this view
     * @param attrs   attributes associated with this view
     * @param style   style associated with this view
     */
    public BadgeListView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        // The adapter starts with an empty list and a DefaultBadgeViewFactory, and its callback
        // calls getOnBadgeLoadStatus at event time instead of capturing the listener once.
        this.badgeAdapterHolder = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new BadgeAdapter(new ArrayList<>(), new DefaultBadgeViewFactory(), new Function2() {
                    @Override
                    public Object invoke(Object str, Object loaded) {
                        invoke((String) str, ((Boolean) loaded).booleanValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(String str, boolean z) {
                        Function2<String, Boolean, Unit> onBadgeLoadStatus = BadgeListView.this.getOnBadgeLoadStatus();
                        if (onBadgeLoadStatus != null) {
                            onBadgeLoadStatus.invoke(str, Boolean.valueOf(z));
                        }
                    }
                });
            }
        });
        // Must run before the RecyclerView lookup below, because that lookup only searches this
        // view's children.
        inflate(context, 2131558840, this);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(0);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        // The first getBadgeAdapter call creates the adapter through the lazy holder.
        recyclerView.setAdapter(getBadgeAdapter());
    }

    /**
     * Default-argument constructor: bit 2 of the mask means attrs was omitted and becomes null,
     * and bit 4 means style was omitted and becomes 0; for example mask 6 turns any call into
     * (context, null, 0).
     */
    public BadgeListView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final void setOnBadgeLoadStatus(Function2<? super String, ? super Boolean, Unit> eventRegistry) {
        this.badgeLoadStatusListener = eventRegistry;
    }

    public final Function2<String, Boolean, Unit> getOnBadgeLoadStatus() {
        return (Function2<String, Boolean, Unit>) this.badgeLoadStatusListener;
    }

    /**
     * @param badges accepts a list of badges and shows them in this view
     */
    public final void setBadges(List<? extends BadgeModel> badges) {
        // Replaces the adapter's whole content with the given list.
        getBadgeAdapter().replaceItems(badges);
    }

    public BadgeListView(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs defaults to null and style to 0.
        this(context, null, 0, 6, null);
    }

    public BadgeListView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only style to 0 and keeps the given attributeSet.
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * The first call for an id runs findViewById and stores the result, and later calls return the
     * stored view without searching. A stored null reads the same as a missing entry, so an id
     * that found nothing is searched again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
