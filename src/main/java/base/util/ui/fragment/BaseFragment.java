/*
 * Abstract fragment base that gives subclasses a root view, layout inflation, a cached application
 * context and a first-visibility hook. Subclasses call setRootLayout to inflate their layout
 * before findView or getRootView are used. Each setUserVisibleHint call with true feeds
 * markVisible, which runs onFirstVisible only on the first such call. Most lifecycle overrides
 * simply pass through to the superclass.
 */
package base.util.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.util.ui.loader.LoaderFragment;

import com.manager.callback.FragmentCallback;

public abstract class BaseFragment extends LoaderFragment implements FragmentCallback {
    public static final String TAG = "a";

    /**
     * Counts visibility hints that were true. Only the step to 1 triggers onFirstVisible.
     */
    private int mVisibleCount = 0;

    private View mRootView = null;

    private Context mContext = null;

    public View inflate(int layoutId, ViewGroup root) {
        return getInflater().inflate(layoutId, root);
    }

    public View inflate(int layoutId, ViewGroup root, boolean attachToRoot) {
        return getInflater().inflate(layoutId, root, attachToRoot);
    }

    protected abstract BaseFragment createFragment();

    /**
     * The layout is inflated without a parent, so the root view is not attached and no container
     * layout parameters are applied.
     */
    public void setRootLayout(int layoutId) {
        mRootView = getInflater().inflate(layoutId, null);
    }

    public void markVisible(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            mVisibleCount++;

            if (mVisibleCount == 1) {
                onFirstVisible();
            }
        }
    }

    public void onFirstVisible() {
    }

    /**
     * Requires setRootLayout to have run first, since the root view starts as null.
     */
    public View findView(int id) {
        return getRootView().findViewById(id);
    }

    public PackageManager getPackageManager() {
        return getContext().getPackageManager();
    }

	public View getRootView() {
		return mRootView;
	}

    public LayoutInflater getInflater() {
        return getActivity().getLayoutInflater();
    }

    /**
     * The application context is cached on the first call. An activity must be attached at that
     * moment, and later calls return the cached value.
     */
    public Context getContext() {
        if (mContext == null) {
            mContext = getActivity().getApplicationContext();
        }
        return mContext;
    }
    
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
    	return getActivity().getLayoutInflater();
    }
    
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * mListener takes the cached context when it implements FragmentCallback, and null when the
     * cast fails.
     */
    public void onAttach(Activity activity) {
    	super.onAttach(activity);
    	try {
    		mListener = (FragmentCallback)mContext;
    	} catch(ClassCastException e) {
    		mListener = null;
    	}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onDestroyView() {
        super.onDestroyView();
    }
    
    public void onDetach() {
    	super.onDetach();
    }

    public void onPause() {
    	super.onPause();
    }
    
    public void onResume() {
    	super.onResume();
    }

    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
    }

    /**
     * Repeated true hints keep raising the counter, but onFirstVisible has already fired, so it
     * runs once per fragment instance.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        markVisible(isVisibleToUser);
    }

    private FragmentCallback mListener;

}
