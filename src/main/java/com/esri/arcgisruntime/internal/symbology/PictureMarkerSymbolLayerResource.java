package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreImageRequest;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.loadable.LoadableInner;
import com.esri.arcgisruntime.internal.request.CoreRequestHandler;
import com.esri.arcgisruntime.internal.request.PendingRequest;
import com.esri.arcgisruntime.internal.util.ArgumentChecker;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a native picture marker symbol layer as a loadable remote resource
 * whose picture is fetched from a local or remote URI.
 */
public final class PictureMarkerSymbolLayerResource implements RemoteResource, Loadable {

	/**
	 * The object that handles the actual loading process.
	 */
	private final LoadableInner mLoadableInner;

	/**
	 * The list of requests which are processed in an async fashion.
	 */
	private final List<PendingRequest> mPendingRequests = new ArrayList<>();

	/**
	 * The inner C++ layer.
	 */
	private final CorePictureMarkerSymbolLayer mCorePictureMarkerSymbolLayer;

	private Credential mCredential;
	private RequestConfiguration mRequestConfiguration;

	/**
	 * Builds the native layer from the URI. createLayer rejects a null or empty URI first.
	 */
	public PictureMarkerSymbolLayerResource(String mUrl) {
		// Validation lives in a static helper because this(...) must be the first statement.
		this(createLayer(mUrl));

	}

	/**
	 * Wraps an existing native layer. Image requests raised while it loads are served by
	 * processRequest.
	 */
	public PictureMarkerSymbolLayerResource(CorePictureMarkerSymbolLayer layer) {

		mLoadableInner = new LoadableInner(this, layer, new RequestRequiredListener() {

			@Override
			public void requestRequired(CoreRequest coreRequest) {
				final ListenableFuture result = runRequest(PictureMarkerSymbolLayerResource.this, coreRequest);
				// A null result means processRequest already answered the request with its error.
				// It is released here without creating a pending entry.
				if(result ==  null)
				{
					coreRequest.release();
					return;
				}

				// Otherwise the request and its future are tracked in the shared in-flight list
				// through a PendingRequest and started.
				final PendingRequest child = new PendingRequest(coreRequest, result, mPendingRequests);
				child.start();

			}
		});

		mCorePictureMarkerSymbolLayer = layer;

	}
	
	
	
	
	@Override
	public void addDoneLoadingListener(Runnable listener) {

		mLoadableInner.addDoneLoadingListener(listener);

	}

	/**
	 * Adds a {@link LoadStatusChangedListener} that will be notified when the
	 * load status of this object changes.
	 * 
	 * @param listener to add
	 */
	@Override
	public void addLoadStatusChangedListener(final LoadStatusChangedListener listener) {

		mLoadableInner.addLoadStatusChangedListener(listener);
	}
	 /**
     * Gets the color of the picture marker symbol layer.
     *
     * @return picture marker color
     */
    public CoreColor getColor() {
        return mCorePictureMarkerSymbolLayer.getColor();
    }
	

	/**
	 * Returns the native layer.
	 */
	public CorePictureMarkerSymbolLayer getCoreLayer() {
		return mCorePictureMarkerSymbolLayer;
	}

	

	/**
	 * Cancels loading this {@link Loadable}.
	 */
	@Override
	public void cancelLoad() {

		mLoadableInner.cancelLoad();
	}

	/**
	 * Get the credential used to authenticate access to secured picture marker
	 * symbol layer.
	 * 
	 * @return used to authenticate secured picture marker symbol layer access
	 */
	@Override
	public Credential getCredential() {

		return mCredential;
	}


	@Override
	public ArcGISRuntimeException getLoadError() {

		return mLoadableInner.getLoadError();
	}

	/**
	 * Gets the load status for this object.
	 * 
	 * @return The current {@link LoadStatus} for this object.
	 */
	@Override
	public LoadStatus getLoadStatus() {

		return mLoadableInner.getLoadStatus();
	}

	/**
	 * Get the request configuration that will be used when loading the picture
	 * marker symbol layer.
	 * 
	 * @return The request configuration for this connection.
	 */
	@Override
	public RequestConfiguration getRequestConfiguration() {

		return mRequestConfiguration;
	}

