/*
 * Makes sure a file's parent directory exists, and reads one string column from the first row of a
 * content URI query. Query failures are logged and give null.
 */
package app.media.codec;

import app.camera.Logger;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

public abstract class FileUtils {

	public static boolean ensureParentDirectory(File file) {
		File parentFile = file.getParentFile();
		if (parentFile == null) {
			return false;
		}

		// A bare name like "a.txt" has no parent and returns false above. An existing parent that
		// is not a directory also returns false.
		return parentFile.exists() ? parentFile.isDirectory() : parentFile.mkdirs();
	}

	public static String queryColumnString(
			ContentResolver contentResolver,
			Uri uri,
			final String columnName) {
		Cursor cursor = null;
		try {
			cursor = contentResolver.query(uri, new String[]{columnName}, null, null, null);
			if (cursor == null) {
				return null;
			}
			int columnIndex = cursor.getColumnIndexOrThrow(columnName);
			// When the query returns no rows, getString throws. The catch below logs that and
			// returns null.
			cursor.moveToFirst();
			return cursor.getString(columnIndex);
		} catch (RuntimeException exception) {
			Logger.error(
					"OutputUtil",
					String.format(
							"Failed in getting absolute path for Uri %s with Exception %s",
							uri.toString(),
							exception.toString()));
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
