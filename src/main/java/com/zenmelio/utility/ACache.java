/*
 * File-backed object cache under the app's cache folder: put writes one Java-serialized file per
 * key, and getAsObject reads it back. IO and class errors are logged and then treated as a cache
 * miss.
 */
package com.zenmelio.utility;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A small object cache: each value is a serialized file in the app's cache folder.
 */
public class ACache {

    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
        // Creates the folder if it is missing and does nothing if it exists.
        mDir.mkdirs();
    }

    public static ACache get(Context context) {
        // Each call builds a new instance on the same folder, so all instances see the same
        // entries.
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, Serializable value) {
        // The key is used directly as the file name, so it must be a valid file name. A second put
        // under the same key overwrites the file.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(mDir, key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            DebugHelper.printException(e);
        }
    }

    /**
     * Returns null when nothing is cached under the key.
     */
    public Object getAsObject(String key) {
        File file = new File(mDir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            DebugHelper.printException(e);
            return null;
        }
    }
}
