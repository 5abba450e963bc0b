package com.tapjoy.cache;

/**
 * A condition that holds or not at each moment.
 */
abstract class BooleanCondition
{
	/**
	 * The answer holds only at the moment of the call and may change afterwards.
	 */
	protected abstract boolean isNotBusy();
}
