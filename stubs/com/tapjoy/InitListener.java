// Stand-in for the Tapjoy SDK (not served): the listener of an initialisation.
package com.tapjoy;

public interface InitListener {
    void onSuccess();

    void onFailure();
}
