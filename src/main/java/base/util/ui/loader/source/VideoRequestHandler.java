/*
 * Builds thumbnails for "video" URIs from the first frame of the file at the URI path.
 * extractFrame reads the frame with MediaMetadataRetriever, releases the retriever, and scales the
 * frame down so its longer side is at most 128 pixels. load wraps the bitmap in a memory-sourced
 * Result, or returns null when no frame is found.
 */
package base.util.ui.loader.source;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import base.util.Logger;

import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.squareup.picasso.RequestHandler.Result;

import java.io.IOException;

public class VideoRequestHandler extends RequestHandler {
	public final static String TAG = "g";

	private Context context;

	public VideoRequestHandler(Context context) {
		this.context = context;
	}

	private Bitmap extractFrame(String videoPath) throws IOException {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		Bitmap source = null;
		try {
			retriever.setDataSource(videoPath);
			// Time 0 asks for the frame at the start of the video. A runtime failure here leaves
			// source null.
			source = retriever.getFrameAtTime(0);
		} catch (RuntimeException ex) {
		} finally {
			// The retriever is released even when reading fails, and errors from release itself
			// are swallowed.
			try {
				retriever.release();
			} catch (RuntimeException ex2) {
			}
		}

		if (source == null) {
			return null;
		}

		int width = source.getWidth();
		int height = source.getHeight();
		int max = Math.max(width, height);
		final int TARGET_SIZE = 128;
		if (max > TARGET_SIZE) {
			// The scale keeps the aspect ratio: a 1920x1080 frame gets scale 128/1920 and becomes
			// 128x72. Frames whose longer side is 128 or less are returned unchanged.
			float scale = TARGET_SIZE / (float) max;
			width = Math.round(scale * width);
			height = Math.round(scale * height);

			source = Bitmap.createScaledBitmap(source, width, height, true);
		}
		return source;
	}

	@Override
	public Result load(Request request, int networkPolicy) {
		String videoPath = request.uri.getPath();
		Logger.debug(TAG, "LD::load pkgName " + videoPath);
		Result result = null;
		try {
			Bitmap bitmap = extractFrame(videoPath);
			if (bitmap != null) {
				// When no frame is found, result stays null rather than holding an empty Result.
				result = new Result(bitmap, LoadedFrom.MEMORY);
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
			canHandle = "video".equals(scheme);
		} catch(Throwable t) {
			t.printStackTrace();
		}
		return canHandle;
	}
}
