package com.tapjoy.cache;

/**
 * Kinds of tracked events.
 */
public enum EventType
{
	/**
	 * Stored by name in PreviousEvent JSON, so renaming a constant makes stored events unreadable.
	 */
	APP, CUSTOM, USAGES
}
