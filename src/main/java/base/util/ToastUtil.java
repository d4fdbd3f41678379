/*
 * Shows messages through one reused Toast with a custom layout. A lazily created singleton builds
 * the Toast on first use, and later calls only replace its text. makeToast returns the Toast
 * without showing it, while show and showStringRes display it at once.
 */
package base.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fentarex.cacheclear.R;

public class ToastUtil {
    private static ToastUtil instance;
    /**
     * Built on the first call and kept for every later message.
     */
    private Toast toast;

    public static Toast makeToast(Context context, String content, int duration){
        return getInstance().createToast(context, content, duration);
    }

    public static ToastUtil getInstance() {
        if (instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }

    public static void showStringRes(Context context, int stringRes, int toastLen) {
        String content = context.getString(stringRes);
        show(context, content, toastLen);
    }

    public static void show(Context context, String content, int toastLen) {
        ToastUtil.getInstance().display(context, content, toastLen);
    }

    private Toast createToast(Context context, String content, int toastLen){
        try{
            // After the first build only the text changes: the duration and gravity set at
            // creation stay, so toastLen has no effect here.
            if (toast != null) {
                TextView tv = (TextView) toast.getView().findViewById(R.id.custom_toast_tv);
                tv.setText(content);
            } else {
                // The application context is used for both the Toast and the inflater, so the
                // long-lived shared toast keeps no reference to the caller's context.
                toast = new Toast(context.getApplicationContext());
                int gravity = toast.getGravity();
                // Adds horizontal centering while keeping the default vertical gravity and
                // offsets.
                toast.setGravity(gravity | Gravity.CENTER_HORIZONTAL, toast.getXOffset(), toast.getYOffset());

                LayoutInflater inflater = (LayoutInflater) context.getApplicationContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View taostView = inflater.inflate(R.layout.toast_custom, null);
                TextView tv = (TextView) taostView.findViewById(R.id.custom_toast_tv);
                tv.setText(content);
                toast.setView(taostView);

                toast.setDuration(toastLen);
            }
        }catch(Exception ex){
        }

        // Exceptions above are swallowed, so this is null if the first build failed before the
        // toast was assigned.
        return toast;
    }

    public void display(Context context, String content, int toastLen) {
        try{
            // Failures while building or showing are caught here too, so a failed toast shows
            // nothing and no exception reaches the caller.
            toast = createToast(context, content, toastLen);
            toast.show();
        }catch(Exception ex){
        }

    }
}
