/*
 * Checks the renderers' text, colours and alignment, and how PrikaziKolonuDialog formats one
 * value, with a US default locale so decimals use dots.
 */
package org.alrorex.tabele;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.sql.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RendereriTest {

    private final JTable tabela = new JTable(1, 1);

    @BeforeAll
    static void locale() {
        // Runs once before every test in the class and changes the default locale for the whole
        // JVM.
        Locale.setDefault(Locale.US);
    }

    private JLabel prikazi(TableCellRenderer r, Object v, boolean selected) {
        return (JLabel) r.getTableCellRendererComponent(tabela, v, selected, false, 0, 0);
    }

    @Test
    void aisRenderer() {
        AisRenderer r = new AisRenderer();
        // Zero renders as empty text, a negative value in red with two decimals, and java.sql.Date
        // as dd.MM.yy.
        assertEquals("", prikazi(r, 0.0, false).getText());
        JLabel l = prikazi(r, -2.5, false);
        assertEquals("-2.50", l.getText());
        assertEquals(Color.red, l.getForeground());
        l = prikazi(r, Date.valueOf("2026-01-05"), false);
        assertEquals("05.01.26", l.getText());
        l = prikazi(r, "k", false);
        // The string k renders as a centred grey cell with a tooltip; a selected number gets a
        // fixed blue background with white text.
        assertEquals(List.of(Color.LIGHT_GRAY, JLabel.CENTER, "Prikazi Karticu"),
                List.of(l.getBackground(), l.getHorizontalAlignment(), l.getToolTipText()));
        l = prikazi(r, 7.0, true);
        assertEquals(List.of(new Color(153, 153, 255), Color.white, JLabel.RIGHT),
                List.of(l.getBackground(), l.getForeground(), l.getHorizontalAlignment()));
    }

    @Test
    void aisRendererNeNasledjujePrethodnuCeliju() {
        AisRenderer r = new AisRenderer();
        prikazi(r, 7.0, false);
        assertNotEquals(JLabel.RIGHT, prikazi(r, "opis", false).getHorizontalAlignment());
        prikazi(r, "k", false);
        assertNull(prikazi(r, 3, false).getToolTipText());
    }

    @Test
    void foterIZaglavlje() {
        // The footer shows the string -3 in red and bold.
        JLabel l = prikazi(new FoterRenderer(JLabel.RIGHT), "-3", false);
        assertTrue(l.getFont().isBold());
        assertEquals(JLabel.RIGHT, l.getHorizontalAlignment());
        assertEquals(Color.red, l.getForeground());
        assertEquals(JLabel.CENTER, prikazi(new HeaderRenderer(new DefaultTableCellRenderer(), JLabel.CENTER), "Naziv", false)
                .getHorizontalAlignment());
    }

    @Test
    void prikaziKolonuDialog() {
        // 1.23456789 shows six decimals and 3.5 shows two; the date gets a four-digit year, unlike
        // in the table renderer.
        assertEquals("1.234568", vrednost(1.23456789));
        assertEquals("3.50", vrednost(3.5));
        assertEquals("05.01.2026", vrednost(Date.valueOf("2026-01-05")));
        assertEquals("abc", vrednost("abc"));
    }

    private String vrednost(Object v) {
        // The dialog is built but not shown, and its first formatted field is read after dispose.
        PrikaziKolonuDialog dialog = new PrikaziKolonuDialog(null, false, v);
        Component polje = Komponente.nadji(dialog.getContentPane(), JFormattedTextField.class).get(0);
        dialog.dispose();
        return ((JFormattedTextField) polje).getText();
    }

}
