/*
 * Visitor used by ForceStopTask. For each checked row it reports the label as progress, clears the
 * check and force-stops that entry, and it passes unchecked rows over.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

class ApkSelectionListener implements base.util.ui.listview.ChildVisitor {
    final ForceStopTask owner;

    ApkSelectionListener(ForceStopTask task) {
        this.owner = task;
    }

    @Override
    public void visit(int groupPosition, int childPosition) {
        ApkInfo info = (ApkInfo) this.owner.fragment.adapter.getChildAt(groupPosition, childPosition);
        if (info.checked) {
            this.owner.publishProgress(new String[]{info.appLabel});
            info.checked = false;
            this.owner.forceStopApp(info);
        }
    }
}