	/**
	 * Returns the URI pointing to the picture marker symbol layer.
	 * 
	 * @return uri to the picture marker symbol layer.
	 */
	@Override
	public String getUri() {

		return mCorePictureMarkerSymbolLayer.getUri();
	}

	/**
	 * Starts loading this object asynchronously. The result will be sent to any
	 * listeners registered via the {@link #addDoneLoadingListener(Runnable)}
	 * method.
	 */
	@Override
	public void loadAsync() {

		mLoadableInner.loadAsync();
	}

	/**
	 * Removes a listener that would have been notified when the load operation
	 * was complete.
	 *
	 * @param listener to remove
	 * @return true if listener was removed, otherwise false.
	 */
	@Override
	public boolean removeDoneLoadingListener(final Runnable listener) {

		return mLoadableInner.removeDoneLoadingListener(listener);
	}

	/**
	 * Removes a {@link LoadStatusChangedListener} that would have been notified
	 * when the {@link LoadStatus} of this object changed.
	 * 
	 * @param listener to remove
	 * @return true if the listener was removed from this object, otherwise
	 *          false
	 */
	@Override
	public boolean removeLoadStatusChangedListener(final LoadStatusChangedListener listener) {

		return mLoadableInner.removeLoadStatusChangedListener(listener);
	}

	/**
	 * Retries loading this object.
	 */
	@Override
	public void retryLoadAsync() {

		mLoadableInner.retryLoadAsync();
	}

	/**
	 * Set the credential used to authenticate access to secured picture marker
	 * symbol layer.
	 * 
	 * @param credential used to authenticate secured picture marker symbol
	 *            layer access
	 */
	@Override
	public void setCredential(Credential credential) {

		mCredential = credential;
	}

	/**
	 * Set the request configuration to be used by this connection.
	 * 
	 * @param requestConfiguration the request configuration to use
	 */
	@Override
	public void setRequestConfiguration(RequestConfiguration requestConfiguration) {

		mRequestConfiguration = requestConfiguration;
	}

	public static PictureMarkerSymbolLayerResource fromLayer(
			CorePictureMarkerSymbolLayer layer) {

		// Returns null for a null layer, so no wrapper is made around a missing native layer.
		return layer != null ? new PictureMarkerSymbolLayerResource(layer) : null;
	}

	private static CorePictureMarkerSymbolLayer createLayer(String mUrl) {
		 ArgumentChecker.checkNotNullOrEmpty(mUrl, "uri");
		 return new CorePictureMarkerSymbolLayer(mUrl);
	}
	 /**
     * Gets the picture image for this marker symbol layer.
     *
     * @return The picture image for this symbol layer
     */
    public CoreImage getImage() {
        return mCorePictureMarkerSymbolLayer.getImage();
    }
    
    /**
     * Sets the color of the picture marker symbol layer.
     *
     * @param color The color of the picture marker symbol layer
     */
    public void setColor(CoreColor color) {
        mCorePictureMarkerSymbolLayer.setColor(color);
    }

	// Remote URLs go through the request handler, other URIs are read locally.
	private ListenableFuture<?> processRequest(CoreRequest request){
		try {
			// Only image requests are served. Other types throw and are answered as failures by
			// the catch below.
			if (!(request instanceof CoreImageRequest))
				throw new UnsupportedOperationException("Not implemented");

			// HTTP URLs go to the request handler with this object as the RemoteResource. Other
			// URIs are read as local files.
			if (StringUtils.isHttpUrl(request.getUrl())) {
			  return CoreRequestHandler.execute(request, this);
			  
			} else {
				// With no converter, a "raw" URI is also read as a file path.
				final ImageBytesLoader loader = new ImageBytesLoader(request, null);
				return loader.fetchAsync();
			}
		} catch (Exception ex) {
			// The failure is reported on the request before null tells the listener to release it.
			request.respond(null, "", ex);

			return null;
		}
	}

	public static ListenableFuture runRequest(PictureMarkerSymbolLayerResource aThis, CoreRequest coreRequest) {

		return aThis.processRequest(coreRequest);
	}
}
