package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreImageRequest;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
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
import com.esri.arcgisruntime.symbology.MarkerSymbol;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture marker symbol whose image is loaded from a URL or produced by an
 * in-memory converter.
 */
public final class PictureMarkerSymbolResource extends MarkerSymbol implements RemoteResource, Loadable {

	/**
	 * The object that handles the actual loading process.
	 */
	private final LoadableInner mLoadableInner;

	/**
	 * The list of requests which are processed in an async fashion.
	 */
	private final List<PendingRequest> mPendingRequests = new ArrayList<>();

	/**
	 * The inner C++ symbol.
	 */
	private final CorePictureMarkerSymbol mCorePictureMarkerSymbol;

	/**
	 * The credential used for accessing secured services. This object takes
	 * care of the authentication related to getting the picture marker
	 * symbol.
	 */
	private Credential mCredential;
	/**
	 * The object that defines the required information to perform a HTTP
	 * request for getting the picture marker symbol.
	 */
	private RequestConfiguration mRequestConfiguration;
	/**
	 * Only the converter constructor sets this. When it is null, ImageBytesLoader reads every
	 * non-HTTP URI as a file.
	 */
	private ButtonClickListener mImageToRawByteConverter;
	/**
	 * Create an instance of {@link PictureMarkerSymbolResource} using a URL
	 * that can be a local or remote resource.
	 * 
	 * @param url points to a marker symbol image, this URL can be local or
	 *            remote.
	 */
	public PictureMarkerSymbolResource(String url) {
		// The URL is checked for null or empty by createSymbol, and no request configuration is
		// set.
		this(url, (RequestConfiguration)null);

	}

	/**
	 * Create an instance of {@link PictureMarkerSymbolResource} using the given
	 * URL and {@link RequestConfiguration}.
	 *
	 * @param url                   points to a marker symbol image, this URL can be local or
	 *                              remote.
	 * @param platformLoadSymbolRequest the request configuration used when loading the image.
	 */
	public PictureMarkerSymbolResource(String url, RequestConfiguration platformLoadSymbolRequest) {
		// The URL is validated and the native symbol built before the request configuration is
		// stored on this instance.
		this(createSymbol(url));
		mRequestConfiguration = platformLoadSymbolRequest;

	}

	/**
	 * Wraps an existing native symbol. The superclass gets it first because the super call must
	 * open the constructor. Image requests raised while loading go through processRequest.
	 */
	public PictureMarkerSymbolResource(CorePictureMarkerSymbol corePictureMarkerSymbol) {
		
		super(corePictureMarkerSymbol);
		mLoadableInner = new LoadableInner(this, corePictureMarkerSymbol, new RequestRequiredListener() {

			@Override
			public void requestRequired(CoreRequest coreRequest) {
				final ListenableFuture result = runRequest(PictureMarkerSymbolResource.this, coreRequest);
				// A null result means the request was already answered with its error, so it is
				// released and not tracked.
				if(result ==  null)
				{
					coreRequest.release();
					return;
				}

				// Otherwise the request and its future go to a PendingRequest along with the
				// shared in-flight list.
				final PendingRequest child = new PendingRequest(coreRequest, result, mPendingRequests);
				child.start();

			}
		});

		mCorePictureMarkerSymbol=corePictureMarkerSymbol;
	}

	/**
	 * Add a listener that will be notified when the loading of this object has
	 * finished.
	 * 
	 * @param listener to add
	 */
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
	 * Returns the width of the picture marker symbol.
	 * 
	 * @return The width of the picture marker symbol
	 */
	public float getWidth() {

		return mCorePictureMarkerSymbol.getWidth();

	}

	/**
	 * Get the opacity of the symbol.
	 *
	 * @return opacity value assigned to this symbol between 0 and 1.
	 */
	public float getOpacity() {
		return mCorePictureMarkerSymbol.getOpacity();
	}

	/**
	 * Cancels loading this {@link Loadable}.
	 */
	@Override
	public void cancelLoad() {

		mLoadableInner.cancelLoad();
	}

	/**
	 * Returns the height of the picture marker symbol.
	 * 
	 * @return The height of the picture marker symbol
	 */
	public float getHeight() {

		return mCorePictureMarkerSymbol.getHeight();

	}

	/**
	 * Get the credential used to authenticate access to secured picture marker
	 * symbol.
	 * 
	 * @return used to authenticate secured picture marker symbol access
	 */
	@Override
	public Credential getCredential() {

		return mCredential;
	}

	/**
	 * Get the error value explaining why load failed.
	 * 
	 * @return The error explaining why loading failed.
	 */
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
	 * marker symbol.
	 * 
	 * @return The request configuration for this connection.
	 */
	@Override
	public RequestConfiguration getRequestConfiguration() {

		return mRequestConfiguration;
	}

