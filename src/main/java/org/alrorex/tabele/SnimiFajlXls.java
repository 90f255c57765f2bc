/*
 * Dialog holding one file chooser whose filter shows .xls files; callers reach the chooser through
 * getIzbor to show it and read the chosen file.
 */
package org.alrorex.tabele;

import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Dijalog sa izborom fajla za snimanje u Excel (.xls).
 */
public class SnimiFajlXls extends JDialog {

    private final JFileChooser izbor = new JFileChooser();

    public SnimiFajlXls(Frame parent, boolean modal) {
        super(parent, modal);
        izbor.setFileFilter(new FileNameExtensionFilter("Excel fajl (*.xls)", "xls"));
        getContentPane().add(izbor);
    }

    public JFileChooser getIzbor() {
        return izbor;
    }
}
