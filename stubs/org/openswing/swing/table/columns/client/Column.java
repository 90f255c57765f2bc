/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.table.columns.client;

import javax.swing.JComponent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A grid column, held in the grid's column container. Its name is the property of the value
 * object that it shows.
 */
public class Column extends JComponent {

    private String columnName;
    private String headerColumnName;
    private int preferredWidth = 80;
    private boolean columnSortable;
    private boolean editableOnEdit;

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getHeaderColumnName() {
        return headerColumnName;
    }

    public void setHeaderColumnName(String headerColumnName) {
        this.headerColumnName = headerColumnName;
    }

    public int getPreferredWidth() {
        return preferredWidth;
    }

    public void setPreferredWidth(int preferredWidth) {
        this.preferredWidth = preferredWidth;
    }

    /**
     * The width is the column's width in the grid.
     */
    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        preferredWidth = width;
    }

    public boolean isColumnSortable() {
        return columnSortable;
    }

    public void setColumnSortable(boolean columnSortable) {
        this.columnSortable = columnSortable;
    }

    /**
     * The filter button of this stand-in searches every column.
     */
    public void setColumnFilterable(boolean columnFilterable) {
    }

    public boolean isEditableOnEdit() {
        return editableOnEdit;
    }

    public void setEditableOnEdit(boolean editableOnEdit) {
        this.editableOnEdit = editableOnEdit;
    }

    /**
     * The class of the values, which picks the table's default renderer and editor.
     */
    public Class getColumnClass() {
        return Object.class;
    }

    /**
     * null for the table's default.
     */
    public TableCellRenderer getCellRenderer() {
        return null;
    }

    /**
     * null for the table's default.
     */
    public TableCellEditor getCellEditor() {
        return null;
    }
}
