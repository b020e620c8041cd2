/*
 * Turns picked content into local paths and reads simple facts about files. The Uri resolver may
 * copy content into the cache, and the extension and duration helpers work on such paths.
 */
package storage;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Paths, extensions and durations of the files a user picks.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The file behind a picked Uri: its own path for a file Uri or a media row with one, else a copy
     * of its content in the app's cache under the name it shows.
     */
    public static String getAbsPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Used as the cache file name when the provider reports none, so every unnamed pick is
        // written to the same file.
        String name = "picked";
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // The DATA column is used as a path only when it exists and is non-null; otherwise
                // the content is copied.
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0 && cursor.getString(data) != null) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0 && cursor.getString(display) != null) {
                    name = cursor.getString(display);
                }
            }
        }
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            in.transferTo(out);
        } catch (IOException | NullPointerException e) {
            // openInputStream can return null, which makes transferTo throw NullPointerException;
            // that case and any I/O error both give a null result.
            return null;
        }
        return copy.getAbsolutePath();
    }

    /** The text after the name's last dot, as written; empty without one. */
    public static String getFileExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // For example, "a.tar.gz" gives "gz" and ".hidden" gives "hidden"; the letter case is
        // kept.
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** A media file's duration in whole seconds, 0 when it cannot be read. */
    public static long getMediaDataTime(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata holds milliseconds as text, and integer division drops the remainder,
            // so "125900" becomes 125.
            return duration == null ? 0 : Long.parseLong(duration) / 1000;
        } catch (RuntimeException e) {
            // A path that cannot be opened makes setDataSource throw IllegalArgumentException, a
            // RuntimeException, so it also yields 0.
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // nothing left to free
            }
        }
    }
}
