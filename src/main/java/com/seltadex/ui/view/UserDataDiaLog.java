/*
 * A plain dialog with no behaviour beyond the platform's own.
 */
package com.seltadex.ui.view;

import android.app.Dialog;
import android.content.Context;

public class UserDataDiaLog extends Dialog {

    public UserDataDiaLog(Context context) {
        super(context);
    }
}
