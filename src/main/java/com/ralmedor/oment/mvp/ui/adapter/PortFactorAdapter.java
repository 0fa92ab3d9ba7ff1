/*
 * Shows ports and their pollutant factors as an expandable two-level list with checkboxes on the
 * factors. portNodes holds the whole tree, while visibleItems is its flattened form: each port
 * followed by its children only while expanded, with indices that are the adapter positions.
 * Selection is stored on the factor nodes, so the per-port counters, getSelectionResults and
 * getSelectedPortCount all read the same state. Aliases live in a separate map keyed by port id
 * and are copied into results. restoreSelections and selectPollutantCodes act only on nodes
 * already passed to setPortNodes.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.model.entity.PortFactorTreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PortFactorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Level-0 nodes are ports; any other level is drawn as a pollutant row.
   */
  private static final int TYPE_PORT = 0;
  private static final int TYPE_POLLUTANT = 1;

  /**
   * Every change to this list is followed by a matching notify call, since adapter positions come
   * from it.
   */
  private final List<PortFactorTreeNode> visibleItems = new ArrayList<>();
  private final List<PortFactorTreeNode> portNodes = new ArrayList<>();
  /**
   * Kept apart from the nodes, so aliases survive a new setPortNodes call.
   */
  private final Map<String, String> portAliases = new HashMap<>();

  /**
   * A null portId is ignored; a null displayName is stored and later read back as null.
   */
  public void setPortAlias(String portId, String displayName) {
    if (portId != null) {
      portAliases.put(portId, displayName);
    }
  }

  /**
   * One entry per ticked factor, so a port with three ticked factors appears in three results.
   */
  public static class SelectionResult {
    public String portId;
    public String portName;
    public String portTypeId;
    public String portAlias;
    public String pollutantCode;
    public String pollutantName;
    public String pollutantType;
  }

  /**
   * Keeps each node's own expanded flag, so nodes that arrive expanded show their children at
   * once.
   */
  public void setPortNodes(List<PortFactorTreeNode> nodes) {
    portNodes.clear();
    visibleItems.clear();
    if (nodes != null) {
      portNodes.addAll(nodes);
      for (PortFactorTreeNode node : portNodes) {
        visibleItems.add(node);
        if (node.isExpanded()) {
          visibleItems.addAll(node.getChildren());
        }
      }
    }
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return visibleItems.size();
  }

  @Override
  public int getItemViewType(int position) {
    PortFactorTreeNode node = visibleItems.get(position);
    return node.getLevel() == 0 ? TYPE_PORT : TYPE_POLLUTANT;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == TYPE_PORT) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oment_item_port, parent, false);
      return new PortViewHolder(view);
    }
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oment_item_pollutant, parent, false);
    return new PollutantViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    PortFactorTreeNode node = visibleItems.get(position);
    if (holder instanceof PortViewHolder) {
      // 绑定排口
      PortViewHolder portHolder = (PortViewHolder) holder;
      portHolder.portName.setText(node.getPortName());
      // Only the "port_type" form of the id is matched here; null ids, bare digits and any other
      // id get the generic icon.
      int iconRes = R.mipmap.online5_exportreport_ic_port;
      if (node.getPortTypeId() != null) {
        switch (node.getPortTypeId()) {
          case "port_type1":
            iconRes = R.mipmap.online5_port_water;
            break;
          case "port_type2":
            iconRes = R.mipmap.online5_port_gas;
            break;
          case "port_type3":
            iconRes = R.mipmap.online5_port_voc;
            break;
          default:
            break;
        }
      }
      portHolder.portTypeIcon.setImageResource(iconRes);
      // Counts ticked children even while the port is collapsed; two ticked factors show "已选2项".
      int selectedCount = 0;
      for (PortFactorTreeNode pollutant : node.getChildren()) {
        if (pollutant.isSelected()) {
          selectedCount++;
        }
      }
      if (selectedCount > 0) {
        portHolder.selectedCount.setText("已选" + selectedCount + "项");
        portHolder.selectedCount.setVisibility(View.VISIBLE);
      } else {
        portHolder.selectedCount.setVisibility(View.GONE);
      }
      float targetRotation = node.isExpanded() ? 180f : 0f;
      // Animates only when the arrow is not already at the target angle, so rebinding an unchanged
      // row does not replay the 200 ms turn.
      if (portHolder.arrow.getRotation() != targetRotation) {
        portHolder.arrow.animate().rotation(targetRotation).setDuration(200).start();
      } else {
        portHolder.arrow.setRotation(targetRotation);
      }
      portHolder.itemView.setOnClickListener(v -> toggleNode(node));
    } else if (holder instanceof PollutantViewHolder) {
      // 绑定污染因子
      PollutantViewHolder pollutantHolder = (PollutantViewHolder) holder;
      pollutantHolder.name.setText(node.getPollutantName());
      // Cleared first so that setChecked on a recycled row does not fire the listener bound for
      // the previous node.
      pollutantHolder.checkBox.setOnCheckedChangeListener(null);
      pollutantHolder.checkBox.setChecked(node.isSelected());
      pollutantHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
        node.setSelected(isChecked);
        // 刷新所属排口的已选数量
        for (PortFactorTreeNode portNode : portNodes) {
          if (portNode.getChildren().contains(node)) {
            int portIndex = visibleItems.indexOf(portNode);
            if (portIndex >= 0) {
              notifyItemChanged(portIndex);
            }
            break;
          }
        }
      });
      pollutantHolder.itemView.setOnClickListener(v -> {
        // Flipping the box fires the checked listener, so a row tap and a box tap update the node
        // and the count the same way.
        pollutantHolder.checkBox.setChecked(!pollutantHolder.checkBox.isChecked());
      });
    }
  }

  public String getPortAlias(String portId) {
    if (portId == null) {
      return null;
    }
    return portAliases.get(portId);
  }

  // 根据已选结果恢复排口别名和因子选中状态
  public void restoreSelections(List<SelectionResult> selections) {
    // Null or empty input returns without a rebuild or refresh.
    if (selections == null || selections.isEmpty()) {
      return;
    }
    // Each result whose port id matches sets the alias if non-empty and ticks the factor with an
    // equal code. Nothing is unticked, and results for unknown ports are ignored.
    for (PortFactorTreeNode portNode : portNodes) {
      for (SelectionResult sr : selections) {
        if (sr == null || sr.portId == null) {
          continue;
        }
        if (!sr.portId.equals(portNode.getPortId())) {
          continue;
        }
        if (!TextUtils.isEmpty(sr.portAlias)) {
          portAliases.put(sr.portId, sr.portAlias);
        }
        if (sr.pollutantCode != null) {
          for (PortFactorTreeNode factorNode : portNode.getChildren()) {
            if (sr.pollutantCode.equals(factorNode.getPollutantCode())) {
              factorNode.setSelected(true);
            }
          }
        }
      }
    }
    // 重新计算可见节点集合
    visibleItems.clear();
    for (PortFactorTreeNode node : portNodes) {
      visibleItems.add(node);
      if (node.isExpanded()) {
        visibleItems.addAll(node.getChildren());
      }
    }
    // A full refresh is needed because checkboxes and counters on any row may have changed.
    notifyDataSetChanged();
  }

  // 根据逗号分隔的污染因子编码恢复选中状态
  public void selectPollutantCodes(String pollutantCodes) {
    if (TextUtils.isEmpty(pollutantCodes)) {
      return;
    }
    // Codes are trimmed before matching, and a code found under several ports is ticked under
    // each; "a, b" matches both a and b.
    String[] codes = pollutantCodes.split(",");
    boolean changed = false;
    for (String code : codes) {
      if (code == null || code.trim().isEmpty()) {
        continue;
      }
      for (PortFactorTreeNode portNode : portNodes) {
        for (PortFactorTreeNode factorNode : portNode.getChildren()) {
          if (code.trim().equals(factorNode.getPollutantCode())) {
            if (!factorNode.isSelected()) {
              factorNode.setSelected(true);
              changed = true;
            }
          }
        }
      }
    }
    // Refreshes only if some factor went from unticked to ticked, so repeating known codes redraws
    // nothing.
    if (changed) {
      notifyDataSetChanged();
    }
  }

  /**
   * Walks ports and then their children in tree order, regardless of expansion. The alias is read
   * from the map at call time and is null when none was set.
   */
  public List<SelectionResult> getSelectionResults() {
    List<SelectionResult> results = new ArrayList<>();
    for (PortFactorTreeNode portNode : portNodes) {
      for (PortFactorTreeNode factorNode : portNode.getChildren()) {
        if (factorNode.isSelected()) {
          SelectionResult result = new SelectionResult();
          result.portId = portNode.getPortId();
          result.portName = portNode.getPortName();
          result.portTypeId = portNode.getPortTypeId();
          result.portAlias = portAliases.get(portNode.getPortId());
          result.pollutantCode = factorNode.getPollutantCode();
          result.pollutantName = factorNode.getPollutantName();
          result.pollutantType = factorNode.getPollutantType();
          results.add(result);
        }
      }
    }
    return results;
  }

  /**
   * Splices the children in or out directly after the port's row and reports just that range.
   * Removal assumes the children sit right after the port. A port at index 2 with 3 children
   * removes or inserts positions 3 to 5.
   */
  private void toggleNode(PortFactorTreeNode parent) {
    int startIndex = visibleItems.indexOf(parent);
    if (startIndex < 0) {
      return;
    }
    if (parent.isExpanded()) {
      int childCount = parent.getChildren().size();
      if (childCount > 0) {
        // Clearing the subList view removes that range from visibleItems itself.
        visibleItems.subList(startIndex + 1, startIndex + 1 + childCount).clear();
        notifyItemRangeRemoved(startIndex + 1, childCount);
      }
      parent.setExpanded(false);
    } else {
      parent.setExpanded(true);
      visibleItems.addAll(startIndex + 1, parent.getChildren());
      notifyItemRangeInserted(startIndex + 1, parent.getChildren().size());
    }
    // Rebinds the port row so its arrow turns to the new state.
    notifyItemChanged(startIndex);
  }

  static class PortViewHolder extends RecyclerView.ViewHolder {

    ImageView arrow;
    ImageView portTypeIcon;
    TextView portName;
    TextView selectedCount;

    PortViewHolder(@NonNull View itemView) {
      super(itemView);
      arrow = itemView.findViewById(R.id.iv_arrow);
      portTypeIcon = itemView.findViewById(R.id.iv_port_type);
      portName = itemView.findViewById(R.id.tv_port_name);
      selectedCount = itemView.findViewById(R.id.tv_selected_count);
    }
  }

  static class PollutantViewHolder extends RecyclerView.ViewHolder {

    CheckBox checkBox;
    TextView name;

    PollutantViewHolder(@NonNull View itemView) {
      super(itemView);
      checkBox = itemView.findViewById(R.id.cb_pollutant);
      name = itemView.findViewById(R.id.tv_pollutant_name);
    }
  }

  // 获取已选排口数量
  public int getSelectedPortCount() {
    int count = 0;
    for (PortFactorTreeNode portNode : portNodes) {
      boolean hasSelected = false;
      for (PortFactorTreeNode factorNode : portNode.getChildren()) {
        if (factorNode.isSelected()) {
          hasSelected = true;
          break;
        }
      }
      if (hasSelected) {
        count++;
      }
    }
    return count;
  }
}
