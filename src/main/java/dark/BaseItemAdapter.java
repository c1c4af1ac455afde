/*
 * Keeps a container view of menu item views in step with the items of a MenuBuilder. The
 * constructor stores the layouts and an inflater, and attach stores the menu. getOrCreateItemView
 * then inflates the container once and fills it through setEnabled. setEnabled walks the menu's
 * items and reuses the child at each position when it is already an item view, or inflates a new
 * one, binding each through the abstract bindItem. Subclasses choose which items get views with
 * isItemVisible and which leftover children to drop with removeItemAt. An optional listener
 * receives sub-menu actions and dismiss calls.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;

public abstract class BaseItemAdapter implements ViewController {
    protected Context attachedContext;
    /**
     * Set by attach from the attached context; item and container inflation below use the
     * constructor's inflater instead.
     */
    protected LayoutInflater attachedInflater;
    protected Context context;
    private int count;
    protected LayoutInflater inflater;
    private ViewController.Listener listener;
    /**
     * Container view, inflated once by getOrCreateItemView and reused after that; while it is
     * null, setEnabled does nothing.
     */
    protected MenuView itemView;
    /**
     * Layout for each item view; its root must implement MenuView.ItemView and be a View, because
     * inflateItemView and getOrBindItemView cast to both.
     */
    private int itemLayoutResId;
    /**
     * Layout for the container, whose root must implement MenuView and extend ViewGroup, as
     * getOrCreateItemView, setEnabled and attachItemView cast it.
     */
    private int layoutResId;
    protected MenuBuilder presenter;

    @Override
    public void addListener(ViewController.Listener listener) {
        this.listener = listener;
    }

    /**
     * Called by getOrBindItemView for every visible item, on reused holders as well as new ones,
     * so it must overwrite whatever a holder showed for its previous item.
     */
    public abstract void bindItem(MenuItemImpl item, MenuView.ItemView itemHolder);

    @Override
    public boolean dispatchEvent(MenuBuilder presenter, MenuItemImpl item) {
        return false;
    }

    public ViewController.Listener getListener() {
        return listener;
    }

    public BaseItemAdapter(Context context, int layoutResId, int itemLayoutyResId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
        this.itemLayoutResId = itemLayoutyResId;
    }

    @Override
    public void attach(Context attachedContext, MenuBuilder presenter) {
        this.attachedContext = attachedContext;
        this.attachedInflater = LayoutInflater.from(this.attachedContext);
        this.presenter = presenter;
    }

    /**
     * Later calls return the cached container and ignore rootView, which only supplies layout
     * params on the first inflate since attachToRoot is false. If attach has not run yet, the
     * container gets a null menu, and setEnabled removes its children instead of adding items.
     */
    public MenuView getOrCreateItemView(ViewGroup rootView) {
        if (this.itemView == null) {
            this.itemView = (MenuView) this.inflater.inflate(this.layoutResId, rootView, false);
            this.itemView.setPresenter(this.presenter);
            setEnabled(true);
        }
        return this.itemView;
    }

    @Override
    public boolean handleAction(SubMenuBuilder action) {
        // With no listener registered the action is reported as not handled.
        if (this.listener != null) {
            return this.listener.onAction(action);
        }
        return false;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    public MenuView.ItemView inflateItemView(ViewGroup rootView) {
        return (MenuView.ItemView) this.inflater.inflate(this.itemLayoutResId, rootView, false);
    }

    /**
     * Reuses convertView only if it is already an item view; a null or other view fails instanceof
     * and a fresh one is inflated with parent's layout params.
     */
    public View getOrBindItemView(MenuItemImpl item, View convertView, ViewGroup parent) {
        MenuView.ItemView holder;
        if (convertView instanceof MenuView.ItemView) {
            holder = (MenuView.ItemView) convertView;
        } else {
            holder = inflateItemView(parent);
        }
        bindItem(item, holder);
        return (View) holder;
    }

    /**
     * position is the count of visible items placed so far, not the index in the menu list; the
     * default true gives every item a view.
     */
    public boolean isItemVisible(int position, MenuItemImpl item) {
        return true;
    }

    /**
     * Rebuilds the container's children from the menu, matching visible items to child positions
     * in order. Example: three items where isItemVisible rejects the second, and four item
     * children present; item one reuses child 0, item three reuses child 1, and the trailing loop
     * then removes the child at index 2 twice, leaving two.
     */
    @Override
    public void setEnabled(boolean enabled) {
        ViewGroup parent = (ViewGroup) this.itemView;
        if (parent != null) {
            int i;
            int count;
            if (this.presenter != null) {
                this.presenter.prepare();
                ArrayList<MenuItemImpl> items = this.presenter.getItems();
                count = items.size();
                i = 0;
                for (int j = 0; j < count; j++) {
                    MenuItemImpl item = items.get(j);
                    if (isItemVisible(i, item)) {
                        // getChildAt returns null past the last child, which sends
                        // getOrBindItemView down the inflate path.
                        View existingItem = parent.getChildAt(i);
                        MenuItemImpl boundItem = existingItem instanceof MenuView.ItemView ? ((MenuView.ItemView) existingItem).getItem() : null;
                        View view = getOrBindItemView(item, existingItem, parent);
                        // A view that now shows a different item drops its pressed state and skips
                        // drawable transitions, so a highlight from the old item does not carry
                        // over.
                        if (item != boundItem) {
                            view.setPressed(false);
                            view.jumpDrawablesToCurrentState();
                        }
                        // Only newly inflated views need adding; a reused child already sits at
                        // index i.
                        if (view != existingItem) {
                            attachItemView(view, i);
                        }
                        i++;
                    }
                }
            } else {
                i = 0;
            }
            // Drop leftover child views; a view that is kept moves the index on.
            while (i < parent.getChildCount()) {
                if (!removeItemAt(parent, i)) {
                    i++;
                }
            }
        }
    }

    @Override
    public boolean shouldIntercept(MenuBuilder presenter, MenuItemImpl item) {
        return false;
    }

    protected void attachItemView(View itemView, int index) {
        // ViewGroup.addView throws if the child still has a parent, so the view is detached first.
        ViewGroup currentParent = (ViewGroup) itemView.getParent();
        if (currentParent != null) {
            currentParent.removeView(itemView);
        }
        ((ViewGroup) this.itemView).addView(itemView, index);
    }

    /**
     * Default removes every time and returns true, so setEnabled's cleanup keeps its index fixed
     * and clears every child from there to the end.
     */
    protected boolean removeItemAt(ViewGroup parent, int index) {
        parent.removeViewAt(index);
        return true;
    }

    @Override
    public void setSelected(MenuBuilder presenter, boolean skipAnimation) {
        if (this.listener != null) {
            this.listener.setDismissed(presenter, skipAnimation);
        }
    }

    @Override
    public int getCount() {
        return this.count;
    }

    public void setLayoutId(int LayoutId) {
        this.count = LayoutId;
    }
}
