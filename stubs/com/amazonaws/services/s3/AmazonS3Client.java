// Stand-in for the AWS SDK's S3 client, with what the app's TransferHelper asks of it: store a file under
// a key and remove a key, by plain HTTP on the photo storage. The "bucket" is the storage address (ending
// in '/'), so an object lives at bucket + key: PUT stores it, DELETE removes it. Blocking: call it off the
// main thread.
package com.amazonaws.services.s3;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.LongConsumer;

public class AmazonS3Client {

	/** PUTs the file to bucket + key; sent is told the bytes sent so far after each chunk. */
	public void putObject(String bucket, String key, File file, LongConsumer sent) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(bucket + key).openConnection();
		try {
			connection.setRequestMethod("PUT");
			connection.setDoOutput(true);
			connection.setFixedLengthStreamingMode(file.length());
			connection.setRequestProperty("Content-Type", "application/octet-stream");
			long count = 0;
			byte[] buffer = new byte[8192];
			try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
					count += n;
					sent.accept(count);
				}
			}
			check(connection);
		} finally {
			connection.disconnect();
		}
	}

	/** DELETEs bucket + key. */
	public void deleteObject(String bucket, String key) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(bucket + key).openConnection();
		try {
			connection.setRequestMethod("DELETE");
			check(connection);
		} finally {
			connection.disconnect();
		}
	}

	private static void check(HttpURLConnection connection) throws IOException {
		int code = connection.getResponseCode();
		if (code / 100 != 2) {
			throw new IOException("photo storage answered " + code + " for " + connection.getURL());
		}
	}
}
