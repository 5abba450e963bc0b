package com.tapjoy.cache;

/**
 * JSON that cannot be read.
 */
public final class JsonException extends RuntimeException
{
	/**
	 * Unchecked, so token reads need no throws clause; the cause holds the original IOException.
	 */
	JsonException(final Throwable cause)
	{
		super(cause);
	}
}
