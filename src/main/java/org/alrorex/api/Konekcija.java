package org.alrorex.api;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import org.openide.util.Exceptions;

/**
 * Deljena konekcija ka bazi. Otvara se pri prvom pozivu, sa podesavanjima (url, user, password)
 * iz konekcija.properties na classpath-u.
 */
public class Konekcija {

    private static Connection konekcija = null;

    /**
     * Vraca deljenu konekciju, ili null ako se ne moze otvoriti (greska se prijavljuje).
     */
    public static synchronized Connection uzmiKonekciju() {
        if (konekcija == null) {
            try (InputStream in = Konekcija.class.getResourceAsStream("/konekcija.properties")) {
                Properties podesavanja = new Properties();
                podesavanja.load(in);
                konekcija = DriverManager.getConnection(podesavanja.getProperty("url"),
                        podesavanja.getProperty("user"), podesavanja.getProperty("password"));
            } catch (IOException | SQLException ex) {
                Exceptions.printStackTrace(ex);
            }
        }
        return konekcija;
    }
}
