/*
 * Checks that ApplyPermissionManager.requestPermissions ends in a call to the activity's method
 * marked @PermissionGranted. The call comes once after a grant arrives through
 * onRequestPermissionsResult, never after a denial, and at once, with no system request, when the
 * permission is already held. Robolectric's activity shadow records each request, and the test
 * answers it by hand.
 */
package com.elvalio.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ApplyPermissionManagerTest {

    /**
     * Public and static with a no-argument constructor so Robolectric.buildActivity can create it.
     * calls counts how often the annotated method ran.
     */
    public static class CallActivity extends FragmentActivity {
        int calls;

        /**
         * The method is private, so the manager can reach it only by reflection through this
         * annotation. Without the annotation, calls stays at 0.
         */
        @PermissionGranted
        private void call() {
            calls++;
        }
    }

    private static final String[] CALL_PHONE = {Manifest.permission.CALL_PHONE};

    /**
     * setup() takes the activity to resumed before the request. Nothing is granted here, so the
     * manager has to ask the system.
     */
    private CallActivity requestCallPermission() {
        CallActivity activity = Robolectric.buildActivity(CallActivity.class).setup().get();
        ApplyPermissionManager.requestPermissions(activity, CALL_PHONE);
        return activity;
    }

    private void answer(CallActivity activity, int result) {
        // The latest request the shadow recorded. Its requestCode is passed back unchanged so the
        // manager can match the answer to its own request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(CALL_PHONE, request.requestedPermissions);
        // One result per requested permission, so the array has a single entry for CALL_PHONE.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }

    @Test
    public void grantingTheRequestCallsTheAnnotatedMethod() {
        CallActivity activity = requestCallPermission();
        assertEquals(0, activity.calls);

        answer(activity, PackageManager.PERMISSION_GRANTED);

        assertEquals(1, activity.calls);
    }

    @Test
    public void denyingTheRequestCallsNothing() {
        CallActivity activity = requestCallPermission();

        answer(activity, PackageManager.PERMISSION_DENIED);

        assertEquals(0, activity.calls);
    }

    @Test
    public void permissionHeldAlreadyCallsAtOnceWithoutAsking() {
        CallActivity activity = Robolectric.buildActivity(CallActivity.class).setup().get();
        // Granting on the application's shadow makes the permission count as held before any
        // request is made.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        ApplyPermissionManager.requestPermissions(activity, CALL_PHONE);

        assertEquals(1, activity.calls);
        // Null here means no system permission request was made.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
