/*
 * Holds the Gson and Application instances injected for the payment-status screen and exposes no
 * data calls of its own; onDestroy runs the base cleanup and then drops both references.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.oment.mvp.contract.PaymentStatusContract;

import javax.inject.Inject;

@ActivityScope
public class PaymentStatusModel extends BaseModel implements PaymentStatusContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PaymentStatusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
