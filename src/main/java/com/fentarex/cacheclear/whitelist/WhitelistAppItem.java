package com.fentarex.cacheclear.whitelist;

/**
 * Row model. The public fields are read and written directly by WhitelistUserAdapter.
 */
public class WhitelistAppItem {
    public boolean checked;
    public String label;
    public String packageName;
    public String packageUri;
    /**
     * The owning screen, which the item keeps a reference to.
     */
    final WhitelistUserFragment fragment;

    public WhitelistAppItem(WhitelistUserFragment fragment, String packageName, String label) {
        super();
        this.fragment = fragment;
        this.packageName = packageName;
        this.label = label;
        this.packageUri = "package://" + packageName;
    }

    /**
     * The three-argument form leaves checked false.
     */
    public WhitelistAppItem(WhitelistUserFragment fragment, String packageName, String label, boolean checked) {
        this(fragment, packageName, label);
        this.checked = checked;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }
}
