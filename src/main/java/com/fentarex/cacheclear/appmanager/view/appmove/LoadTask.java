/*
 * Background load for App2SdFragment: requestRefresh runs before the work, scanInstalledPackages
 * runs in doInBackground, and on completion the list is marked visible and shown.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import lanbetra.android.os.ModernAsyncTask;

class LoadTask extends ModernAsyncTask
{
    final App2SdFragment fragment;

    LoadTask(App2SdFragment fragment2)
    {
        super();
        fragment = fragment2;
    }

    protected Void loadInBackground(Void[] voids)
    {
        fragment.scanInstalledPackages();
        return null;
    }

    @Override
    protected void onPreExecute()
    {
        try
        {
            fragment.requestRefresh();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        finishLoad((Void)obj);
    }

    protected void finishLoad(Void voids)
    {
        try
        {
            // listVisible is set before showList is called; any exception here, as in
            // onPreExecute, is printed rather than thrown.
            fragment.listVisible = true;
            fragment.showList();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object[] f)
    {
        return loadInBackground((Void[])f);
    }
}
