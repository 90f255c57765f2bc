/*
 * Checks GridFrameTabela over five rows of kartica_finansije_java: the row values, amounts as
 * BigDecimal, a one-row totals table, and a column added with dodajInteger and then reloaded.
 */
package org.alrorex.tabele;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.openswing.swing.customvo.java.CustomValueObject;
import org.openswing.swing.table.columns.client.IntegerColumn;

class GridFrameTabelaTest {

    @Test
    void gridPrikazujeSlogoveIZbirove() {
        GridFrameTabela tabela = new GridFrameTabela("select id, opis, o_duguje, o_potrazuje from kartica_finansije_java order by id",
                new Integer[] {40, 150, 90, 90}, new Integer[] {0, 0, 2, 2}, 5);
        tabela.getGrid().reloadData();
        assertEquals(5, tabela.getGrid().getVOListTableModel().getRowCount());
        CustomValueObject treci = (CustomValueObject) tabela.getGrid().getVOListTableModel().getObjectForRow(2);
        assertEquals("Faktura dobavljača", treci.getAttribute("opis"));
        // BigDecimal equals also compares scale, so the amount must come back as 250.75 with
        // exactly two decimals.
        assertEquals(new BigDecimal("250.75"), treci.getAttribute("o_duguje"));

        List<JTable> tabele = Komponente.nadji(tabela.getGrid(), JTable.class);
        // The second JTable in the grid is the totals row, whose two amounts are sums of o_duguje
        // and o_potrazuje over all five rows.
        JTable zbir = tabele.get(1);
        assertEquals(1, zbir.getRowCount());
        assertEquals(List.of("Total currencies", new BigDecimal("1720.65"), new BigDecimal("1545.60")),
                List.of(zbir.getValueAt(0, 1), zbir.getValueAt(0, 2), zbir.getValueAt(0, 3)));

        IntegerColumn kolona = new IntegerColumn();
        kolona.setColumnName("id");
        tabela.dodajInteger(kolona, null);
        tabela.getGrid().reloadData();
        assertEquals(5, tabele.get(0).getColumnCount());
    }
}
