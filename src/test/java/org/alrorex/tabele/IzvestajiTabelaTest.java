/*
 * Checks that IzvestajiTabela shows all five rows and seven columns of the table, with column 3
 * holding the description, and that Dodaj kolonu adds an eighth column.
 */
package org.alrorex.tabele;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

class IzvestajiTabelaTest {

    @Test
    void tabelaImaSveSlogoveIDodajeKolonu() {
        IzvestajiTabela panel = new IzvestajiTabela("select * from kartica_finansije_java order by id");
        JTable tabela = Komponente.nadji(panel, JTable.class).get(0);
        assertEquals(5, tabela.getRowCount());
        assertEquals("Izvod banke", tabela.getValueAt(4, 3));
        assertEquals(7, tabela.getColumnCount());
        Komponente.klikni(panel, "Dodaj kolonu");
        assertEquals(8, tabela.getColumnCount());
    }
}
