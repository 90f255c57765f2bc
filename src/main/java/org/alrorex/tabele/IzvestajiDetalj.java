/*
 * Shows one record of an SQL query as a two-column name and value table, with a bottom toolbar
 * that moves the selection, prints, and exports to an Excel file. The constructor builds the
 * components, makes the table searchable, and then loads JDBCTableModelDetalj, whose rows are the
 * query's columns. The navigation buttons and the row-number field all move the selection through
 * changeSelection on jTable1, so they work the same on the loaded model or on the empty starting
 * one. The read-only count field shows how many rows were loaded. Export asks for a file and
 * writes the current model, in the model's own column order.
 */
package org.alrorex.tabele;

import com.jidesoft.swing.SearchableUtils;

import java.awt.Color;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.alrorex.api.ExcelExporter;
import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.awt.StatusDisplayer;
import org.openide.util.Cancellable;
import org.openide.util.Exceptions;

public final class IzvestajiDetalj extends JPanel {
/**
 * Set only when the query succeeds; it stays null if izvestajTabela throws.
 */
private JDBCTableModelDetalj dbcmodel;
private TableRowSorter<TableModel> sorter ;
/**
 * Used as the print header text, followed by the page number.
 */
private String zaglavlje;
private String query;
private JPanel jpanelPoziv;
private Class klasaPoziva;





    public IzvestajiDetalj(String query,String zaglavlje,Class klasaPoziva,JPanel instancaPoziv) {
        jpanelPoziv = instancaPoziv;
        this.klasaPoziva = klasaPoziva;
        this.query = query;
        this.zaglavlje = zaglavlje;
        // initComponents must run first, since it creates jTable1, which both the search setup and
        // the query loading use.
        initComponents();
        SearchableUtils.installSearchable(jTable1);
        try {
            // If the query fails, the error is logged and shown to the user, and the table keeps
            // the empty model set in initComponents.
            izvestajTabela();
        } catch (SQLException ex) {
            Logger.getLogger(IzvestajiDetalj.class.getName()).log(Level.SEVERE, null, ex);
            NotifyDescriptor d = new NotifyDescriptor.Message("Gre\u0161ka u upitu:\n"+ex.getMessage(), NotifyDescriptor.ERROR_MESSAGE);
            d.setTitle("Ais poruka za vas");
            // notifyLater queues the dialog instead of blocking, so the constructor still finishes
            // and the panel can be shown with an empty table.
            DialogDisplayer.getDefault().notifyLater(d);
        }
    }

    
    //This method is called from within the constructor to
    //initialize the form.
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jPanel1 = new JPanel();
        jButtonPocetak = new JButton();
        jButtonGore = new JButton();
        jButtonDole = new JButton();
        jButtonKraj = new JButton();
        jButtonStampaj = new JButton();
        jButtonExcel = new JButton();
        jFormattedTextFieldUkupno = new JFormattedTextField();
        jFormattedTextFieldRed = new JFormattedTextField();

        jTable1.setBackground(new Color(240, 240, 240));
        // The starting model has no rows or columns, so the table is valid before the query runs
        // and stays valid if the query fails.
        jTable1.setModel(new DefaultTableModel(
            new Object [][] {
                
            },
            new String [] {

            }
        ));
        jTable1.setRowHeight(20);
        jTable1.setSelectionBackground(SystemColor.activeCaptionBorder);
        jTable1.setSelectionForeground(new Color(0, 0, 0));
        jScrollPane1.setViewportView(jTable1);

