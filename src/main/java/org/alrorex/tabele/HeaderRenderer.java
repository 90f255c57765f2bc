package org.alrorex.tabele;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Klasa za pozicioniranje naziva u zagalvlje Java tabele 
 */
public class HeaderRenderer implements TableCellRenderer {

    // Renderer vraca komponentu sa svojim podesavanjima, zato se
    // poravnanje podesava ponovo.

    private TableCellRenderer renderer;
    private int alignment;
    /**
     * alignment must be a SwingConstants horizontal value such as LEFT, CENTER or RIGHT.
     */
    public HeaderRenderer(TableCellRenderer renderer, int alignment){
        this.renderer = renderer;
        this.alignment = alignment;
    }

    @Override
    public Component getTableCellRendererComponent(JTable jtab, Object v, boolean selected, boolean focus, int r, int c) {
        // The delegate must return a JLabel, or the cast below fails.
        Component component =  renderer.getTableCellRendererComponent(jtab,v,selected,focus,r,c);
        ((JLabel)component).setHorizontalAlignment(alignment);
        return  component;
    }

}
