/*
 * Implements the IWebView binder for AIDELService. Text, notification and message calls are
 * re-posted as the service's event objects on the default EventBus, login state is read from
 * App.uid, and exit listeners are stored in the service's list.
 */
package com.seltadex.ui.service;

import android.os.RemoteException;

import de.greenrobot.event.EventBus;
import com.seltadex.IWebView;
import com.seltadex.application.App;

class AIDELServiceBinder extends IWebView.Stub {

    final AIDELService service;

    AIDELServiceBinder(AIDELService service) {
        this.service = service;
    }

    @Override
    public void onNotified(boolean flag, String value) throws RemoteException {

    }

    @Override
    public void postText(String value) throws RemoteException {
        EventBus.getDefault().post(new AIDELService.TextEvent(value));
    }

    @Override
    public void postNotification(String searchContent, boolean isFromCountry, String countryId) throws RemoteException {
        EventBus.getDefault().post(new AIDELService.NotificationEvent(searchContent, isFromCountry, countryId));
    }

    @Override
    public int getLoginState() throws RemoteException {
        // Returns the raw uid; onExit below treats a value of 0 or less as logged out.
        return App.uid;
    }

    @Override
    public void postMessage(String message) throws RemoteException {
        EventBus.getDefault().post(new AIDELService.MessageEvent(message));
    }

    @Override
    public void registerExitListener(ExitListener listener) throws RemoteException {
        // Null listeners are ignored. A listener registered twice is stored twice, so it receives
        // exit() twice.
        if (listener != null) {
            service.listeners.add(listener);
        }
    }

    @Override
    public void onExit() throws RemoteException {
        // A LoginRequiredEvent(false) is posted only when no user is logged in. With a positive
        // uid this call does nothing.
        if (App.uid <= 0) {
            EventBus.getDefault().post(new AIDELService.LoginRequiredEvent(false));
        }
    }
}
