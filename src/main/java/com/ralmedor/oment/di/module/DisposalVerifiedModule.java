/*
 * Supplies the objects for the disposal verification screen: the caller's view, the model, a file
 * download adapter and several mutable holders. provideAdapter depends on the @Named("attachList")
 * list, so the adapter is built with the list that provideAttachList creates. Under @ActivityScope
 * that is the same list object injected elsewhere under that name. Three lists start empty and
 * four String bindings start as empty strings.
 */
package com.ralmedor.oment.di.module;

import android.widget.RadioButton;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.mvp.contract.DisposalVerifiedContract;
import com.ralmedor.oment.mvp.model.DisposalVerifiedModel;
import com.ralmedor.oment.mvp.ui.adapter.DownloadFileAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class DisposalVerifiedModule {
    /**
     * Used both as the View binding and, in provideAdapter, for getActivity(), so it must be
     * non-null before the adapter is built.
     */
    private DisposalVerifiedContract.View view;

    public DisposalVerifiedModule(DisposalVerifiedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DisposalVerifiedContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DisposalVerifiedContract.Model provideLoginModel(DisposalVerifiedModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    DownloadFileAdapter provideAdapter(@Named("attachList") List<String> list) {
        return new DownloadFileAdapter(view.getActivity(), list);
    }

    @ActivityScope
    @Provides
    @Named("radioButtonList")
    List<RadioButton> provideRadioButtonList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("reasonIdList")
    List<String> provideReasonIdList() {
        // The List<String> bindings share one type and are told apart only by @Named, so each
        // injection site must carry the matching name.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("type")
    String provideType() {
        // Strings are immutable, so code that needs a different value must reassign its own field;
        // the shared scoped binding keeps this starting value.
        return "";
    }

    @ActivityScope
    @Provides
    @Named("disposalNum")
    String provideDisposalNum() {
        return "";
    }

    @ActivityScope
    @Provides
    @Named("fileNames")
    String provideFileNames() {
        return "";
    }

    @ActivityScope
    @Provides
    @Named("newFileNames")
    String provideNewFileNames() {
        return "";
    }

    @ActivityScope
    @Provides
    @Named("attachList")
    List<String> provideAttachList() {
        return new ArrayList<>();
    }
}
