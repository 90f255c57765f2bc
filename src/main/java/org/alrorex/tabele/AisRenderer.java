/*
 * Paints JTable cells with alternating row shading, alignment and formatting chosen by the value's
 * type, red text for values shown with a leading minus, and a fixed selection color. Doubles and
 * BigDecimals are formatted with the default-locale number format at 2 to 6 fraction digits, and a
 * zero result is shown blank. Dates are shown as day.month.two-digit-year. The single letters K,
 * D, N and L are shown as centered gray cells with action tooltips.
 */
package org.alrorex.tabele;

import java.awt.Color;
import java.awt.Component;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class AisRenderer extends DefaultTableCellRenderer {

    

    @Override
    public Component getTableCellRendererComponent(JTable jtab, Object v, boolean selected, boolean focus, int r, int c) {
        // The superclass sets the text from the value and returns this renderer itself. The setX
        // calls below and the calls on rendComp therefore act on the same label, so every property
        // must be set again on each call.
        JLabel rendComp =   (JLabel) super.getTableCellRendererComponent(jtab,v,selected,focus,r,c);
        // Each cell starts from the default alignment and no tooltip.
        setHorizontalAlignment(JLabel.LEADING);
        setToolTipText(null);
        // Even rows, starting at row 0, get the off-white fill and odd rows get white. For
        // example, row 3 gives 3 % 2 = 1 and is white.
        int red = r % 2;
        if (red != 0) {
            setBackground(Color.white);
            setForeground(Color.black);
            setOpaque(true);
        }
        else {
            setBackground(new Color(240,240,240)); // offwhite
            setForeground(Color.black);
            setOpaque(true);
        }
       if (v instanceof Double ) {
                setHorizontalAlignment(JLabel.RIGHT);
                // For example, 1234.5 is formatted as 1.234,50 or 1,234.50 depending on the
                // locale. A value such as 0.0000001 rounds to 0.00 and is blanked on the next
                // line.
                NumberFormat nf = NumberFormat.getNumberInstance();
                nf.setMaximumFractionDigits(6);
                nf.setMinimumFractionDigits(2);
                rendComp.setText(nf.format(v));
            // Only dot and comma decimal separators are recognised as zero here.
            if (rendComp.getText().equals("0,00") || rendComp.getText().equals("0.00"))
               rendComp.setText("");
            setToolTipText(rendComp.getText());
       }
       else if (v instanceof Integer) {
            setHorizontalAlignment(JLabel.RIGHT);
       }
       else if (v instanceof Date) {
            SimpleDateFormat df = new SimpleDateFormat("dd.MM.yy");
            rendComp.setText(df.format(v));
            setHorizontalAlignment(JLabel.CENTER);
            setToolTipText(rendComp.getText());
         }
       else if ( v instanceof String) {

           // The match is case-insensitive, so "k" and "K" both become a centered action cell. The
           // gray fill replaces the row shading.
           if (rendComp.getText().toUpperCase().equals("K")) {
               setHorizontalAlignment(JLabel.CENTER);
               setToolTipText("Prikazi Karticu");
               setBackground(Color.LIGHT_GRAY);            
               setForeground(Color.black);
           }
           else if (rendComp.getText().toUpperCase().equals("D")) {
               setHorizontalAlignment(JLabel.CENTER);
               setToolTipText("Prikazi Detalj");
               setBackground(Color.LIGHT_GRAY);
               setForeground(Color.black);
           }
           else if (rendComp.getText().toUpperCase().equals("N")) {
               setHorizontalAlignment(JLabel.CENTER);
               setToolTipText("Prikazi Nalog");
               setBackground(Color.LIGHT_GRAY);
               setForeground(Color.black);
           }
           else if (rendComp.getText().toUpperCase().equals("L")) {
               setHorizontalAlignment(JLabel.CENTER);
               setToolTipText("Prikazi Lager");
               setBackground(Color.LIGHT_GRAY);
               setForeground(Color.black);
           }           
           else 
           setToolTipText(rendComp.getText());

        }
        else if ( v instanceof BigDecimal ) {

            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(6);
            nf.setMinimumFractionDigits(2);
            rendComp.setText(nf.format(v));
            if (rendComp.getText().equals("0,00") || rendComp.getText().equals("0.00")  )
               rendComp.setText("");
            setToolTipText(rendComp.getText());
        }
       // This runs after every type branch and overrides the black set earlier. Any cell,
       // including a String, whose text starts with "-" turns red, e.g. -3,50.
       if (rendComp.getText().startsWith("-"))
           setForeground(Color.red);
       else
           setForeground(Color.black);
       // boja selektovanog reda
       if (selected) {
              setBackground(new Color(153,153,255));
              setForeground(Color.white);
       }
       return rendComp;
    }
}
