/*
 * Declares the ActivityScope injector for EquipmentAcceptanceFragment, built from
 * EquipmentAcceptanceModule and AppComponent and obtained through
 * DaggerEquipmentAcceptanceComponent's Builder.
 */
package com.ralmedor.online5.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.online5.di.module.EquipmentAcceptanceModule;
import com.ralmedor.online5.mvp.ui.fragment.EquipmentAcceptanceFragment;

import dagger.Component;

@ActivityScope
@Component(modules = EquipmentAcceptanceModule.class, dependencies = AppComponent.class)
public interface EquipmentAcceptanceComponent {

    /**
     * Sets the fragment's presenter and adapter from this component's single scoped instances.
     */
    void inject(EquipmentAcceptanceFragment fragment);

}