        // Each icon must be on the classpath at this package path; getResource gives null for a
        // missing file.
        jButtonPocetak.setIcon(new ImageIcon(getClass().getResource("/org/alrorex/tabele/top-left-blue.gif"))); // NOI18N
        jButtonPocetak.setToolTipText("Na Po\u010detak");
        jButtonPocetak.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButtonPocetakActionPerformed(evt);
            }
        });

        jButtonGore.setIcon(new ImageIcon(getClass().getResource("/org/alrorex/tabele/arrow-left-blue.gif"))); // NOI18N
        jButtonGore.setToolTipText("Gore");
        jButtonGore.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButtonGoreActionPerformed(evt);
            }
        });

        jButtonDole.setIcon(new ImageIcon(getClass().getResource("/org/alrorex/tabele/arrow-right-blue.gif"))); // NOI18N
        jButtonDole.setToolTipText("Dole");
        jButtonDole.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButtonDoleActionPerformed(evt);
            }
        });

        jButtonKraj.setIcon(new ImageIcon(getClass().getResource("/org/alrorex/tabele/bottom-right-blue.gif"))); // NOI18N
        jButtonKraj.setToolTipText("Kraj");
        jButtonKraj.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButtonKrajActionPerformed(evt);
            }
        });

        jButtonStampaj.setIcon(new ImageIcon(getClass().getResource("/org/alrorex/tabele/Print.gif"))); // NOI18N
        jButtonStampaj.setToolTipText("\u0160tampaj");
        jButtonStampaj.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButtonStampajActionPerformed(evt);
            }
        });

        jButtonExcel.setIcon(new ImageIcon(getClass().getResource("/org/alrorex/tabele/excel.png"))); // NOI18N
        jButtonExcel.setToolTipText("<html>Prebaci<br>\nu XLS (Excel) fajl</html>");
        jButtonExcel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButtonExcelActionPerformed(evt);
            }
        });

        // Only shows the row count set in izvestajTabela; the user cannot type in it.
        jFormattedTextFieldUkupno.setEditable(false);

        // A JFormattedTextField fires its action when Enter is pressed, so typing a number and
        // pressing Enter jumps to that row.
        jFormattedTextFieldRed.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFormattedTextFieldRedActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The buttons sit side by side with no gaps, then a fixed 132 pixel gap comes before the
        // count and row-number fields.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addComponent(jButtonPocetak, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jButtonGore, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jButtonDole, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jButtonKraj, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jButtonStampaj, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jButtonExcel, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addGap(132, 132, 132)
                .addComponent(jFormattedTextFieldUkupno, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jFormattedTextFieldRed, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jFormattedTextFieldUkupno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jFormattedTextFieldRed, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jButtonPocetak)
                    .addComponent(jButtonGore)
                    .addComponent(jButtonDole)
                    .addComponent(jButtonKraj)
                    .addComponent(jButtonStampaj)
                    .addComponent(jButtonExcel))
                .addGap(0, 0, 0))
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jPanel1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The scroll pane takes the extra height, preferring 263 pixels, while the toolbar stays
        // at its preferred height beneath it.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 263, Short.MAX_VALUE)
                .addGap(0, 0, 0)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0))
        );
    }

    private void jButtonDoleActionPerformed(ActionEvent evt) {
        // With no selection getSelectedRow is -1, so Down selects row 0. On the last row, for
        // example row 4 of 5, nothing changes. The false, false arguments replace any earlier
        // selection with the single row.
        if(jTable1.getRowCount() > 0  && jTable1.getSelectedRow() < (jTable1.getRowCount() - 1))
            jTable1.changeSelection(jTable1.getSelectedRow() + 1, 0, false, false);
    }

    private void jButtonKrajActionPerformed(ActionEvent evt) {
        // Because izvestajTabela turns autoscrolls on, changeSelection also scrolls the table so
        // the chosen row is visible.
        if(jTable1.getRowCount() > 0)
            jTable1.changeSelection(jTable1.getRowCount() - 1, 0, false, false);
    }

    private void jButtonStampajActionPerformed(ActionEvent evt) {
        try {
            // MessageFormat puts the page number into {0} on each printed page; for example, a
            // zaglavlje of Kartica gives "Kartica: Strana 2" on page two.
            MessageFormat headerFormat = new MessageFormat(zaglavlje + ": Strana {0}");
            MessageFormat footerFormat = new MessageFormat("- {0} -");
            // FIT_WIDTH scales the table down so all columns fit the page width, and rows run on
            // over as many pages as needed.
            jTable1.print(JTable.PrintMode.FIT_WIDTH, headerFormat, footerFormat);
        } catch (PrinterException ex) {
            // Printer errors, including a failed print job, are only logged; the user gets no
            // message.
            Logger.getLogger(IzvestajiDetalj.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jButtonExcelActionPerformed(ActionEvent evt) {
        // The export, with its save dialog, runs on the event thread, after this click is handled;
        // the progress handle is shown while the file is written.
        Runnable run = new Runnable() {
            @Override
            public void run() {
                Cancellable clb = new Cancellable() {
                    
                    // Cancelling is not supported: the export goes on.
                    @Override
                    public boolean cancel() {
                        return false;
                    }
                };
                ProgressHandle p = ProgressHandleFactory.createHandle("Upis u Excel file, \u041e\u010ditavam podatke iz baze", clb);
                p.start();
                StatusDisplayer.getDefault().setStatusText("Upis u Excel file");                
                try {
                    snimiExcelFile();
                } finally {
                    // finish in finally ends the progress indicator even when the export throws.
                    p.finish();
                }
            }
        };
        SwingUtilities.invokeLater(run);
        
    }

    /**
     * Selects the row whose number (from 1) was typed; a number outside the rows moves nothing.
     */
    private void jFormattedTextFieldRedActionPerformed(ActionEvent evt) {
        try {
            // For example, typing 3 selects row index 2. Text that is not a number throws
            // NumberFormatException, which the empty catch ignores.
            int red = Integer.parseInt(jFormattedTextFieldRed.getText().trim()) - 1;
            if (red >= 0 && red < jTable1.getRowCount())
                jTable1.changeSelection(red, 0, false, false);
        } catch (NumberFormatException ex) {
        }
    }

    private void jButtonGoreActionPerformed(ActionEvent evt) {
        // Up needs a selected row below the first. With no selection (-1) or with row 0 selected
        // it does nothing.
        if(jTable1.getRowCount() > 0 && jTable1.getSelectedRow() > 0)
            jTable1.changeSelection(jTable1.getSelectedRow() - 1, 0, false, false);
    }

    private void jButtonPocetakActionPerformed(ActionEvent evt) {
        if(jTable1.getRowCount() > 0)
            jTable1.changeSelection(0, 0, false, false);
    }
        
    private void izvestajTabela() throws SQLException {
        
        // Runs the query here. An SQLException propagates to the constructor before any line below
        // runs, so the empty model stays in place.
        dbcmodel = new JDBCTableModelDetalj(query);
        jTable1.setAutoscrolls(true);
        // Turning off automatic columns before setModel stops the table from creating default
        // columns, so the columns added below, each with its own AisRenderer, are the only ones.
        jTable1.setAutoCreateColumnsFromModel(false);
        jTable1.setModel(dbcmodel);
        TableColumn column;
        DefaultTableCellRenderer renderer;
        // The model reports 2 columns when the query has at least one column and 0 otherwise, so
        // this loop adds the Naziv and Vrednost columns or none.
        for (int k=0;k<dbcmodel.getColumnCount();k++){
            renderer = new AisRenderer ();
            // The width argument is the header name's length, for example 5 for Naziv and 8 for
            // Vrednost, used as a pixel count.
            column = new TableColumn(k,dbcmodel.getColumnName(k).length(), renderer, null);
            jTable1.addColumn(column);
        }
        JTableHeader header = jTable1.getTableHeader();
        // With real-time update off, the table body is not redrawn while a header column is being
        // dragged or resized.
        header.setUpdateTableInRealTime(false);
                // automatsko podesavanje duzine kolona
                ColumnResizer.adjustColumnPreferredWidths(jTable1);
                // Each query column becomes one row, so a query selecting 12 columns shows 12
                // here.
                jFormattedTextFieldUkupno.setValue(jTable1.getRowCount());

                jTable1.revalidate();
    }
    
    public void snimiExcelFile(){
        SnimiFajlXls sfxls=new SnimiFajlXls(null,true);
        sfxls.getIzbor().setApproveButtonText("Sa\u010duvaj");
        File file = null;
        int response=sfxls.getIzbor().showSaveDialog(null);
        if (response==JFileChooser.APPROVE_OPTION){
            if (sfxls.getIzbor().getSelectedFile() !=null){
                String imeFajla= sfxls.getIzbor().getSelectedFile().getPath();
                // The search for ".xls" starts where the file name begins in the path, so a folder
                // named like "arhiva.xls" in the path is not matched.
                int tackaXls=imeFajla.indexOf(".xls", imeFajla.length()-sfxls.getIzbor().getSelectedFile().getName().length());
                // tacka i ".xls" se traze samo u imenu fajla, ne u putanji foldera
                int tacka=sfxls.getIzbor().getSelectedFile().getName().indexOf(".");
                // Worked cases: "stanje.xls.bak" is cut to "stanje.xls", "stanje.xlsx" also
                // becomes "stanje.xls", "stanje" gets ".xls" added, and "stanje.txt" is kept as
                // typed because it already has a dot.
                if (tackaXls>0){
                    imeFajla=imeFajla.substring(0, tackaXls).concat(".xls");
                } else{
                    if (tacka==-1){
                        imeFajla = imeFajla.concat(".xls");
                    }                
                }
                file= new File ( imeFajla);
            }
        }
        ExcelExporter exp = new ExcelExporter();
        // Cancelling the dialog leaves file null, so nothing is exported and no message appears.
        if (file!=null){        
            String poruka = "Zavr\u0161en prenos u Excel:\n"+file.getPath();
            try {
                // A fresh JTable over the same model gets default columns, so the export follows
                // the model's column order. Any column reordering done in jTable1 is ignored. After
                // a failed query that model is the empty one set in initComponents.
                JTable jTex = new JTable();
                // Exceptions from the exporter other than IOException are not caught here and
                // reach the Runnable in jButtonExcelActionPerformed.
                jTex.setModel(jTable1.getModel());            
                exp.exportTableExcel(jTex, file);
            } catch (IOException ex) {
                Exceptions.printStackTrace(ex);
                poruka = "Gre\u0161ka pri prenosu u Excel:\n"+ex.getMessage();
            }
            
            NotifyDescriptor d = new NotifyDescriptor.Message(poruka);
            d.setTitle("Ais poruka za vas");
            // notify blocks until the user closes the message; the export is already finished by
            // then.
            DialogDisplayer.getDefault().notify(d);
        }
    }
    
                            
    private JButton jButtonDole;
    private JButton jButtonExcel;
    private JButton jButtonGore;
    private JButton jButtonKraj;
    private JButton jButtonPocetak;
    private JButton jButtonStampaj;
    private JFormattedTextField jFormattedTextFieldRed;
    private JFormattedTextField jFormattedTextFieldUkupno;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    
    
}
