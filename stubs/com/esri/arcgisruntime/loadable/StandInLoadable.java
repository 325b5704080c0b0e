// Part of the ArcGIS Runtime stand-in (the SDK is not served): the load cycle shared by the stand-in's loadable
// classes. Loading runs at once in loadAsync(); done-listeners run on the main looper, as the SDK's do.
package com.esri.arcgisruntime.loadable;

import android.os.Handler;
import android.os.Looper;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Status, error and both listener lists are guarded by this object's lock; status listeners run on
 * whichever thread changes the status, and a done-listener added after loading ends is posted at
 * once rather than stored.
 */
public abstract class StandInLoadable implements Loadable {
    private LoadStatus status = LoadStatus.NOT_LOADED;
    private ArcGISRuntimeException error;
    private final List<Runnable> doneListeners = new ArrayList<>();
    private final List<LoadStatusChangedListener> statusListeners = new ArrayList<>();

    /** Does the loading; throws to fail it. */
    protected abstract void onLoad();

    @Override
    public synchronized LoadStatus getLoadStatus() {
        return status;
    }

    @Override
    public synchronized ArcGISRuntimeException getLoadError() {
        return error;
    }

    @Override
    public void loadAsync() {
        synchronized (this) {
            if (status != LoadStatus.NOT_LOADED) {
                return;
            }
        }
        setStatus(LoadStatus.LOADING, null);
        try {
            onLoad();
            setStatus(LoadStatus.LOADED, null);
        } catch (RuntimeException e) {
            setStatus(LoadStatus.FAILED_TO_LOAD, e instanceof ArcGISRuntimeException
                    ? (ArcGISRuntimeException) e : new ArcGISRuntimeException(String.valueOf(e.getMessage()), e));
        }
    }

    @Override
    public void retryLoadAsync() {
        synchronized (this) {
            if (status == LoadStatus.FAILED_TO_LOAD || status == LoadStatus.NOT_LOADED) {
                status = LoadStatus.NOT_LOADED;
            }
        }
        loadAsync();
    }

    @Override
    public void cancelLoad() {
    }

    @Override
    public void addDoneLoadingListener(Runnable listener) {
        boolean done;
        synchronized (this) {
            done = status == LoadStatus.LOADED || status == LoadStatus.FAILED_TO_LOAD;
            if (!done) {
                doneListeners.add(listener);
            }
        }
        if (done) {
            post(listener);
        }
    }

    @Override
    public synchronized boolean removeDoneLoadingListener(Runnable listener) {
        return doneListeners.remove(listener);
    }

    @Override
    public synchronized void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
        statusListeners.add(listener);
    }

    @Override
    public synchronized boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
        return statusListeners.remove(listener);
    }

    private void setStatus(LoadStatus newStatus, ArcGISRuntimeException newError) {
        List<Runnable> done = new ArrayList<>();
        List<LoadStatusChangedListener> changed;
        synchronized (this) {
            status = newStatus;
            error = newError;
            changed = new ArrayList<>(statusListeners);
            if (newStatus != LoadStatus.LOADING) {
                done.addAll(doneListeners);
                doneListeners.clear();
            }
        }
        LoadStatusChangedEvent event = new LoadStatusChangedEvent(this, newStatus);
        for (LoadStatusChangedListener listener : changed) {
            listener.loadStatusChanged(event);
        }
        for (Runnable listener : done) {
            post(listener);
        }
    }

    private static void post(Runnable listener) {
        new Handler(Looper.getMainLooper()).post(listener);
    }
}
