/*
 * Demo launcher that first counts the rows of kartica_finansije_java over the shared connection.
 * It then builds, on the Swing event thread, one window whose tabs show the library panels over
 * the same query. PanelPoziva is given to FilterTabelePanel and IzvestajiDetalj both as a class
 * and as an instance. FilterTabelePanel calls its otvoriPretraguFilter and ukloniFilter methods
 * back with the filter rows.
 */
package org.alrorex.primer;

import java.awt.BorderLayout;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.alrorex.VOObjekti.prenos.FilterTabeleGridVO;
import org.alrorex.api.Konekcija;
import org.alrorex.tabele.FilterTabelePanel;
import org.alrorex.tabele.GridFrameTabela;
import org.alrorex.tabele.IzvestajiDetalj;
import org.alrorex.tabele.IzvestajiTabela;

/**
 * Primer: otvara panele biblioteke u jednom prozoru, nad tabelom kartica_finansije_java
 * (stubs/primer.sql). Radi deo programa domacina i nista vise.
 */
public class Primer {

    private static final String UPIT = "select * from kartica_finansije_java order by id";

    public static void main(String[] args) throws Exception {
        // The count is read once, before any window exists, and is passed to the grid as its
        // total. If the connection cannot be opened, uzmiKonekciju returns null and this line
        // throws.
        Statement statement = Konekcija.uzmiKonekciju().createStatement();
        ResultSet results = statement.executeQuery("select count(*) from kartica_finansije_java");
        // count(*) always yields exactly one row, so next() is called once without checking it.
        results.next();
        final int ukupnoslogova = results.getInt(1);
        results.close();
        statement.close();

        // The blocking database count above runs on the main thread; all Swing components are
        // built here on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                PanelPoziva poziv = new PanelPoziva();
                JPanel filter = new JPanel(new BorderLayout());
                // Names and SQL types must be in matching order, one entry per table column; the
                // filter grid gets one row per name.
                filter.add(new FilterTabelePanel(
                        new ArrayList(Arrays.asList("id", "konto", "datum", "opis", "o_duguje", "o_potrazuje", "akcija")),
                        new ArrayList(Arrays.asList("integer", "varchar", "date", "varchar", "numeric", "numeric", "char")),
                        PanelPoziva.class, poziv), BorderLayout.CENTER);
                filter.add(poziv, BorderLayout.PAGE_END);

                JTabbedPane tabovi = new JTabbedPane();
                tabovi.addTab("Detalj", new IzvestajiDetalj(UPIT, "Kartica finansije", PanelPoziva.class, poziv));
                // One entry per selected column, seven for the seven columns of select *. The
                // second array is 2 only for the two numeric amount columns.
                tabovi.addTab("Grid", new GridFrameTabela(UPIT, new Integer[] {40, 60, 90, 180, 100, 100, 50},
                        new Integer[] {0, 0, 0, 0, 2, 2, 0}, ukupnoslogova));
                tabovi.addTab("Tabela", new IzvestajiTabela(UPIT));
                tabovi.addTab("Filter", filter);

                JFrame frame = new JFrame("Primer tabela");
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.add(tabovi);
                frame.setSize(700, 450);
                frame.setVisible(true);
            }
        });
    }

    /**
     * Panel koji poziva filter: prikazuje sta je primio.
     */
    public static class PanelPoziva extends JPanel {
        private final JTextArea prikaz = new JTextArea(5, 40);

        public PanelPoziva() {
            super(new BorderLayout());
            prikaz.setEditable(false);
            add(new JScrollPane(prikaz));
        }

        public void otvoriPretraguFilter(ArrayList filter) {
            StringBuilder tekst = new StringBuilder("Filter:\n");
            // Each element is cast to FilterTabeleGridVO, so any other type throws
            // ClassCastException; null values are printed as "null".
            for (Object red : filter) {
                FilterTabeleGridVO vo = (FilterTabeleGridVO) red;
                tekst.append(vo.getPozicijaKolone()).append(' ').append(vo.getNazivkolone())
                        .append(" uslov ").append(vo.getUslovpretrage()).append(": ")
                        .append(vo.getVrednostpretrage1()).append(' ').append(vo.getVrednostpretrage2()).append('\n');
            }
            prikaz.setText(tekst.toString());
        }

        public void ukloniFilter() {
            prikaz.setText("Filter uklonjen");
        }
    }
}
