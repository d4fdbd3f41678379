/*
 * Handler that runs the scan and clean screen by message code. Code 0 starts a JunkCleanTask, 1
 * and 16 add scanned junk entries, 2 and 9 remove children, 3 clears the list, and 4 finishes a
 * scan. Code 6 starts a CleanSelectedTask, 10 and 11 step and end the removal animation, and 12
 * takes one removed entry's size off the totals. Most codes read and write shared fields on the
 * owning activity, such as totalSize, junkSize and the cancel and finished flags. Each exception
 * is caught and logged, so one bad message does not stop later ones.
 */
package com.fentarex.cacheclear.clean;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import base.util.Logger;
import com.fentarex.cacheclear.R;
import base.util.FileSizeFormatter;

//UI handler driving the junk scan and clean screen
class JunkCleanHandler extends Handler {

    final JunkCleanActivity activity;

    JunkCleanHandler(JunkCleanActivity activity2) {
        activity = activity2;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 0: {
                    // A repeated message 0 does nothing while isCleanRunning reports true, so no
                    // second JunkCleanTask is started from here.
                    if (activity.isCleanRunning()) {
                        return;
                    }
                    // run the cleaning
                    activity.cleanTask = new JunkCleanTask(activity);
                    activity.cleanTask.execute();
                    // The progress bar restarts at 0 and uses maxSize as its full scale for this
                    // clean run.
                    activity.progressBar.setProgress(0);
                    activity.progressBar.setMax(activity.maxSize);

                }
                break;
                case 1: {
                    // Message 4 with arg1 2 sets cancelRequested, and from then on late add
                    // messages are dropped.
                    if (activity.cancelRequested) {
                        return;
                    }
                    JunkGroupItem item = (JunkGroupItem) msg.obj;
                    // arg1 picks the target group through getGroupItem, and the item's size is
                    // added to totalSize before showJunkSize displays the new sum.
                    activity.totalSize += item.size;
                    activity.junkCountText.setText(activity.getString(R.string.junk_cleaned) + ": " + activity.pendingPath);
                    activity.groupAdapter.addChild(activity.getGroupItem(msg.arg1), item);
                    activity.showJunkSize(activity.totalSize);
                    break;
                }
                case 2: {
                    activity.groupAdapter.removeChildSilently(msg.arg1, msg.arg2);
                }
                break;
                case 3: {
                    activity.groupAdapter.clearAll();
                    break;
                }
                case 4: {
                    // drop pending "add junk" messages
                    removeMessages(1);

                    // arg1 2 marks a stopped scan. It can refresh the size display, and it sets
                    // cancelRequested so any message 1 or 16 still arriving is ignored.
                    if (msg.arg1 == 2) {
                        if (activity.refreshSizeOnStop) {
                            activity.showJunkSize(activity.totalSize);
                        }
                        activity.cancelRequested = true;
                    }

                    // After the scan, children are sorted, groups refreshed and the selected size
                    // recomputed. That size is stored in junkSize, which message 12 later reduces.
                    activity.groupAdapter.sortChildren();

                    activity.refreshGroups();
                    activity.junkSize = activity.updateSelectedSize();
                    activity.junkShadowText.setJunkSizeForWhiteList(activity.totalSize);

                    //show how many junk items are selected
                    activity.junkCountText.setText(activity.getString(R.string.junk_clean_extra) + ": " + activity.getJunkCount());
                }
                break;
                case 6:
                    activity.scanTask = new CleanSelectedTask(activity);
                    activity.scanTask.execute();

                    // The list is disabled after the task starts, so its rows stop reacting to
                    // touches.
                    activity.junkListView.setEnabled(false);
                    break;
                case 9: {
                    activity.groupAdapter.removeChild(msg.arg1, msg.arg2);
                }
                break;
                case 10: {

                    // Message 10 is one tick of the removal animation and reschedules itself every
                    // 500 ms; cleanFinished or an empty children list ends the chain.
                    if (activity.cleanFinished) {
                        return;
                    }
                    if (activity.children == null || activity.children.size() == 0) {
                        return;
                    }
                    CleanItem childItem = activity.children.get(0);


                    // Each tick subtracts the first child's size and clamps the snapshot to 0
                    // through totalSize: a snapshot of 300 minus a size of 500 gives -200, which
                    // is shown as 0.
                    activity.junkSizeSnapshot = activity.junkSizeSnapshot - childItem.getSize();
                    if (activity.junkSizeSnapshot > activity.totalSize) {
                        activity.junkSizeSnapshot = activity.totalSize;
                    } else if (activity.junkSizeSnapshot < 0) {
                        activity.junkSizeSnapshot = 0;
                    }
                    activity.junkShadowText.setJunkSize(activity.junkSizeSnapshot);

                    activity.junkCountText.setText(activity.getString(R.string.junk_cleaning) + ": " + childItem.getTitle());


                    if (activity.animationAdapter != null) {
                        activity.animationAdapter.animateDismiss(0);
                    }
                    // scrollPosition grows by 500 per tick. Starting from 0, ten ticks reschedule
                    // until it reaches 5000, and the eleventh tick hands over to message 11.
                    if (activity.scrollPosition < 5000) {
                        activity.scrollPosition = activity.scrollPosition + 500;
                        sendEmptyMessageDelayed(10, 500);
                    } else {
                        try {
                            // Queued ticks are removed and the list animation is cleared before
                            // message 11 runs the finish step.
                            activity.uiHandler.removeMessages(10);
                            sendEmptyMessage(11);
                            activity.junkListView.clearAnimation();

                        } catch (Exception e) {
                            Logger.error(JunkCleanActivity.TAG, e);
                        }

                        return;
                    }
                }
                break;
                case 11: {

                    // cleanFinished makes the finish step run once. Any message 10 still queued
                    // checks the same flag first and returns.
                    if (!activity.cleanFinished) {
                        activity.cleanFinished = true;
                        removeMessages(10);
                        removeMessages(11);
                        activity.startAnimatedAdapter();

                    }
                    break;
                }
                case 12: {
                    //single remove from processes
                    CleanGroupList groupItem = (CleanGroupList) activity.groupAdapter.getGroupItem(msg.arg1);
                    JunkGroupItem childItem = (JunkGroupItem) groupItem.getChildItem(msg.arg2);
                    int index = (Integer) msg.obj;
                    JunkGroupItem realChild = (JunkGroupItem) childItem.children.get(index);
                    long childSize = realChild.size;
                    groupItem.totalSize -= childSize;
                    childItem.size -= childSize;
                    childItem.setSize(childItem.size);

                    activity.totalSize -= childSize;
                    activity.junkSize -= childSize;
                    // When junkSize reaches 0 or below, a text without a size is shown instead of
                    // a formatted size.
                    if (activity.junkSize <= 0) {
                        activity.totalSizeText.setText(activity.getString(R.string.junk_encourage_two));
                    } else {
                        activity.totalSizeText.setText(activity.getString(R.string.junk_encourage, FileSizeFormatter.formatSizeAuto(activity.junkSize)));
                    }
                    activity.junkCountText.setText("");
                    activity.junkCountText.setVisibility(View.INVISIBLE);
                    activity.refreshGroups();

                    activity.groupAdapter.notifyDataSetChanged();
                    //update top bar
                    activity.junkShadowText.setJunkSizeForWhiteList(activity.totalSize);


                }
                break;
                case 16: {
                    if (activity.cancelRequested) {
                        return;
                    }
                    JunkGroupItem item16 = (JunkGroupItem) msg.obj;
                    // An entry is added only when no child with the same title exists; a title
                    // already present just refreshes the size display.
                    int pos16 = activity.groupAdapter.findChildIndex(item16.title);
                    if (pos16 == -1) {
                        activity.groupAdapter.addChildIndex(activity.getGroupItem(msg.arg1), item16);
                        JunkGroupItem addItem16 = new JunkGroupItem(item16.key);
                        addItem16.size = item16.size;
                        addItem16.setSize(addItem16.size);
                        addItem16.title = item16.title;
                        addItem16.subtitle = item16.subtitle;
                        addItem16.iconUrl = item16.iconUrl;
                    } else {
                        activity.showJunkSize(activity.totalSize);
                    }
                }
                break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.error(JunkCleanActivity.TAG, e);
        }
    }
}
