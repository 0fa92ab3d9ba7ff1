/*
 * Wires PsPhotoInfoFragment from PsPhotoInfoModule, the attachment module and AppComponent.
 * FormAttachModule needs a view in its constructor, so its instance must be passed to the builder.
 */
package com.ralmedor.hboperation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.di.module.PsPhotoInfoModule;
import com.ralmedor.hboperation.di.module.FormAttachModule;
import com.ralmedor.hboperation.mvp.ui.fragment.PsPhotoInfoFragment;

import dagger.Component;

@FragmentScope
@Component(modules = {PsPhotoInfoModule.class, FormAttachModule.class}, dependencies = AppComponent.class)
public interface PsPhotoInfoComponent {
    void inject(PsPhotoInfoFragment fragment);
}
