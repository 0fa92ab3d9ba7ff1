/*
 * Passes the model and view to BasePresenter and adds nothing else, so this presenter itself has
 * no state or methods to maintain.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.ralmedor.hboperation.mvp.contract.PsPhotoInfoContract;

import javax.inject.Inject;

/**
 * 企业照片页的加载、上传、删除都交给 FormAttachPresenter
 */
@FragmentScope
public class PsPhotoInfoPresenter extends BasePresenter<PsPhotoInfoContract.Model, PsPhotoInfoContract.View> {

    @Inject
    public PsPhotoInfoPresenter(PsPhotoInfoContract.Model model, PsPhotoInfoContract.View rootView) {
        super(model, rootView);
    }
}
