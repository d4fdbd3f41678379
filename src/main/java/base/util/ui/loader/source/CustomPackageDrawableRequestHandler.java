/*
 * Resolves "customPackageDrawable" URIs to icons for a Picasso instance. The URI authority picks
 * the image. Three reserved names produce built-in icons: the platform's default app icon, or an
 * IconBuilder glyph on a colored background. Any other authority is treated as an installed
 * package name, whose icon getIconStream renders and PNG-encodes. Errors are caught and logged or
 * printed, leaving a null stream or a null result.
 */
package base.util.ui.loader.source;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import base.android.view.CleanBoost.Icon;
import base.util.Logger;

import com.iconics.IconBuilder;
import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.squareup.picasso.RequestHandler.Result;
import com.fentarex.cacheclear.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class CustomPackageDrawableRequestHandler extends RequestHandler {
	public final static String TAG = "b";

	private Context context;

	public CustomPackageDrawableRequestHandler(Context context) {
		this.context = context;
	}

	private InputStream getIconStream(String packageName) {
		ByteArrayInputStream fis = null;
		try {
			// A package that is not installed throws NameNotFoundException; the catch below logs
			// it and returns null.
			ApplicationInfo info = getContext().getPackageManager().getApplicationInfo(packageName, 0);
			Drawable drawable = info.loadIcon(getContext().getPackageManager());
			Bitmap bitmap;
			if (drawable instanceof BitmapDrawable) {
				bitmap = ((BitmapDrawable) drawable).getBitmap();
			} else {
				// Vector or adaptive icons are rasterised at their intrinsic size, which is
				// clamped to at least 1x1 when no size is reported.
				bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				drawable.draw(canvas);
			}

			ByteArrayOutputStream baos = null;
			baos = new ByteArrayOutputStream();
			// The quality value 100 is ignored for PNG, which is lossless. The bytes are wrapped
			// in a stream for the stream-based Result.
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
		String pkgName = request.uri.getAuthority();
		Logger.debug(TAG, "LD::load pkgName " + pkgName);
		Result result = null;
		try {
			if (pkgName.equals("url_system_cache")) {
				// The decoded bitmap goes straight into Result, without the PNG round trip used
				// for package icons.
				Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), android.R.drawable.sym_def_app_icon);
				result = new Result(bitmap, LoadedFrom.DISK);
			} else if (pkgName.equals("url_empty_folder")) {
				Icon icon = Icon.AIO_ICON_CLEAN_EMPTY_FOLDER;
				// Each glyph has size 40, scale 0.5 and padding 5, drawn in white on a background
				// color resource.
				IconBuilder iconBuilder = new IconBuilder(getContext()).icon(icon).backgroundColorRes(R.color.clean_anim_icon_bg_1).padding(5).colorRes(R.color.white).scale(0.5f).size(40);
				result = new Result(iconBuilder.toBitmap(), LoadedFrom.MEMORY);
			} else if (pkgName.equals("url_residual_files")) {
				Icon icon = Icon.AIO_ICON_CLEAN_RESIDUAL_FILES;
				IconBuilder iconBuilder = new IconBuilder(getContext()).icon(icon).backgroundColorRes(R.color.clean_anim_icon_bg_1).padding(5).colorRes(R.color.white).scale(0.5f).size(40);
				result = new Result(iconBuilder.toBitmap(), LoadedFrom.MEMORY);
			} else if (pkgName.equals("url_temp_files")) {
				Icon icon = Icon.AIO_ICON_CLEAN_TEMP_FILES;
				// Built like the other two glyphs, except that the temp-files icon uses the second
				// background color.
				IconBuilder iconBuilder = new IconBuilder(getContext()).icon(icon).backgroundColorRes(R.color.clean_anim_icon_bg_2).padding(5).colorRes(R.color.white).scale(0.5f).size(40);
				result = new Result(iconBuilder.toBitmap(), LoadedFrom.MEMORY);
			} else {
				// Any authority that is not reserved is taken as an installed package name.
				InputStream is = getIconStream(pkgName);
				result = new Result(is, LoadedFrom.DISK);
			}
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
			canHandle = "customPackageDrawable".equals(scheme);
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return canHandle;
	}
}
