/*
 * Lazily created single holder of memory and battery figures; update overwrites all five fields in
 * place from a Bundle.
 */
package com.fentarex.cacheclear.boost;

import android.os.Bundle;

public class BoostStatus {
	private static BoostStatus instance;
	public static final String TAG = "as";
	public int batteryLevel;
	public int batteryScale;
	public float batteryTemp;
	public long freeRam;
	public long totalRam;

	private BoostStatus() {
	}

	public static BoostStatus getInstance() {
		if (instance == null) {
			instance = new BoostStatus();
		}
		return instance;
	}

	public void update(Bundle paramBundle) {
		this.freeRam = paramBundle.getLong("freeRam");
		this.totalRam = paramBundle.getLong("totalRam");
		this.batteryLevel = paramBundle.getInt("batteryLevel");
		this.batteryScale = paramBundle.getInt("batteryScale");
		// Divides as int before widening to float, so a stored 357 becomes 35.0; keys absent from
		// the Bundle read as 0.
		this.batteryTemp = (paramBundle.getInt("batteryTemp") / 10);
	}
}
