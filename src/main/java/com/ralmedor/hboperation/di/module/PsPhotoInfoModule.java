/*
 * Supplies Dagger with the parts of a photo-info screen at fragment scope: the View passed in
 * through the constructor, a Model bound to PsPhotoInfoModel, a fixed list of photo categories,
 * and an adapter built on that list. Every provider is @FragmentScope, so one component hands out
 * a single list instance. The adapter wraps that same list object, so a change made through either
 * one is seen by both.
 */
package com.ralmedor.hboperation.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.mvp.contract.PsPhotoInfoContract;
import com.ralmedor.hboperation.mvp.model.PsPhotoInfoModel;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class PsPhotoInfoModule {
    /**
     * Set once in the constructor and only read by provideView.
     */
    private PsPhotoInfoContract.View view;

    /**
     * 构建PsPhotoInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PsPhotoInfoModule(PsPhotoInfoContract.View view) {
        this.view = view;
    }


    @FragmentScope
    @Provides
    public PsPhotoAdapter providePsPhotoAdapter(List<PsInfo> infoList) {
        return new PsPhotoAdapter(infoList);
    }

    @FragmentScope
    @Provides
    PsPhotoInfoContract.View provideView() {
        return this.view;
    }

    /**
     * Builds seven entries, each a display name paired with a photo-type key. The list order
     * follows the add calls, not the variable names.
     */
    @FragmentScope
    @Provides
    public List<PsInfo> provideInfoList() {
        List<PsInfo> infoList = new ArrayList<>();
        PsInfo ps1 = new PsInfo();
        PsInfo ps2 = new PsInfo();
        PsInfo ps3 = new PsInfo();
        PsInfo ps5 = new PsInfo();
        PsInfo ps6 = new PsInfo();
        PsInfo ps7 = new PsInfo();
        PsInfo ps8 = new PsInfo();

        ps1.setName("营业执照");
        ps2.setName("监测点照片");
        ps3.setName("污染治理设施图片");
        ps5.setName("在线监测仪器照片");
        ps6.setName("工艺流程图");
        ps7.setName("数据采集仪照片");
        ps8.setName("企业正门照片");

        ps1.setPhotoType("ps_photo_type1");
        ps2.setPhotoType("ps_photo_type2");
        ps3.setPhotoType("ps_photo_type4");
        ps5.setPhotoType("ps_photo_type5");
        ps6.setPhotoType("ps_photo_type6");
        ps7.setPhotoType("ps_photo_type7");
        ps8.setPhotoType("ps_photo_type8");

        infoList.add(ps1);
        infoList.add(ps2);
        infoList.add(ps3);
        infoList.add(ps5);
        infoList.add(ps6);
        infoList.add(ps7);
        infoList.add(ps8);
        return infoList;
    }

    /**
     * Binds the contract's Model interface to PsPhotoInfoModel, so Dagger must be able to
     * construct PsPhotoInfoModel itself.
     */
    @FragmentScope
    @Provides
    PsPhotoInfoContract.Model provideModel(PsPhotoInfoModel model) {
        return model;
    }

}
