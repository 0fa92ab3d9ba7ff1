/*
 * Wires PortListForPhotoFragment from the port photo list module, the attachment module and
 * AppComponent. Both modules need a view in their constructors, so an instance of each must be
 * passed to the builder.
 */
package com.ralmedor.hboperation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.di.module.PortListForPhotoModule;
import com.ralmedor.hboperation.di.module.FormAttachModule;
import com.ralmedor.hboperation.mvp.ui.fragment.PortListForPhotoFragment;

import dagger.Component;

@FragmentScope
@Component(modules = {PortListForPhotoModule.class, FormAttachModule.class}, dependencies = AppComponent.class)
public interface PortListForPhotoComponent {
    void inject(PortListForPhotoFragment fragment);
}
