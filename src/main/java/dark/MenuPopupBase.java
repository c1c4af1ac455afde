/*
 * Abstract base for a popup that shows a MenuBuilder as a list. It acts as the list's item-click
 * listener and as a MenuPresenter whose callbacks here return false or 0, or do nothing. A click
 * is handed back to the menu reached through the clicked list's adapter. Static helpers measure
 * the widest item, unwrap a header-wrapped adapter and detect visible icons. Subclasses supply
 * anchoring, offsets, gravity and title display.
 */
package dark;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.view.View.MeasureSpec;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.ShowableListMenu;

abstract class MenuPopupBase implements ShowableListMenu, MenuPresenter, AdapterView.OnItemClickListener {
    /**
     * Stored and returned exactly as given; the caller keeps ownership of the Rect.
     */
    private Rect anchorBounds;

    @Override
    public boolean ı(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public void ı(Context context, MenuBuilder menu) {
    }

    public void setAnchorBounds(Rect rect) {
        this.anchorBounds = rect;
    }

    public Rect getAnchorBounds() {
        return this.anchorBounds;
    }

    @Override
    public boolean Ι(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public int ι() {
        return 0;
    }

    protected boolean isLayoutRtl() {
        // Fixed to true here. onItemClick passes 0 when this returns true and 4 when it returns
        // false.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        // Unwrapping first keeps the cast working when the list has header views. The clicked item
        // and this popup are passed to ǃ.ɩ on the unwrapped adapter.
        unwrapAdapter(adapter).ǃ.ɩ((MenuItem) adapter.getItem(position), this, !isLayoutRtl() ? 4 : 0);
    }

    // Measures every item and returns the widest one, capped at maxAllowedWidth.
    protected static int measureContentWidth(ListAdapter adapter, ViewGroup parent, Context context, int maxAllowedWidth) {
        // Mode 0 is MeasureSpec.UNSPECIFIED, so each item reports its natural width with no
        // constraint.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        ViewGroup itemParent = parent;
        View itemView = null;
        int maxWidth = 0;
        int itemType = 0;
        for (int i = 0; i < count; i++) {
            int itemViewType = adapter.getItemViewType(i);
            // A view is reused only between consecutive items of the same view type. On a type
            // change the cached view is dropped so the adapter inflates a fresh one.
            if (itemViewType != itemType) {
                itemView = null;
                itemType = itemViewType;
            }
            // When no parent is given, a FrameLayout is created once and reused so the adapter
            // always gets a non-null parent.
            if (itemParent == null) {
                itemParent = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, itemParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = itemView.getMeasuredWidth();
            // Stops at the first item that reaches the cap. Example: widths 120 and 300 with a cap
            // of 280 return 280 at the second item. An empty adapter returns 0.
            if (measuredWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        return maxWidth;
    }

    protected static MenuAdapter unwrapAdapter(ListAdapter menu) {
        // A list with headers or footers wraps its adapter in a HeaderViewListAdapter. Any other
        // adapter must already be a MenuAdapter, or the cast throws ClassCastException.
        if (menu instanceof HeaderViewListAdapter) {
            return (MenuAdapter) ((HeaderViewListAdapter) menu).getWrappedAdapter();
        }
        return (MenuAdapter) menu;
    }

    protected static boolean hasVisibleIcons(MenuBuilder menu) {
        int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem item = menu.getItem(i);
            // Items that have icons but are hidden don't count.
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    public abstract void setIconsVisible(boolean visible);

    public abstract void setDropDownGravity(int gravity);

    public abstract void addMenu(MenuBuilder menu);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setVerticalOffset(int offset);

    public abstract void setAnchorView(View anchor);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setTitleVisible(boolean visible);
}
