/*
 * Receives the image folders and their files once the media scan has been grouped and sorted.
 */
package com.seltadex.ui.activity.sendbbs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public interface FolderLoadCallback {
	/**
	 * Folders are ordered newest first, and the map is keyed by each folder's absolute path.
	 */
	void onFoldersLoaded(ArrayList<File> folders, HashMap<String, ArrayList<File>> folderFiles);
}
