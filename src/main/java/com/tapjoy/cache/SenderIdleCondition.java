package com.tapjoy.cache;

/**
 * A condition that holds while the uploader's store still has events.
 */
class SenderIdleCondition extends BooleanCondition
{
	final EventUploader owner;
	SenderIdleCondition(final EventUploader owner)
	{
		this.owner = owner;
	}

	/**
	 * Holds only while the owner's store has events, so an empty store means the condition is
	 * false.
	 */
	@Override
	protected final boolean isNotBusy()
	{
		return !owner.store.isEmpty();
	}
}
