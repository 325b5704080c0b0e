// Stand-in for ArcGIS's ListenableFuture task (the SDK is not served): a FutureTask; done-listeners are not kept.
package com.esri.arcgisruntime.internal.concurrent;

import com.esri.arcgisruntime.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ListenableFutureTask<V> extends FutureTask<V> implements ListenableFuture<V> {
    public ListenableFutureTask(Callable<V> callable) {
        super(callable);
    }

    @Override
    public void addDoneListener(Runnable listener) {
    }

    @Override
    public boolean removeDoneListener(Runnable listener) {
        return false;
    }
}
