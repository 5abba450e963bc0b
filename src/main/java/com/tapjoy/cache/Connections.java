/*
 * Every connection gets the same connect and read limits through open; post reuses open to send a
 * UTF-8 JSON body and disconnects in its finally block, whether the exchange succeeds or throws.
 */
package com.tapjoy.cache;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Opens network connections with the library's timeouts.
 */
final class Connections
{
	/**
	 * Fifteen seconds, applied both to connecting and to each read.
	 */
	private static final int TIMEOUT_MS = 15000;

	static URLConnection open(final URL url) throws IOException
	{
		URLConnection connection = url.openConnection();
		connection.setConnectTimeout(TIMEOUT_MS);
		connection.setReadTimeout(TIMEOUT_MS);
		return connection;
	}

	/** Posts a JSON body to the endpoint StartupLatches holds; throws unless it is taken. */
	static void post(final String json) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection) open(new URL(StartupLatches.getEndpoint()));
		try
		{
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/json");
			OutputStream output = connection.getOutputStream();
			output.write(json.getBytes(StandardCharsets.UTF_8));
			output.close();
			int code = connection.getResponseCode();
			// Integer division keeps only the hundreds digit, so 200 or 204 pass as 2, while 304
			// or 500 throw.
			if (code / 100 != 2)
			{
				throw new IOException("refused: HTTP " + code);
			}
		}
		finally
		{
			connection.disconnect();
		}
	}
}
