/*
 * Frame view that inflates a layout holding a badge list and lays the badges out with a flexbox
 * manager. The badges are fed through a lazily created BadgeLayoutAdapter. setBadges hands a list
 * to that adapter, and findCachedView memoizes view lookups by id.
 */
package dark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.HashMap;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BadgeLayout extends FrameLayout {
    /**
     * Created on the first getAdapter call through BadgeAdapterFactory; the constructor forces
     * that when it attaches the adapter to the list.
     */
    private final Lazy adapter;
    private HashMap viewCache;

    public BadgeLayout(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public BadgeLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    /**
     * Default-argument bridge: mask bit 2 sets the attribute set to null and bit 4 sets the style
     * to 0. For example, the one-argument constructor passes 6, so both defaults apply, while the
     * two-argument one passes 4.
     */
    public BadgeLayout(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public BadgeLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.adapter = LazyKt.lazy(BadgeAdapterFactory.INSTANCE);
        // The layout must be inflated before the badge list is looked up, or the lookup below
        // would find nothing.
        FrameLayout.inflate(context, 2131558582, this);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.badgeList);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(0);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.setAdapter(getAdapter());
    }

    private final BadgeLayoutAdapter getAdapter() {
        return (BadgeLayoutAdapter) this.adapter.getValue();
    }

    public final void setBadges(List<Badge3.SimpleBadge> list) {
        getAdapter().setItems(list);
    }

    /**
     * A null entry is never treated as a hit: a missing or null value leads to a fresh
     * findViewById, whose result is stored.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
