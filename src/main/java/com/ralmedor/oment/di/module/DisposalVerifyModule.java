/*
 * Binds what a disposal-verification screen needs into a Dagger graph: the View given to the
 * constructor, the Model, four named strings, three named lists and a DownloadFileAdapter. The
 * adapter is built over the @Named("attachList") list and reads its activity from the stored view.
 */
package com.ralmedor.oment.di.module;

import android.widget.RadioButton;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.mvp.contract.DisposalVerifyContract;
import com.ralmedor.oment.mvp.model.DisposalVerifyModel;
import com.ralmedor.oment.mvp.ui.adapter.DownloadFileAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public class DisposalVerifyModule {

    /**
     * Set once by the constructor; read by provideLoginView and by provideAdapter.
     */
    private DisposalVerifyContract.View view;

    /**
     * 构建DisposalVerifyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DisposalVerifyModule(DisposalVerifyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DisposalVerifyContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DisposalVerifyContract.Model provideLoginModel(DisposalVerifyModel model) {
        // Exposes the concrete DisposalVerifyModel, which the graph builds, under the contract's
        // Model interface.
        return model;
    }

    @ActivityScope
    @Provides
    @Named("disposalNum")
    String provideDisposalNum(){
        return "";
    }

    @ActivityScope
    @Provides
    @Named("type")
    String provideType(){
        return "";
    }

    @ActivityScope
    @Provides
    @Named("fileNames")
    String provideFileNames(){
        return "";
    }

    @ActivityScope
    @Provides
    @Named("newFileNames")
    String provideNewFileNames(){
        return "";
    }


    @ActivityScope
    @Provides
    @Named("radioButtonList")
    List<RadioButton> provideRadioButtonList() {
        // Each list provider returns a new ArrayList per call; injection sites share one list only
        // if the component honours @ActivityScope.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("reasonIdList")
    List<String> provideReasonIdList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("attachList")
    List<String> provideAttachList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    DownloadFileAdapter provideAdapter(@Named("attachList") List<String> list) {
        // view.getActivity() is dereferenced here, so a module built with a null view fails when
        // the adapter is first requested.
        return new DownloadFileAdapter(view.getActivity(), list);
    }


}
