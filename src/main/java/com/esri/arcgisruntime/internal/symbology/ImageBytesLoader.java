/*
 * Reads the bytes a native request asks for and reports them back to that request. Bytes come from
 * the in-memory converter when one is set and the request URL starts with "raw"; otherwise the URL
 * is read as a local file. fetchAsync wraps readBytes in a task run on the background executor.
 * The task passes the bytes, or the converted exception, to CoreRequestHandler.complete, and also
 * returns the bytes through the future.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.BackgroundExecutor;
import com.esri.arcgisruntime.internal.concurrent.ExceptionConverter;
import com.esri.arcgisruntime.internal.concurrent.ListenableFutureTask;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.request.CoreRequestHandler;
import com.esri.arcgisruntime.internal.util.FileBytes;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ImageBytesLoader {

	private CoreRequest mCoreRequest;
	private ButtonClickListener mImageToRawByteConverter;

	public ImageBytesLoader(CoreRequest coreRequest, ButtonClickListener mImageToByteConverter) {
		this.mCoreRequest = coreRequest;
		this.mImageToRawByteConverter = mImageToByteConverter;
	}

	public ListenableFuture<byte[]> fetchAsync() {
		ListenableFutureTask<byte[]> task = new ListenableFutureTask<byte[]>(new Callable<byte[]>() {

			@Override
			public byte[] call() {
				byte[] result = null;
				Throwable throwable = null;
				try {
					result = readBytes();
				} catch (Exception e) {
					// A failure is handed to the request instead of being thrown from the task, so
					// the future then yields null.
					throwable = ExceptionConverter.convert(e);
				}
				CoreRequestHandler.complete(mCoreRequest, result, throwable);
				return result;
			}
		});

		BackgroundExecutor.getInstance().execute(task);
		return task;
	}

	public byte[] readBytes() throws IOException {

		// URIs with the "raw" prefix are served by the in-memory converter.
		if(mImageToRawByteConverter != null && mCoreRequest.getUrl().startsWith("raw")) {
			byte[] arr = mImageToRawByteConverter.getBytes();
			return arr;
		}
		return FileBytes.read(mCoreRequest.getUrl());
	}
}
