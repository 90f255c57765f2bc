package org.alrorex.tabele;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

/**
 * Pomoc testovima: nalazi komponente panela kao sto ih korisnik vidi.
 */
class Komponente {

    /**
     * Komponente datog tipa, redom kojim su dodate.
     */
    static <T> List<T> nadji(Container c, Class<T> tip) {
        List<T> nadjene = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (tip.isInstance(k)) nadjene.add(tip.cast(k));
            if (k instanceof Container) nadjene.addAll(nadji((Container) k, tip));
        }
        return nadjene;
    }

    static void klikni(Container c, String tekst) {
        nadji(c, AbstractButton.class).stream().filter(b -> tekst.equals(b.getText())).findFirst().orElseThrow().doClick();
    }
}
