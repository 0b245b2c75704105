/*
 * Written as the aidl tool generates it from:
 *   interface IRemoteServiceCallback {
 *       void startActivity(String packageName, String className, int iCallingPid, in Bundle bundle);
 *       void payEnd(boolean arg0, String arg1);
 *       boolean isHideLoadingScreen();
 *   }
 */
package com.zenbevio.android.app;

/**
 * The callback passed to IPayService. startActivity asks for a component to be started, with an
 * optional Bundle. payEnd carries a flag and a string. isHideLoadingScreen is a question that
 * returns a boolean.
 */
public interface IRemoteServiceCallback extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.zenbevio.android.app.IRemoteServiceCallback {
        /**
         * Checked by enforceInterface on every call, and used by queryLocalInterface to find a
         * same-process implementation.
         */
        private static final java.lang.String DESCRIPTOR = "com.zenbevio.android.app.IRemoteServiceCallback";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Lets asInterface in the same process return this object without going through
            // parcels.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.zenbevio.android.app.IRemoteServiceCallback
         * interface, generating a proxy if needed.
         */
        public static com.zenbevio.android.app.IRemoteServiceCallback asInterface(android.os.IBinder obj) {
            // A null binder gives a null callback.
            if ((obj == null)) {
                return null;
            }
            // Same-process callers get the object itself, and others get a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.zenbevio.android.app.IRemoteServiceCallback))) {
                return ((com.zenbevio.android.app.IRemoteServiceCallback) iin);
            }
            return new com.zenbevio.android.app.IRemoteServiceCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Each case reads the fields in exactly the order the matching Proxy method writes
            // them.
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers the framework's descriptor query.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_startActivity: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    int _arg2;
                    // The int after the two strings is iCallingPid.
                    _arg2 = data.readInt();
                    android.os.Bundle _arg3;
                    // The int is a presence flag for the Bundle: 0 means null, and any other value
                    // means a Bundle follows. This matches the 1/0 the proxy writes.
                    if ((0 != data.readInt())) {
                        _arg3 = android.os.Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg3 = null;
                    }
                    this.startActivity(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_payEnd: {
                    data.enforceInterface(descriptor);
                    boolean _arg0;
                    // A boolean travels as an int: 0 is false, and any other value is true.
                    _arg0 = (0 != data.readInt());
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.payEnd(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isHideLoadingScreen: {
                    data.enforceInterface(descriptor);
                    // Runs on the receiving side and sends the answer back as 1 or 0.
                    boolean _result = this.isHideLoadingScreen();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.zenbevio.android.app.IRemoteServiceCallback {
            /**
             * The binder of the remote callback object.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void startActivity(java.lang.String packageName, java.lang.String className, int iCallingPid, android.os.Bundle bundle) throws android.os.RemoteException {
                // Both parcels are pooled and recycled in finally, whatever transact does.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeString(className);
                    _data.writeInt(iCallingPid);
                    // Writes the Bundle's presence flag first, so the stub knows whether a Bundle
                    // follows.
                    if ((bundle != null)) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flag 0 means the caller waits for the remote side to finish.
                    mRemote.transact(Stub.TRANSACTION_startActivity, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void payEnd(boolean arg0, java.lang.String arg1) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // true is sent as 1 and false as 0.
                    _data.writeInt(((arg0) ? (1) : (0)));
                    _data.writeString(arg1);
                    mRemote.transact(Stub.TRANSACTION_payEnd, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isHideLoadingScreen() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the token, because the method takes no arguments.
                    mRemote.transact(Stub.TRANSACTION_isHideLoadingScreen, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero reply int reads as true.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Codes follow declaration order from FIRST_CALL_TRANSACTION. Reordering the methods on
         * only one side would send calls to the wrong method.
         */
        static final int TRANSACTION_startActivity = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_payEnd = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_isHideLoadingScreen = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    }

    public void startActivity(java.lang.String packageName, java.lang.String className, int iCallingPid, android.os.Bundle bundle) throws android.os.RemoteException;

    public void payEnd(boolean arg0, java.lang.String arg1) throws android.os.RemoteException;

    public boolean isHideLoadingScreen() throws android.os.RemoteException;
}
