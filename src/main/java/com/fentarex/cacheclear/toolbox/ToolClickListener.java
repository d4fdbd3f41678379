/*
 * Handles taps on tool rows, taking the ToolItem from the view's tag. A tap on root_view launches
 * the item's activity by explicit component, or hands the package and class to DownloadHelper when
 * a download URI is set. A tap on rl_menu opens the app through ToolItemHolder.
 */
package com.fentarex.cacheclear.toolbox;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import base.util.download.DownloadHelper;

import com.fentarex.cacheclear.toolbox.model.ToolItem;
import com.fentarex.cacheclear.R;

class ToolClickListener implements View.OnClickListener
{
    final ToolAdapter adapter;
    ToolClickListener(ToolAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v)
    {
        ToolItem item = (ToolItem) v.getTag();
        if (item == null) return;
        if (v.getId() == R.id.root_view)
        {
            // A null or empty download URI selects the direct launch; any other value starts the
            // download instead.
            if(TextUtils.isEmpty(item.getDownloadUri())) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.putExtra("from", 2);
                intent.setComponent(new ComponentName(
                        item.getPackageName(), item.getClassName()));
                if ("com.fentarex.cacheclear.batterysaver.BatterySaverActivity".equals(item.getClassName()) ||
                        "com.fentarex.cacheclear.cooler.CpuCoolerActivity".equals(item.getClassName())) {
                    // Battery saver and CPU cooler start with request code 1, so their result
                    // returns to the activity's onActivityResult; all other tools start without a
                    // result.
                    adapter.fragment.getActivity().startActivityForResult(intent,1);
                } else {
                    adapter.fragment.getActivity().startActivity(intent);
                }
            }else {
                DownloadHelper.download(adapter.fragment.getActivity(),item.getPackageName(),item.getClassName());
            }
        } else if (v.getId() == R.id.rl_menu)
        {
            new ToolItemHolder(v).openApp(adapter.fragment.getActivity());
        }
    }
}
