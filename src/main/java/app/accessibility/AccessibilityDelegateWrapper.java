/*
 * Adapts the platform's extra-data callback: it wraps the raw node info in an
 * AccessibilityNodeInfoWrapper and hands it, with the virtual view id, key and arguments, to
 * method b of the delegate the host holds, cast to M_2.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import compat.AccessibilityDelegateHost;

import u0.M_2;

/**
 * Forwards extra-data requests for accessibility nodes to the delegate held by the host.
 */
public final class AccessibilityDelegateWrapper extends AccessibilityDelegateBase {

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        AccessibilityNodeInfoWrapper infoWrapper = new AccessibilityNodeInfoWrapper(info);
        ((M_2) host.delegate)
            .b(virtualViewId, infoWrapper, extraDataKey, arguments);
    }

    public AccessibilityDelegateWrapper(AccessibilityDelegateHost host) {
        super(host);
    }
}
