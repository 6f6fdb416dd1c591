/*
 * Answers MediaStore calls from an in-memory list. Insert stores a copy of the values with a
 * 1-based _id and the collection URI. Query picks rows by the id at the end of the URI, or else by
 * collection URI. openFile hands back a cache-folder file named after the last path segment, and
 * update and delete change nothing.
 */
package com.meltavex.events.feature

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * The device's MediaStore, as Robolectric has none: rows inserted (by the camera) or seeded by a
 * test, answered to queries with the columns the app reads; file contents live in a temp folder.
 */
class TestMediaStore : ContentProvider() {

    /**
     * Row n holds _id n; rows are never removed, which keeps ids equal to list position plus one.
     */
    val rows = mutableListOf<ContentValues>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // _id is computed from the size before the add, so the first row gets 1. The returned URI
        // then ends in the new size, which equals that _id.
        rows += ContentValues(values).apply { put("_id", rows.size + 1L); put("_uri", uri.toString()) }
        return Uri.withAppendedPath(uri, rows.size.toString())
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        // A URI ending in a number, as insert returns, selects that one row; any other URI selects
        // every row inserted under exactly that URI.
        val id = uri.lastPathSegment?.toLongOrNull()
        val matching = rows.filter { row ->
            if (id != null) row.getAsLong("_id") == id else row.getAsString("_uri") == uri.toString()
        }
        // Without a projection the default columns are answered; a column a row lacks comes back
        // as null.
        val columns = projection?.toList() ?: listOf("_id", "_display_name", "_size", "mime_type", "date_added", "duration")
        return MatrixCursor(columns.toTypedArray()).apply {
            matching.forEach { row -> addRow(columns.map { row.get(it) }) }
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // The same URI always maps to the same file, and createNewFile leaves an existing file
        // untouched, so a later open reads what an earlier one wrote.
        val file = File(context!!.cacheDir, "media-" + uri.lastPathSegment)
        file.createNewFile()
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
