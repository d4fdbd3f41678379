package base.util.ui.loader.source;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import base.util.Logger;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.fentarex.cacheclear.R;

/**
 * Singleton class for image loading and displaying at {@link ImageView ImageViews}.
 */
public class ImageLoader {

	public static final String TAG = "f";

	private static ImageLoader instance;

	private Context context;

	private Picasso picasso;

	private Picasso packagePicasso;

	private ImageLoader(Context context) {
		this.context = context;
		picasso = Picasso.with(context);
		// A separate instance keeps the custom handlers apart from the default Picasso. Picasso
		// tries its handlers by scheme.
		packagePicasso = new Picasso.Builder(getContext())
				.addRequestHandler(new ApkRequestHandler(getContext()))
				.addRequestHandler(new PackageRequestHandler(getContext()))
				.addRequestHandler(new PackageDrawableRequestHandler(getContext()))
				.addRequestHandler(new CustomPackageDrawableRequestHandler(getContext()))
				.addRequestHandler(new VideoRequestHandler(getContext()))
				.build();
	}

	/**
	 * Not synchronized. The first caller's application context is stored, and contexts passed
	 * later are ignored.
	 */
	public static ImageLoader getInstance(Context context) {
		if(instance == null) {
			instance = new ImageLoader(context.getApplicationContext());
		}
		return instance;
	}

	private RequestCreator createRequest(String imageUrl) {
		Logger.debug(TAG, "LD::load " + imageUrl);
		final RequestCreator request;
		if (imageUrl == null) {
			request = picasso.load(R.drawable.common_default_icon);
		}
		else if (imageUrl.startsWith("apk") || imageUrl.startsWith("package") || imageUrl.startsWith("packageDrawable") || imageUrl.startsWith("customPackageDrawable") || imageUrl.startsWith("video")) {
			request = packagePicasso.load(imageUrl);
		}
		else if (imageUrl.startsWith("drawable")) {
			String temp = imageUrl.split("://")[1];
			return picasso.load(Integer.parseInt(temp));
		}
		else {
			request = picasso.load(imageUrl);
		}
		return request;
	}

	public Context getContext() {
		return context;
	}
	public RequestCreator load(String url) {
		// fit() waits until the target view is measured, then resizes the image to its bounds. It
		// works only with into(ImageView).
		return createRequest(url).fit();
	}

	public void display(ImageView imageView, String url) {
		load(url).into(imageView);
	}

	public void display(ImageView imageView, String url, int resId) {
		load(url).error(resId).placeholder(resId).into(imageView);
	}

	/**
	 * The options argument is not read, so this does the same as the overload without it.
	 */
	public void display(ImageView imageView, String url, int resId, LoaderOptions options) {
		load(url).error(resId).placeholder(resId).into(imageView);
	}

	public void display(ImageView imageView, String url, Drawable drawable) {
		load(url).error(drawable).placeholder(drawable).into(imageView);
	}

	public void display(ImageView imageView, String url, Drawable drawable, LoaderOptions options) {
		load(url).error(drawable).placeholder(drawable).into(imageView);
	}

}
