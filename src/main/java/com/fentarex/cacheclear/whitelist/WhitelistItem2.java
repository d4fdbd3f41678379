package com.fentarex.cacheclear.whitelist;

/**
 * Row model. The public fields are read and written directly by WhitelistUserAdapter.
 */
public class WhitelistItem2 {
    public boolean checked;
    public String label;
    public String packageName;
    public String packageUri;
    final WhitelistUserFragment fragment;

    public WhitelistItem2(WhitelistUserFragment fragment, String packageName, String label) {
        super();
        this.fragment = fragment;
        this.packageName = packageName;
        this.label = label;
        this.packageUri = "package://" + packageName;
    }

    /**
     * The three-argument form leaves checked false.
     */
    public WhitelistItem2(WhitelistUserFragment fragment, String packageName, String label, boolean checked) {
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
