/*
 * Declares the main menu contract. The model fetches raw menu data and a typed platform list. The
 * view receives that list through checkPlatForm and can show one of two no-argument prompts about
 * app use.
 */
package com.ralmedor.pcom.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.ChoosePlatformVO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface MainMenuContract {
  interface View extends IView {
    void initFragments();

    /**
     * 检查平台类型
     */
    void checkPlatForm(List<ChoosePlatformVO.DataBean> platforms);

    /**
     * 提示适合使用清源护北通
     */
    void showSuggestUseQYHBT();

    /**
     * 提示不能使用app
     */
    void showGYSCanNotUseApp();

    Activity getActivity();
  }

  interface Model extends IModel {
    Observable<ResponseBody> loadMenuData();
    Observable<ChoosePlatformVO> getPlatformList();
  }
}
