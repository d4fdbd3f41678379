/*
 * Deletes each visited child that is checked through the task, and clears the task's allSucceeded
 * flag on any failure; nothing here sets it back to true.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import base.util.ui.listview.ChildVisitor;

class DeleteCallback implements ChildVisitor {
  final DeleteTask task;

  DeleteCallback(DeleteTask task) {
    this.task = task;
  }

  @Override public void visit(int group, int child) {
    if (task.fragment.adapter.isChildChecked(group, child)) {
      if (!task.deleteItem(group, child)) {
        task.allSucceeded = false;
      }
    }
  }
}
