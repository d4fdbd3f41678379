/*
 * Maps the orientation number stored in AppSettings onto the activity's requested screen
 * orientation: 1 gives portrait, 0 gives landscape and any other value leaves the choice to the
 * system. There are two overloads, one for a plain Activity and one for an ActivityGroup, and
 * their bodies are identical.
 */
package base.util.ui.activity;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.pm.ActivityInfo;

import base.util.AppSettings;

public class ActivityOrientation {
    public static void applyOrientation(Activity activity) {
        int orientation = AppSettings.getOrientation(activity); 
        if(orientation==1) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else if(orientation==0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
            // Any stored value other than 0 or 1, such as 2 or -1, falls through to this branch.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
    
    public static void applyOrientation(ActivityGroup activity) {
        int orientation = AppSettings.getOrientation(activity); 
        if(orientation==1) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else if(orientation==0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
