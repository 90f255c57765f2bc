package org.alrorex.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JTable;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * Upisuje tabelu u .xls fajl (Excel): prvi red su nazivi kolona, zatim redovi tabele.
 */
public class ExcelExporter {

    /**
     * Brojevi se upisuju kao brojevi, ostale vrednosti kao tekst, a prazne celije se preskacu.
     */
    public void exportTableExcel(JTable table, File file) throws IOException {
        try (HSSFWorkbook workbook = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            Sheet sheet = workbook.createSheet();
            Row row = sheet.createRow(0);
            for (int k = 0; k < table.getColumnCount(); k++)
                row.createCell(k).setCellValue(table.getColumnName(k));
            for (int r = 0; r < table.getRowCount(); r++) {
                row = sheet.createRow(r + 1);
                for (int k = 0; k < table.getColumnCount(); k++) {
                    Object v = table.getValueAt(r, k);
                    if (v instanceof Number)
                        row.createCell(k).setCellValue(((Number) v).doubleValue());
                    else if (v != null)
                        row.createCell(k).setCellValue(v.toString());
                }
            }
            workbook.write(out);
        }
    }
}
