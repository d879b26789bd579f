package app.launcher.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls of the multi-open launcher app back into this app during a sandbox launch (binder
 * interface; transaction codes in the order of the methods).
 */
public interface MultiLauncherCallback extends IInterface {

    String DESCRIPTOR = "app.launcher.callback.MultiLauncherCallback";

    void hideAllFloatWindow() throws RemoteException;

    void showAllFloatWindow() throws RemoteException;

    void onLauncherSuccess() throws RemoteException;

    void onLauncherFailed(String message) throws RemoteException;

    void onExitSandbox() throws RemoteException;

    void showTimeOverNotifyDialog(String packageName, long remainingTime) throws RemoteException;

    void showRenewalDialog(String packageName, long remainingTime) throws RemoteException;

    abstract class Stub extends Binder implements MultiLauncherCallback {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 6) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code - FIRST_CALL_TRANSACTION) {
                case 0: hideAllFloatWindow(); break;
                case 1: showAllFloatWindow(); break;
                case 2: onLauncherSuccess(); break;
                case 3: onLauncherFailed(data.readString()); break;
                case 4: onExitSandbox(); break;
                case 5: showTimeOverNotifyDialog(data.readString(), data.readLong()); break;
                default: showRenewalDialog(data.readString(), data.readLong()); break;
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    }
}
