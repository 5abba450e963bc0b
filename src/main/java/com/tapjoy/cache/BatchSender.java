package com.tapjoy.cache;

import java.io.IOException;

/**
 * Posts event batches, as a JSON array, to the endpoint StartupLatches holds.
 */
final class BatchSender
{
	/** Returns once the endpoint took the batch; any other answer throws. */
	void send(final EventBatch batch) throws IOException
	{
		// A non-2xx status or a network failure surfaces here as an IOException.
		Connections.post(batch.toJson());
	}
}
