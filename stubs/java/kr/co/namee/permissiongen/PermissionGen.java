// Stand-in for PermissionGen (kr.co.namee.permissiongen): PermissionGen, asks an activity for
// permissions and runs its @PermissionSuccess method once they are granted.
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * with(activity).addRequestCode(code).permissions(...).request(): when every permission is
 * already granted the activity's @PermissionSuccess(requestCode = code) method runs at once;
 * else the activity asks, and its onRequestPermissionsResult hands the answer to
 * PermissionGen.onRequestPermissionsResult, which runs that method if all were granted.
 */
public class PermissionGen {

    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    private PermissionGen(Activity activity) {
        this.activity = activity;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, requestCode);
                return;
            }
        }
        success(activity, requestCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        success(activity, requestCode);
    }

    private static void success(Object target, int requestCode) {
        for (Class<?> cls = target.getClass(); cls != null && cls != Activity.class; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                PermissionSuccess success = method.getAnnotation(PermissionSuccess.class);
                if (success == null || success.requestCode() != requestCode) continue;
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }
}
