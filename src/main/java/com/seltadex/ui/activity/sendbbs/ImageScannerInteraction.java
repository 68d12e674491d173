/*
 * Callback that receives the scanned image files and a map of lists keyed by string.
 */
package com.seltadex.ui.activity.sendbbs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public interface ImageScannerInteraction {

    void refreshImageInfo(ArrayList<File> imageList, HashMap<String, ArrayList<File>> foldMap);
}
