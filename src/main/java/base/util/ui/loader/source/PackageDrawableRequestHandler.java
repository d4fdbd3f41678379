/*
 * Loads a named drawable from another package for "packageDrawable" URIs. load splits the URI
 * string to get the package and drawable names. getIconStream fetches the drawable through
 * DrawableLoader and PNG-encodes its bitmap, and the stream goes back to Picasso. Errors are
 * caught and leave a null stream or a null result.
 */
package base.util.ui.loader.source;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import base.util.Logger;

import com.resource.drawable.util.DrawableLoader;
import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.squareup.picasso.RequestHandler.Result;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

class PackageDrawableRequestHandler extends RequestHandler {
	public final static String TAG = "d";

	private Context context;

	public PackageDrawableRequestHandler(Context context) {
		this.context = context;
	}

	private InputStream getIconStream(String packageName, String drawableName) {
		ByteArrayInputStream fis = null;
		try {
			Drawable drawable = DrawableLoader.loadDrawable(getContext(), packageName, drawableName);

			// Only a BitmapDrawable is handled. Any other type throws ClassCastException, which
			// the catch logs before returning null.
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

			ByteArrayOutputStream baos = null;
			baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			fis = new ByteArrayInputStream(baos.toByteArray());
		} catch (Exception e) {
			Logger.error(this.getClass().getSimpleName(), e);
		}
		return fis;
	}

	private Context getContext() {
		return context;
	}

	@Override
	public Result load(Request request, int networkPolicy) {
		Result result = null;
		try {
			// the uri has the form scheme://<package>/<drawable>
			String uri = request.uri.toString();
			String[] strs = uri.split("/");
			String pkgName = strs[2];
			String drawableName = strs[3];
			Logger.debug(TAG, "LD::load pkgName/drawableName " + pkgName + "/" + drawableName);
			InputStream is = getIconStream(pkgName, drawableName);
			result = new Result(is, LoadedFrom.DISK);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean canHandleRequest(Request request) {
		final boolean canHandle;
		String scheme = request.uri.getScheme();
		// Unlike the other handlers, this check is not wrapped in a try. It logs the whole URI
		// together with the result.
		canHandle = "packageDrawable".equals(scheme);
		Logger.debug(TAG, "LD::canHandleRequest " + request.uri + " " + canHandle);
		return canHandle;
	}
}
