/*
 * Queries the device's image media store through a CursorLoader and groups the image paths by
 * parent folder. It sorts the folders and each folder's files newest first. It then posts the
 * result through the provider's handler, which calls the FolderLoadCallback. The provider supplies
 * the context, the projection, the sorter and the handler.
 */
package com.seltadex.ui.activity.sendbbs;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

class FolderLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

	final PhotoFolderProvider provider;
	final FolderLoadCallback callback;

	FolderLoaderCallbacks(PhotoFolderProvider provider, FolderLoadCallback callback) {
		this.provider = provider;
		this.callback = callback;
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		Log.i(PhotoFolderProvider.TAG, "-----onCreateLoader-----");
		// No filter is applied, so every external image row is returned.
		String selection = null;
		String[] selectionArgs = null;
		String sortOrder = MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
		// Rows come ordered by bucket name, but that order is replaced by the time sort in
		// buildFolders.
		return new CursorLoader(provider.context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				PhotoFolderProvider.PROJECTION, selection, selectionArgs, sortOrder);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		buildFolders(loader, data);
	}

	public void buildFolders(Loader<Cursor> loader, Cursor data) {
		Log.i(PhotoFolderProvider.TAG, "-----onLoadFinished-----");
		// Only the DATA column, which holds the file path, is read from the projection.
		int index = data.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
		ArrayList<File> folders = new ArrayList<>();
		HashMap<String, ArrayList<File>> folderFiles = new HashMap<>();
		while (data.moveToNext()) {
			String path = data.getString(index);
			File file = new File(path);
			File folder = file.getParentFile();
			// File.equals compares paths, so each folder appears once, in the order first seen.
			// The check scans the whole list on each row.
			if (!folders.contains(folder))
				folders.add(folder);
			// For example, /a/x.jpg, /a/y.jpg and /b/z.jpg give the folders [/a, /b] and the map
			// {/a: [x, y], /b: [z]}.
			String folderPath = folder.getAbsolutePath();
			ArrayList<File> files = folderFiles.get(folderPath);
			if (files == null) {
				files = new ArrayList<>();
				folderFiles.put(folderPath, files);
			}
			files.add(file);
		}
		// An empty cursor still produces an empty list and map, and these are still delivered to
		// the callback.
		provider.sortFolders(folders);
		for (String folderPath : folderFiles.keySet()) {
			ArrayList<File> files = folderFiles.get(folderPath);
			provider.sortFolders(files);
		}

		// Routing through the handler runs the callback as a separate message on the handler's
		// thread, not inside this loader callback.
		Message msg = provider.handler.obtainMessage();
		PhotoFolderProvider.FolderResult res = new PhotoFolderProvider.FolderResult();
		res.files = folders;
		res.folderFiles = folderFiles;
		res.callback = callback;
		msg.obj = res;
		provider.handler.sendMessage(msg);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		Log.i(PhotoFolderProvider.TAG, "-----onLoaderReset-----");
	}

}
