package com.ralmedor.hboperation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.di.module.DictionaryModule;
import com.ralmedor.hboperation.mvp.ui.fragment.form.water.standard.FormWaterStandardFragment2;

import dagger.Component;

@FragmentScope
@Component(modules = DictionaryModule.class, dependencies = AppComponent.class)
public interface DictionaryComponent {
    void inject(FormWaterStandardFragment2 fragment);
}
