/*
 * Provides attachment-handling objects for fragment-scoped components that list this module beside
 * a page module: the attachment view from the constructor, the model bound to FormAttachModel, and
 * an empty PsAttachVO list. Its constructor needs a view, so each component using it must be given
 * an instance from outside.
 */
package com.ralmedor.hboperation.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.mvp.contract.FormAttachContract;
import com.ralmedor.hboperation.mvp.model.FormAttachModel;
import com.ralmedor.hboperation.mvp.model.entity.PsAttachVO;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

/**
 * 照片（附件）的加载、上传、删除，与所在页面的模块一同装配
 */
@Module
public class FormAttachModule {
    private FormAttachContract.View view;

    public FormAttachModule(FormAttachContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    FormAttachContract.View provideFormAttachView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    FormAttachContract.Model provideFormAttachModel(FormAttachModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    List<PsAttachVO> provideAttachList() {
        return new ArrayList<>();
    }
}
