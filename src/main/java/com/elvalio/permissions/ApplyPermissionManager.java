package com.elvalio.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Asks the user for runtime permissions on behalf of an activity or fragment and, once all of them
 * are granted, calls the target's methods marked {@link PermissionGranted}. Permissions granted
 * already call them at once, without asking; if any is denied, nothing is called.
 */
public class ApplyPermissionManager {

    private static final String FRAGMENT_TAG = "com.elvalio.permissions.ApplyPermissionManager";
    private static final int DEFAULT_REQUEST_CODE = 0x5E1;

    public static void requestPermissions(FragmentActivity activity, String[] permissions) {
        requestPermissions(activity, activity, permissions, DEFAULT_REQUEST_CODE);
    }

    public static void requestPermissions(Fragment fragment, String[] permissions) {
        requestPermissions(fragment.requireActivity(), fragment, permissions, DEFAULT_REQUEST_CODE);
    }

    public static void applyPermission(FragmentActivity activity, String[] permissions) {
        requestPermissions(activity, permissions);
    }

    /**
     * @param target      the object whose {@link PermissionGranted} methods are called
     * @param requestCode the code the request is made with, one per pending request
     */
    public static void requestPermissions(FragmentActivity activity, Object target, String[] permissions, int requestCode) {
        if (allGranted(activity, permissions)) {
            onGranted(target);
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        fragment.request(target, permissions, requestCode);
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calls every no-argument method marked {@link PermissionGranted} that the target's class or
     * its superclasses declare, whatever their visibility.
     */
    private static void onGranted(Object target) {
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(PermissionGranted.class) && method.getParameterTypes().length == 0) {
                    method.setAccessible(true);
                    try {
                        method.invoke(target);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /**
     * Headless fragment that makes the system request and receives its result.
     */
    public static class RequestFragment extends Fragment {

        private final SparseArray<Object> targets = new SparseArray<>();

        void request(Object target, String[] permissions, int requestCode) {
            targets.put(requestCode, target);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Object target = targets.get(requestCode);
            targets.remove(requestCode);
            if (target == null || grantResults.length == 0) {
                return;
            }
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            onGranted(target);
        }
    }
}
