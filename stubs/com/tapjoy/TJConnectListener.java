// Stand-in for the Tapjoy SDK (not served): the connect listener, with the names its callers use:
// a() connected, b() failed.
package com.tapjoy;

public interface TJConnectListener {
    void a();

    void b();
}
