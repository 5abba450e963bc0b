// Stand-in for the Tapjoy SDK (not served): the placement listener, with the names its callers
// use: c() request succeeded, d() content ready, b() content shown, a() content dismissed.
package com.tapjoy;

public interface TJPlacementListener {
    void a(TJPlacement placement);

    void b(TJPlacement placement);

    void c(TJPlacement placement);

    void d(TJPlacement placement);

    void onRequestFailure(TJPlacement placement, TJError error);

    void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity);

    void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId);
}
