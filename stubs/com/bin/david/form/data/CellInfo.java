// Stand-in for SmartTable (com.bin.david.form), which no registry serves: one content cell, as handed to
// the cell formats.
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

public class CellInfo<T> {
    public int row;
    public Column column;
    public String value;

    public CellInfo(int row, Column column, String value) {
        this.row = row;
        this.column = column;
        this.value = value;
    }
}
