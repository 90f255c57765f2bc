/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.table.model.client;

import java.awt.Container;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

import org.openswing.swing.customvo.java.CustomValueObject;
import org.openswing.swing.message.receive.java.ValueObject;
import org.openswing.swing.table.columns.client.Column;

/**
 * The rows of a grid, one value object each. A cell is the property that the column names, or
 * for a CustomValueObject the attribute of that name.
 */
public class VOListTableModel extends AbstractTableModel {

    private final Container columns;
    private List rows = new ArrayList();
    private boolean editMode;
    // property name to its accessors; the rows of a grid are of one class
    private final Map<String, PropertyDescriptor> properties = new HashMap<>();

    /**
     * @param columns the grid's column container; its columns are this model's columns
     */
    public VOListTableModel(Container columns) {
        this.columns = columns;
    }

    public void setRows(List rows) {
        this.rows = new ArrayList(rows);
        // the container may hold more columns than at the last load
        fireTableStructureChanged();
    }

    /**
     * In edit mode the columns that are editable on edit take input.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public Column getColumn(int column) {
        return (Column) columns.getComponent(column);
    }

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getColumnCount() {
        return columns.getComponentCount();
    }

    public ValueObject getObjectForRow(int row) {
        return (ValueObject) rows.get(row);
    }

    @Override
    public Class getColumnClass(int column) {
        return getColumn(column).getColumnClass();
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return editMode && getColumn(column).isEditableOnEdit();
    }

    @Override
    public Object getValueAt(int row, int column) {
        Object vo = rows.get(row);
        String name = getColumn(column).getColumnName();
        if (vo instanceof CustomValueObject) return ((CustomValueObject) vo).getAttribute(name);
        try {
            return property(vo, name).getReadMethod().invoke(vo);
        } catch (Exception ex) {
            throw new IllegalStateException(name, ex);
        }
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        Object vo = rows.get(row);
        String name = getColumn(column).getColumnName();
        if (vo instanceof CustomValueObject) ((CustomValueObject) vo).setAttribute(name, value);
        else try {
            property(vo, name).getWriteMethod().invoke(vo, value);
        } catch (Exception ex) {
            throw new IllegalStateException(name, ex);
        }
        fireTableCellUpdated(row, column);
    }

    private PropertyDescriptor property(Object vo, String name) throws IntrospectionException {
        PropertyDescriptor property = properties.get(name);
        if (property == null) properties.put(name, property = new PropertyDescriptor(name, vo.getClass()));
        return property;
    }
}
