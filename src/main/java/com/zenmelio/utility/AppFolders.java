/*
 * Builds paths under the app's folder on external storage by joining
 * Environment.getExternalStorageDirectory(), FILE_PATH_BASE and a folder constant. The String
 * getters rely on concatenation to call the File's toString(), and the File getters wrap the same
 * joined text in new File objects. These methods only compute paths; none of them creates a folder
 * or checks whether storage is available.
 */
package com.zenmelio.utility;

import android.os.Environment;

import java.io.File;

public class AppFolders {

	private static final String TAG = "AppFolders";

	public static final String THUMBS = "thumbs";

	public static final String HIDDEN_FOLDER = ".temp/";

	/**
	 * The File prints without a trailing separator, so FILE_PATH_BASE starts with "/". Example:
	 * "/storage/emulated/0" + "/Android/data/com.zenmelio.backroom/.files/" + ".temp/".
	 */
	public static String getHiddenFolderPath() {
		return Environment.getExternalStorageDirectory() + FILE_PATH_BASE + HIDDEN_FOLDER;
	}

	public static final String USER_IMAGE_FOLDER = ".users/";

	public static final String ALBUM_IMAGE_FOLDER = ".album/";

	public static final String POST_IMAGE_FOLDER = ".posts/";

	public static final String TEMP_IMAGE_FOLDER = ".temp_image/";

	/**
	 * Its trailing "/" lets the folder constants be appended directly, and the image, audio and
	 * video paths below build on it too.
	 */
	public static final String FILE_PATH_BASE = "/Android/data/com.zenmelio.backroom/.files/";

	/**
	 * This path and the two below have no trailing "/", so they end directly in .images, .audio or
	 * .video.
	 */
	public static final String IMAGE_FILE_PATH = FILE_PATH_BASE + ".images";

	public static final String AUDIO_FILE_PATH = FILE_PATH_BASE + ".audio";

	public static final String VIDEO_FILE_PATH = FILE_PATH_BASE + ".video";

	public static String getUserImageFolder() {
		return Environment.getExternalStorageDirectory() + FILE_PATH_BASE + USER_IMAGE_FOLDER;
	}

	public static String getAlbumImageFolder() {
		return Environment.getExternalStorageDirectory() + FILE_PATH_BASE + ALBUM_IMAGE_FOLDER;
	}

	public static String getPostImageFolder() {
		return Environment.getExternalStorageDirectory() + FILE_PATH_BASE + POST_IMAGE_FOLDER;
	}

	public static String getBasePath() {
		return Environment.getExternalStorageDirectory().toString() + FILE_PATH_BASE;
	}

	/**
	 * java.io.File drops the trailing "/" that getBasePath keeps, so this File's path ends in
	 * ".files".
	 */
	public static File getFileBasePath() {
		return new File(Environment.getExternalStorageDirectory().toString() + FILE_PATH_BASE);
	}

	public static File getImageFilePath() {
		return new File(Environment.getExternalStorageDirectory().toString() + IMAGE_FILE_PATH);
	}

	public static File getAudioFilePath() {
		return new File(Environment.getExternalStorageDirectory().toString() + AUDIO_FILE_PATH);
	}

	public static File getVideoFilePath() {
		return new File(Environment.getExternalStorageDirectory().toString() + VIDEO_FILE_PATH);
	}

	public static String getTempImageFolder() {
		return Environment.getExternalStorageDirectory() + FILE_PATH_BASE + TEMP_IMAGE_FOLDER;
	}

	/**
	 * THUMBS has no trailing "/", so this path ends in "thumbs" and callers must add a separator
	 * before any file name.
	 */
	public static String getUserThumbnailPath() {
		return Environment.getExternalStorageDirectory() + FILE_PATH_BASE + THUMBS;
	}

	public static final String TEMP_COMIC_FOLDER = "comic_files/";

	public static final String TEMP_COMIC_IMG_NAME = ".comic_images/";

	public static String getFileFolder() {
		return Environment.getExternalStorageDirectory() + FILE_PATH_BASE + TEMP_COMIC_FOLDER;
	}

	public static String getHiddenFileFolder() {
		// Nests the comic folder inside the hidden one, as root + FILE_PATH_BASE + ".temp/" +
		// "comic_files/", and the result ends in a separator.
		return Environment.getExternalStorageDirectory() + FILE_PATH_BASE + HIDDEN_FOLDER + TEMP_COMIC_FOLDER;
	}
}
