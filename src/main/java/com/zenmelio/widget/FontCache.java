/*
 * Loads typefaces from app assets by numeric font code and keeps them in a static map, so later
 * calls for a code reuse the first successfully loaded Typeface.
 */
package com.zenmelio.widget;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {

    private static Hashtable<Integer, Typeface> fontCache = new Hashtable<Integer, Typeface>();

    public static Typeface get(int font, Context context) {

        Typeface tf = fontCache.get(font);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), FontUtility.getApplicationFont(font));
            } catch (Exception e) {
                // A failed load returns null without caching anything, so the next call for that
                // code tries again.
                return null;
            }
            fontCache.put(font, tf);
        }
        return tf;
    }
}
