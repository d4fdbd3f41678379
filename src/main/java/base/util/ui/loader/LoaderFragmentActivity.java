/*
 * A FragmentActivity base that passes image requests to the shared ImageLoader. Each loadImage
 * overload maps to the display overload with the same arguments.
 */
package base.util.ui.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import base.util.ui.loader.source.ImageLoader;
import base.util.ui.loader.source.LoaderOptions;

public class LoaderFragmentActivity extends FragmentActivity implements LoaderSettings {
	
	public void bindListView(ListView listView) {};
	
	/**
	 * The resource id serves as both the placeholder and the error image.
	 */
	public void loadImage(ImageView imageView, String imageUrl, int emptyDrawable, LoaderOptions options) {
        ImageLoader.getInstance(getApplicationContext())
                .display(imageView, imageUrl, emptyDrawable, options);
    }

    public void loadImage(ImageView imageView, String imageUrl, Drawable emptyDrawable) {
        ImageLoader.getInstance(getApplicationContext())
                .display(imageView, imageUrl, emptyDrawable);
    }

    public void loadImage(ImageView imageView, String imageUrl, Drawable emptyDrawable, LoaderOptions options) {
        ImageLoader.getInstance(getApplicationContext())
                .display(imageView, imageUrl, emptyDrawable, options);
    }

}
