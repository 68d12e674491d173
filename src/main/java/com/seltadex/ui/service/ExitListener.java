/*
 * Defines a Binder interface with one method, exit(), in the shape of AIDL-generated code.
 * ExitListenerStub receives calls in the implementing process, and ExitListenerProxy marshals them
 * from another process. asInterface picks between the two, so AIDELService can call exit() without
 * knowing where the listener lives. Both sides must share the descriptor and transaction code.
 */
package com.seltadex.ui.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the IExitListener descriptor.
 */
public interface ExitListener extends IInterface {
    void exit() throws RemoteException;

    public static abstract class ExitListenerStub extends Binder implements ExitListener {
        private static final String DESCRIPTOR = "com.seltadex.ui.service.IExitListener";
        static final int TRANSACTION_exit = 1;

        public ExitListenerStub() {
            super();
            // Attaching the descriptor lets queryLocalInterface return this object to callers in
            // the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static ExitListener asInterface(IBinder iBinder) {
            ExitListener listener = null;
            if (iBinder != null) {
                IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
                // Same-process callers get the stub itself and skip parceling; anyone else gets a
                // proxy around the binder. A null binder yields null.
                listener = iInterface != null && iInterface instanceof ExitListener ? (ExitListener) iInterface : new ExitListenerProxy(iBinder);
            }
            return listener;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean valid = true;
            switch (code) {
                case TRANSACTION_exit:
                    // Throws SecurityException if the caller's interface token does not match the
                    // descriptor.
                    data.enforceInterface(DESCRIPTOR);
                    exit();
                    reply.writeNoException();
                    break;

                // Answering the framework's descriptor query lets getInterfaceDescriptor work on a
                // remote binder.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    break;

                default:
                    valid = super.onTransact(code, data, reply, flags);
            }
            return valid;
        }

        private static class ExitListenerProxy implements ExitListener {
            private IBinder remote;

            ExitListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void exit() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes the call synchronous, so the caller waits until exit() has run
                    // in the other process.
                    remote.transact(TRANSACTION_exit, data, reply, 0);
                    // Rethrows in this process any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
