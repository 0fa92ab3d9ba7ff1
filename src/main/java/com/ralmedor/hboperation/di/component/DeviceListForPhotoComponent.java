/*
 * Declares a fragment-scoped component whose graph combines DeviceListForPhotoModule and
 * FormAttachModule over AppComponent. DeviceListForPhotoFragment can therefore receive bindings
 * from both modules through one inject call.
 */
package com.ralmedor.hboperation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.di.module.DeviceListForPhotoModule;
import com.ralmedor.hboperation.di.module.FormAttachModule;
import com.ralmedor.hboperation.mvp.ui.fragment.DeviceListForPhotoFragment;

import dagger.Component;

@FragmentScope
@Component(modules = {DeviceListForPhotoModule.class, FormAttachModule.class}, dependencies = AppComponent.class)
public interface DeviceListForPhotoComponent {
    void inject(DeviceListForPhotoFragment fragment);
}
