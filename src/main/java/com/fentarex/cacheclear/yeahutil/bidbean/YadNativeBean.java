package com.fentarex.cacheclear.yeahutil.bidbean;

import com.google.gson.annotations.SerializedName;

/**
 * The native ad markup (a bid's adm string, OpenRTB Native 1.1 response), parsed by Gson.
 * "native" is a Java keyword, so the field is nativeX.
 */
public class YadNativeBean {

    /**
     * The JSON key stays "native". Renaming the Java field does not change what Gson reads.
     */
    @SerializedName("native")
    private YadNativeBean$NativeBean nativeX;

    public YadNativeBean$NativeBean getNativeX() {
        return nativeX;
    }
}
