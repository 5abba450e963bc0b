/*
 * Immutable holder of an item's id, name, quantity and token, built from JSON by ItemParser
 * through FACTORY and read through the ItemSource getters.
 */
package com.tapjoy.cache;

/** A generic item record. */
final class ItemRecord extends BaseItem implements ItemSource
{
	/**
	 * One shared parser instance serves every parse.
	 */
	public static final Deserializer FACTORY = new ItemParser();

	private final String id;
	private final String name;
	private final int quantity;
	private final String token;

	ItemRecord(String id, String name, int quantity, String token)
	{
		this.id = id;
		this.name = name;
		this.quantity = quantity;
		this.token = token;
	}

	@Override
	public final String getId()
	{
		return id;
	}

	@Override
	public final String getName()
	{
		return name;
	}

	@Override
	public final int getQuantity()
	{
		return quantity;
	}

	@Override
	public final String getToken()
	{
		return token;
	}
}
