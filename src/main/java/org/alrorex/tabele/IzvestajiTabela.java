/*
 * Builds a Swing table from any SQL query: column labels become headers, and each result row is
 * copied once into a DefaultTableModel at construction. A failing query is logged and leaves
 * whatever columns and rows were already added. The button's listener adds columns to the same
 * model.
 */
package org.alrorex.tabele;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.alrorex.api.Konekcija;

/**
 * Prikazuje sve slogove upita u tabeli, jedan slog po redu. Dugme dodaje novu, praznu kolonu.
 */
public final class IzvestajiTabela extends JPanel {
    private DefaultTableModel model = new DefaultTableModel();
    private JTable jTable1 = new JTable(model);
    private JButton jButtonKolona = new JButton("Dodaj kolonu");

    public IzvestajiTabela(String query) {
        setLayout(new BorderLayout());
        // DefaultTableModel reports every column class as Object, so this renderer draws every
        // cell.
        jTable1.setDefaultRenderer(Object.class, new AisRenderer());
        try (Statement statement = Konekcija.uzmiKonekciju().createStatement(); ResultSet results = statement.executeQuery(query)) {
            ResultSetMetaData metadata = results.getMetaData();
            // Labels rather than names are used, so a column aliased with "as" shows its alias as
            // the header.
            for (int i = 1; i <= metadata.getColumnCount(); i++)
                model.addColumn(metadata.getColumnLabel(i));
            while (results.next()) {
                Object[] red = new Object[metadata.getColumnCount()];
                for (int i = 0; i < red.length; i++)
                    red[i] = results.getObject(i + 1);
                model.addRow(red);
            }
        } catch (SQLException ex) {
            Logger.getLogger(IzvestajiTabela.class.getName()).log(Level.SEVERE, null, ex);
        }
        jButtonKolona.addActionListener(new InsertRowsActionAdapter(this));
        add(new JScrollPane(jTable1), BorderLayout.CENTER);
        add(jButtonKolona, BorderLayout.PAGE_END);
    }

    public void insertColumn(ActionEvent e) {
        // Each click appends one column with an empty header and null in every existing row.
        model.addColumn("");
    }
}
