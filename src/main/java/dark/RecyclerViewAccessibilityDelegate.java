/*
 * Routes accessibility node info, events and actions for a RecyclerView and its items. The outer
 * delegate handles the list itself and hands item handling to the ItemDelegate it holds. Before
 * any layout-manager work, both check shouldSkipAccessibility and whether a LayoutManager is set.
 * ItemDelegate also keeps, per item view, the delegate that view already had, and forwards event
 * calls to that delegate so existing item behavior is kept.
 */
package dark;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

/**
 * The accessibility delegate used by a RecyclerView.
 * <p>
 * Node info, events and actions are forwarded to the RecyclerView's LayoutManager
 * unless adapter updates are pending.
 * </p>
 */
public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {

    final RecyclerView recyclerView;
    private final ItemDelegate itemDelegate;

    /**
     * The itemDelegate field is still unassigned when getItemDelegate is first called, so the base
     * version returns null and a new ItemDelegate is created. The instanceof branch matters only
     * when a subclass overrides getItemDelegate to supply its own.
     */
    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        AccessibilityDelegateCompat itemDelegate = getItemDelegate();
        if (itemDelegate != null && itemDelegate instanceof ItemDelegate) {
            this.itemDelegate = (ItemDelegate) itemDelegate;
        } else {
            this.itemDelegate = new ItemDelegate(this);
        }
    }

    /**
     * Accessibility handling by the LayoutManager is skipped while adapter updates are pending.
     */
    boolean shouldSkipAccessibility() {
        return recyclerView.hasPendingAdapterUpdates();
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The base handling gets the first chance. The LayoutManager is asked only when that
        // returns false.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        // With no LayoutManager, or with adapter updates pending, the action is reported as not
        // handled.
        if (!shouldSkipAccessibility() && recyclerView.getLayoutManager() != null) {
            return recyclerView.getLayoutManager().performAccessibilityAction(action, args);
        }
        return false;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (!shouldSkipAccessibility() && recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfo(info);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // Only events whose host is a RecyclerView are forwarded, and they go to that host's own
        // LayoutManager.
        if (host instanceof RecyclerView && !shouldSkipAccessibility()) {
            RecyclerView rv = (RecyclerView) host;
            if (rv.getLayoutManager() != null) {
                rv.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }

    /**
     * Gets the AccessibilityDelegate for an individual item in the RecyclerView.
     *
     * @return       The Item's accessibility delegate.
     */
    public AccessibilityDelegateCompat getItemDelegate() {
        return itemDelegate;
    }

    /**
     * The default implementation of an {@link AccessibilityDelegateCompat} for RecyclerView items.
     */
    public static class ItemDelegate extends AccessibilityDelegateCompat {
        final RecyclerViewAccessibilityDelegate recyclerDelegate;
        /**
         * WeakHashMap keys do not keep item views reachable, so views dropped elsewhere do not
         * stay alive because of their entries here.
         */
        private Map<View, AccessibilityDelegateCompat> delegates = new WeakHashMap<>();

        public ItemDelegate(RecyclerViewAccessibilityDelegate recyclerDelegate) {
            this.recyclerDelegate = recyclerDelegate;
        }

        /**
         * This ItemDelegate is never stored for a view, because looking it up would make each
         * forwarding method call back into itself.
         */
        public void putDelegate(View view) {
            AccessibilityDelegateCompat delegate = ViewCompat.getAccessibilityDelegate(view);
            if (delegate != null && delegate != this) {
                delegates.put(view, delegate);
            }
        }

        /**
         * Returns the delegate stored for the view, or null when none was stored.
         */
        public AccessibilityDelegateCompat removeDelegate(View view) {
            return delegates.remove(view);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host,
                AccessibilityNodeInfoCompat info) {
            // The LayoutManager fills in the item's info first. Then the stored delegate, or the
            // base handling when there is none, adds to that same info.
            if (!recyclerDelegate.shouldSkipAccessibility()
                    && recyclerDelegate.recyclerView.getLayoutManager() != null) {
                recyclerDelegate.recyclerView.getLayoutManager()
                        .onInitializeAccessibilityNodeInfoForItem(host, info);
                AccessibilityDelegateCompat delegate = delegates.get(host);
                if (delegate != null) {
                    delegate.onInitializeAccessibilityNodeInfo(host, info);
                } else {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                }
            } else {
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            // The stored delegate, or the base handling when none is stored, gets the first
            // chance. If a stored delegate returns false, the base handling is skipped and the
            // LayoutManager is asked next.
            if (!recyclerDelegate.shouldSkipAccessibility()
                    && recyclerDelegate.recyclerView.getLayoutManager() != null) {
                AccessibilityDelegateCompat delegate = delegates.get(host);
                if (delegate != null) {
                    if (delegate.performAccessibilityAction(host, action, args)) {
                        return true;
                    }
                } else if (super.performAccessibilityAction(host, action, args)) {
                    return true;
                }
                return recyclerDelegate.recyclerView.getLayoutManager()
                        .performAccessibilityActionForItem(host, action, args);
            }
            // While updates are pending or no LayoutManager is set, only the base handling runs.
            return super.performAccessibilityAction(host, action, args);
        }

        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            // The event methods below do not check for pending updates. Each one uses the stored
            // delegate for the host when there is one, and the base handling otherwise.
            AccessibilityDelegateCompat delegate = delegates.get(host);
            if (delegate != null) {
                delegate.sendAccessibilityEvent(host, eventType);
            } else {
                super.sendAccessibilityEvent(host, eventType);
            }
        }

        @Override
        public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat delegate = delegates.get(host);
            if (delegate != null) {
                delegate.sendAccessibilityEventUnchecked(host, event);
            } else {
                super.sendAccessibilityEventUnchecked(host, event);
            }
        }

        @Override
        public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat delegate = delegates.get(host);
            if (delegate != null) {
                return delegate.dispatchPopulateAccessibilityEvent(host, event);
            }
            return super.dispatchPopulateAccessibilityEvent(host, event);
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat delegate = delegates.get(host);
            if (delegate != null) {
                delegate.onPopulateAccessibilityEvent(host, event);
            } else {
                super.onPopulateAccessibilityEvent(host, event);
            }
        }

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat delegate = delegates.get(host);
            if (delegate != null) {
                delegate.onInitializeAccessibilityEvent(host, event);
            } else {
                super.onInitializeAccessibilityEvent(host, event);
            }
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
                AccessibilityEvent event) {
            // The lookup uses the parent host, not the child, so only a delegate stored for the
            // host view itself is used.
            AccessibilityDelegateCompat delegate = delegates.get(host);
            if (delegate != null) {
                return delegate.onRequestSendAccessibilityEvent(host, child, event);
            }
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }

        @Override
        public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
            AccessibilityDelegateCompat delegate = delegates.get(host);
            if (delegate != null) {
                return delegate.getAccessibilityNodeProvider(host);
            }
            return super.getAccessibilityNodeProvider(host);
        }
    }
}
