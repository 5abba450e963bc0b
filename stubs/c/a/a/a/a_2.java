// Stand-in for the store's in-app billing service interface (not served), with the names its
// callers use: a(version, package, sku, type, payload) asks for a buy intent, a(version, package,
// token) consumes a purchase, a_3.a(binder) turns the bound binder into the interface. The
// service is in the same process here, so no calls cross a process boundary.
package c.a.a.a;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface a_2 extends IInterface {
    Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    int a(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    abstract class a_3 extends Binder implements a_2 {
        static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        public a_3() {
            attachInterface(this, DESCRIPTOR);
        }

        public static a_2 a(IBinder binder) {
            // Remote binders give null here; generated AIDL stubs wrap them in a proxy.
            return binder == null ? null : (a_2) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
