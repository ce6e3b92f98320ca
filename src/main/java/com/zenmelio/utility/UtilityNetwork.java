/*
 * Static helpers for network work: checking connectivity, building an alert for a failed
 * connection, turning download progress into display strings, and fetching a URL into a file.
 * downloadFile calls isNetworkAvailable first and returns false when it reports no connection.
 * getDownloadingEstimates keeps no state, and each call reads the clock together with the counters
 * passed in. These methods log failures through DebugHelper instead of throwing them, so callers
 * see false or unfilled values.
 */
package com.zenmelio.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UtilityNetwork {

    /**
     * Log tag passed to DebugHelper when an exception is tracked.
     */
    private static final String TAG = "DQUtilityNetwork";

    /**
     * Returns true if any network reported by the ConnectivityManager is in the CONNECTED state,
     * with a WiMAX lookup as a second check. Any exception is logged and leaves the result false.
     */
    public static boolean isNetworkAvailable(Context mcontext) {
        boolean isNetworkConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mcontext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
                if (networkInfo != null) {
                    // The loop does not stop at the first match, and one connected entry is enough
                    // to set the flag.
                    for (NetworkInfo network : networkInfo) {
                        if (network.getState() == NetworkInfo.State.CONNECTED) {
                            isNetworkConnected = true;
                        }
                    }
                }
            }
            if (!isNetworkConnected) {
                NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
                if (info != null && info.isConnected()) {
                    isNetworkConnected = true;
                }
            }
        } catch (Exception ex) {
            DebugHelper.trackException(TAG, ex);
        }
        return isNetworkConnected;
    }

    /**
     * Only builds the dialog, so the caller must show it. The Ok button just dismisses it.
     */
    public static AlertDialog initNetworkAlert(Context mcontext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setTitle("Network Failure");
        builder.setMessage("We can not connect you to gigg.\nPlease Try later");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        return builder.create();
    }

    /**
     * Fills slots 0 to 3 with bytes read, total size, rate and time left, and slot 4 stays null.
     * The slots are assigned only at the end, so an exception leaves every slot null.
     */
    public static String[] getDownloadingEstimates(long starttime, int mMaxdownload, int mTotoaldownaload, long mDiffrance) {
        String[] values = new String[5];

        try {

            String mbyteRead = "";
            // Sizes use 1024-based units, so 1536 bytes gives "1.50 KB" and anything below 1024 is
            // shown as whole bytes.
            if (mTotoaldownaload < 1024) {
                mbyteRead = String.format("%d B", mTotoaldownaload);
            } else if (mTotoaldownaload < 1024 * 1024) {
                float mKbyte = mTotoaldownaload / 1024.0f;
                mbyteRead = String.format("%1.2f KB", mKbyte);
            } else {
                float mMbyte = mTotoaldownaload / 1048576.0f;
                mbyteRead = String.format("%1.2f MB", mMbyte);
            }

            String mTotalbyte = "";
            if (mMaxdownload < 1024) {
                mTotalbyte = String.format("%d B", mMaxdownload);
            } else if (mMaxdownload < 1024 * 1024) {
                float mKbyte = mMaxdownload / 1024.0f;
                mTotalbyte = String.format("%1.2f KB", mKbyte);
            } else {
                float mMbyte = mMaxdownload / 1048576.0f;
                mTotalbyte = String.format("%1.2f MB", mMbyte);
            }

            // Elapsed time is floored to whole seconds, and zero is raised to 1 so the long
            // divisions below cannot divide by zero.
            long mSeconds = (System.currentTimeMillis() - starttime) / 1000;
            if (mSeconds == 0) {
                mSeconds = 1;
            }

            float mBytesPerSecond;
            // A positive mDiffrance is used as the byte count for the rate, otherwise the whole
            // total is used. Both are integer divisions done before the result becomes a float, so
            // 5000 bytes over 2 s gives 2500, shown as "2.44 KB/s".
            if (mDiffrance > 0) {
                mBytesPerSecond = mDiffrance / mSeconds;
            } else {
                mBytesPerSecond = mTotoaldownaload / mSeconds;
            }

            if (mBytesPerSecond < 0) {
                mBytesPerSecond *= -1;
            }

            String downLoadRate = "";
            if (mBytesPerSecond < 1024) {
                downLoadRate = String.format("%1.2f Bytes/s", mBytesPerSecond);
            } else if (mBytesPerSecond < 1024 * 1024) {
                float mKbps = mBytesPerSecond / 1024;
                downLoadRate = String.format("%1.2f KB/s", mKbps);
            } else {
                float mMbps = mBytesPerSecond / 1048576;
                downLoadRate = String.format("%1.2f MB/s", mMbps);
            }

            // Bytes left are divided by the rate and cut to whole seconds. With 1048576 total,
            // 1536 read and 2500 B/s, 1047040 / 2500 = 418.8 becomes 418, shown as "6 minutes, 58
            // seconds remaining".
            int mRemainingTime = new Float((mMaxdownload - mTotoaldownaload) / (mBytesPerSecond)).intValue();

            if (mRemainingTime < 0) {
                mRemainingTime *= -1;
            }

            String mRateAOfRemaining = "";
            if (mRemainingTime < 60) {
                mRateAOfRemaining = String.format("%d seconds remaining", mRemainingTime);
            } else if (mRemainingTime < 3600) {
                int mRemining_seconds = mRemainingTime % 60;
                int mRemining_Minutes = mRemainingTime / 60;
                mRateAOfRemaining = String.format("%d minutes, %d seconds remaining", mRemining_Minutes, mRemining_seconds);
            } else {
                // Past an hour the seconds are dropped, so 3725 s gives "1 hours, 2 minutes
                // remaining".
                int min = (mRemainingTime / 60) % 60;
                int hr = mRemainingTime / 3600;
                mRateAOfRemaining = String.format("%d hours, %d minutes remaining", hr, min);
            }

            values[0] = mbyteRead;
            values[1] = mTotalbyte;
            values[2] = downLoadRate;
            values[3] = mRateAOfRemaining;

        } catch (Exception ex) {
            DebugHelper.trackException(TAG, ex);
        }
        return values;
    }

    public void showInsufficientSpaceDailog(Context mcontext, String filesize, String freetotalfreespace, long movieSize) {
    }

    /***
     * Download the file from url to local file
     *
     * @param apkUrl   url of the file to download
     * @param folder   local folder to save the file in
     * @param filename name of the local file
     * @param ctx      context used for the network check
     * @return true if the file was downloaded or already exists in full
     */
    public static Boolean downloadFile(String apkUrl, String folder, String filename, Context ctx) {
        // Returns false when offline, when space is short, when no length is given, or on any
        // exception. Returns true without writing when the target file already exists in full.
        Boolean success = false;
        try {
            if (isNetworkAvailable(ctx)) {
                success = false;
                try {
                    URL url = new URL(apkUrl);
                    HttpURLConnection ucon = (HttpURLConnection) url.openConnection();
                    // Only the connect phase gets a timeout here, and no read timeout is set.
                    ucon.setConnectTimeout(AppConstants.NETWORK_TIME_OUT);

                    /*
                     * Require the file size plus 2 MB of free space
                     */
                    long lenghtOfFile = ucon.getContentLength();
                    // Free external space must cover the reported length plus this 2 MB margin
                    // before anything is read.
                    long spaceMargin = 1024 * 1024 * 2;
                    long freeEsternalSpace = ExternalStorageHandler.getExternalStorageAvailableSpace();
                    if (freeEsternalSpace < spaceMargin + lenghtOfFile)
                        return success;


                    // A length of -1 means the server sent no length, and the method then returns
                    // false without reading the body.
                    if (lenghtOfFile == -1)
                        return success;

                    /*
                     * Input stream to read file
                     */
                    InputStream in = ucon.getInputStream();

                    /*
                     * Prepare a file to save the downloaded file
                     */
                    File file = new File(folder, "");
                    if (file != null && !file.exists())
                        file.mkdirs();

                    file = new File(folder, filename);
                    // An existing file counts only if it passes the completeness rule below, so a
                    // partial file from an earlier attempt is downloaded again.
                    if (file != null && file.exists() && file.length() > (lenghtOfFile - (1000)) && file.length() > 0) {
                        // Closes the stream and connection opened above before returning true for
                        // a file that is already complete.
                        in.close();
                        ucon.disconnect();
                        return true;
                    }
                    FileOutputStream fos = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int numread;
                    long total = 0;

                    try {
                        // read returns -1 at end of stream. Each chunk is written with numread
                        // because the last chunk may be shorter than 1024 bytes.
                        while ((numread = in.read(buffer)) >= 0) {
                            total += numread;
                            fos.write(buffer, 0, numread);
                        }
                    } finally {
                        // Runs even when a read or write throws, closing the file, stream and
                        // connection. The exception then reaches the inner catch and the method
                        // returns false.
                        fos.close();
                        in.close();
                        ucon.disconnect();
                    }

                    // The download counts as complete within 1000 bytes of the reported length.
                    // For a length of 50000, 49500 bytes pass because 49500 > 49000, while a
                    // shorter result is logged and stays on disk.
                    if (total > (lenghtOfFile - (1000)) && total > 0)
                        success = true;
                    else
                        Log.i("Download", "IN-COMPLETE :: total: " + total + " lenghtOfFile: " + lenghtOfFile);

                } catch (Exception e) {
                    // Logs the failure and leaves success false, so the outer catch is not reached
                    // for errors inside this block.
                    DebugHelper.printException(e);
                }
            }

        } catch (Exception e) {
            DebugHelper.printException(e);
            success = false;
        }
        return success;
    }
}
