/*
 * A model with no methods of its own; it only satisfies the contract and passes the repository
 * manager to BaseModel.
 */
package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.hboperation.mvp.contract.PsPhotoInfoContract;

import javax.inject.Inject;

/**
 * 企业照片页的数据都由 FormAttachModel 取得
 */
@FragmentScope
public class PsPhotoInfoModel extends BaseModel implements PsPhotoInfoContract.Model {

    @Inject
    public PsPhotoInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
