/*
 * Holds only the injected Gson and Application for an activity-scoped screen and clears both in
 * onDestroy; it declares no query methods of its own.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.oment.mvp.contract.EmissionsDataQueryNewContract;

import javax.inject.Inject;

@ActivityScope
public class EmissionsDataQueryNewModel extends BaseModel implements EmissionsDataQueryNewContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public EmissionsDataQueryNewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Once this runs, both injected fields are null for the rest of the model's life.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
