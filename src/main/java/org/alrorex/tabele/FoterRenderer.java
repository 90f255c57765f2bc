/*
 * Paints footer cells with an alignment fixed at construction, a white background and the same
 * selection colors as AisRenderer. The full text is always shown as a tooltip.
 */
package org.alrorex.tabele;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Cell renderer for table footer rows: bold text,
 * negative values shown in red.
 */
public class FoterRenderer extends DefaultTableCellRenderer {

    private int alignment;

    /**
     * Takes a SwingConstants value such as JLabel.RIGHT and applies it to every cell.
     */
    public FoterRenderer(int alignment) {
        this.alignment = alignment;
    }
    
    @Override
    public Component getTableCellRendererComponent(JTable jtab, Object v, boolean selected, boolean focus, int r, int c) {
        JLabel rendComp =   (JLabel) super.getTableCellRendererComponent(jtab,v,selected,focus,r,c);
        setHorizontalAlignment(alignment);
        setBackground(Color.white);
        // A new Font is built on each call and replaces the table's font for this cell.
        setFont(new Font("Tahoma", Font.BOLD, 11));

       if (rendComp.getText().startsWith("-"))
           setForeground(Color.red);
       else
           setForeground(Color.black);
       // boja selektovanog reda
       if (selected) {
              setBackground(new Color(153,153,255));
              setForeground(Color.white);
       }
          // Repeats the cell text, so a total cut off by a narrow column can still be read in
          // full.
          setToolTipText(rendComp.getText());
       return rendComp;
    }
}
