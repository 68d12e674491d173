/*
 * Exit listener stub whose exit call finishes the WebViewActivity, so the other side of the binder
 * can close this screen.
 */
package com.seltadex.ui.activity;

import android.os.RemoteException;

import com.seltadex.ui.service.ExitListener;

class FinishServiceCallback extends ExitListener.ExitListenerStub
{

    final WebViewActivity activity;

    FinishServiceCallback(WebViewActivity webviewactivity)
    {
        super();
        activity = webviewactivity;
    }

    public void exit()
        throws RemoteException
    {
        activity.finish();
    }
}
