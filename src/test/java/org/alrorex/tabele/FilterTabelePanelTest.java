/*
 * Drives FilterTabelePanel through its grid cells and buttons. The first test sets conditions,
 * applies the filter and checks which rows reach the calling panel, then checks removal and
 * reload. The second checks that building the panel keeps an application's existing ClientSettings
 * and domains.
 */
package org.alrorex.tabele;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.alrorex.VOObjekti.prenos.FilterTabeleGridVO;
import org.junit.jupiter.api.Test;
import org.openswing.swing.domains.java.Domain;
import org.openswing.swing.internationalization.java.XMLResourcesFactory;
import org.openswing.swing.table.model.client.VOListTableModel;
import org.openswing.swing.util.client.ClientSettings;

class FilterTabelePanelTest {

    /** Pozivni panel: pamti sta je primio. */
    public static class Poziv extends JPanel {
        ArrayList filter;
        boolean uklonjen;

        public void otvoriPretraguFilter(ArrayList filter) {
            this.filter = filter;
        }

        public void ukloniFilter() {
            uklonjen = true;
        }
    }

    @Test
    void filterStizeDoPozivnogPanela() throws Exception {
        Poziv poziv = new Poziv();
        FilterTabelePanel panel = new FilterTabelePanel(new ArrayList(List.of("id", "konto", "opis")),
                new ArrayList(List.of("integer", "varchar", "varchar")), Poziv.class, poziv);
        // Lets work the panel queued on the event thread finish before the grid model is read.
        SwingUtilities.invokeAndWait(() -> { });
        VOListTableModel grid = panel.getGridFilter().getVOListTableModel();
        assertEquals(3, grid.getRowCount());
        // kolone: pozicija, naziv, tip, uslov, vrednost1, vrednost2
        assertTrue(grid.isCellEditable(0, 3));
        // setValueAt takes value, row, column. Row 1 (konto) gets condition 2 and value 20, and
        // row 2 (opis) gets condition 8 with two values, while row 0 stays at condition 0.
        grid.setValueAt(2, 1, 3);
        grid.setValueAt("20", 1, 4);
        grid.setValueAt(8, 2, 3);
        grid.setValueAt("a", 2, 4);
        grid.setValueAt("k", 2, 5);

        Komponente.klikni(panel, "Postavi filter");
        // Only the two rows with a nonzero condition are passed on; the id row, still at 0, is
        // left out.
        assertEquals(2, poziv.filter.size());
        FilterTabeleGridVO konto = (FilterTabeleGridVO) poziv.filter.get(0);
        FilterTabeleGridVO opis = (FilterTabeleGridVO) poziv.filter.get(1);
        assertEquals(List.of(1, 2, "20"), List.of(konto.getPozicijaKolone(), konto.getUslovpretrage(), konto.getVrednostpretrage1()));
        assertEquals(List.of(2, "opis", 8, "a", "k"), List.of(opis.getPozicijaKolone(), opis.getNazivkolone(),
                opis.getUslovpretrage(), opis.getVrednostpretrage1(), opis.getVrednostpretrage2()));

        Komponente.klikni(panel, "Ukloni filter");
        assertTrue(poziv.uklonjen);

        Komponente.klikni(panel, "Reload");
        // After Reload, row 1's condition is back at 0.
        assertEquals(0, ((FilterTabeleGridVO) grid.getObjectForRow(1)).getUslovpretrage());
    }

    @Test
    void filterZadrzavaPodesavanjaAplikacije() throws Exception {
        Hashtable domeni = new Hashtable();
        domeni.put("VALUTA", new Domain("VALUTA"));
        // The constructor is expected to make this object the one getInstance returns, as asserted
        // below.
        ClientSettings aplikacija = new ClientSettings(new XMLResourcesFactory(new Hashtable(), false), domeni);
        FilterTabelePanel panel = new FilterTabelePanel(new ArrayList(List.of("id")), new ArrayList(List.of("integer")),
                Poziv.class, new Poziv());
        SwingUtilities.invokeAndWait(() -> { });
        assertSame(aplikacija, ClientSettings.getInstance());
        assertNotNull(aplikacija.getDomain("VALUTA"));
        assertEquals(1, panel.getGridFilter().getVOListTableModel().getRowCount());
        // The panel adds its own VRSTAPRETRAGE domain to the existing settings without losing
        // VALUTA.
        assertNotNull(aplikacija.getDomain("VRSTAPRETRAGE"));
    }
}
