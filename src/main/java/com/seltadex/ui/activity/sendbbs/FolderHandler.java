/*
 * Delivers loaded folder results to their callback on the thread that created the handler.
 * FolderLoaderCallbacks posts a FolderResult in each message, and this unpacks it.
 */
package com.seltadex.ui.activity.sendbbs;

import android.os.Handler;
import android.os.Message;

/**
 * The no-argument Handler constructor binds to the looper of the thread that constructs
 * PhotoFolderProvider.
 */
class FolderHandler extends Handler {

	final PhotoFolderProvider provider;

	FolderHandler(PhotoFolderProvider provider) {
		this.provider = provider;
	}

	@Override
	public void handleMessage(Message msg) {
		PhotoFolderProvider.FolderResult result = (PhotoFolderProvider.FolderResult) msg.obj;
		if (result != null) {
			// A result with no callback is dropped silently.
			if (result.callback != null)
				result.callback.onFoldersLoaded(result.files, result.folderFiles);
		} else {
			// Messages that carry no FolderResult fall back to default Handler handling.
			super.handleMessage(msg);
		}
	}

}
