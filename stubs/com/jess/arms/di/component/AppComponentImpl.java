// Stand-in for MVPArms (com.jess.arms), which no registry serves: the AppComponent, built by hand by
// AppDelegate from the GlobalConfigModule (one instance of each for the whole app).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;

public class AppComponentImpl implements AppComponent {

    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final Map<String, Object> mExtras = Collections.synchronizedMap(new HashMap<>());

    public AppComponentImpl(Application application, GlobalConfigModule globalConfigModule) {
        this.mApplication = application;
        this.mAppManager = AppManager.getAppManager().init(application);
        // Gson's options are fixed here: nulls are written and complex map keys are serialized. In
        // MVPArms, a GsonConfiguration supplied through the GlobalConfigModule shapes the Gson
        // builder instead.
        this.mGson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        this.mRepositoryManager = new RepositoryManager(mGson);
        this.mRxErrorHandler = new RxErrorHandler(new ErrorHandlerFactory(application, globalConfigModule.provideResponseErrorListener()));
        this.mImageLoader = new ImageLoader();
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Map<String, Object> extras() {
        return mExtras;
    }
}
