/*
 * Wraps a native symbol: it parses the symbol from JSON, writes it back to JSON, and builds native
 * tasks for rendering it. It also exposes the JSON fields the native symbol holds as unknown or
 * unsupported, as read-only maps that are built on first use and then cached. The task factories
 * check their sizes, scale and geometry before calling the native symbol.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.util.ArgumentChecker;
import com.esri.arcgisruntime.internal.util.ColorUtils;
import com.esri.arcgisruntime.internal.util.CoreMapAdapter;

import java.util.Collections;
import java.util.Map;

/**
 * A wrapper for the jni class CoreSymbol.
 * 
 */
public final class SymbolWrapper
{
	private final CoreSymbol mCoreSymbol;
	private Map<String, Object> mUnknownJson;
	private Map<String, Object> mUnsupportedJson;

	public SymbolWrapper(CoreSymbol coreSymbol) 
	{
		mCoreSymbol = coreSymbol;
	}

	public static CoreSymbol parseSymbol(String symbolJson)
	{
		return CoreSymbol.fromJson(symbolJson);
	}

	public Map<String, Object> getUnknownJson(){
		if(mUnknownJson ==null)
		{
			// Built only on the first call and reused after, so every call returns the same
			// read-only map instance.
			mUnknownJson = Collections.unmodifiableMap(new CoreMapAdapter<String, Object>(mCoreSymbol.getUnknownJson()));
		}
		return mUnknownJson;
	}

	public Map<String, Object> getUnsupportedJson() {
		if(mUnsupportedJson ==null)
		{
			mUnsupportedJson = Collections.unmodifiableMap(new CoreMapAdapter<String, Object>(mCoreSymbol.getUnsupportedJson()));
		}
		return mUnsupportedJson;
	}


	public CoreSymbol getCoreSymbol() {
		return mCoreSymbol;
	}

	public String getJsonString() {
		return mCoreSymbol.toJson();
	}

	public CoreTask createPreviewTask(int width, int height, float screenScale, int dpi, Geometry geometry) {
		checkPositive(width, "width");
		checkPositive(height, "height");
		ArgumentChecker.checkPositive(screenScale, "screenScale");
		ArgumentChecker.checkNotNull(geometry, "geometry");
		// The checks run before any native call, so a bad size, non-positive scale or null
		// geometry throws without creating a task.
		return mCoreSymbol.createPreviewTask(width,  height,  screenScale, ColorUtils.toCoreColor(dpi), geometry.getInternal());
	}

	public CoreTask createTask(int dpi, float screenScale) {
		ArgumentChecker.checkPositive(screenScale, "screenScale");
		return mCoreSymbol.createTask(ColorUtils.toCoreColor(dpi),screenScale);
	}

	public CoreTask createImageTask(int width, int height, float screenScale, int dpi) 
	{
		checkPositive(width, "width");
		checkPositive(height, "height");
		ArgumentChecker.checkPositive(screenScale, "screenScale");
		return mCoreSymbol.createImageTask(width,  height,  screenScale, ColorUtils.toCoreColor(dpi));
	}

    private static void checkPositive(int val, String parameterName) {
        // Rejects anything below 1, so a width of 0 or -5 throws IllegalArgumentException naming
        // the parameter, while 1 passes.
        if(val < 1)
        {
            throw new IllegalArgumentException("Parameter "+ parameterName +" can't be less than 1.");
        }
    }

}
