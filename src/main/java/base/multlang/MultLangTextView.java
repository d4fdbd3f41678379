/*
 * TextView whose text comes from the custom multlang text attribute, given either as a string
 * resource or as a literal string, with an empty string when the attribute is absent.
 */
package base.multlang;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fentarex.cacheclear.R;

/**
 * 1.支持多语言
 * 2.本地没有数据的情况下，取默认值
 */
public class MultLangTextView extends TextView {

	private static final String TAG = "MultLangTextView";

	public MultLangTextView(Context context) {
		// No attributes are passed here, so no text is set.
		super(context);
	}

	public MultLangTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(context, attrs);
	}

	public MultLangTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		applyAttributes(context, attrs);
	}

	private void applyAttributes(Context context, AttributeSet attrs) {
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.multlang);

		int resId = array.getResourceId(R.styleable.multlang_text, -1);
		// -1 means the attribute is not a resource reference, so the literal string is used, or an
		// empty one if it is missing.
		if (resId == -1) {
			String text = array.getString(R.styleable.multlang_text);
			text = TextUtils.isEmpty(text) ? "" : text;
			super.setText(text);
		} else {
			super.setText(resId);
		}

		// The TypedArray must be recycled after use.
		array.recycle();
	}
}
