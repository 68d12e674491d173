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
            attachInterface(this, DESCRIPTOR);
        }

        public static ExitListener asInterface(IBinder iBinder) {
            ExitListener listener = null;
            if (iBinder != null) {
                IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
                listener = iInterface != null && iInterface instanceof ExitListener ? (ExitListener) iInterface : new ExitListenerProxy(iBinder);
            }
            return listener;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int i1) throws RemoteException {
            boolean valid = true;
            switch (i) {
                case TRANSACTION_exit:
                    parcel.enforceInterface(DESCRIPTOR);
                    exit();
                    parcel1.writeNoException();
                    break;

                case INTERFACE_TRANSACTION:
                    parcel1.writeString(DESCRIPTOR);
                    break;

                default:
                    valid = super.onTransact(i, parcel, parcel1, i1);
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
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_exit, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
