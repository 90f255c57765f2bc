package org.alrorex.tabele;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import javax.swing.table.AbstractTableModel;

import org.alrorex.api.Konekcija;

/***
 * Model za JTABLE Koji se puni iz baze podataka
 */
public class JDBCTableModelDetalj extends AbstractTableModel{
    /**
     * Holds one row per result column. Index 0 is the column label and index 1 is its value.
     */
    private  Object[][] contents;
    // klase kolona tabele: naziv je tekst, a vrednost bilo koji tip
    private static final Class[] columnClasses = {String.class, Object.class};
    private int []colalignment=null;
    private String []columnType;
    private String [] columnNamesDet;
    // nazivi kolona tabele
    private static final String[] columnNames = {"Naziv", "Vrednost"};

    /**
     * Konstruktor
     * @param query - prosledjuje SQL u formi String-a
     * @throws SQLException
     */
    public JDBCTableModelDetalj(String query) throws SQLException {
        getTableContents(query);
    }
    /**
     * @param query - SQL select query u formi String-a
     * @throws SQLException
     */
    protected void getTableContents(String query) throws SQLException {
        Statement statement = Konekcija.uzmiKonekciju().createStatement();
        // Uses the shared connection from Konekcija. Closing the statement in finally also closes
        // its result set, when reading fails as well.
        try {
        ResultSet results = statement.executeQuery(query);


        ResultSetMetaData metadata = results.getMetaData();  
        int columns = metadata.getColumnCount();
        
        // svaka kolona sloga postaje red tabele: naziv i vrednost
        contents = new Object[columns][2];
        // The array is sized from the metadata, so a query with no rows still gives one row per
        // column, with null values. With several records, only the first is read.
        if (results.next()) {
            
            for (int i = 0; i < columns; i++) {
                contents[i][0] = metadata.getColumnLabel(i+1);
                int dbType = metadata.getColumnType(i+1);
                switch (dbType) {
                    case Types.NUMERIC:
                        // Values are read by column index, so columns that share a label keep
                        // their own values. SQL NULL is kept as null, also for numeric types.
                        contents[i][1] = new Double(results.getDouble(i+1));
                        break;

                        case Types.INTEGER:
                        contents[i][1] = new Integer(results.getInt(i+1));
                        break;

                        case Types.FLOAT:
                        case Types.REAL:
                        contents[i][1] = new Float(results.getFloat(i+1));
                        break;

                    case Types.DOUBLE:
                        contents[i][1] = new Double(results.getDouble(i+1));
                         break ;
                    case Types.DATE:
                        contents[i][1] = results.getDate(i+1);
                        break;
                    case Types.TIMESTAMP:
                        // getDate returns a java.sql.Date, so the time of day of a TIMESTAMP is
                        // not kept.
                        contents[i][1] = results.getDate(i+1);
                        break;
                    default:
                        contents[i][1] = results.getString(i+1);                        
                        break;
                }   
                if (results.wasNull()) contents[i][1] = null;
            }
        }
        results.close();
        } finally {
        statement.close();
        }
    }    
    
    public int getRowCount() {
        return contents.length;
    }

    public int getColumnCount() {
                // Gives 2 whenever the query returned at least one column, and 0 otherwise.
                if (contents.length==0)return 0;
        	else return contents[0].length;
    }

    public Object getValueAt(int row, int column) {
        return contents[row][column];
    }
        public int getColumnAlignment(int column){
		return colalignment[column];
	}

        public String getColumnType(int row){
		return columnType[row];
	}

    @Override
    public Class getColumnClass(int column){
		return columnClasses[column];
                
	}

    /**
     * col must be 0 (label) or 1 (value). The headers are fixed and do not come from the query.
     */
    public String getColumnName(int col) {
        return columnNames[col];
    }

}
