/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.client;

import java.awt.BorderLayout;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;
import org.openswing.swing.table.client.GridController;
import org.openswing.swing.table.columns.client.Column;
import org.openswing.swing.table.java.GridDataLocator;
import org.openswing.swing.table.model.client.VOListTableModel;
import org.openswing.swing.util.client.ClientSettings;

/**
 * A JTable over value objects. Its columns are the components of the column container, its rows
 * come from the data locator at each reload. Mode 0 is read-only, mode 2 edit.
 */
public class GridControl extends JPanel {

    private final JPanel columnContainer = new JPanel(null);
    private final VOListTableModel model = new VOListTableModel(columnContainer);
    protected final JTable table = new JTable(model);
    private final TableRowSorter<VOListTableModel> sorter = new TableRowSorter<>(model);
    private GridController controller = new GridController();
    private GridDataLocator gridDataLocator;
    private Class valueObjectClass;
    private boolean autoLoadData = true;

    public GridControl() {
        super(new BorderLayout());
        table.setAutoCreateColumnsFromModel(false);
        table.setRowSorter(sorter);
        // an edit is written into the value object also when focus moves to a button
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    /**
     * With automatic loading, the default, the grid loads once when it is first shown.
     */
    public void setAutoLoadData(boolean autoLoadData) {
        this.autoLoadData = autoLoadData;
    }

    @Override
    public void addNotify() {
        super.addNotify();
        if (autoLoadData) {
            autoLoadData = false;
            SwingUtilities.invokeLater(this::reloadData);
        }
    }

    public void setValueObjectClassName(String valueObjectClassName) {
        try {
            valueObjectClass = Class.forName(valueObjectClassName);
        } catch (ClassNotFoundException ex) {
            throw new IllegalArgumentException(valueObjectClassName, ex);
        }
    }

    /**
     * The columns, in order.
     */
    public JPanel getColumnContainer() {
        return columnContainer;
    }

    public void setController(GridController controller) {
        this.controller = controller;
    }

    public void setGridDataLocator(GridDataLocator gridDataLocator) {
        this.gridDataLocator = gridDataLocator;
    }

    /**
     * This stand-in always sorts inside the grid.
     */
    public void setOrderWithLoadData(boolean orderWithLoadData) {
    }

    public void setEditButton(EditButton editButton) {
        editButton.addActionListener(e -> setMode(2));
    }

    public void setReloadButton(ReloadButton reloadButton) {
        reloadButton.addActionListener(e -> reloadData());
    }

    public void setNavBar(NavigatorBar navBar) {
        navBar.first.addActionListener(e -> select(0));
        navBar.previous.addActionListener(e -> select(table.getSelectedRow() - 1));
        navBar.next.addActionListener(e -> select(table.getSelectedRow() + 1));
        navBar.last.addActionListener(e -> select(table.getRowCount() - 1));
    }

    private void select(int row) {
        if (row >= 0 && row < table.getRowCount()) table.changeSelection(row, 0, false, false);
    }

    public void setExportButton(ExportButton exportButton) {
        exportButton.addActionListener(e -> export());
    }

    /**
     * This stub writes headers and rows as UTF-8 tab-separated text after a plain save dialog.
     * OpenSwing's export button opens its own export dialog, with a choice of columns and formats.
     */
    private void export() {
        JFileChooser chooser = new JFileChooser();
        if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) return;
        try (PrintWriter out = new PrintWriter(chooser.getSelectedFile(), "UTF-8")) {
            for (int row = -1; row < table.getRowCount(); row++) {
                for (int column = 0; column < table.getColumnCount(); column++) {
                    Object value = row < 0 ? table.getColumnModel().getColumn(column).getHeaderValue() : table.getValueAt(row, column);
                    out.print((column > 0 ? "\t" : "") + (value == null ? "" : value));
                }
                out.println();
            }
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * This stub asks for one text and, inside the grid, hides rows with no cell containing it,
     * ignoring case. OpenSwing's filter button opens a per-column filter whose conditions reach
     * the data locator.
     */
    public void setFilterButton(FilterButton filterButton) {
        filterButton.addActionListener(e -> {
            String text = JOptionPane.showInputDialog(this, "Filter");
            if (text != null) sorter.setRowFilter(text.isEmpty() ? null : RowFilter.regexFilter("(?i)" + Pattern.quote(text)));
        });
    }

    public void clearData() {
        model.setRows(new ArrayList());
    }

    /**
     * Shows the rows of the data locator in place of the old ones and builds the table's columns
     * from the column container; then tells the controller.
     */
    public void reloadData() {
        List rows = loadRows(gridDataLocator, valueObjectClass);
        if (rows != null) model.setRows(rows);
        TableColumnModel columns = table.getColumnModel();
        while (columns.getColumnCount() > 0) columns.removeColumn(columns.getColumn(0));
        for (int k = 0; k < model.getColumnCount(); k++) {
            Column column = model.getColumn(k);
            TableColumn tableColumn = new TableColumn(k, column.getPreferredWidth(), column.getCellRenderer(), column.getCellEditor());
            String header = column.getHeaderColumnName();
            tableColumn.setHeaderValue(ClientSettings.getInstance() == null ? header : ClientSettings.getInstance().getResource(header));
            columns.addColumn(tableColumn);
            sorter.setSortable(k, column.isColumnSortable());
        }
        controller.loadDataCompleted(rows == null);
    }

    /**
     * The rows that the locator answers, or null when it answers with an error.
     */
    protected static List loadRows(GridDataLocator locator, Class valueObjectType) {
        // This stub always passes action 0, start 0 and empty filter and sort arguments. OpenSwing
        // passes the grid's current filtered and sorted columns.
        Response response = locator.loadData(0, 0, new HashMap(), new ArrayList(), new ArrayList(), valueObjectType, new HashMap());
        return response instanceof VOListResponse ? ((VOListResponse) response).getRows() : null;
    }

    public VOListTableModel getVOListTableModel() {
        return model;
    }

    /**
     * -1 clears the selection.
     */
    public void setRowSelectionInterval(int first, int last) {
        if (first < 0) table.clearSelection();
        else table.setRowSelectionInterval(first, last);
    }

    public void setMode(int mode) {
        model.setEditMode(mode == 2);
    }

    public void setSelectionMode(int selectionMode) {
        table.setSelectionMode(selectionMode);
    }

    public void setResizingAllowed(boolean resizingAllowed) {
        table.getTableHeader().setResizingAllowed(resizingAllowed);
    }

    /**
     * This stand-in has no insert button.
     */
    public void setInsertRowsOnTop(boolean insertRowsOnTop) {
    }

    /**
     * This stand-in has no insert button.
     */
    public void setAllowInsertInEdit(boolean allowInsertInEdit) {
    }
}
