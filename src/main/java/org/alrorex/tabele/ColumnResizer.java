/*
 * Sets each column's preferred width to the widest of its header and every rendered cell, plus the
 * horizontal intercell spacing. Every cell is rendered, so the cost grows with rows times columns.
 */
package org.alrorex.tabele;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Podesava duzinu kolona Java tabele prema zaglavlju i sadrzaju celija.
 */
public class ColumnResizer {

    public static void adjustColumnPreferredWidths(JTable table) {
        for (int col = 0; col < table.getColumnCount(); col++) {
            TableColumn column = table.getColumnModel().getColumn(col);
            TableCellRenderer header = column.getHeaderRenderer() != null
                    ? column.getHeaderRenderer() : table.getTableHeader().getDefaultRenderer();
            // Row -1 asks the renderer for the header cell.
            int maxwidth = header.getTableCellRendererComponent(table, column.getHeaderValue(), false, false, -1, col)
                    .getPreferredSize().width;
            for (int row = 0; row < table.getRowCount(); row++) {
                Component c = table.prepareRenderer(table.getCellRenderer(row, col), row, col);
                maxwidth = Math.max(maxwidth, c.getPreferredSize().width);
            }
            column.setPreferredWidth(maxwidth + table.getIntercellSpacing().width);
        }
    }
}
