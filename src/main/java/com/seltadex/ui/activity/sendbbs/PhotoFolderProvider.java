/*
 * Supplies the device's image folders by starting a media-store loader and building folder and
 * file lists from it. Sorting and delivery go through FileTimeComparator and FolderHandler.
 * FolderLoaderCallbacks reads the context, PROJECTION and handler fields, which are
 * package-private for that reason. attachLoader must be called with a LoaderManager to start
 * loading.
 */
package com.seltadex.ui.activity.sendbbs;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 从本地媒体库提供图片文件夹
 */
public class PhotoFolderProvider implements PhotoLoaderCallback {
	/**
	 * Log tag shared with FolderLoaderCallbacks.
	 */
	static final String TAG = PhotoFolderProvider.class.getSimpleName();

	/**
	 * initLoader reuses an existing loader with this id, so a second attach returns cached data
	 * rather than starting a new query.
	 */
	private static final int LOADER_ID = 1000;

	/**
	 * The loader requests these columns, but only DATA is read when building folders.
	 */
	static final String[] PROJECTION = {
			MediaStore.Images.Media.DATA,
			MediaStore.Images.Media.DISPLAY_NAME,
			MediaStore.Images.Media.TITLE
	};

	/**
	 * It is created when this object is built, so results are delivered on the constructing
	 * thread's looper.
	 */
	Handler handler = new FolderHandler(this);
	Context context;

	/**
	 * Every picture of the device, across folders, as the photo screen collected them.
	 */
	ArrayList<File> photos;

	public PhotoFolderProvider(Context context) {
		this.context = context;
	}

	public void setPhotos(ArrayList<File> photos) {
		this.photos = photos;
	}

	/**
	 * The given callback receives the folders later, through the handler, not during this call.
	 */
	@Override
	public void attachLoader(LoaderManager manager, FolderLoadCallback callback) {
		manager.initLoader(LOADER_ID, null, createLoaderCallbacks(callback));
	}

	private LoaderManager.LoaderCallbacks<Cursor> createLoaderCallbacks(FolderLoadCallback callback) {
		return new FolderLoaderCallbacks(this, callback);
	}

	/**
	 * Sorts in place, newest first. The same method is used for the folder list and for each
	 * folder's file list.
	 */
	public void sortFolders(List<File> files) {
		Collections.sort(files, new FileTimeComparator(this));
	}

	/**
	 * 文件集传递结构，记录文件夹和文件的对应关系
	 */
	static class FolderResult {
		/**
		 * Holds the folder list, not the image files.
		 */
		ArrayList<File> files;
		/**
		 * Maps each folder's absolute path to its files.
		 */
		HashMap<String, ArrayList<File>> folderFiles;
		/**
		 * May be null, in which case FolderHandler drops the result.
		 */
		FolderLoadCallback callback;
	}
}
