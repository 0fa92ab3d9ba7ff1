/*
 * Displays each port configuration as one read-only row showing a type icon, name, optional alias,
 * data-type label and pollutant list. updateData replaces the ports and the pollutant code-to-name
 * map together, then redraws everything. Binding reads that map, so it has to arrive with the
 * ports. Each helper falls back to the raw code when it knows no name.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrderOpenInfoPortInfoVo;
import com.ralmedor.oment.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPortConfigAdapter extends RecyclerView.Adapter<OrderPortConfigAdapter.ConfigViewHolder> {

  /**
   * Rows index into this list, so it changes only in updateData, which notifies the adapter.
   */
  private final List<InvoiceOrderOpenInfoPortInfoVo> ports = new ArrayList<>();
  /**
   * Keyed by trimmed pollutant code; codes missing here are shown as the code itself.
   */
  private final Map<String, String> pollutantNames = new HashMap<>();

  /**
   * Copies both inputs, so later changes to the caller's collections do not show until the next
   * call; a null list or map just empties the matching field.
   */
  public void updateData(List<InvoiceOrderOpenInfoPortInfoVo> dataList, Map<String, String> pollutantMap) {
    ports.clear();
    if (dataList != null) {
      ports.addAll(dataList);
    }
    pollutantNames.clear();
    if (pollutantMap != null) {
      pollutantNames.putAll(pollutantMap);
    }
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return ports.size();
  }

  @NonNull
  @Override
  public ConfigViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oment_item_order_port_config, parent, false);
    return new ConfigViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ConfigViewHolder holder, int position) {
    InvoiceOrderOpenInfoPortInfoVo port = ports.get(position);
    if (port == null) {
      return;
    }

    // 排口类型图标
    holder.icon.setImageResource(iconForPortType(port.getPortTypeId()));

    // 排口名称
    holder.name.setText(port.getPortName() == null ? "" : port.getPortName());

    // 展示名称，为空时不展示
    String alias = port.getPortAlias();
    // isEmpty treats null and "" alike; GONE also frees the line's space in the row.
    if (TextUtils.isEmpty(alias)) {
      holder.alias.setVisibility(View.GONE);
    } else {
      holder.alias.setVisibility(View.VISIBLE);
      holder.alias.setText("展示名称：" + alias);
    }

    // 数据类型
    holder.dataType.setText("数据类型：" + toDataTypeName(port.getDataType()));

    // 污染因子（按名称拼接）
    holder.pollutants.setText("污染因子：" + formatPollutants(port.getPollutantCodes()));
  }

  /**
   * Splits on commas, trims each piece, skips blanks and joins the names with "、". For " a, ,b"
   * with only b mapped to "N1", the result is "a、N1". Null or empty input gives "".
   */
  private String formatPollutants(String pollutantIds) {
    if (TextUtils.isEmpty(pollutantIds)) {
      return "";
    }
    String[] ids = pollutantIds.split(",");
    StringBuilder sb = new StringBuilder();
    for (String id : ids) {
      String trimId = id == null ? "" : id.trim();
      if (TextUtils.isEmpty(trimId)) {
        continue;
      }
      if (sb.length() > 0) {
        sb.append("、");
      }
      String name = pollutantNames.get(trimId);
      sb.append(TextUtils.isEmpty(name) ? trimId : name);
    }
    return sb.toString();
  }

  /**
   * Only the four listed codes get labels; any other non-empty code is shown unchanged, and null
   * or empty gives "".
   */
  private static String toDataTypeName(String dataType) {
    if (TextUtils.isEmpty(dataType)) {
      return "";
    }
    switch (dataType) {
      case "2011":
        return "实时数据";
      case "2051":
        return "分钟数据";
      case "2061":
        return "小时数据";
      case "2031":
        return "日数据";
      default:
        return dataType;
    }
  }

  /**
   * Both the bare digit and the "port_type" form match, so "2" and "port_type2" give the same
   * icon; null and unknown ids get the generic port icon.
   */
  private static int iconForPortType(String portTypeId) {
    if (portTypeId == null) {
      return R.mipmap.online5_exportreport_ic_port;
    }
    switch (portTypeId) {
      case "1":
      case "port_type1":
        return R.mipmap.online5_port_water;
      case "2":
      case "port_type2":
        return R.mipmap.online5_port_gas;
      case "3":
      case "port_type3":
        return R.mipmap.online5_port_voc;
      default:
        return R.mipmap.online5_exportreport_ic_port;
    }
  }

  static class ConfigViewHolder extends RecyclerView.ViewHolder {
    ImageView icon;
    TextView name;
    TextView alias;
    TextView dataType;
    TextView pollutants;

    ConfigViewHolder(@NonNull View itemView) {
      super(itemView);
      icon = itemView.findViewById(R.id.iv_port_type);
      name = itemView.findViewById(R.id.tv_port_name);
      alias = itemView.findViewById(R.id.tv_port_alias);
      dataType = itemView.findViewById(R.id.tv_data_type);
      pollutants = itemView.findViewById(R.id.tv_pollutant_names);
    }
  }
}
