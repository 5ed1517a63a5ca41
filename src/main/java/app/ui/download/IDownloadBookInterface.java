/*
 * Binder interface with one call, download, that lets a client in another process pass a
 * DownloadRequest to a service. Stub is the service-side base: it registers itself under
 * DESCRIPTOR and unpacks incoming transactions into download calls. Proxy is the client side: it
 * packs the request into a Parcel and sends it over the remote IBinder. asInterface chooses
 * between a local object and a Proxy, so callers work only through the interface.
 */
package app.ui.download;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.reader.lib.base.read.bean.DownloadRequest;

public interface IDownloadBookInterface extends IInterface {

    abstract class Stub extends Binder implements IDownloadBookInterface{

        /**
         * Both sides must use this same token; writeInterfaceToken and enforceInterface reject
         * calls whose token differs.
         */
        private static final String DESCRIPTOR = "com.mp.android.apps.readActivity.IDownloadBookInterface";

        private static final int TRANSACTION_download = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object itself when the binder lives in this process, avoiding
         * parceling; otherwise wraps the binder in a Proxy, and a null binder gives null.
         */
        public static IDownloadBookInterface asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = (android.os.IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IDownloadBookInterface))) {
                return ((IDownloadBookInterface) iin);
            }
            return new Stub.Proxy(obj);
        }


        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_download: {
                    data.enforceInterface(DESCRIPTOR);
                    DownloadRequest request;
                    // The leading int mirrors Proxy.download: 0 means the request was null, any
                    // other value means a parcelled request follows.
                    if ((0 != data.readInt())) {
                        request = DownloadRequest.CREATOR.createFromParcel(data);
                    } else {
                        request = null;
                    }
                    this.download(request);
                    // Writing no exception lets the caller's readException return normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IDownloadBookInterface {
            public static IDownloadBookInterface sDefaultImpl;

            public IBinder remote;
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void download(DownloadRequest req) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A 1 or 0 marker before the payload tells the Stub whether to rebuild a
                    // request or pass null.
                    if ((req != null)) {
                        _data.writeInt(1);
                        req.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(Stub.TRANSACTION_download, _data, _reply, 0);
                    // If the transaction is not handled and a default implementation is set, the
                    // call runs on that implementation instead.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().download(req);
                        return;
                    }
                    // Rethrows any exception the service wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both parcels come from the pool and are recycled whether the call succeeds
                    // or throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }

        public static IDownloadBookInterface getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    void download(DownloadRequest downloadRequest) throws RemoteException;
}
