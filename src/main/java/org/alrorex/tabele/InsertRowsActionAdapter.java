package org.alrorex.tabele;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Klasa sluzi za dodavanje nove kolone u tabelu.
 */
class InsertRowsActionAdapter implements ActionListener {
  IzvestajiTabela adaptee;

  InsertRowsActionAdapter(IzvestajiTabela adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Passes the event on unchanged; the adaptee's insertColumn does the actual work.
    adaptee.insertColumn(e);
  }
}
