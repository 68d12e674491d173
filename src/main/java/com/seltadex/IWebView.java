package com.seltadex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.seltadex.ui.service.ExitListener;

/**
 * Binder interface for driving a web view across processes. Stub is the receiving side and Proxy
 * the calling side.
 */
public interface IWebView extends IInterface {

    public abstract void loadUrl(String url) throws RemoteException;

    public abstract void setOption(boolean notifyStarted, String pageId)
            throws RemoteException;

    public abstract void evaluateScript(String methodName, boolean status, String objectName)
            throws RemoteException;

    public abstract void showMessage(String msg) throws RemoteException;

    public abstract int getState() throws RemoteException;

    public abstract void registerCallback(ExitListener callback) throws RemoteException;

    public abstract void reload() throws RemoteException;


    static abstract class Stub extends Binder implements IWebView {

        /**
         * Every Proxy call writes this as the interface token, and onTransact checks it with
         * enforceInterface, so both sides must carry the same string.
         */
        private static final String DESCRIPTOR = "com.seltadex.IWebView";
        /**
         * These codes are the wire contract between Proxy and Stub. Renumbering one side alone
         * routes calls to the wrong method.
         */
        static final int TRANSACTION_LOAD_URL = 1;
        static final int TRANSACTION_SET_OPTION = 2;
        static final int TRANSACTION_EVALUATE_SCRIPT = 3;
        static final int TRANSACTION_SHOW_MESSAGE = 4;
        static final int TRANSACTION_GET_STATE = 5;
        static final int TRANSACTION_REGISTER_CALLBACK = 6;
        static final int TRANSACTION_RELOAD = 7;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object when the binder lives in this process, so calls skip parceling.
         * Otherwise it wraps the binder in a Proxy. A null binder gives null.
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
                // Answers the framework's descriptor query.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_LOAD_URL:
                    // Each case reads arguments in exactly the order the matching Proxy method
                    // wrote them.
                    data.enforceInterface(DESCRIPTOR);
                    String url = data.readString();
                    this.loadUrl(url);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_SET_OPTION:
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints, and any nonzero value reads as true.
                    boolean notifyStarted = data.readInt() != 0;
                    String pageId = data.readString();
                    this.setOption(notifyStarted, pageId);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_EVALUATE_SCRIPT:
                    data.enforceInterface(DESCRIPTOR);
                    String methodName = data.readString();
                    boolean status = data.readInt() != 0;
                    String objectName = data.readString();
                    this.evaluateScript(methodName, status, objectName);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_SHOW_MESSAGE:
                    data.enforceInterface(DESCRIPTOR);
                    String msg = data.readString();
                    this.showMessage(msg);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GET_STATE:
                    data.enforceInterface(DESCRIPTOR);
                    int state = this.getState();
                    // The no-exception header must come before the return value, because Proxy
                    // calls readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                case TRANSACTION_REGISTER_CALLBACK:
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a raw binder and is wrapped into an ExitListener
                    // before use.
                    ExitListener l = ExitListener.ExitListenerStub.asInterface(data.readStrongBinder());
                    this.registerCallback(l);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_RELOAD:
                    data.enforceInterface(DESCRIPTOR);
                    this.reload();
                    reply.writeNoException();
                    return true;
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IWebView {

            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Not part of IWebView; returns the same descriptor the Stub checks.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void loadUrl(String url) throws RemoteException {
                // Both parcels come from the pool, and finally recycles them even when transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(url);
                    // Flags 0 makes the call synchronous, so it blocks until the remote side
                    // replies.
                    remote.transact(Stub.TRANSACTION_LOAD_URL, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setOption(boolean notifyStarted, String pageId)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(notifyStarted ? 1 : 0);
                    data.writeString(pageId);
                    remote.transact(Stub.TRANSACTION_SET_OPTION, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void evaluateScript(String methodName, boolean status, String objectName)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(methodName);
                    data.writeInt(status ? 1 : 0);
                    data.writeString(objectName);
                    remote.transact(Stub.TRANSACTION_EVALUATE_SCRIPT, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showMessage(String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(msg);
                    remote.transact(Stub.TRANSACTION_SHOW_MESSAGE, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_GET_STATE, data, reply, 0);
                    reply.readException();
                    // The value is read inside try, before finally recycles the reply parcel.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(ExitListener l) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder.
                    data.writeStrongBinder((l != null) ? l.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_REGISTER_CALLBACK, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void reload() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_RELOAD, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
