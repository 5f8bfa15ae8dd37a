package com.calritia.invitation.network.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

/**
 * The editor's photo uploads to the photo storage: picked images as files, bitmaps saved as PNGs,
 * uploads under a unique key, their observers by id, their URLs (the storage address plus the key)
 * and deletion. The storage address is the system property invitation.storage.url.
 */
public final class TransferHelper {

	private static final String DEFAULT_STORAGE_URL = "http://storage.wedding-host.example/photos/";

	private static final AmazonS3Client client = new AmazonS3Client();
	private static final TransferUtility transferUtility = new TransferUtility(client);

	/** The application context of the last call that passed one; saveBitmap writes into its files. */
	private static Context appContext;
	private static String lastKey;

	private TransferHelper() {
	}

	private static String storageUrl() {
		// Read on every call, so a changed property applies to the next upload, URL or deletion.
		return System.getProperty("invitation.storage.url", DEFAULT_STORAGE_URL);
	}

	public static TransferObserver getTransferObserver(int id) {
		return transferUtility.getTransferById(id);
	}

	/**
	 * A file path for a picked image: a file: Uri's own path, a content: Uri's bytes copied into
	 * the cache; null for other Uris or when the content cannot be read.
	 */
	public static String getPathFromUri(Context context, Uri uri) {
		// Remembered for saveBitmap, which has no context of its own.
		appContext = context.getApplicationContext();
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		if (!"content".equals(uri.getScheme())) {
			return null;
		}
		try (InputStream in = context.getContentResolver().openInputStream(uri)) {
			// A null suffix gives a ".tmp" name, and each call makes a new file in the cache.
			File copy = File.createTempFile("picked", null, context.getCacheDir());
			// createTempFile has already made the file, so without REPLACE_EXISTING the copy would
			// fail.
			Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return copy.getPath();
		} catch (IOException e) {
			// A content Uri that cannot be read gives null, as an unknown scheme does.
			Log.e("TransferHelper", "cannot read " + uri, e);
			return null;
		}
	}

	/** Writes the bitmap as a PNG into the app's files (kind 1 a portrait, 2 a gallery image). */
	public static Uri saveBitmap(Bitmap bitmap, int kind) {
		// Needs an earlier getPathFromUri or startUpload call, which sets appContext.
		File file = new File(appContext.getFilesDir(), "image_" + kind + "_" + UUID.randomUUID() + ".png");
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return Uri.fromFile(file);
	}

	/** Starts uploading the file under a new key and returns the upload's observer id. */
	public static int startUpload(Context context, String path) {
		appContext = context.getApplicationContext();
		File file = new File(path);
		String name = file.getName();
		// Example: "photo.jpg" gives "<uuid>.jpg", "a.b.png" gives "<uuid>.png", and a name with
		// no dot gives the bare UUID.
		lastKey = UUID.randomUUID() + (name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : "");
		return transferUtility.upload(storageUrl(), lastKey, file).getId();
	}

	/** The URL the last started upload will have. */
	public static String getImageUrl() {
		// Only the latest startUpload's key is kept; a second upload started before this call
		// replaces it.
		return storageUrl() + lastKey;
	}

	/** Deletes an uploaded file, given its URL, from the storage on a worker thread. */
	public static void deleteRemoteFile(Context context, final String url) {
		// A null URL means there is nothing to delete.
		if (url == null) {
			return;
		}
		// The key is the text after the last '/': ".../photos/x.png" gives "x.png".
		final String key = url.substring(url.lastIndexOf('/') + 1);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					client.deleteObject(storageUrl(), key);
				} catch (IOException e) {
					Log.e("TransferHelper", "cannot delete " + url, e);
				}
			}
		}).start();
	}
}
