/*
 * Defines a Binder IPC interface with seven calls, plus both of its sides. Stub.asInterface
 * returns the object itself when the binder lives in this process and otherwise wraps it in Proxy.
 * Each Proxy method writes the interface token and its arguments into a Parcel, sends them under a
 * numbered transaction code, and reads back an exception marker and any result. Stub.onTransact
 * reads the same fields in the same order and dispatches to the abstract methods a subclass
 * implements. The write order in each Proxy method must match the read order in its onTransact
 * case, and both sides must use the same transaction codes.
 */
package com.seltadex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.seltadex.ui.service.ExitListener;

/**
 * Binder interface of AIDELService, through which the app's events are posted and its login state
 * read. Stub is the receiving side and Proxy the calling side.
 */
public interface IWebView extends IInterface {

    /**
     * The string is sent with Parcel.writeString, which also carries null.
     */
    public abstract void postText(String value) throws RemoteException;

    public abstract void onNotified(boolean notifyStarted, String pageId)
            throws RemoteException;

    public abstract void postNotification(String searchContent, boolean isFromCountry, String countryId)
            throws RemoteException;

    public abstract void postMessage(String message) throws RemoteException;

    /**
     * This is the only call that returns a value; it travels in the reply after the exception
     * marker.
     */
    public abstract int getLoginState() throws RemoteException;

    /**
     * The listener crosses the process boundary as a binder, which lets the receiving side call
     * back into the caller.
     */
    public abstract void registerExitListener(ExitListener callback) throws RemoteException;

    public abstract void onExit() throws RemoteException;


    static abstract class Stub extends Binder implements IWebView {

        /**
         * Every Proxy call writes this as the interface token, and each onTransact case checks it
         * with enforceInterface, so both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.seltadex.IWebView";
        /**
         * These codes are shared by Proxy and onTransact and start at 1, the first user
         * transaction code. Changing one means changing it on both sides.
         */
        static final int TRANSACTION_POST_TEXT = 1;
        static final int TRANSACTION_ON_NOTIFIED = 2;
        static final int TRANSACTION_POST_NOTIFICATION = 3;
        static final int TRANSACTION_POST_MESSAGE = 4;
        static final int TRANSACTION_GET_LOGIN_STATE = 5;
        static final int TRANSACTION_REGISTER_EXIT_LISTENER = 6;
        static final int TRANSACTION_ON_EXIT = 7;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object in its own
            // process, so asInterface can skip the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when there is one, and otherwise a new
         * Proxy. Callers in the same process therefore make direct calls without any parceling.
         */
        public static IWebView asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof IWebView)) {
                return (IWebView) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers descriptor queries by writing the descriptor into the reply.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_POST_TEXT:
                    data.enforceInterface(DESCRIPTOR);
                    String value = data.readString();
                    this.postText(value);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_ON_NOTIFIED:
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints: any nonzero value reads as true, and Proxy writes 1
                    // or 0.
                    boolean notifyStarted = data.readInt() != 0;
                    String pageId = data.readString();
                    this.onNotified(notifyStarted, pageId);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_POST_NOTIFICATION:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads string, int, string, the same order in which Proxy.postNotification
                    // writes them.
                    String searchContent = data.readString();
                    boolean isFromCountry = data.readInt() != 0;
                    String countryId = data.readString();
                    this.postNotification(searchContent, isFromCountry, countryId);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_POST_MESSAGE:
                    data.enforceInterface(DESCRIPTOR);
                    String message = data.readString();
                    this.postMessage(message);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GET_LOGIN_STATE:
                    data.enforceInterface(DESCRIPTOR);
                    // The result is written after writeNoException because Proxy calls
                    // readException before readInt.
                    int state = this.getLoginState();
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                case TRANSACTION_REGISTER_EXIT_LISTENER:
                    data.enforceInterface(DESCRIPTOR);
                    // The incoming binder is turned back into a listener object for the
                    // implementation to hold and call.
                    ExitListener callback = ExitListener.ExitListenerStub.asInterface(data.readStrongBinder());
                    this.registerExitListener(callback);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_ON_EXIT:
                    data.enforceInterface(DESCRIPTOR);
                    this.onExit();
                    reply.writeNoException();
                    return true;
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IWebView {

            /**
             * The binder of the other side; every call is forwarded through its transact.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void postText(String value) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(value);
                    // Flags 0 makes the call synchronous: it blocks until the receiver has run
                    // postText and filled the reply.
                    remote.transact(Stub.TRANSACTION_POST_TEXT, data, reply, 0);
                    // Rethrows on this side any exception the receiver wrote into the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onNotified(boolean notifyStarted, String pageId)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written as 1 or 0 and decoded in onTransact as nonzero.
                    data.writeInt(notifyStarted ? 1 : 0);
                    data.writeString(pageId);
                    remote.transact(Stub.TRANSACTION_ON_NOTIFIED, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void postNotification(String searchContent, boolean isFromCountry, String countryId)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(searchContent);
                    data.writeInt(isFromCountry ? 1 : 0);
                    data.writeString(countryId);
                    remote.transact(Stub.TRANSACTION_POST_NOTIFICATION, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void postMessage(String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(message);
                    remote.transact(Stub.TRANSACTION_POST_MESSAGE, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getLoginState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_GET_LOGIN_STATE, data, reply, 0);
                    reply.readException();
                    // readException first consumes the marker written by writeNoException, and the
                    // int comes right after it.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerExitListener(ExitListener callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder; otherwise its binder is sent so
                    // the receiver can call it back.
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_REGISTER_EXIT_LISTENER, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onExit() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_ON_EXIT, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
