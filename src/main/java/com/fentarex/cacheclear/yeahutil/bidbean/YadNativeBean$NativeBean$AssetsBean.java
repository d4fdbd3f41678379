package com.fentarex.cacheclear.yeahutil.bidbean;

/**
 * One asset; only the object of its kind (title, data or img) is set.
 */
public class YadNativeBean$NativeBean$AssetsBean {

    /**
     * Gson fills only the keys present in the JSON, so two of these three stay null for any asset.
     * Check before use.
     */
    private YadNativeBean$NativeBean$AssetsBean$TitleBean title;
    private YadNativeBean$NativeBean$AssetsBean$DataBean data;
    private YadNativeBean$NativeBean$AssetsBean$ImgBean img;

    public YadNativeBean$NativeBean$AssetsBean$TitleBean getTitle() {
        return title;
    }

    public YadNativeBean$NativeBean$AssetsBean$DataBean getData() {
        return data;
    }

    public YadNativeBean$NativeBean$AssetsBean$ImgBean getImg() {
        return img;
    }
}
