// Stand-in for the Tapjoy SDK (not served): the placement listener.
package com.tapjoy;

/**
 * Callbacks a placement reports; this stub's placement never calls onPurchaseRequest.
 */
public interface TJPlacementListener {
    void onContentDismiss(TJPlacement placement);

    void onContentShow(TJPlacement placement);

    void onRequestSuccess(TJPlacement placement);

    void onContentReady(TJPlacement placement);

    void onRequestFailure(TJPlacement placement, TJError error);

    void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity);

    void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId);
}
