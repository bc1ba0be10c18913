/*
 * Connects the platform accessibility node provider to a host object whose overridable methods
 * build virtual nodes and act on them, using the compat node type. The default constructor picks a
 * provider class by API level: API 19 and up gets one that also answers focus queries, API 16 to
 * 18 gets the base one, and older levels get none. Each provider method calls back into its owning
 * host and unwraps the compat nodes it returns into platform nodes. The host's defaults return
 * null or false, so a subclass overrides the queries it supports.
 */
package accessibility;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class NodeProviderHost {
    public final Object provider;

    public NodeProviderHost() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 19) {
            this.provider = new NodeProviderApi19(this);
        } else if (sdkInt >= 16) {
            this.provider = new NodeProviderApi16(this);
        } else {
            this.provider = null;
        }
    }

    public Object getProvider() {
        return this.provider;
    }

    /**
     * Lets a caller supply its own provider object instead of the one chosen by API level.
     */
    public NodeProviderHost(Object provider) {
        this.provider = provider;
    }

    /**
     * By default no id has a node, so the provider hands null back to the platform.
     */
    public AccessibilityNodeInfoCompat createNode(int virtualViewId) {
        return null;
    }

    public boolean performAction2(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public List<AccessibilityNodeInfoCompat> findNodesByText(String text, int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocusedNode(int virtualViewId) {
        return null;
    }

    public static class NodeProviderApi16 extends AccessibilityNodeProvider {
        public final NodeProviderHost owner;

        public NodeProviderApi16(NodeProviderHost host) {
            this.owner = host;
        }

        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            AccessibilityNodeInfoCompat node = this.owner.createNode(virtualViewId);
            return node == null ? null : node.unwrap();
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return this.owner.performAction2(virtualViewId, action, arguments);
        }

        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
            List<AccessibilityNodeInfoCompat> nodes = this.owner.findNodesByText(text, virtualViewId);
            // A null result from the host is passed on as null, not turned into an empty list.
            if (nodes == null) {
                return null;
            }
            List<AccessibilityNodeInfo> infos = new ArrayList<>();
            int size = nodes.size();
            for (int i = 0; i < size; i++) {
                infos.add(nodes.get(i).unwrap());
            }
            return infos;
        }
    }

    public static class NodeProviderApi19 extends NodeProviderApi16 {
        public NodeProviderApi19(NodeProviderHost host) {
            super(host);
        }

        @Override
        public AccessibilityNodeInfo findFocus(int focus) {
            AccessibilityNodeInfoCompat focusedNode = this.owner.findFocusedNode(focus);
            if (focusedNode == null) {
                return null;
            }
            return focusedNode.unwrap();
        }
    }
}
