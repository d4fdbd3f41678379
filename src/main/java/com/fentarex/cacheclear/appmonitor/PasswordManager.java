/*
 * Stores and checks pattern and PIN passwords as MD5 hex strings in ConfigStore. Setters hash the
 * input before saving it. Check methods hash the input and compare it with the saved string, and
 * return false when either side is empty.
 */
package com.fentarex.cacheclear.appmonitor;

import android.content.Context;
import android.text.TextUtils;

import com.fentarex.cacheclear.helper.ConfigStore;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PasswordManager {
    
    private Context mContext = null;
    private ConfigStore mGlobPre = null;
    private static PasswordManager mPasswordManager = null;
    
    PasswordManager(Context context) {
        this.mContext = context;
        mGlobPre = ConfigStore.getInstance(mContext);
    }
    
    /**
     * Returns the object in mPasswordManager when it is non-null; otherwise builds a new manager
     * bound to the given context and its ConfigStore.
     */
    public synchronized static PasswordManager getInstance(Context context) {
        if (PasswordManager.mPasswordManager != null) {
            return PasswordManager.mPasswordManager;
        }
        return new PasswordManager(context);
    }
    
    /**
     * 获取MD5加密的值
     */
    public static String getMd5(String pwd) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(pwd.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        
        if (md5 == null)
            return null;
        
        StringBuffer md5Str = new StringBuffer();
        byte[] digest = md5.digest();
        
        for (int i = 0; i < digest.length; i++) {
            // Masking with 0xFF turns the signed byte into 0 to 255; one-digit results get a
            // leading zero, so byte 0x0A becomes "0a" and every byte adds exactly two characters.
            if (Integer.toHexString(0xFF & digest[i]).length() == 1) {
                md5Str.append("0").append(Integer.toHexString(0xFF & digest[i]));
            } else {
                md5Str.append(Integer.toHexString(0xFF & digest[i]));
            }
        }
        
        return md5Str.toString();
    }
    
    public boolean bHavePatternPwd() {
        boolean bHave = !TextUtils.isEmpty(mGlobPre.getPattern());
        return bHave;
    }
    
    /**
     * Empty input is rejected before hashing; a match needs the hash to equal the stored pattern
     * string exactly.
     */
    public boolean checkNinePwd(String pwd) {
        if (TextUtils.isEmpty(pwd))
            return false;
        String md5 = getMd5(pwd);
        String pattern = mGlobPre.getPattern();
        if (TextUtils.isEmpty(md5) || TextUtils.isEmpty(pattern))
            return false;
        if (md5.equals(pattern)) {
            return true;
        }
        return false;
    }
    
    public boolean checkPinPwd(String pwd) {
        String md5 = getMd5(pwd);
        String pin = mGlobPre.getPin();
        if (TextUtils.isEmpty(md5) || TextUtils.isEmpty(pin))
            return false;
        if (md5.equals(pin)) {
            return true;
        }
        return false;
    }
    
    public boolean isHavePinPwd() {
        boolean bPin = !TextUtils.isEmpty(mGlobPre.getPin());
        return bPin;
    }
    
    public boolean setHelperQuesion(String name, String mailAddr, String question) {
        return false;
    }
    
    public void setNinePwd(String pwd) {
        mGlobPre.setPattern(getMd5(pwd));
    }
    
    public void setPinPwd(String pwd) {
        // Empty input returns early and leaves the stored PIN unchanged.
        if (TextUtils.isEmpty(pwd)) {
            return;
        }
        mGlobPre.setPin(getMd5(pwd));
        
    }
    
    public boolean updateHelperQuesion(String name, String mailAddr, String question) {
        return false;
    }
}
