/*
 * Filters a permission list down to those still denied, then either shows the system request
 * dialog or opens PermissionsGrantActivity. Null or finishing activities are skipped. The shared
 * permissions array lists storage read and write. listener is a static PermissionCallback slot
 * that these methods do not touch.
 */
package util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.fentarex.cacheclear.permission.PermissionsGrantActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static PermissionCallback listener;
    public static String[] permissions = new String[]{
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };


    public static void requestMissingPermissions(Activity activity, String[] requestPermissions) {
        if(activity == null || activity.isFinishing()) return;
        List<String> requests = new ArrayList<>();
        for (String permission : requestPermissions) {
            // Only DENIED permissions are kept, so an already granted set leads to no dialog.
            if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                requests.add(permission);
            }
        }
        String[] requestArr = new String[requests.size()];
        requestArr = requests.toArray(requestArr);
        if (requestArr.length > 0) {
            requestPermissions(activity, requestArr);
        }
    }



    /**
     * The denied list only decides whether to start the activity; it is not passed along, only
     * requestType under the "type" extra.
     */
    public static void launchGrantActivity(Activity activity, String[] requestPermissions, int requestType) {
        if(activity == null || activity.isFinishing()) return;
        List<String> requests = new ArrayList<>();
        for (String permission : requestPermissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                requests.add(permission);
            }
        }
        String[] requestArr = new String[requests.size()];
        requestArr = requests.toArray(requestArr);
        if (requestArr.length > 0) {
            Intent intent = new Intent(activity,PermissionsGrantActivity.class);
            intent.putExtra("type",requestType);
            activity.startActivity(intent);
        }
    }

    //是否需要向用户解释请求该权限的原因
    public static boolean shouldShowRationale(Activity activity, String permission){
        // True after the user has denied the permission once without choosing not to be asked
        // again; false otherwise, including before the first request.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity,permission);
    }

    public static void requestPermissions(Activity activity,String[] permissions){
        // Always uses request code 1, so results arrive in onRequestPermissionsResult with that
        // code.
        ActivityCompat.requestPermissions(activity,permissions,1);
    }

    public static boolean isPermissionGranted(Activity activity,String permission){
        return ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Filters denied permissions, then hands them to requestMissingPermissions, which filters
     * again before requesting.
     */
    public static void requestPermissionsIfNeeded(Activity activity, String[] permissions){
        if(activity == null || activity.isFinishing()) return;
        List<String> request = new ArrayList<>();
        for(String permission:permissions) {
            if(ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED){
                request.add(permission);
            }
        }

        // An empty list means everything is granted and nothing is requested.
        if(request.size() > 0){
            requestMissingPermissions(activity,request.toArray(new String[request.size()]));
        }
    }


}
