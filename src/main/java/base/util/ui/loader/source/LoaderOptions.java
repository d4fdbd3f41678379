package base.util.ui.loader.source;

import android.widget.AbsListView;

/**
 * Display options handed to {@link ImageLoader}; the loader does not read them.
 */
public class LoaderOptions {

	public LoaderOptions(ImageLoader imageLoaderEngine, boolean cacheOnDisk, boolean cacheInMemory) {
		this(imageLoaderEngine, cacheOnDisk, cacheInMemory, null);
	}

	public LoaderOptions(ImageLoader imageLoaderEngine, boolean cacheOnDisk, boolean cacheInMemory, AbsListView.OnScrollListener onPageScrollListener) {
	}

	public void onScroll(AbsListView view, int scrollState) {
	}

}
