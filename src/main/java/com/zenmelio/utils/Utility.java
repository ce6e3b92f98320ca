package com.zenmelio.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmelio.utility.AppFolders;
import com.zenmelio.utility.DebugHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.UUID;

/**
 * Image, font and connectivity helpers, reached through a single instance.
 */
public class Utility {

    private static Utility _instance;

    private Utility() {

    }

    /**
     * Creates the instance lazily on the first call and returns the same one afterwards.
     */
    public static Utility getInstance() {
        if (_instance == null)
            _instance = new Utility();
        return _instance;
    }

    /**
     * True only when Wi-Fi, mobile or WiMAX is connected and airplane mode is off. When the result
     * is false and the context is an Activity, a toast gives the reason on the UI thread.
     */
    public boolean isNetworkAvailable(final Context appContext) {
        boolean isActive = false;
        final ConnectivityManager connMgr = (ConnectivityManager) appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfoWifi = connMgr
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo networkInfoMobile = connMgr
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo mWimax = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);


        // Airplane mode wins over any connected network.
        boolean isAirplanMode = Settings.System.getInt(appContext.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        String message = isAirplanMode ? "Airplane Mode" : "Network is not Accessible";


        if ((networkInfoWifi.isConnected()
                || (networkInfoMobile != null && networkInfoMobile.isConnected()) || (mWimax != null && mWimax.isConnected()))
                && !isAirplanMode) {
            isActive = true;
        }
        if (!isActive && appContext instanceof Activity) {
            ((Activity) appContext).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Toast.makeText(appContext, message, Toast.LENGTH_SHORT)
                            .show();
                }
            });
        }
        return isActive;
    }

    /**
     * Each font helper loads a new Typeface from assets on every call.
     */
    public void setHVFont(Context context, TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "hv.ttf"));
    }

    public void setHVFont(Context context, Button btn) {
        btn.setTypeface(Typeface.createFromAsset(context.getAssets(), "hv.ttf"));
    }

    public void setRobotoRegularFont(Context context, TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf"));
    }

    public void setRobotoCondensedFont(Context context, Button btn) {
        btn.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Condensed.ttf"));
    }

    public void setRobotoCondensedFont(Context context, TextView tv) {
        tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Condensed.ttf"));
    }


    /**
     * The name is a random UUID, so it does not repeat. Any file already at that path is deleted
     * and an empty one is created.
     */
    public File getImageFile() {
        String mframename = AppFolders.getBasePath() + UUID.randomUUID() + ".png";
        File file = new File(mframename);
        if (file.exists()) {
            file.delete();
            file = new File(mframename);
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            DebugHelper.printException(e);
        }
        return file;
    }

    /**
     * Builds a name the same way but creates no file, and it need not match the name from
     * getImageFile.
     */
    public String getImageFilePath() {
        return AppFolders.getBasePath() + UUID.randomUUID() + ".png";
    }

    /**
     * Get a bitmap from the Uri, subsampled and scaled to 400X265.
     *
     * @param mContext  context used to open the Uri
     * @param mreadPath Uri of the image
     * @return the scaled bitmap, or null if the Uri can not be read or decoded
     */
    public Bitmap getBitmapFromURI(final Context mContext, Uri mreadPath) {
        Bitmap mLoadedImage = null;
        try {
            InputStream is = mContext.getContentResolver().openInputStream(
                    mreadPath);
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Decodes at a reduced sample before the fixed 400x265 scale. Returns null if the Uri
            // can't be opened or decoded.
            o.inSampleSize = 3;

            mLoadedImage = BitmapFactory.decodeStream(is, null, o);
            if (mLoadedImage == null) {
                is.close();
                return null;
            }
            mLoadedImage = Bitmap.createScaledBitmap(mLoadedImage, 400, 265, false);


            if (mLoadedImage.getWidth() > 800) {
                mLoadedImage = Bitmap
                        .createScaledBitmap(mLoadedImage, 800,
                                mLoadedImage.getHeight(), false);
            }

            if (mLoadedImage.getHeight() > 600) {
                mLoadedImage = Bitmap
                        .createScaledBitmap(mLoadedImage,
                                mLoadedImage.getWidth(), 600, false);
            }

            is.close();

        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
        return mLoadedImage;
    }

    public Bitmap getHDBitmapFromURI(final Context mContext, Uri mreadPath) {

        Bitmap mLoadedImage = null;

        try {
            InputStream is = mContext.getContentResolver().openInputStream(
                    mreadPath);

            BitmapFactory.Options bitmapTempOption = new BitmapFactory.Options();
            // This first pass reads only the dimensions, and it consumes the stream, so the decode
            // below reopens the Uri.
            bitmapTempOption.inJustDecodeBounds = true;

            BitmapFactory.decodeStream(is, null, bitmapTempOption);

            // Halve the sample size while both sides stay at least 300 px
            int width_tmp = bitmapTempOption.outWidth, height_tmp = bitmapTempOption.outHeight;
            int scale = 1;
            // 2400x1600 gives 1200x800, then 600x400; the next halving would make 200 px, so scale
            // is 4 and the result is about 600x400.
            while (true) {
                if (width_tmp / 2 < 300 || height_tmp / 2 < 300)
                    break;
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            bitmapOption.inSampleSize = scale;

            is.close();


            // Any Error from the decode, including OutOfMemoryError, is logged and the method
            // returns null.
            try {
                is = mContext.getContentResolver().openInputStream(mreadPath);
                mLoadedImage = BitmapFactory.decodeStream(is, null, bitmapOption);
                is.close();
            } catch (OutOfMemoryError er) {
                DebugHelper.printError(er);
            } catch (Error err) {
                DebugHelper.printError(err);
            }

        } catch (FileNotFoundException e) {

        } catch (IOException e) {

        }
        return mLoadedImage;

    }

    /**
     * Decodes the whole image at full size, then scales it to 400x265. Returns null if the Uri
     * can't be opened or decoded.
     */
    public Bitmap getGalleryBitmapFromURI(final Context mContext, Uri mreadPath) {
        Bitmap mLoadedImage = null;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = 3;
        try {
            InputStream is = mContext.getContentResolver().openInputStream(
                    mreadPath);
            mLoadedImage = BitmapFactory.decodeStream(is);
            is.close();

            if (mLoadedImage != null)
                mLoadedImage = Bitmap.createScaledBitmap(mLoadedImage, 400, 265, false);
        } catch (IOException e) {

        }
        return mLoadedImage;
    }

    /**
     * @param mContext  context used to open the Uri
     * @param mreadPath Uri of the image
     * @return PNG bytes of the image scaled to 400X265, or null if the Uri can not be read or
     * decoded
     */
    public byte[] getByteArrayFromUri(final Context mContext, Uri mreadPath) {
        Bitmap mLoadedImage = null;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = 3;
        try {
            InputStream is = mContext.getContentResolver().openInputStream(
                    mreadPath);
            mLoadedImage = BitmapFactory.decodeStream(is);
            is.close();

            if (mLoadedImage != null)
                mLoadedImage = Bitmap.createScaledBitmap(mLoadedImage, 400, 265, false);
        } catch (IOException e) {

        }
        if (mLoadedImage == null)
            return null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        mLoadedImage.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }


    public String getBase64FromUri(final Context mContext, Uri mreadPath) {
        byte[] byteArray = getByteArrayFromUri(mContext, mreadPath);
        // Base64.DEFAULT wraps the output in lines, so the string contains newlines. An unreadable
        // image gives null.
        return byteArray == null ? null : Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    public String getBase64FromBitmap(final Context mContext, Bitmap bitmap) {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }


    /****
     * Adjust the orientation of the bitmap image
     *
     * @param bmp  bitmap to adjust
     * @param path location of the image file holding the EXIF data
     * @return adjusted bitmap, or null if the EXIF data can not be read
     */
    public static Bitmap adjustOrientation(Bitmap bmp, URI path) {

        try {
            // EXIF orientations 6, 3 and 8 are rotated by 90, 180 and 270 degrees; any other value
            // produces an unrotated bitmap. Returns null if the EXIF data can't be read.
            ExifInterface exif = new ExifInterface(path.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }

            return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                    bmp.getHeight(), matrix, true);
        } catch (IOException exe) {
            exe.printStackTrace();
        }
        return null;
    }


}
