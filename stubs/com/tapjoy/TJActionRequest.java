// Stand-in for the Tapjoy SDK (not served): a reward or purchase request made by content.
package com.tapjoy;

public class TJActionRequest {
}
