/*
 * Declares the power monitoring contract. The model loads the meter lists from getGovAmmeterList
 * and getProAmmeterList, meter power data, equipment info and monitor info in three forms. It also
 * saves thresholds and power parameters. The view receives each result or an error. Most calls
 * return typed ListDataResult or DataResult wrappers; submitPowerParams alone returns a raw
 * ResponseBody.
 */
package com.ralmedor.pcom.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.DataResult;
import com.ralmedor.pcom.mvp.model.entity.ListDataResult;
import com.ralmedor.pcom.mvp.model.entity.MessageResult;
import com.ralmedor.pcom.mvp.model.entity.PcomAmmeterPower;
import com.ralmedor.pcom.mvp.model.entity.PcomCollectorAmmectorInfo;
import com.ralmedor.pcom.mvp.model.entity.PcomPsEquipInfo;
import com.ralmedor.pcom.mvp.model.entity.PcomPsPowerMonitorInfo;
import com.ralmedor.pcom.mvp.model.entity.PcomPsPowerMonitorSearch;
import com.ralmedor.pcom.mvp.model.entity.PcomThreshold;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface PowerInfoContract {
  interface View extends IView {
    void showGoverAmmeterList(List<PcomCollectorAmmectorInfo> list);
    void showProAmmeterList(List<PcomCollectorAmmectorInfo> list);
    void showAmmeterKeyData(List<List<String>> result);
    void showAmmeterKeyDataError(String msg);
    void setPowInfoData(PcomPsPowerMonitorInfo result);
    void showDataError(String msg);
    void refreshData();
    /**
     * Both values are boxed, so either may be null and must be checked before unboxing.
     */
    void setProEquipInfo(Float pollution_prod, Integer runCount);
    void showChartAndTableData(boolean flag,boolean needReset);
    FragmentActivity getActivity();
  }

  interface Model extends IModel {
    public Observable<ListDataResult<PcomCollectorAmmectorInfo>> getGovAmmeterList(String psId);
    public Observable<ListDataResult<PcomCollectorAmmectorInfo>> getProAmmeterList(String psId);
    public Observable<DataResult<List<List<String>>>> getAmmeterPowerData(PcomAmmeterPower params);
    public Observable<DataResult<PcomPsEquipInfo>> getEquipInfo(String psId);
    public Observable<DataResult<PcomPsPowerMonitorInfo>> getPowerMonitorInfo(PcomPsPowerMonitorSearch params);
    public Observable<MessageResult> saveThreshold(PcomThreshold params);
    /**
     * Takes ten positional Strings with no type checks between them, so callers must pass them in
     * exactly the declared order. A swap compiles and sends the wrong values.
     */
    public Observable<ResponseBody> submitPowerParams(String alarmPower, String confirmPower, String alamTime, String paramType, String week, String monthNumber, String workStartTime, String workEndTime, String ammeterName, String ammeterCode);
    /**
     * Shares its parameter and return type with getPowerMonitorInfo and getPowerMonitorSummary;
     * only the method chosen tells the three requests apart.
     */
    public Observable<DataResult<PcomPsPowerMonitorInfo>> getPowerMonitorPage(PcomPsPowerMonitorSearch params);
    public Observable<DataResult<PcomPsPowerMonitorInfo>> getPowerMonitorSummary(PcomPsPowerMonitorSearch params);
  }
}
