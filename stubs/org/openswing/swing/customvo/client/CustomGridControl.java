/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.customvo.client;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JTable;

import org.openswing.swing.client.GridControl;
import org.openswing.swing.customvo.java.CustomFieldVO;
import org.openswing.swing.customvo.java.CustomValueObject;
import org.openswing.swing.table.columns.client.Column;
import org.openswing.swing.table.columns.client.DecimalColumn;
import org.openswing.swing.table.columns.client.TextColumn;
import org.openswing.swing.table.java.GridDataLocator;
import org.openswing.swing.table.model.client.VOListTableModel;

/**
 * A grid of CustomValueObject rows whose columns are built from its controller's fields.
 */
public class CustomGridControl extends GridControl {

    private GridDataLocator bottomGridDataLocator;
    private VOListTableModel bottomModel;

    public CustomGridControl(CustomGridController controller) {
        setController(controller);
        setGridDataLocator(controller);
        for (Object f : controller.getCustomFields()) {
            CustomFieldVO field = (CustomFieldVO) f;
            Column column = new TextColumn();
            if (field.getAttributeType() == CustomFieldVO.TYPE_NUM) {
                column = new DecimalColumn();
                ((DecimalColumn) column).setDecimals(field.getDecimals());
            }
            column.setColumnName(field.getAttributeName());
            column.setHeaderColumnName(field.getDescription());
            column.setPreferredWidth(field.getColumnWidth());
            column.setColumnSortable(true);
            getColumnContainer().add(column);
        }
    }

    /**
     * Adds a strip under the grid with the same columns, reloaded from the locator after each load
     * of the grid.
     */
    public void setBottomGridDataLocator(GridDataLocator bottomGridDataLocator) {
        this.bottomGridDataLocator = bottomGridDataLocator;
        bottomModel = new VOListTableModel(getColumnContainer());
        add(new JTable(bottomModel, table.getColumnModel()), BorderLayout.SOUTH);
    }

    @Override
    public void reloadData() {
        super.reloadData();
        if (bottomGridDataLocator == null) return;
        List rows = loadRows(bottomGridDataLocator, CustomValueObject.class);
        if (rows != null) bottomModel.setRows(rows);
    }
}
