/*
 * Drives BoostPlusService with hand-built accessibility events under Robolectric. setUp puts a
 * task whose base activity is this app's battery saver screen at the top of the ActivityManager's
 * task list. It also sets the service's static state: action type, processing package and enabled
 * flag. Each test builds the service and feeds it TYPE_WINDOW_STATE_CHANGED events whose source
 * root holds one clickable button. It then checks which buttons received ACTION_CLICK and which
 * ACTION_PROCESS_COMPLETE broadcasts were sent. NodeSearch supplies text and view-id searches over
 * these small trees. Because the processing state is static, setUp sets it afresh before every
 * test.
 */
package com.fentarex.cacheclear.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;
import org.robolectric.shadows.ShadowAccessibilityRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Boost+ (the accessibility service the battery saver drives): with this app in front, it presses
 * Force stop on the app's settings page and OK in the dialog that follows, then reports the
 * package to the battery saver by broadcast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BoostPlusServiceTest.NodeSearch.class)
public class BoostPlusServiceTest {
    /**
     * The package marked as being processed in setUp and expected back in the completion
     * broadcast.
     */
    private static final String GAME = "com.example.game";
    private Context context;

    /** Robolectric's node has no search; this one looks through the node's children. */
    @Implements(AccessibilityNodeInfo.class)
    public static class NodeSearch extends ShadowAccessibilityNodeInfo {
        /**
         * Robolectric injects the node this shadow belongs to, so each search starts from that
         * node.
         */
        @RealObject
        AccessibilityNodeInfo node;

        /**
         * Case-insensitive substring match on node text, over the node and all its descendants;
         * for example "force stop" finds "Force stop". Null or empty text returns an empty list
         * without walking the tree.
         */
        @Implementation
        protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text) {
            List<AccessibilityNodeInfo> found = new ArrayList<AccessibilityNodeInfo>();
            if (text != null && text.length() > 0) {
                collect(node, text, null, found);
            }
            return found;
        }

        /**
         * Exact match on the resource name; a null viewId still walks the tree but matches
         * nothing, since collect only compares a non-null id.
         */
        @Implementation
        protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByViewId(String viewId) {
            List<AccessibilityNodeInfo> found = new ArrayList<AccessibilityNodeInfo>();
            collect(node, null, viewId, found);
            return found;
        }

        /**
         * Preorder walk: each node is tested before its children, so matches come out in tree
         * order. Either criterion may be null, and each is checked only when given.
         */
        private static void collect(AccessibilityNodeInfo node, String text, String viewId, List<AccessibilityNodeInfo> found) {
            if ((text != null && node.getText() != null
                    && node.getText().toString().toLowerCase().contains(text.toLowerCase()))
                    || (viewId != null && viewId.equals(node.getViewIdResourceName()))) {
                found.add(node);
            }
            for (int i = 0; i < node.getChildCount(); i++) {
                collect(node.getChild(i), text, viewId, found);
            }
        }
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // With the battery saver screen on top, processing goes on; the third test swaps in
        // another app's task and then nothing is clicked.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.baseActivity = new ComponentName(context, "com.fentarex.cacheclear.batterysaver.BatterySaverActivity");
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(top));
        // as the battery saver's BoostAppsTask sets it before opening the app's settings page
        BoostPlusService.setForceStopActionType(0);
        // The package named here is the one the completion broadcast must carry.
        BoostPlusService.setProcessingPackage(GAME);
        // Processing must be switched on, or the events below would not lead to any click.
        BoostPlusService.setProcessingEnabled(true);
    }

    @Test
    public void pressesForceStopThenOkAndReportsThePackage() {
        // Each test builds a fresh service through create(), so onCreate runs before the first
        // event.
        BoostPlusService service = Robolectric.buildService(BoostPlusService.class).create().get();

        AccessibilityNodeInfo forceStop = button("Force stop", "com.android.settings:id/force_stop_button");
        // The settings page with Force stop gets its button clicked, but no completion is sent
        // yet: that waits for the dialog.
        service.onAccessibilityEvent(windowEvent("com.android.settings.applications.InstalledAppDetailsTop", forceStop));
        assertTrue(shadow(forceStop).getPerformedActions().contains(AccessibilityNodeInfo.ACTION_CLICK));
        assertEquals(0, completions().size());

        AccessibilityNodeInfo ok = button("OK", "android:id/button1");
        // The dialog's OK (android:id/button1) is clicked, and exactly one completion follows,
        // carrying the package and a true result.
        service.onAccessibilityEvent(windowEvent("android.app.AlertDialog", ok));
        assertTrue(shadow(ok).getPerformedActions().contains(AccessibilityNodeInfo.ACTION_CLICK));
        List<Intent> done = completions();
        assertEquals(1, done.size());
        assertEquals(GAME, done.get(0).getStringExtra(BoostPlusService.KEY_PROCESSING_PACKAGE));
        assertTrue(done.get(0).getBooleanExtra(BoostPlusService.KEY_PROCESS_RESULT, false));
    }

    @Test
    public void windowWithoutAClassNameStillGetsForceStopPressed() {
        BoostPlusService service = Robolectric.buildService(BoostPlusService.class).create().get();

        AccessibilityNodeInfo forceStop = button("Force stop", "com.android.settings:id/force_stop_button");
        // The event's class name is null here, yet Force stop is still found and clicked; as
        // before, no completion is sent yet.
        service.onAccessibilityEvent(windowEvent(null, forceStop));
        assertTrue(shadow(forceStop).getPerformedActions().contains(AccessibilityNodeInfo.ACTION_CLICK));
        assertEquals(0, completions().size());
    }

    @Test
    public void anotherAppInFrontStopsTheProcessing() {
        // Another app's task replaces the battery saver's before the service is built.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.baseActivity = new ComponentName("com.example.other", "com.example.other.Main");
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(top));
        BoostPlusService service = Robolectric.buildService(BoostPlusService.class).create().get();

        AccessibilityNodeInfo forceStop = button("Force stop", "com.android.settings:id/force_stop_button");
        service.onAccessibilityEvent(windowEvent("com.android.settings.applications.InstalledAppDetailsTop", forceStop));
        // Nothing is clicked, and the static enabled flag is found cleared afterwards.
        assertTrue(shadow(forceStop).getPerformedActions().isEmpty());
        assertEquals(false, BoostPlusService.isProcessingEnabled());
    }

    /**
     * Gives the node both text and a view id, so either search kind can find it, and marks it
     * clickable.
     */
    private static AccessibilityNodeInfo button(String text, String viewId) {
        AccessibilityNodeInfo button = AccessibilityNodeInfo.obtain();
        button.setText(text);
        button.setViewIdResourceName(viewId);
        button.setClickable(true);
        return button;
    }

    /**
     * The root holds the button as its only child and becomes the event's source, which is the
     * tree the service gets. className may be null.
     */
    private static AccessibilityEvent windowEvent(String className, AccessibilityNodeInfo button) {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        ((ShadowAccessibilityNodeInfo) Shadow.extract(root)).addChild(button);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setClassName(className);
        ((ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(root);
        return event;
    }

    private static ShadowAccessibilityNodeInfo shadow(AccessibilityNodeInfo node) {
        return Shadow.extract(node);
    }

    /**
     * Keeps only the completion broadcasts among everything the application has sent, in send
     * order.
     */
    private List<Intent> completions() {
        List<Intent> done = new ArrayList<Intent>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (BoostPlusService.ACTION_PROCESS_COMPLETE.equals(intent.getAction())) {
                done.add(intent);
            }
        }
        return done;
    }
}
