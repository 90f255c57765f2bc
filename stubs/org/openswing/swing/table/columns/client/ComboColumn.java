/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.table.columns.client;

import java.awt.Component;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import org.openswing.swing.util.client.ClientSettings;

/**
 * A column of domain codes: the cells show the code's description and edit with a combo box of
 * the domain's pairs. The domain is looked up in ClientSettings when the grid builds its columns.
 */
public class ComboColumn extends Column {

    private String domainId;

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    private Map pairs() {
        return ClientSettings.getInstance().getDomain(domainId).getDomainPairs();
    }

    @Override
    public TableCellRenderer getCellRenderer() {
        Map pairs = pairs();
        return new DefaultTableCellRenderer() {
            @Override
            protected void setValue(Object value) {
                super.setValue(pairs.get(value));
            }
        };
    }

    @Override
    public TableCellEditor getCellEditor() {
        Map pairs = pairs();
        JComboBox combo = new JComboBox(pairs.keySet().toArray());
        combo.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus) {
                return super.getListCellRendererComponent(list, pairs.get(value), index, selected, focus);
            }
        });
        return new DefaultCellEditor(combo);
    }
}
