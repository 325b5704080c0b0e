package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreImageRequest;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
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
 * Wraps a native picture fill symbol layer as a loadable remote resource
 * whose picture is fetched from a local or remote URI.
 */
public final class PictureFillSymbolLayerResource  implements RemoteResource, Loadable  {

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
	  private final CorePictureFillSymbolLayer mCorePictureFillSymbolLayer;
	  
	  	/**
		 * The credential used for accessing secured services. This object takes
		 * care of the authentication related to getting the picture fill symbol
		 * layer.
		 */
		private Credential mCredential;
		/**
		 * The object that defines the required information to perform a HTTP
		 * request for getting the picture fill symbol layer.
		 */
		private RequestConfiguration mRequestConfiguration;
	  
	  /**
	   * Builds the native layer from the URI. createLayer rejects a null or empty URI before any
	   * native object is created.
	   */
	  public PictureFillSymbolLayerResource(String mUrl) {
			// The check sits in a static helper because the delegating this(...) call has to be
			// the first statement of the constructor.
			this(createLayer( mUrl));

		}

		/**
		 * Wraps an existing native layer. Image requests that the native side raises while loading
		 * are routed through processRequest.
		 */
		public PictureFillSymbolLayerResource(CorePictureFillSymbolLayer layer) {

			mLoadableInner = new LoadableInner(this, layer, new RequestRequiredListener() {

				@Override
				public void requestRequired(CoreRequest coreRequest) {
					// A null result means processRequest has already answered the request with its
					// error. The request is released here and no pending entry is created.
					final ListenableFuture result = runRequest(PictureFillSymbolLayerResource.this, coreRequest);
					if(result ==  null)
					{
						coreRequest.release();
						return;
					}

				   // Otherwise the request and its future go to a PendingRequest along with the
				   // shared list of in-flight requests, and it is started at once.
				   final PendingRequest child = new PendingRequest(coreRequest, result , mPendingRequests);
				   child.start();
				}
			});

			mCorePictureFillSymbolLayer = layer;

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
	     * Gets the color of the picture fill symbol layer.
	     *
	     * @return picture fill color
	     */
	    public CoreColor getColor() {
	        return mCorePictureFillSymbolLayer.getColor();
	    }
	

		/**
		 * Returns the native layer.
		 */
		public CorePictureFillSymbolLayer getCoreLayer() {
			return mCorePictureFillSymbolLayer;
		}
	

	

		/**
		 * Cancels loading this {@link Loadable}.
		 */
		@Override
		public void cancelLoad() {

			mLoadableInner.cancelLoad();
		}

		/**
		 * Get the credential used to authenticate access to secured picture fill
		 * symbol layer.
		 * 
		 * @return used to authenticate secured picture fill symbol layer access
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
		 * fill symbol layer.
		 * 
		 * @return The request configuration for this connection.
		 */
		@Override
		public RequestConfiguration getRequestConfiguration() {

			return mRequestConfiguration;
		}

		/**
		 * Returns the URI pointing to the picture fill symbol layer.
		 * 
		 * @return uri to the picture fill symbol layer.
		 */
		@Override
		public String getUri() {

			return mCorePictureFillSymbolLayer.getUri();
		}
		 /**
	     * Gets the picture image for this fill symbol layer.
	     *
	     * @return The picture image for this symbol layer
	     */
	    public CoreImage getImage() {
	        return mCorePictureFillSymbolLayer.getImage();
	    }
	    
	    /**
	     * Sets the color of the picture fill symbol layer.
	     *
	     * @param color The color of the picture fill symbol layer
	     */
	    public void setColor(CoreColor color) {
	        mCorePictureFillSymbolLayer.setColor(color);
	    }

		/**
		 * Starts loading this object asynchronously. The result will be sent to
		 * any listeners registered via the
		 * {@link #addDoneLoadingListener(Runnable)} method.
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
		 * Removes a {@link LoadStatusChangedListener} that would have been
		 * notified when the {@link LoadStatus} of this object changed.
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
		 * Set the credential used to authenticate access to secured picture fill
		 * symbol layer.
		 * 
		 * @param credential used to authenticate secured picture fill symbol layer
		 *            access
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
	

		/**
		 * Returns null for a null layer, so callers can pass an optional native layer without
		 * getting an empty wrapper.
		 */
		public static PictureFillSymbolLayerResource fromLayer(
				CorePictureFillSymbolLayer layer) {

			return layer != null ? new PictureFillSymbolLayerResource(layer) : null;
		}

		
		private static CorePictureFillSymbolLayer createLayer(String mUrl) {
			 ArgumentChecker.checkNotNullOrEmpty(mUrl, "uri");
			 return new CorePictureFillSymbolLayer(mUrl);
		}
		
		

		// Remote URLs go through the request handler, other URIs are read locally.
		private ListenableFuture<?> processRequest(CoreRequest request){
			try {
				// Only image requests are served. Any other request type throws here and is
				// answered as a failure by the catch below.
				if (!(request instanceof CoreImageRequest))
					throw new UnsupportedOperationException("Not implemented");

				// HTTP URLs go to the shared request handler, with this object passed as the
				// RemoteResource. Anything else is treated as a local path.
				if (StringUtils.isHttpUrl(request.getUrl())) {
				  return CoreRequestHandler.execute(request, this);
				  
				} else {
					// No converter is passed, so a URI starting with "raw" is read as a file path
					// like any other local URI.
					final ImageBytesLoader loader = new ImageBytesLoader(request, null);
					return loader.fetchAsync();
				}
			} catch (Exception ex) {
				// Every failure, including an unsupported request type, is reported on the request
				// first. The null return then tells the listener to release it.
				request.respond(null, "", ex);

				return null;
			}
		}

		/**
		 * Static entry point used by the anonymous listener, which cannot reach the private
		 * processRequest by name.
		 */
		public static ListenableFuture runRequest(PictureFillSymbolLayerResource aThis, CoreRequest coreRequest) {

			return aThis.processRequest(coreRequest);
		}

}
