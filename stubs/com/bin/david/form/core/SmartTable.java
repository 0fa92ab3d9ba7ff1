// Stand-in for SmartTable (com.bin.david.form), which no registry serves: a table view. It lays out its
// data's title, column letters, column titles (a group column's title spans its children), row numbers
// and cells as text views in a grid that scrolls both ways; tapping a cell tells the data's row click
// listener which column and row were tapped.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.data.table.TableData;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the table as a TableLayout of TextViews inside nested scroll views, unlike SmartTable,
 * which is a single view that draws the whole table on its own canvas and scrolls it itself.
 */
public class SmartTable<T> extends FrameLayout {
    private static final int GRID_COLOR = 0xFFDDDDDD;

    private final TableConfig config = new TableConfig();
    private final TableLayout grid;
    private TableData<T> tableData;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new TableLayout(context);
        grid.setBackgroundColor(GRID_COLOR);
        grid.setPadding(1, 1, 0, 0);
        grid.setStretchAllColumns(true);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        horizontal.setFillViewport(true);
        horizontal.addView(grid);
        ScrollView vertical = new ScrollView(context);
        vertical.setFillViewport(true);
        vertical.addView(horizontal);
        addView(vertical, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        grid.removeAllViews();
        if (config.minTableWidth > 0) {
            grid.setMinimumWidth(config.minTableWidth);
        }
        if (tableData == null) {
            return;
        }
        List<Column> columns = tableData.getColumns();
        List<Column> leaves = new ArrayList<>();
        int depth = 0;
        for (Column column : columns) {
            depth = Math.max(depth, collectLeaves(column, leaves, 1));
        }
        int sequenceColumns = config.showYSequence ? 1 : 0;
        int titleColor = config.columnTitleBackground != null ? config.columnTitleBackground.getBackgroundColor() : Color.WHITE;

        if (config.showTableTitle) {
            TableRow row = new TableRow(getContext());
            row.addView(titleCell(tableData.getTableName(), titleColor), span(sequenceColumns + leaves.size()));
            grid.addView(row);
        }
        if (config.showXSequence) {
            TableRow row = new TableRow(getContext());
            if (config.showYSequence) {
                row.addView(titleCell("", titleColor), span(1));
            }
            for (int i = 0; i < leaves.size(); i++) {
                row.addView(titleCell(sequenceLetters(i), titleColor), span(1));
            }
            grid.addView(row);
        }
        for (int level = 0; level < depth; level++) {
            TableRow row = new TableRow(getContext());
            if (config.showYSequence) {
                row.addView(titleCell("", titleColor), span(1));
            }
            for (Column column : columns) {
                addTitleCells(row, column, 0, level, titleColor);
            }
            grid.addView(row);
        }
        List<T> rows = tableData.getT();
        for (Column leaf : leaves) {
            leaf.setRows(rows);
        }
        for (int r = 0; rows != null && r < rows.size(); r++) {
            T data = rows.get(r);
            TableRow row = new TableRow(getContext());
            if (config.showYSequence) {
                row.addView(titleCell(String.valueOf(r + 1), titleColor), span(1));
            }
            for (int c = 0; c < leaves.size(); c++) {
                row.addView(contentCell(data, r, c, leaves.get(c)), span(1));
            }
            grid.addView(row);
        }
    }

    /**
     * Adds the column's leaves in order and returns how many title rows the column needs.
     */
    private static int collectLeaves(Column column, List<Column> leaves, int level) {
        if (!column.isParent()) {
            leaves.add(column);
            return level;
        }
        int depth = level;
        for (Object child : column.getChildren()) {
            depth = Math.max(depth, collectLeaves((Column) child, leaves, level + 1));
        }
        return depth;
    }

    private static int leafCount(Column column) {
        List<Column> leaves = new ArrayList<>();
        collectLeaves(column, leaves, 1);
        return leaves.size();
    }

    /**
     * A column's title sits in the title row of its own level and spans its leaves; below a leaf's title
     * the title rows stay blank.
     */
    private void addTitleCells(TableRow row, Column column, int columnLevel, int level, int titleColor) {
        if (columnLevel == level) {
            row.addView(titleCell(column.getColumnName(), titleColor), span(leafCount(column)));
        } else if (!column.isParent()) {
            row.addView(titleCell("", titleColor), span(1));
        } else {
            for (Object child : column.getChildren()) {
                addTitleCells(row, (Column) child, columnLevel + 1, level, titleColor);
            }
        }
    }

    private TextView titleCell(String text, int backgroundColor) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(config.columnTitleStyle.getTextColor());
        cell.setBackgroundColor(backgroundColor);
        cell.setPadding(config.columnTitleHorizontalPadding, config.columnTitleVerticalPadding,
                config.columnTitleHorizontalPadding, config.columnTitleVerticalPadding);
        return cell;
    }

    @SuppressWarnings("unchecked")
    private TextView contentCell(final T data, final int row, final int col, final Column column) {
        String value = column.format(data);
        CellInfo<T> cellInfo = new CellInfo<>(row, column, value);
        // A column with a draw format draws its cells itself (a bar behind the text and so on).
        TextDrawFormat<T> drawFormat = column.getDrawFormat();
        TextView cell = drawFormat == null ? new TextView(getContext()) : new TextView(getContext()) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawFormat.draw(canvas, new Rect(0, 0, getWidth(), getHeight()), cellInfo, config);
            }
        };
        if (drawFormat != null) {
            cell.setMinimumWidth(drawFormat.measureWidth(column, row, config));
            cell.setMinimumHeight(drawFormat.measureHeight(column, row, config));
        }
        cell.setText(value);
        cell.setGravity(Gravity.CENTER);
        int textColor = config.contentStyle.getTextColor();
        int backgroundColor = Color.WHITE;
        if (config.contentCellBackgroundFormat != null) {
            int color = config.contentCellBackgroundFormat.getBackGroundColor(cellInfo);
            if (Color.alpha(color) != 0) {
                backgroundColor = color;
            }
            int formatTextColor = config.contentCellBackgroundFormat.getTextColor(cellInfo);
            if (formatTextColor != TableConfig.INVALID_COLOR) {
                textColor = formatTextColor;
            }
        }
        cell.setTextColor(textColor);
        cell.setBackgroundColor(backgroundColor);
        cell.setPadding(config.horizontalPadding, config.verticalPadding, config.horizontalPadding, config.verticalPadding);
        cell.setOnClickListener(v -> {
            TableData.OnRowClickListener<T> listener = tableData.getOnRowClickListener();
            if (listener != null) {
                listener.onClick(column, data, col, row);
            }
        });
        return cell;
    }

    /**
     * A, B, ..., Z, AA, AB, ... as spreadsheets name their columns.
     */
    private static String sequenceLetters(int index) {
        StringBuilder letters = new StringBuilder();
        for (int i = index; i >= 0; i = i / 26 - 1) {
            letters.insert(0, (char) ('A' + i % 26));
        }
        return letters.toString();
    }

    private static TableRow.LayoutParams span(int columns) {
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT);
        params.span = columns;
        params.setMargins(0, 0, 1, 1);
        return params;
    }
}
