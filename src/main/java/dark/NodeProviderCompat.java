/*
 * Lets a subclass supply accessibility virtual-view nodes using AndroidX compat types. The
 * no-argument constructor chooses a platform AccessibilityNodeProvider by API level. That provider
 * forwards each framework callback to an overridable method on this class and unwraps the compat
 * results. The default methods return null or false, so a subclass that overrides nothing exposes
 * no virtual nodes. getProvider hands the platform object to the framework, and it is null below
 * API 16.
 */
package dark;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class NodeProviderCompat {
    private final Object provider;

    /**
     * Forwards the framework's API 16 provider callbacks to the owning NodeProviderCompat.
     */
    static class NodeProviderApi16 extends AccessibilityNodeProvider {
        final NodeProviderCompat owner;

        NodeProviderApi16(NodeProviderCompat owner2) {
            this.owner = owner2;
        }

        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            AccessibilityNodeInfoCompat node = this.owner.createNodeInfo(virtualViewId);
            // A null node from createNodeInfo is passed on as null.
            if (node == null) {
                return null;
            }
            return node.unwrap();
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return this.owner.performAction2(virtualViewId, action, arguments);
        }

        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int parentId) {
            List<AccessibilityNodeInfoCompat> compatInfos = this.owner.findNodesByText(text, parentId);
            // A null result stays null rather than becoming an empty list; an empty compat list
            // produces an empty platform list.
            if (compatInfos == null) {
                return null;
            }
            List<AccessibilityNodeInfo> infos = new ArrayList<>();
            int infoCount = compatInfos.size();
            for (int i = 0; i < infoCount; i++) {
                infos.add(compatInfos.get(i).unwrap());
            }
            return infos;
        }
    }

    /**
     * Also forwards findFocus, which is wired up only when the no-argument constructor runs on API
     * 19 or later.
     */
    static class NodeProviderApi19 extends NodeProviderApi16 {
        NodeProviderApi19(NodeProviderCompat owner) {
            super(owner);
        }

        @Override
        public AccessibilityNodeInfo findFocus(int focus) {
            AccessibilityNodeInfoCompat node = this.owner.findFocusedNode(focus);
            if (node == null) {
                return null;
            }
            return node.unwrap();
        }
    }

    public NodeProviderCompat() {
        // For example, API 21 gets the API 19 adapter, which also inherits the API 16 forwarding,
        // while API 15 gets no provider at all.
        if (Build.VERSION.SDK_INT >= 19) {
            this.provider = new NodeProviderApi19(this);
        } else if (Build.VERSION.SDK_INT >= 16) {
            this.provider = new NodeProviderApi16(this);
        } else {
            this.provider = null;
        }
    }

    /**
     * Stores the given object unchanged without checking its type; getProvider then returns it
     * as-is.
     */
    public NodeProviderCompat(Object provider2) {
        this.provider = provider2;
    }

    public Object getProvider() {
        return this.provider;
    }

    /**
     * Default for subclasses to override; returning null means no node for this id.
     */
    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    public boolean performAction2(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public List<AccessibilityNodeInfoCompat> findNodesByText(String text, int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocusedNode(int focus) {
        return null;
    }
}
