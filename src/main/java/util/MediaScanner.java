/*
 * Asks the system media scanner to index one file path, ignoring the completion callback; any
 * exception from the request is only printed.
 */
package util;

import android.content.Context;
import android.media.MediaScannerConnection;

public abstract class MediaScanner {


    public static void scanMediaFile(Context context,String path){
        try {
            MediaScannerConnection.scanFile(context,new String[]{path},null,new EmptyScanListener());
        }catch (Exception e){
            e.printStackTrace();
        }
    }




}
