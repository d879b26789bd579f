package app.launcher.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls of the multi-open launcher app back into this app while it authorizes a game account
 * (binder interface; transaction codes in the order of the methods).
 */
public interface MultiAuthorizeCallback extends IInterface {

    String DESCRIPTOR = "app.launcher.callback.MultiAuthorizeCallback";

    void onAuthorizeSuccess(int result, String account) throws RemoteException;

    void onAuthorizeFailed(String message) throws RemoteException;

    void onLauncherSuccess() throws RemoteException;

    void onLauncherFailed(String message) throws RemoteException;

    void showCenterDialog(String title, String desc, String confirmButton, String cancelButton)
            throws RemoteException;

    void showConfirmLoginDialog() throws RemoteException;

    abstract class Stub extends Binder implements MultiAuthorizeCallback {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 5) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code - FIRST_CALL_TRANSACTION) {
                case 0: onAuthorizeSuccess(data.readInt(), data.readString()); break;
                case 1: onAuthorizeFailed(data.readString()); break;
                case 2: onLauncherSuccess(); break;
                case 3: onLauncherFailed(data.readString()); break;
                case 4: showCenterDialog(data.readString(), data.readString(), data.readString(),
                        data.readString()); break;
                default: showConfirmLoginDialog(); break;
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    }
}
