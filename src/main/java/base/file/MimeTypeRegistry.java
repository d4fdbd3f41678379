package base.file;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.webkit.MimeTypeMap;

import base.util.FileUtils;

import com.fentarex.cacheclear.R;

import java.util.HashMap;
import java.util.Map;

public class MimeTypeRegistry {

	private static MimeTypeRegistry instance;

	/**
	 * Keyed by MIME type, not by extension.
	 */
	private Map<String, Drawable> mimeIcons;

	private Map<String, String> extensionToMime;

	private MimeTypeRegistry() {
		extensionToMime = new HashMap<String, String>();
		mimeIcons = new HashMap<String, Drawable>();
	}

	/**
	 * If parsing fails partway, the instance keeps whatever entries were added before the failure.
	 */
	public static MimeTypeRegistry getInstance(Context context) {
		if (instance == null) {
			MimeTypeParser mimeTypeParser = null;
			try {
				mimeTypeParser =
					new MimeTypeParser(context, context.getPackageName());

			} catch (Exception ex) {


			}
			try {
				XmlResourceParser parser =
					context.getResources().getXml(R.xml.mimetypes);

				instance = new MimeTypeRegistry();

				mimeTypeParser.parse(parser, instance);

			} catch (Exception ex) {
				ex.printStackTrace();
			}

			return instance;
		} else {
			return instance;
		}

	}

	public static void reset(){
		try {
			if(instance != null){
				if(instance.extensionToMime != null) {
					instance.extensionToMime.clear();
				}
				if(instance.mimeIcons != null){
					instance.mimeIcons.clear();
				}
				instance=null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getMimeType(String name) {
		String ext = FileUtils.getExtension(name);
		if (ext.length() > 0) {
			// The first character of the extension is dropped before the extension is passed to
			// MimeTypeMap.
			String sext = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.substring(1));
			if (sext != null) {
				return sext;
			}
		}
		// The local lookup key is lowercased, matching how addMimeType stores keys.
		name = ext.toLowerCase();
		String mimeType = extensionToMime.get(name);
		if (mimeType == null) {
			return "*/*";
		} else {
			return mimeType;
		}
	}

	public void addMimeType(String extension, String mime) {
		extension = extension.toLowerCase();
		extensionToMime.put(extension, mime);
	}

	public void addMimeTypeWithIcon(String extension, String mime, Drawable icon) {
		addMimeType(extension, mime);
		this.mimeIcons.put(mime, icon);
	}
}
