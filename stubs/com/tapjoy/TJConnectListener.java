// Stand-in for the Tapjoy SDK (not served): the connect listener.
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
