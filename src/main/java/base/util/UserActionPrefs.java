/*
 * Keeps user-action flags, such as whether the rate prompt was handled, in a private preferences
 * file named user_action_config behind a lazily created singleton. Named getters and setters cover
 * fixed keys, while the generic get and set methods let callers use their own keys in the same
 * file.
 */
package base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class UserActionPrefs{


	private static UserActionPrefs instance;
 
	/**
	 * Synchronized so that concurrent first calls create only one instance; later calls ignore
	 * their context argument and return that instance.
	 */
	public static synchronized UserActionPrefs getInstance(Context context){
		if(instance == null){
			instance = new UserActionPrefs(context.getApplicationContext());
		}
		return instance;
	}
	
	private UserActionPrefs(Context context){
		// Mode 0 is Context.MODE_PRIVATE, and only the resulting preferences object is kept, not
		// the context.
		prefs = context.getApplicationContext().getSharedPreferences("user_action_config", 0);
	}
	
	public final SharedPreferences prefs;

	//===========================
	//getter
	//===============================
	
	/**
	 * 查看用户是否对用rate us操作过
	 */
	public boolean isRateUs(){
		boolean ret;
        ret = prefs.getBoolean("is_rate_us", false);
		return ret;
	}
	
	public boolean isAddShortcutNew(){
		boolean ret;
        ret = prefs.getBoolean("is_add_shortcut_new", false);
		return ret;
	}
	
	public String getShowRateDlg(){
		String ret;
        // Returns an empty string when nothing has been stored yet.
        ret = prefs.getString("show_rate_dlg", "");
		return ret;
	}
	
	public boolean getBooleanValue(String key, boolean defValue){
        boolean ret = prefs.getBoolean(key, defValue);
		return ret;
	}
	
	public long getLongValue(String key, long defValue){
        long ret = prefs.getLong(key, defValue);
		return ret;
	}
	
	//===========================
	//Setter
	//===============================
	
	/**
	 * 标识用户已对rate us操作过
	 */
	public void setRateUsDone(){
		Editor editor = prefs.edit();
        editor.putBoolean("is_rate_us", true);
		// commit writes synchronously, so the flag is persisted before this method returns.
		editor.commit();
	}
	
	/**
	 * 存储showrate的值
	 */
	public void setShowRateDlg(String value){
		Editor editor = prefs.edit();
        editor.putString("show_rate_dlg", value);
		editor.commit();
	}
	
	public void setLongValue(String key, long value){
		Editor editor = prefs.edit();
		editor.putLong(key, value);
		editor.commit();
	}
	
	public void setBooleanValue(String key, boolean value){
		Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
}
