/*
 * Fills a MimeTypeRegistry from a mimetypes XML resource. parse stores the parser and the
 * registry, then runs parseDocument, which walks events up to the document end. Each "type" start
 * tag goes to readType, and other tags are ignored. readType registers the extension and MIME
 * type, with an icon when one can be built.
 */
package base.file;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;

import base.android.view.CleanBoost;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MimeTypeParser {

	private Context context;
	private XmlPullParser parser;
	private MimeTypeRegistry registry;

	public MimeTypeParser(Context ctx, String pckName) {
		// Only the context is kept; it is used when building icons.
		context = ctx;
	}

	/**
	 * Reads attributes from the current start tag, so it must run before parser.next() moves on.
	 */
	private void readType() {
		String extension = parser.getAttributeValue(null, "extension");
		String mimetype = parser.getAttributeValue(null, "mimetype");
		String icon = parser.getAttributeValue(null, "icon");
		Drawable iconDrawable = null;
		if (icon != null) {
			try {

				iconDrawable = CleanBoost.createIcon(context, icon);

				if (iconDrawable != null) {
					registry.addMimeTypeWithIcon(extension, mimetype, iconDrawable);
				} else {
					registry.addMimeType(extension, mimetype);
				}
			} catch (Exception ex) {
				// If building the icon throws, the mapping is still registered, just without an
				// icon.
				ex.printStackTrace();
				registry.addMimeType(extension, mimetype);
			}

		} else {
			registry.addMimeType(extension, mimetype);
		}
	}

	/**
	 * Needs the parser and registry fields to have been set by parse first.
	 */
	public void parseDocument() throws IOException, XmlPullParserException {

		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			String name;
			switch (eventType) {
				case XmlPullParser.START_DOCUMENT: {
					break;
				}
				case XmlPullParser.START_TAG: {
					name = parser.getName();
					if (!name.equals("MimeTypes")) {
						if (name.equals("type")) {
							readType();
						}
					}
					break;
				}

				case XmlPullParser.END_TAG:
					name = parser.getName();
					if (name.equals("MimeTypes")) {
					}
					break;
			}
			eventType = parser.next();
		}
	}

	public void parse(XmlResourceParser xmlResourceParser, MimeTypeRegistry mimeRegistry)
		throws IOException, XmlPullParserException {
		parser = xmlResourceParser;
		registry = mimeRegistry;
		parseDocument();
	}

}
