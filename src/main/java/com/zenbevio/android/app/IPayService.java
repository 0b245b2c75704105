/*
 * Written as the aidl tool generates it from:
 *   interface IPayService {
 *       String pay(String content);
 *       void registerCallback(IRemoteServiceCallback cb);
 *       void unregisterCallback(IRemoteServiceCallback cb);
 *   }
 */
package com.zenbevio.android.app;

/**
 * Three remote calls. pay sends a content string and returns a string. registerCallback and
 * unregisterCallback hand over an IRemoteServiceCallback as a binder, which the other side can
 * then call into.
 */
public interface IPayService extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.zenbevio.android.app.IPayService {
        /**
         * The token that the proxy writes first in every call and that onTransact checks with
         * enforceInterface. queryLocalInterface also uses it to find an implementation in the same
         * process, so both sides must use exactly this string.
         */
        private static final java.lang.String DESCRIPTOR = "com.zenbevio.android.app.IPayService";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registers this object as the local implementation for DESCRIPTOR. asInterface in the
            // same process then returns it directly, with no parcels.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.zenbevio.android.app.IPayService interface,
         * generating a proxy if needed.
         */
        public static com.zenbevio.android.app.IPayService asInterface(android.os.IBinder obj) {
            // A null binder, for example when no service is connected, gives a null interface.
            if ((obj == null)) {
                return null;
            }
            // Returns the same-process implementation when there is one. Otherwise it wraps the
            // binder in a Proxy that turns each call into a transaction.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.zenbevio.android.app.IPayService))) {
                return ((com.zenbevio.android.app.IPayService) iin);
            }
            return new com.zenbevio.android.app.IPayService.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers a descriptor query from the framework with the interface name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_pay: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    // Runs the service's pay implementation on the thread that received the
                    // transaction.
                    java.lang.String _result = this.pay(_arg0);
                    // Must come before the result, because the proxy's readException reads this
                    // header first.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(descriptor);
                    com.zenbevio.android.app.IRemoteServiceCallback _arg0;
                    // A null binder gives a null callback, and a binder from another process is
                    // wrapped in a Proxy.
                    _arg0 = com.zenbevio.android.app.IRemoteServiceCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(descriptor);
                    com.zenbevio.android.app.IRemoteServiceCallback _arg0;
                    _arg0 = com.zenbevio.android.app.IRemoteServiceCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.zenbevio.android.app.IPayService {
            /**
             * The remote binder that every call is sent through.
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
            public java.lang.String pay(java.lang.String content) throws android.os.RemoteException {
                // Parcels come from a pool and are recycled in finally, even when transact or
                // readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(content);
                    // Flag 0 makes the call synchronous, so the caller blocks until the service
                    // replies.
                    mRemote.transact(Stub.TRANSACTION_pay, _data, _reply, 0);
                    // Rethrows here any exception the service side wrote into the reply.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerCallback(com.zenbevio.android.app.IRemoteServiceCallback cb) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback travels as a null binder, and the stub turns it back into
                    // null.
                    _data.writeStrongBinder((((cb != null)) ? (cb.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallback(com.zenbevio.android.app.IRemoteServiceCallback cb) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((cb != null)) ? (cb.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes are FIRST_CALL_TRANSACTION plus the method's index: pay is +0 and
         * unregisterCallback is +2. Proxy and Stub on both sides must use the same numbering.
         */
        static final int TRANSACTION_pay = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_unregisterCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    }

    /**
     * Through a Proxy this blocks until the remote pay returns its string.
     */
    public java.lang.String pay(java.lang.String content) throws android.os.RemoteException;

    public void registerCallback(com.zenbevio.android.app.IRemoteServiceCallback cb) throws android.os.RemoteException;

    public void unregisterCallback(com.zenbevio.android.app.IRemoteServiceCallback cb) throws android.os.RemoteException;
}
