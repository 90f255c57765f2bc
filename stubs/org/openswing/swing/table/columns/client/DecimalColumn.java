/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.table.columns.client;

import java.math.BigDecimal;
import java.text.NumberFormat;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * A column of BigDecimal numbers, shown right-aligned with a fixed number of decimals.
 */
public class DecimalColumn extends Column {

    private int decimals;

    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }

    @Override
    public Class getColumnClass() {
        return BigDecimal.class;
    }

    @Override
    public TableCellRenderer getCellRenderer() {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMinimumFractionDigits(decimals);
        nf.setMaximumFractionDigits(decimals);
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {
            @Override
            protected void setValue(Object value) {
                super.setValue(value == null ? "" : nf.format(value));
            }
        };
        renderer.setHorizontalAlignment(SwingConstants.RIGHT);
        return renderer;
    }
}
