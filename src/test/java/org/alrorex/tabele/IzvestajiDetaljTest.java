/*
 * Tests the single-record view. JDBCTableModelDetalj turns the first result row into name/value
 * rows, and IzvestajiDetalj selects a row from a typed number. Its Excel button writes the table
 * through ExcelExporter and reports success or failure in a message, which Komponente waits for
 * and closes.
 */
package org.alrorex.tabele;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.alrorex.api.ExcelExporter;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;

class IzvestajiDetaljTest {

    private static final String UPIT = "select id, konto, o_duguje from kartica_finansije_java order by id";

    @Test
    void detaljPrikazujePrviSlog() throws Exception {
        JDBCTableModelDetalj model = new JDBCTableModelDetalj(UPIT);
        assertEquals(3, model.getRowCount());
        // Each selected column becomes a table row, with the name in column 0 and the first
        // record's value in column 1; three columns give three rows.
        assertEquals(List.of("id", 1, "konto", "2020", "o_duguje", 1500.0), List.of(model.getValueAt(0, 0),
                model.getValueAt(0, 1), model.getValueAt(1, 0), model.getValueAt(1, 1), model.getValueAt(2, 0), model.getValueAt(2, 1)));
    }

    @Test
    void kolonaIstogNazivaImaSvojuVrednost() throws Exception {
        // Two columns both labelled x must each keep their own value; row 1 is the second x, opis.
        JDBCTableModelDetalj model = new JDBCTableModelDetalj("select konto as x, opis as x from kartica_finansije_java order by id");
        assertEquals("Početno stanje", model.getValueAt(1, 1));
    }

    @Test
    void brojRedaBiraRed() {
        IzvestajiDetalj detalj = new IzvestajiDetalj(UPIT, "Kartica", null, null);
        JTable tabela = Komponente.nadji(detalj, JTable.class).get(0);
        JFormattedTextField red = Komponente.nadji(detalj, JFormattedTextField.class).stream()
                .filter(JFormattedTextField::isEditable).findFirst().orElseThrow();
        // The field is one-based, so 3 selects table row 2. 4 is past the three rows and leaves
        // the selection at row 2.
        red.setText("3");
        red.postActionEvent();
        assertEquals(2, tabela.getSelectedRow());
        red.setText("4");
        red.postActionEvent();
        assertEquals(2, tabela.getSelectedRow());
    }

    @Test
    void excelImaNaziveIVrednosti() throws Exception {
        JTable tabela = new JTable();
        tabela.setModel(new JDBCTableModelDetalj(UPIT));
        // konto renders as the text 2020 and is exported as a text cell, while 1500.0 becomes a
        // numeric cell.
        assertEquals("2020", ((JLabel) tabela.prepareRenderer(tabela.getCellRenderer(1, 1), 1, 1)).getText());
        File fajl = Files.createTempFile("detalj", ".xls").toFile();
        new ExcelExporter().exportTableExcel(tabela, fajl);
        try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(fajl))) {
            Sheet sheet = workbook.getSheetAt(0);
            // Sheet row 0 holds the headers, so table row 1 (konto) lands on sheet row 2.
            assertEquals("Vrednost", sheet.getRow(0).getCell(1).getStringCellValue());
            assertEquals("konto", sheet.getRow(2).getCell(0).getStringCellValue());
            assertEquals("2020", sheet.getRow(2).getCell(1).getStringCellValue());
            assertEquals(1500.0, sheet.getRow(3).getCell(1).getNumericCellValue());
        }
        fajl.delete();
    }

    @Test
    void pogresanUpitJavljaGreskuAExcelRadi() throws Exception {
        // A failing query first shows an error message, and export still reports success with
        // whatever the table holds.
        IzvestajiDetalj detalj = new IzvestajiDetalj("select nema from kartica_finansije_java", "Kartica", null, null);
        String poruka = Komponente.poruka();
        assertTrue(poruka.startsWith("Greška u upitu"), poruka);
        File fajl = Files.createTempFile("detalj", ".xls").toFile();
        poruka = izvezi(detalj, fajl);
        assertTrue(poruka.startsWith("Završen prenos u Excel"), poruka);
        fajl.delete();
    }

    @Test
    void neuspelUpisUExcelNijeUspeh() throws Exception {
        IzvestajiDetalj detalj = new IzvestajiDetalj(UPIT, "Kartica", null, null);
        // The parent folder nema does not exist, so opening the file fails and the message must
        // report an error.
        File fajl = new File(Files.createTempDirectory("detalj").toFile(), "nema/detalj.xls");
        String poruka = izvezi(detalj, fajl);
        assertTrue(poruka.startsWith("Greška pri prenosu u Excel"), poruka);
    }

    /**
     * Pritiska dugme za Excel, bira fajl i vraca poruku koju korisnik dobije.
     */
    private static String izvezi(IzvestajiDetalj detalj, File fajl) throws Exception {
        Komponente.nadji(detalj, JButton.class).stream().filter(b -> b.getToolTipText().contains("Excel"))
                .findFirst().orElseThrow().doClick();
        // The save dialog blocks the thread that opened it, so the chooser is found from the test
        // thread and approved on the event thread.
        JFileChooser izbor = Komponente.sacekaj(JFileChooser.class);
        // dijalog za izbor fajla radi na niti dogadjaja (EDT)
        Thread nit = Thread.getAllStackTraces().entrySet().stream().filter(e -> Arrays.stream(e.getValue())
                .anyMatch(f -> f.getMethodName().equals("showSaveDialog"))).findFirst().orElseThrow().getKey();
        assertTrue(nit.getName().startsWith("AWT-EventQueue"), nit.getName());
        SwingUtilities.invokeAndWait(() -> { izbor.setSelectedFile(fajl); izbor.approveSelection(); });
        return Komponente.poruka();
    }
}
