/*
 * Holds one row of a filter grid: a column's position, name and SQL type, a search condition code
 * and up to two search values. The grid edits these through the setters, and the panel reads them
 * back when the filter is applied.
 */
package org.alrorex.VOObjekti.prenos;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Red filter grida: kolona pozivne tabele (pozicija, naziv, tip), uslov pretrage i do dve
 * vrednosti.
 */
public class FilterTabeleGridVO extends ValueObjectImpl {

    /**
     * Zero-based position in the calling table's column list. In the test, konto is the second of
     * id, konto, opis and arrives as 1.
     */
    private int pozicijaKolone;
    private String nazivkolone;
    private String tipkolone;
    // 0 - nema uslova
    private int uslovpretrage = 0;
    /**
     * The test fills the second value only for the row with condition 8; for the row with
     * condition 2 it stays null.
     */
    private String vrednostpretrage1;
    private String vrednostpretrage2;

    public int getPozicijaKolone() {
        return pozicijaKolone;
    }

    public void setPozicijaKolone(int pozicijaKolone) {
        this.pozicijaKolone = pozicijaKolone;
    }

    public String getNazivkolone() {
        return nazivkolone;
    }

    public void setNazivkolone(String nazivkolone) {
        this.nazivkolone = nazivkolone;
    }

    public String getTipkolone() {
        return tipkolone;
    }

    public void setTipkolone(String tipkolone) {
        this.tipkolone = tipkolone;
    }

    public int getUslovpretrage() {
        return uslovpretrage;
    }

    public void setUslovpretrage(int uslovpretrage) {
        this.uslovpretrage = uslovpretrage;
    }

    public String getVrednostpretrage1() {
        return vrednostpretrage1;
    }

    public void setVrednostpretrage1(String vrednostpretrage1) {
        this.vrednostpretrage1 = vrednostpretrage1;
    }

    public String getVrednostpretrage2() {
        return vrednostpretrage2;
    }

    public void setVrednostpretrage2(String vrednostpretrage2) {
        this.vrednostpretrage2 = vrednostpretrage2;
    }
}
