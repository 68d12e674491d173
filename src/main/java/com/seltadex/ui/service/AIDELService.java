/*
 * A bound service that bridges IWebView clients and the app's EventBus. Binder calls become the
 * nested event types, and a MainActivity.MainEvent on the bus makes the service call exit() on
 * every registered ExitListener. It registers on the bus in onCreate and unregisters in onDestroy,
 * so MainEvents are only seen while the service is alive.
 */
package com.seltadex.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import de.greenrobot.event.EventBus;
import com.seltadex.IWebView;
import com.seltadex.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class AIDELService extends Service {
    /**
     * Written by the binder's registerExitListener and read by notifyListeners.
     */
    List<ExitListener> listeners = new ArrayList<>();

    public static class TextEvent {
        public String value;

        public TextEvent(String value) {
            this.value = value;
        }
    }

    public static class NotificationEvent {
        public String searchContent;
        public boolean isFromCountry;
        public String countryId;

        public NotificationEvent(String searchContent, boolean isFromCountry, String countryId) {
            this.searchContent = searchContent;
            this.isFromCountry = isFromCountry;
            this.countryId = countryId;
        }
    }

    public static class MessageEvent {
        public String value;

        public MessageEvent(String value) {
            this.value = value;
        }
    }

    public static class LoginRequiredEvent {
        public boolean flag;

        public LoginRequiredEvent(boolean flag) {
            this.flag = flag;
        }
    }

    private IWebView.Stub binder = new AIDELServiceBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus delivers a MainEvent to this method on the main thread because of the
     * onEventMainThread naming convention.
     */
    public void onEventMainThread(MainActivity.MainEvent event) {
        try {
            notifyListeners();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void notifyListeners() throws RemoteException {
        // A RemoteException from one listener leaves the loop, so later listeners miss that event.
        // The caller then logs the exception.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).exit();
        }
    }
}
