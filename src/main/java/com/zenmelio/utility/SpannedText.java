/*
 * Wraps a string in a spannable and lets callers chain foreground colour spans onto it, then read
 * the result through get(). Colours are colour strings for Color.parseColor, such as "#FF0000".
 */
package com.zenmelio.utility;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpannedText {

	private Spannable spannable;

	public SpannedText(String text) {
		spannable = new SpannableString(text);
	}

	public Spannable get() {
		return spannable;
	}

	public SpannedText colorize(String text, String color) {
		// Only the first occurrence is coloured. For example, colorize("ab", ...) on "xabab" spans
		// 1 to 3.
		int start = spannable.toString().indexOf(text);
		// nothing to colour when the text is not part of the spannable
		if (start < 0) {
			return this;
		}
		spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
				start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public SpannedText colorizeAt(int start, int end, String color) {
		spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
				start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

}
