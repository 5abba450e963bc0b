package com.tapjoy.cache;

/** An item made of a key and a value. */
final class KeyValuePair extends BaseItem implements KeyValueSource
{
	/** Builds KeyValuePair objects. */
	public static final Deserializer FACTORY = new PairFactory();

	private final String key;
	private final String value;

	/**
	 * Key and value are stored as given; null is not rejected here.
	 */
	KeyValuePair(String key, String value)
	{
		this.key = key;
		this.value = value;
	}

	@Override
	public final String getKey()
	{
		return key;
	}

	@Override
	public final String getValue()
	{
		return value;
	}
}
