/*
 * Renders the launcher icon of an installed package for "package" URIs. load takes the package
 * name from the URI authority. getIconStream looks the package up, draws its icon into a bitmap if
 * needed and PNG-encodes it into an in-memory stream, which becomes a disk-sourced Picasso Result.
 * Lookup or encoding failures are logged and give a null stream; other errors are printed and give
 * a null result.
 */
package base.util.ui.loader.source;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import base.util.Logger;

import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.squareup.picasso.RequestHandler.Result;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

class PackageRequestHandler extends RequestHandler {
	public final static String TAG = "e";

	private Context context;

	public PackageRequestHandler(Context context) {
		this.context = context;
	}

	private InputStream getIconStream(String packageName) {
		ByteArrayInputStream fis = null;
		try {
			// Flags 0 asks for basic info only. A package that is not installed throws
			// NameNotFoundException, which the catch logs.
			ApplicationInfo info = getContext().getPackageManager().getApplicationInfo(packageName, 0);
			Drawable drawable = info.loadIcon(getContext().getPackageManager());
			Bitmap bitmap;
			if (drawable instanceof BitmapDrawable) {
				bitmap = ((BitmapDrawable) drawable).getBitmap();
			} else {
				// Adaptive and vector icons have no backing bitmap, so they are drawn at their
				// intrinsic size; a -1 size is raised to 1.
				bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
						Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				drawable.draw(canvas);
			}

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
		String pkgName = null;
		Result result = null;
		try {
			pkgName = request.uri.getAuthority();
			Logger.debug(TAG, "LD::load pkgName " + pkgName);
			InputStream is = getIconStream(pkgName);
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
			// An exact match, so packageDrawable URIs, which ImageLoader also routes to this
			// Picasso, are rejected here.
			canHandle = "package".equals(scheme);
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return canHandle;
	}
}
