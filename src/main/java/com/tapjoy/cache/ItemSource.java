package com.tapjoy.cache;

/**
 * An item with an id, a name, a quantity and a token.
 */
public interface ItemSource
{
	String getId();

	String getName();

	int getQuantity();

	String getToken();
}
