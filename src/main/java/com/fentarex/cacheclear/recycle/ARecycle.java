/*
 * onCreate builds the list, and loadFiles refills the adapter from the recycle directory. Tapping
 * a row flips its selection. Both bottom buttons share onClick, which acts on each selected row
 * and reloads only when at least one file was handled.
 */
package com.fentarex.cacheclear.recycle;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import base.util.FileUtils;
import base.util.ToastUtil;
import base.util.ui.titlebar.BaseTitlebarActivity;

import com.fentarex.cacheclear.R;

import util.ui.ViewUtils;

import java.io.File;

/**
 * The recycle bin: images that junk cleaning kept for seven days. Checked files can be restored to
 * the camera folder or deleted for good; files whose time has run out are purged on opening.
 */
public class ARecycle extends BaseTitlebarActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    RecycleListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle);
        setTitle(getString(R.string.recycle_bin));
        ListView listView = (ListView) findViewById(R.id.recycle_ll);
        adapter = new RecycleListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        ViewUtils.addEmptyViewRes(getAppContext(), listView, R.string.photo_restore_empty);
        findViewById(R.id.recycle_left_ll).setOnClickListener(this);
        findViewById(R.id.recycle_right_ll).setOnClickListener(this);
        loadFiles();
    }

    /**
     * Purges the expired files, then lists what is left in the bin.
     */
    void loadFiles() {
        RecycleBin.clearEmptyRecycleFiles();
        adapter.clear();
        // listFiles returns null when the directory is missing or unreadable, which leaves the
        // list empty. Subfolders are skipped.
        File[] files = new File(RecycleBin.RECYCLE_DIR).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    adapter.add(new RecycleFile(file));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RecycleFile item = adapter.getItem(position);
        // Selection is stored on the item, so the adapter has to be told to redraw the check box.
        item.selected = !item.selected;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The left button restores. Any other clicked view deletes.
        boolean restore = v.getId() == R.id.recycle_left_ll;
        int count = 0;
        for (int i = adapter.getCount() - 1; i >= 0; i--) {
            RecycleFile item = adapter.getItem(i);
            if (!item.selected) {
                continue;
            }
            if (restore) {
                FileUtils.ensureDirectory(RecycleBin.CAMERA_DIR);
                // Example: if photo.jpg is taken, then 0photo.jpg, 1photo.jpg and so on up to
                // 9photo.jpg are tried.
                String dest = RecycleBin.CAMERA_DIR + item.name;
                // A taken name gets a number in front, as photo restore does.
                for (int j = 0; j < 10 && new File(dest).exists(); j++) {
                    dest = RecycleBin.CAMERA_DIR + j + item.name;
                }
                // If all eleven names are taken, or the copy fails, the file stays in the bin and
                // is not counted.
                if (new File(dest).exists()) {
                    continue;
                }
                if (!FileUtils.copyFile(item.path, dest)) {
                    continue;
                }
            }
            // A restored file leaves the bin only after its copy succeeded.
            FileUtils.deleteFile(item.path);
            count++;
        }
        // Zero means nothing was selected or no selected file could be handled. The list is then
        // not reloaded, so selections stay.
        if (count == 0) {
            ToastUtil.showStringRes(getAppContext(), R.string.checkno_restore, Toast.LENGTH_SHORT);
            return;
        }
        ToastUtil.showStringRes(getAppContext(), restore ? R.string.restore_task_result : R.string.photo_restore_delete_message, Toast.LENGTH_SHORT);
        loadFiles();
    }
}
