// Stand-in for SmartTable (com.bin.david.form), which no registry serves: what a table shows, its name,
// its rows and columns, and who is told when a row is tapped.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.List;

public class TableData<T> {
    private final String tableName;
    private final List<T> t;
    private final List<Column> columns;
    private OnRowClickListener<T> onRowClickListener;

    public TableData(String tableName, List<T> t, List<Column> columns) {
        this.tableName = tableName;
        this.t = t;
        this.columns = columns;
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return t;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public OnRowClickListener<T> getOnRowClickListener() {
        return onRowClickListener;
    }

    public void setOnRowClickListener(OnRowClickListener<T> onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    public interface OnRowClickListener<T> {
        /**
         * @param column the column of the tapped cell
         * @param t      the row's data
         * @param col    the index of the column among the leaf columns
         * @param row    the index of the row in the table's data
         */
        void onClick(Column column, T t, int col, int row);
    }
}
