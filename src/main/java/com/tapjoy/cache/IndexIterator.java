/*
 * Walks an IndexedQueue by position, reading the size and each element from the queue itself, and
 * can remove only the queue's head.
 */
package com.tapjoy.cache;

import java.util.Iterator;

final class IndexIterator implements Iterator
{
	final IndexedQueue owner;
	private int index;

	IndexIterator(final IndexedQueue owner)
	{
		this.owner = owner;
		this.index = 0;
	}

	@Override
	public final boolean hasNext()
	{
		return index < owner.size();
	}

	@Override
	public final Object next()
	{
		return owner.get(index++);
	}

	@Override
	public final void remove()
	{
		if (index == 1)
		{
			owner.removeFirst(1);
			// Removing the head shifted the elements down by one, so the next one now sits at
			// index 0.
			index = 0;
		}
		else
		{
			throw new UnsupportedOperationException("For the first element only");
		}
	}
}
