// Stand-in for ArcGIS's native loadable interface (the engine is not served) that AbstractCoreLoadable implements.
package com.esri.arcgisruntime.internal.jni;

public interface Loadable2 {
    CoreError getLoadError();

    LoadStatus2 getLoadStatus();

    void loadAsync();

    void retryLoadAsync();

    void cancelLoad();

    void setRequestRequiredCallbackListener(RequestRequiredListener listener);

    void setDoneLoadingCallbackListener(DoneLoadingListener listener);

    void setLoadStatusChangedCallbackListener(LoadStatusChangedListener2 listener);
}
