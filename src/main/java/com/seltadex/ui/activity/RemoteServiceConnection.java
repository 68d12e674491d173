/*
 * Keeps WebViewActivity's remoteService in step with the binding. On connect it wraps the binder
 * as IWebView and registers the activity's exitListener; on disconnect it clears the reference.
 */
package com.seltadex.ui.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.seltadex.IWebView;

class RemoteServiceConnection
    implements ServiceConnection
{

    final WebViewActivity activity;

    RemoteServiceConnection(WebViewActivity webviewactivity)
    {
        super();
        activity = webviewactivity;
    }

    public void onServiceConnected(ComponentName componentname, IBinder ibinder)
    {
        activity.remoteService = IWebView.Stub.asInterface(ibinder);
        try
        {
            activity.remoteService.registerExitListener(activity.exitListener);
        }
        catch (RemoteException e)
        {
            // A failed registration is only printed, and remoteService stays set without a
            // registered exit listener.
            e.printStackTrace();
        }
    }

    public void onServiceDisconnected(ComponentName componentname)
    {
        activity.remoteService = null;
    }
}