	/**
	 * Returns the location of the picture marker.
	 * 
	 * @return uri to the picture marker
	 */
	@Override
	public String getUri() {

		return mCorePictureMarkerSymbol.getUri();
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
	 * symbol.
	 * 
	 * @param credential used to authenticate secured picture marker symbol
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
	 * Returns null for a null symbol instead of creating an empty wrapper.
	 */
	public static PictureMarkerSymbolResource fromSymbol(CorePictureMarkerSymbol symbol) {

		return symbol != null ? new PictureMarkerSymbolResource(symbol) : null;
	}

	private static CorePictureMarkerSymbol createSymbol(String url) {
		 // Rejects a null or empty URL before the native symbol is constructed.
		 ArgumentChecker.checkNotNullOrEmpty(url, "url");
		 return new CorePictureMarkerSymbol(url);
	}

	public PictureMarkerSymbolResource(ButtonClickListener imageToByteConverter) {
		// The converter is stored so processRequest can pass it to ImageBytesLoader, which serves
		// "raw" URIs from it instead of from a file.
		this(createSymbolFromConverter(imageToByteConverter));
		mImageToRawByteConverter = imageToByteConverter;
	}

	// The "raw" URI marks the image as coming from the converter instead of a file or URL.
	private static CorePictureMarkerSymbol createSymbolFromConverter(ButtonClickListener imageToByteConverter) {
		// Null is rejected here because the hashCode call below needs an instance.
		if(imageToByteConverter == null )
		{
			throw new IllegalArgumentException("Parameter imageToByteConverter must not be null");

		}
        
		// A hashCode of 12345 gives "raw12345", and a negative hash gives "raw-12345". Neither is
		// an HTTP URL, so requests for it reach ImageBytesLoader.
		return  new CorePictureMarkerSymbol("raw" +   imageToByteConverter.hashCode());
	}

	// Remote URLs go through the request handler, other URIs are read locally.
	private ListenableFuture<?> processRequest(CoreRequest request){
		try {
			// Non-image requests throw here and are answered as failures by the catch below.
			if (!(request instanceof CoreImageRequest))
				throw new UnsupportedOperationException("Not implemented");

			if (StringUtils.isHttpUrl(request.getUrl())) {
			  return CoreRequestHandler.execute(request, this);
			  
			} else {
				// The converter is passed on, so URIs starting with "raw" come from it and all
				// other local URIs are read as files.
				final ImageBytesLoader loader = new ImageBytesLoader(request, mImageToRawByteConverter);
				return loader.fetchAsync();
			}
		} catch (Exception ex) {
			// The error is reported on the request before the null return tells the listener to
			// release it.
			request.respond(null, "", ex);

			return null;
		}
	}
	  /**
     * Gets the picture image for this marker symbol.
     *
     * @return The picture image for this symbol
     */
    public CoreImage getImage() {
        return mCorePictureMarkerSymbol.getImage();
    }

	/**
	 * Sets the rendered width of the picture marker symbol.
	 * 
	 * @param width The width of the picture marker symbol
	 */
	public void setWidth(float width) {
		// Zero is accepted. Only negative widths are rejected before they reach the native symbol.
		if(width < 0.f)
		{
			throw new IllegalArgumentException("Width can't be less than 0.");
		}
		mCorePictureMarkerSymbol.setWidth(width);
	}

	/**
	 * Set the opacity of the symbol.
	 *
	 * @param opacity value to assign to this symbol between 0 and 1.
	 */
	public void setOpacity(float opacity) {
		// Both 0 and 1 pass. A value such as 1.5 or -0.1 throws.
		checkRange( opacity, "opacity");
		mCorePictureMarkerSymbol.setOpacity( opacity);
	}

	/**
	 * Sets the rendered height of the picture marker symbol.
	 * 
	 * @param height The height of the picture marker symbol
	 */
	public void setHeight(float height) {
		// Zero is accepted. Only negative heights are rejected.
		if(height < 0.f)
		{
			throw new IllegalArgumentException("Height can't be less than 0.");
		}
		mCorePictureMarkerSymbol.setHeight(height);
	}
	private static void checkRange(float r, String parameterName) {
		// Both bounds are inclusive, so only values strictly outside 0 to 1 throw.
		if(r < 0.0f || r > 1.0f)
		{
			throw new IllegalArgumentException("Parameter " + parameterName + " is out of range");
		}
	}

	/**
	 * Static entry point used by the anonymous listener to reach the private processRequest.
	 */
	public static ListenableFuture runRequest(PictureMarkerSymbolResource aThis, CoreRequest coreRequest) {

		return aThis.processRequest(coreRequest);
	}
}
