/*
 * Reports free space on the primary external storage volume, in bytes.
 */
package com.zenmelio.utility;

import android.os.Environment;
import android.os.StatFs;

public class ExternalStorageHandler {

    /**
     * Bytes free on the external storage.
     */
    public static long getExternalStorageAvailableSpace() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Counts only bytes available to the app, and needs API 18 or later.
        return stat.getAvailableBytes();
    }
}
