// Stand-in for MVPArms (com.jess.arms), which no registry serves: what the app's Dagger components get
// from the application level. A plain interface: no annotation processor runs, the committed
// Dagger*Component classes call these getters (AppComponentImpl is what AppDelegate builds).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {

    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    /**
     * Free storage shared by the whole app.
     */
    Map<String, Object> extras();
}
