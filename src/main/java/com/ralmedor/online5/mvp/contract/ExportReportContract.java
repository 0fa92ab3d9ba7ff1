/*
 * MVP contract for report export. The Model queries ports, starts an export, fetches the exported
 * file and turns header column data into parallel header and column lists. The View shows the
 * ports and available columns, marks the export start and exposes its host fragment or activity.
 */
package com.ralmedor.online5.mvp.contract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.ColumnsesBean;
import com.ralmedor.online5.mvp.model.entity.HeaderColumnVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoBean;
import com.ralmedor.online5.mvp.model.entity.PortInfoVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface ExportReportContract {
    interface Model extends IModel {
        Observable<PortInfoVo> queryPortInfo(String ps_id, String type);

        /**
         * isExportAllData switches between exporting all data and the selection described by the
         * other string arguments. The result is a raw body.
         */
        Observable<ResponseBody> exportReport(String portId, String title, String fileName, String pollutantType, String i_data, String isOrg, String group, boolean isExportAllData);

        Observable<ResponseBody> queryExportFile(String psId, String start_time, String end_time);

        /**
         * These two builders are local transformations rather than network calls. Both read the
         * same HeaderColumnVO data so their outputs line up.
         */
        List<String> buildExportHeaders(List<HeaderColumnVO.DataBean> data);

        List<String> buildExportColumns(List<HeaderColumnVO.DataBean> data);
    }

    interface View extends IView {
        void showPortList(List<PortInfoBean> allData);

        void showExportStart();

        Fragment getFragment();

        void showColumns(List<ColumnsesBean> columnsesBeans);

        FragmentActivity getActivity();
    }
}
