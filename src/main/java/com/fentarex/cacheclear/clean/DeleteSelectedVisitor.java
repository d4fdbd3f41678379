/*
 * Deletes one selected child per visit while a CleanSelectedTask walks the adapter. Each visit
 * stops early on exit or cancellation and skips positions past the current counts. It then picks a
 * command by the group's key and passes it the child's key wrapped in a one-element list. After
 * that it posts handler message 2 with both positions and adds the child's size to the task total.
 */
package com.fentarex.cacheclear.clean;

import android.os.Message;

import com.fentarex.cacheclear.command.ApkCommand;
import com.fentarex.cacheclear.command.BackupRestoreCommand;
import com.fentarex.cacheclear.command.DirectoryScanner;
import com.fentarex.cacheclear.command.FileCommand;
import com.fentarex.cacheclear.command.ItemCommand;
import com.fentarex.cacheclear.command.LeftoverDbScanner;
import com.fentarex.cacheclear.command.ProcessCleaner;

import java.util.ArrayList;
import java.util.List;

import base.util.ui.listview.ChildVisitor;

class DeleteSelectedVisitor implements ChildVisitor {
		final CleanSelectedTask task;

		DeleteSelectedVisitor(CleanSelectedTask task) {
			this.task = task;
		}


		@Override
		public void visit(int groupPosition, int childPosition) {
			
			// Checked on every visit, so a walk in progress stops doing work once exit is
			// requested.
			if(task.activity.exitRequested)
				return;
			
			// 在用户主动取消任务时，这里应当检测到并取消后续处理动作；
			if(task.isCancelled())
				return;


			// Positions beyond the current group or child count are ignored instead of read.
			if (groupPosition >= task.activity.groupAdapter.getGroupCount()
					|| childPosition >= task.activity.groupAdapter
							.getGroupItem(groupPosition).getChildCount())
				return;
			

			JunkGroupItem junkGroupItem = (JunkGroupItem) task.activity.groupAdapter
					.getChildAt(groupPosition, childPosition);
			// Unselected or missing children are left untouched; a selected child whose group key
			// matches none of the branches still gets the message and size update.
			if (junkGroupItem != null && junkGroupItem.selected) {

				String groupKey = task.activity.groupAdapter
						.getGroupItem(groupPosition).getKey();
				
				if (ProcessCleaner.TAG.equals(groupKey))
				{
					List<String> targetProcessList = new ArrayList<String>();
					targetProcessList.add(junkGroupItem.getKey());
					// Process entries go to the separate cleanCommand, not to the commands list.
					task.activity.cleanCommand
							 .deleteFiles(new List[] {targetProcessList});
					
				}
				else if (BackupRestoreCommand.TAG.equals(groupKey))
				{
					if ("key_system_cache".equals(junkGroupItem.getKey()))
					{
						// This key is handled apart from the others: it marks the result as shown
						// and calls the first command with no lists.
						JunkCleanActivity.setResultShown(true);
						task.activity.commands.get(0).deleteFiles(new List[0]);
					}
					else
					{
						List<String> backupRestoreList = new ArrayList<String>();
						// With children, only the selected ones are sent; a childless item sends
						// its own key.
						if (junkGroupItem.children != null
							&& junkGroupItem.children.size() > 0)
						{
							for (JunkGroupItem child : junkGroupItem.children)
							{
								if (child.selected) {
									backupRestoreList.add(child.getKey());
									long childSize = child.size;
								}
							}
						}
						else
						{
							backupRestoreList.add(junkGroupItem.getKey());
						}
						
						// If no child is selected, the visit returns before the message and size
						// update below.
						if (backupRestoreList.size() <= 0)
							return;
						
						task.activity.commands.get(task.activity.extraCommandIndex)
										 .deleteFiles(new List[] {backupRestoreList});
					}
					
				} 
				else if (ItemCommand.TAG.equals(groupKey))
				{
					
					List<String> itemList = new ArrayList<String>();
					itemList.add(junkGroupItem.getKey());
					task.activity.commands.get(task.activity.tempFilesIndex)
									 .deleteFiles(new List[] {itemList});//删除系统垃圾文件;	
				} else if (FileCommand.TAG.equals(groupKey)) {
					List<String> targetImageList = new ArrayList<String>();
					targetImageList.add(junkGroupItem.getKey());
					task.activity.commands.get(task.activity.thumbIndex)
									 .deleteFiles(new List[] {targetImageList});//删除图片文件;	
				} else if (DirectoryScanner.TAG.equals(groupKey)) {

					List<String> directoryList = new ArrayList<String>();
					directoryList.add(junkGroupItem.getKey());
					task.activity.commands.get(5)
									 .deleteFiles(new List[] {directoryList});//删除空目录;	
					
				} else if (ApkCommand.TAG.equals(groupKey)) {
					List<String> apkList = new ArrayList<String>();
					apkList.add(junkGroupItem.getKey());
					task.activity.commands.get(task.activity.appManagerIndex)
									 .deleteFiles(new List[] {apkList});//删除APK包;	
					
				} else if (LeftoverDbScanner.TAG.equals(groupKey)) {

					List<String> extraFileList = new ArrayList<String>();
					extraFileList.add(junkGroupItem.getKey());
					task.activity.commands.get(task.activity.uninstallIndex)
									 .deleteFiles(new List[] {extraFileList});//删除无效卸载残留
				}
				
				Message	msg = task.activity.uiHandler.obtainMessage(2);
				msg.arg1 = groupPosition; // 子项目组;
				msg.arg2 = childPosition; // 子项目;
				task.activity.uiHandler.sendMessage(msg);

				// task.size accumulates the sizes of all children handled in this walk.
				task.size += junkGroupItem.size;

				// Only process entries also lower the activity's remainingSize.
				if (ProcessCleaner.TAG.equals(groupKey))
					task.activity.remainingSize -= junkGroupItem.size;
			}
		}
	}
