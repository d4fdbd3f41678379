package lanbetra.startupmanager;

import android.content.Context;

import base.util.ChannelUtils;

import java.util.ArrayList;
import java.util.List;

/** item model **/
public class StartupItem {
    /**
     * One component shown in the startup list, with the intent filters that attach to it.
     */
    public ComponentInfo component;
    public List<IntentFilterInfo> filters;
    public String packageName;
    public String label;
    public String dataUri;
    public boolean enabled;
    /**
     * busy marks an item whose switch is still in progress; the options menu ignores busy items.
     */
    public boolean busy;

    public StartupItem(Context context, ComponentInfo component) {
        this.enabled = false;
        this.busy = false;
        this.component = component;
        this.filters = new ArrayList<IntentFilterInfo>();
        this.packageName = component.app.packageName;
        this.label = ChannelUtils.getAppLabel(context, packageName);
        this.dataUri = "package://" + this.packageName;
    }
}
