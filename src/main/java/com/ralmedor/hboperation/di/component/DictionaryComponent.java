/*
 * Declares one fragment-scoped component over DictionaryModule and AppComponent that can inject
 * five form fragments from the water and gas packages.
 */
package com.ralmedor.hboperation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.di.module.DictionaryModule;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.fix.FormGasFixFragment1;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.fix.FormGasFixFragment2;
import com.ralmedor.hboperation.mvp.ui.fragment.form.water.fix.FormWaterFixFragment1;
import com.ralmedor.hboperation.mvp.ui.fragment.form.water.fix.FormWaterFixFragment2;
import com.ralmedor.hboperation.mvp.ui.fragment.form.water.standard.FormWaterStandardFragment2;

import dagger.Component;

@FragmentScope
@Component(modules = DictionaryModule.class, dependencies = AppComponent.class)
public interface DictionaryComponent {
    /**
     * The overload is chosen by the argument's static type, so callers must pass the concrete
     * fragment class. Any FragmentScope binding is shared among all fragments injected through the
     * same component object.
     */
    void inject(FormWaterStandardFragment2 fragment);

    void inject(FormWaterFixFragment1 fragment);

    void inject(FormWaterFixFragment2 fragment);

    void inject(FormGasFixFragment1 fragment);

    void inject(FormGasFixFragment2 fragment);
}
