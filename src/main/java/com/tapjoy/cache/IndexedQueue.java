package com.tapjoy.cache;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A queue whose elements can also be read by position.
 */
final class IndexedQueue implements Iterable
{
	private final ArrayList elements = new ArrayList();

	boolean add(final Object element)
	{
		return this.elements.add(element);
	}

	int size()
	{
		return this.elements.size();
	}

	/** The element at index, or null past the end. */
	Object get(final int index)
	{
		// A negative index still throws.
		return index < this.elements.size() ? this.elements.get(index) : null;
	}

	void removeFirst(final int count)
	{
		// Clamped to the size, so removing 5 of 3 elements empties the queue. A negative count
		// throws.
		this.elements.subList(0, Math.min(count, this.elements.size())).clear();
	}

	@Override
	public Iterator iterator()
	{
		return new IndexIterator(this);
	}
}
