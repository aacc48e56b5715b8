// Stand-in for the com.zcx.helper library: PermissionsActivity, asks for runtime permissions and
// calls back once all are granted.
package com.zcx.helper.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zcx.helper.activity.ActivityStack;

import java.util.HashMap;
import java.util.Map;

/**
 * StartActivity calls back at once when every permission is already granted; else it opens this
 * (windowless) activity, which asks for them and calls back only if all were granted. The
 * manifest must declare it.
 */
public class PermissionsActivity extends Activity {

    public interface PermissionsCallBack {
        /** On the main thread, once every permission asked for is granted. */
        void onSuccess();
    }

    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_ID = "callback";
    private static final Map<Integer, PermissionsCallBack> PENDING = new HashMap<>();
    private static int nextId;

    public static void StartActivity(String[] permissions, PermissionsCallBack callBack) {
        Activity top = ActivityStack.getTop();
        Context context = top != null ? top : ActivityStack.getApplication();
        if (context == null) return;
        boolean granted = true;
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) granted = false;
        }
        if (granted) {
            callBack.onSuccess();
            return;
        }
        int id = ++nextId;
        PENDING.put(id, callBack);
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .putExtra(EXTRA_ID, id);
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        if (savedInstanceState == null) requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionsCallBack callBack = PENDING.remove(getIntent().getIntExtra(EXTRA_ID, 0));
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) granted = false;
        }
        finish();
        if (granted && callBack != null) callBack.onSuccess();
    }
}
