// Stand-in for SmartTable (com.bin.david.form), which no registry serves: a table column. A leaf column
// reads its cells from the rows by field name (a Map key, else a field of the row object); a group column
// has child columns under one title.
package com.bin.david.form.data.column;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Column<T> {
    private final String columnName;
    private final String fieldName;
    private List<Column> children = new ArrayList<>();
    private com.bin.david.form.data.format.draw.TextDrawFormat<T> drawFormat;
    private List<?> rows = new ArrayList<>();

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public Column(String columnName, List<Column> children) {
        this.columnName = columnName;
        this.fieldName = null;
        this.children = children;
    }

    public String getColumnName() {
        return columnName;
    }

    public List<Column> getChildren() {
        return children;
    }

    public boolean isParent() {
        return children != null && !children.isEmpty();
    }

    /**
     * Marks the column as fixed while the table scrolls sideways. The stand-in's table draws it in place.
     */
    public void setFixed(boolean fixed) {
    }

    /**
     * How the column's cells are drawn; without one a cell shows its text only.
     */
    public void setDrawFormat(com.bin.david.form.data.format.draw.TextDrawFormat<T> drawFormat) {
        this.drawFormat = drawFormat;
    }

    public com.bin.david.form.data.format.draw.TextDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    /**
     * The column's own text alignment; the stand-in's columns have none.
     */
    public android.graphics.Paint.Align getTextAlign() {
        return null;
    }

    /**
     * The rows the table shows, handed over by the table so cells can be read by position.
     */
    public void setRows(List<?> rows) {
        this.rows = rows == null ? new ArrayList<>() : rows;
    }

    /**
     * The text of this column's cell in the row at the given position.
     */
    public String format(int position) {
        return position >= 0 && position < rows.size() ? format(rows.get(position)) : "";
    }

    /**
     * The text of this column's cell in the given row; an absent value gives an empty cell.
     */
    public String format(Object row) {
        Object value = null;
        if (row instanceof Map) {
            value = ((Map<?, ?>) row).get(fieldName);
        } else if (row != null && fieldName != null) {
            try {
                Field field = row.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                value = field.get(row);
            } catch (ReflectiveOperationException e) {
                value = null;
            }
        }
        return value == null ? "" : String.valueOf(value);
    }
}
