/*
 * Maps a numeric font code to an asset path under fonts/. Codes 1 to 7 select distinct files, and
 * any other value falls back to the regular face.
 */
package com.zenmelio.widget;

public class FontUtility {

    public static String getApplicationFont(int value) {
        String fontName;
        switch (value) {
            case 1:
                fontName = "fonts/Bold.otf";
                break;
            case 2:
                fontName = "fonts/Light.otf";
                break;
            case 3:
                fontName = "fonts/Medium.otf";
                break;
            case 4:
                fontName = "fonts/Regular.otf";
                break;
            case 5:
                fontName = "fonts/ExtraLight.otf";
                break;
            case 6:
                fontName = "fonts/LightIt.otf";
                break;
            case 7:
                fontName = "fonts/SerMedium.otf";
                break;
            // Unknown codes, including 0 and negatives, share code 4's file, but FontCache still
            // stores each of them under its own key.
            default:
                fontName = "fonts/Regular.otf";
                break;
        }
        return fontName;
    }

}
