/*
 * A Fragment base that shows images through the shared ImageLoader. Its two list-binding hooks do
 * nothing here.
 */
package base.util.ui.loader;

import android.graphics.drawable.Drawable;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import base.util.ui.loader.source.ImageLoader;

/**
 * A fragment that loads images through {@link ImageLoader}.
 */
public class LoaderFragment extends Fragment implements LoaderSettings {

    public void bindListView(ListView listView) {}
    
    public void bindExpandableListView(ExpandableListView listView) {}

	public void loadImage(ImageView imageView, String imageUrl, Drawable emptyDrawable) {
        // getInstance uses this context only on its first call. After that it returns the loader
        // that was already built, whatever context is passed.
        ImageLoader.getInstance(getContext())
                .display(imageView, imageUrl, emptyDrawable);
    }

}
