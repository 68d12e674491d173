/*
 * Orders files by modification time, with the newest first. PhotoFolderProvider uses it both for
 * folder lists and for the files in each folder.
 */
package com.seltadex.ui.activity.sendbbs;

import java.io.File;
import java.util.Comparator;

class FileTimeComparator implements Comparator{

	final PhotoFolderProvider provider;

	FileTimeComparator(PhotoFolderProvider provider){
		this.provider = provider;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareByLastModified((File)lhs, (File)rhs);
	}

	/**
	 * Comparing the two long times, rather than subtracting them, keeps the result within int
	 * without overflow. Equal times give 0, so a stable sort keeps their input order.
	 */
	public int compareByLastModified(File left, File right){
		// Newest first
		if (left.lastModified() > right.lastModified())
			return -1;
		else if (left.lastModified() < right.lastModified())
			return 1;
		else return 0;
	}
}
