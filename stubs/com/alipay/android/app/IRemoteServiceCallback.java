/*
 * Stand-in for the Alipay wallet's callback interface (AIDL, not served): the calls the wallet
 * makes back into the paying app.
 */
package com.alipay.android.app;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface IRemoteServiceCallback extends IInterface {

    void startActivity(String packageName, String className, int intentId, Bundle bundle) throws RemoteException;

    int getVersion() throws RemoteException;

    boolean isHideLoadingScreen() throws RemoteException;

    void payEnd(boolean timeout, String result) throws RemoteException;

    void r03(String event, String value, Map extras) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteServiceCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
