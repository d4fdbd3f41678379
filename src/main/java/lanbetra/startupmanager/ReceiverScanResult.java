/*
 * Groups resolved activities and services with a two-dimensional string array of tags for each,
 * all as public fields.
 */
package lanbetra.startupmanager;

import android.content.pm.ResolveInfo;

import java.util.List;

class ReceiverScanResult {
	public List<ResolveInfo> activities;
	public List<ResolveInfo> services = null;
	public String[][] activityTags;
	public String[][] serviceTags;
}
