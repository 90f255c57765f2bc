/*
 * Shows one table-cell value in a dialog holding a single centered, bold, red text field. The
 * constructor stores the value, builds the field, then formats it by runtime type: Double as a
 * default-locale number, java.sql.Date as day.month.year, anything else via toString.
 */
package org.alrorex.tabele;

import java.awt.Color;
import java.sql.Date;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

import javax.swing.GroupLayout;

public class PrikaziKolonuDialog extends javax.swing.JDialog {

    private Object vrednost;

    /** Creates new form PrikaziKolonuDialog */
    public PrikaziKolonuDialog(java.awt.Frame parent, boolean modal, Object vrednost) {
        super(parent, modal);
        this.vrednost = vrednost;
        // Must run before the field is used below, because it creates vrednostprikaz.
        initComponents();
        vrednostprikaz.setForeground(Color.RED);
        setTitle("Vrednost ćelije");
        if (vrednost instanceof Double) {
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(6);
            // Under an English locale, 3.5 shows as 3.50 and 1.0/3 as 0.333333; separators and
            // grouping follow the default locale.
            nf.setMinimumFractionDigits(2);
            vrednostprikaz.setText(nf.format(vrednost));
        } else if (vrednost instanceof Date) {
            // Only java.sql.Date matches; a Timestamp or a plain java.util.Date falls through to
            // toString.
            SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy");
            vrednostprikaz.setText(df.format(vrednost));
        } else {
            // A null value throws NullPointerException here.
            vrednostprikaz.setText(vrednost.toString());
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        vrednostprikaz = new javax.swing.JFormattedTextField();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        vrednostprikaz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        vrednostprikaz.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(vrednostprikaz, GroupLayout.DEFAULT_SIZE, 404, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(vrednostprikaz, GroupLayout.DEFAULT_SIZE, 32, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Sizes the dialog to the field's preferred size plus the container gaps.
        pack();
    }

    private javax.swing.JFormattedTextField vrednostprikaz;
}
