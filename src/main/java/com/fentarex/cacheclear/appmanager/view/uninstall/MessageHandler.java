/*
 * Applies list changes for AppsFragment one message at a time on the handler's looper, in the
 * order they were posted. Callers post a code with arguments: arg1 and arg2 carry group and child
 * indices or progress values, obj carries an AppItem or progress text, and the data bundle carries
 * a group key. Any exception while handling a message is printed and dropped, so one failed
 * message does not stop later ones.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.CleanProgressUi;
import com.fentarex.cacheclear.clean.ToolbarUi;

import lanbetra.android.os.ModernAsyncTask;

class MessageHandler extends Handler
{
  // Message codes understood by handleMessage
  static final int MSG_INIT = 0;
  static final int MSG_ADD_APK = 1;
  static final int MSG_REMOVE_APK = 2;
  static final int MSG_RELOAD = 3;
  static final int MSG_SORT = 4;
  static final int MSG_UPDATE_PROGRESS = 5;
  static final int MSG_UPDATE_BTN = 6;
  static final int MSG_RESET_RATIO = 7;

  final AppsFragment fragment;

  MessageHandler(AppsFragment f)
  {
    fragment = f;
  }

  @Override
  public void handleMessage(Message msg)
  {
    try
    {
      switch (msg.what)
      {
        case MSG_INIT:
        {
          // A new scan starts unless one is already running; a finished or cancelled task is
          // replaced.
          if (fragment.scanTask == null || fragment.scanTask.getStatus() != ModernAsyncTask.Status.RUNNING)
          {
            fragment.scanTask = new LoadAppsTask(fragment);
            fragment.scanTask.execute(new Void[0]);
            return;
          }
          break;
        }
        case MSG_ADD_APK:
        {
          Bundle data = msg.getData();
          String key = data.getString("group_key");
          // When the group key is not yet indexed, a hidden group titled by its key is created and
          // added together with the app; otherwise the app joins the existing group at the indexed
          // position.
          if (!fragment.adapter.getIndexByKey().containsKey(key))
          {
            AppGroup group = new AppGroup(fragment, key);
            if (key.equals("GROUP_ARCHIVED"))
              group.title = fragment.getString(R.string.apk_backup);
            else if (key.equals("GROUP_NOT_ARCHIVED"))
              group.title = fragment.getString(R.string.apk_not_backup);
            group.setVisible(false);
            fragment.adapter.addItem(group, (AppItem)msg.obj);
            break;
          }
          int i = ((Integer)fragment.adapter.getIndexByKey().get(key)).intValue();
          AppGroup group = (AppGroup)fragment.adapter.getGroups().get(i);
          if (group != null)
            fragment.adapter.addItem(group, (AppItem)msg.obj);
          break;
        }
        case MSG_REMOVE_APK:
        {
          // arg1 is the group index and arg2 the child index, as posted by AppsFragment.
          fragment.adapter.removeChild(msg.arg1, msg.arg2);
          break;
        }
        case MSG_RELOAD:
        {
          // Empties the adapter and adds the two groups, backed-up first, both hidden.
          fragment.adapter.clearAll();
          AppGroup agroup = new AppGroup(fragment, "GROUP_ARCHIVED");
          agroup.title = fragment.getString(R.string.apk_backup);
          agroup.setVisible(false);
          AppGroup nagroup = new AppGroup(fragment, "GROUP_NOT_ARCHIVED");
          nagroup.title = fragment.getString(R.string.apk_not_backup);
          nagroup.setVisible(false);
          fragment.adapter.addGroup(agroup);
          fragment.adapter.addGroup(nagroup);
          break;
        }
        case MSG_SORT:
        {
          // Sorting is skipped on an empty adapter.
          if (!fragment.adapter.isEmpty())
          {
            fragment.adapter.refresh();
            return;
          }
          break;
        }
        case MSG_UPDATE_PROGRESS:
        {
          // obj becomes the progress text, with null turning into the text null; arg1 and arg2 are
          // passed on as the progress values.
          CleanProgressUi.setProgressText(fragment.createFragment(), msg.obj+"");
          CleanProgressUi.setProgress(fragment.createFragment(), msg.arg1, msg.arg2);
          break;
        }
        case MSG_UPDATE_BTN:
        {
          int count = fragment.adapter.countSelected();
          // The count follows the label with no space, e.g. two selected appends (2).
          String text = fragment.getString(R.string.backup) + "(" + count + ")";
          ToolbarUi.setButtonTextOf(fragment.createFragment(), text);
          break;
        }
        case MSG_RESET_RATIO:
          // Clears selection in every group, then refreshes rows and button labels; as the last
          // case it needs no break.
          int j = fragment.adapter.getGroupCount();
          for (int i = 0; i < j; i++)
          {
            AppGroup group = (AppGroup)fragment.adapter.getGroupItem(i);
            group.setSelectedRatio(0.0F);
          }
          fragment.adapter.notifyDataSetChanged();
          fragment.updateButtons();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
