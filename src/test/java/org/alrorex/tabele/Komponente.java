package org.alrorex.tabele;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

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

    /**
     * Ceka da se na ekranu pojavi komponenta datog tipa, npr. u dijalogu, i vraca je.
     */
    static <T> T sacekaj(Class<T> tip) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows())
                if (w.isShowing() && !nadji(w, tip).isEmpty()) return nadji(w, tip).get(0);
            Thread.sleep(100);
        }
        throw new AssertionError("Nije prikazan " + tip.getSimpleName());
    }

    /**
     * Ceka poruku korisniku (DialogDisplayer), zatvara je i vraca njen tekst.
     */
    static String poruka() throws Exception {
        JTextArea tekst = sacekaj(JTextArea.class);
        SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(tekst).dispose());
        return tekst.getText();
    }
}
