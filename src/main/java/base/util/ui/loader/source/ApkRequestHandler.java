/*
 * A Picasso request handler that turns an "apk" URI into the icon of the package archive found at
 * the URI's path. canHandleRequest accepts only the apk scheme. load reads the path;
 * getPackageIcon asks the PackageManager to parse the archive and load its icon; getIconStream
 * re-encodes that bitmap as PNG into an in-memory stream for Picasso. Failures are logged or
 * printed rather than thrown, so an unreadable archive yields a null stream.
 */
package base.util.ui.loader.source;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import base.util.Logger;

import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.squareup.picasso.RequestHandler.Result;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

class ApkRequestHandler extends RequestHandler {
	public final static String TAG = "a";

	private Context context;

	public ApkRequestHandler(Context context) {
		this.context = context;
	}

	/**
	 * Returns null when the icon cannot be read, for example a missing archive.
	 */
	private InputStream getIconStream(String path) {
		ByteArrayInputStream fis = null;
		try {
			Bitmap bitmap = getPackageIcon(path);
			ByteArrayOutputStream baos = null;
			baos = new ByteArrayOutputStream();
			// If getPackageIcon returned null, this call throws, and the catch logs the error and
			// leaves fis null.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			fis = new ByteArrayInputStream(baos.toByteArray());
		} catch (Exception e) {
			Logger.error(this.getClass().getSimpleName(), e);
		}
		return fis;
	}

	private Bitmap getPackageIcon(String path) {
		Bitmap bitmap = null;
		try {
			PackageManager pm = getContext().getPackageManager();
			// Parses the archive file without installing it. A null result means the file could
			// not be read as a package, which leaves bitmap null.
			PackageInfo pi = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				ApplicationInfo appInfo = pi.applicationInfo;
				// point the application info at the archive so its icon can be loaded
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					appInfo.sourceDir = path;
					appInfo.publicSourceDir = path;
				}
				// Adaptive or vector icons are drawn onto a new bitmap.
				Drawable icon = appInfo.loadIcon(pm);
				if (icon instanceof BitmapDrawable) {
					bitmap = ((BitmapDrawable) icon).getBitmap();
				} else if (icon != null) {
					// Non-bitmap icons are drawn onto a new bitmap. A drawable with no intrinsic
					// size reports -1, so Math.max keeps the bitmap at least 1x1; a 108x108
					// adaptive icon becomes a 108x108 ARGB bitmap.
					bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()),
							Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(bitmap);
					icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
					icon.draw(canvas);
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	private Context getContext() {
		return context;
	}

	@Override
	public Result load(Request request, int networkPolicy) {
		Result result = null;
		try {
			String path = request.uri.getPath();
			Logger.debug(TAG, "LD::load path " + path);
			InputStream is = getIconStream(path);
			result = new Result(is, LoadedFrom.DISK);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean canHandleRequest(Request request) {
		boolean canHandle = false;
		try {
			String scheme = request.uri.getScheme();
			Logger.debug(TAG, "LD::canHandleRequest scheme " + scheme);
			// Compared exactly and case-sensitively. ImageLoader sends strings that start with
			// "apk" to this Picasso instance.
			canHandle = "apk".equals(scheme);
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return canHandle;
	}
}
