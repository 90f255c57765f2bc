/*
 * Builds a Swing panel that shows an SQL query's result in an OpenSwing CustomGridControl, with a
 * toolbar of reload, export, filter and navigation controls and a one-row totals grid at the
 * bottom. The field descriptions are read from the query through CustomValueObjectUtils, adjusted
 * by column position with the width and decimal arrays, and then shared by the GridFrameController
 * and getTotals. initComponents must run first, because the grid is wired to the toolbar buttons
 * it creates. Totals are worked out from the rows held in the grid's table model each time the
 * bottom grid loads.
 */
package org.alrorex.tabele;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

import org.alrorex.api.Konekcija;
import org.openide.util.Exceptions;
import org.openswing.swing.client.ExportButton;
import org.openswing.swing.client.FilterButton;
import org.openswing.swing.client.NavigatorBar;
import org.openswing.swing.client.ReloadButton;
import org.openswing.swing.customvo.client.CustomGridControl;
import org.openswing.swing.customvo.java.CustomFieldVO;
import org.openswing.swing.customvo.java.CustomValueObject;
import org.openswing.swing.customvo.server.CustomValueObjectUtils;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;
import org.openswing.swing.table.columns.client.IntegerColumn;
import org.openswing.swing.table.java.GridDataLocator;

/**
 * Klasa kreira grid u koji punimo SQL rekord seta.
 */
public class GridFrameTabela extends JPanel {
    private String sql = null;
    /**
     * The connection is taken as the object is created, before the constructor body runs, and is
     * used both to read the query's field descriptions and by the controller.
     */
    private Connection conn = Konekcija.uzmiKonekciju();
    private CustomGridControl grid = null;
    private ArrayList customFields = null;
    private Integer[] sirina = null;    // duzine kolona
    private Integer[] decimala = null;  // broj decimala kod brojeva
    private int ukupnoslogova;

                
    /**
     * Konstruktor prima SQL upit sa kojim se puni grid, niz u kome je 
     * definisana duzina svake kolone niz za decenike kod numerickih
     * kolona i ukupan broj slogova koji imamo.
     */
    public GridFrameTabela(String sql, Integer[] sirina, Integer[] decimala, int ukupnoslogova) {
        this.sql = sql;
        this.sirina = sirina;
        this.decimala = decimala;
        this.ukupnoslogova = ukupnoslogova;
        try {            
            initComponents();
            customFields = CustomValueObjectUtils.getCustomFields(conn, sql,
                    new ArrayList());
            // Both arrays are indexed by the query's column position and must hold a non-null
            // entry for each field. A shorter array or a null entry throws, the catch below
            // reports it, and grid stays null.
            for(int i = 0; i < customFields.size(); i++) {
                CustomFieldVO vo = (CustomFieldVO) customFields.get(i);                
                vo.setColumnWidth(sirina[i]);
                // Every field gets the same table name, whatever tables the query reads from.
                vo.setTableName("kartica_finansije_java");
                System.out.println(vo.getConstraintValues());
                // Only a positive count is applied; zero or less keeps the decimals that
                // getCustomFields gave the field.
                if(decimala[i] > 0) vo.setDecimals(decimala[i]);
            }

            GridFrameController controller = new GridFrameController(conn, customFields, this, ukupnoslogova);
            grid = new CustomGridControl(controller);
            grid.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            grid.setInsertRowsOnTop(false); // Stavi na kraj.
            grid.setExportButton(exportButton1);
            grid.setNavBar(navigatorBar1);
            grid.setResizingAllowed(true);
            grid.setAllowInsertInEdit(true); // Moze da dodaje red u izmeni.
            grid.setFilterButton(filterButton1);
            grid.setReloadButton(reloadButton1); // Osvezi tabelu.
            // Rows are built as CustomValueObject instances, the type that getTotals casts to and
            // creates.
            grid.setValueObjectClassName("org.openswing.swing.customvo.java.CustomValueObject");
            grid.setBottomGridDataLocator(new GridDataLocator() {
                @Override
                public Response loadData(int action, int startIndex, Map filteredColumns, ArrayList currentSortedColumns, ArrayList currentSortedVersusColumns, Class valueObjectType, Map otherGridParams) {                    
                    // All paging, filter and sort arguments are ignored. The bottom grid always
                    // gets exactly the one totals row, with no more rows to fetch.
                    ArrayList rows = getTotals();
                    return new VOListResponse(rows, false, rows.size());
                }
            });
            // With the BorderLayout from initComponents and no constraint, the grid fills the
            // center below the toolbar.
            add(grid);
        } catch (Exception ex) {
            // Any failure, such as an SQL error in getCustomFields, is only reported. The panel
            // then keeps just the toolbar, getGrid returns null, and dodajInteger and
            // setSirinaKolone would throw.
            Exceptions.printStackTrace(ex);
        }               
    }


    /**
     * Builds the single totals row. Each numeric field holds the sum of its non-null values over
     * all rows; for example, 10, null and 5.5 give 15.5. The first text field holds the label. It
     * reads grid, so it works only after the grid exists.
     */
    private ArrayList getTotals() {
        ArrayList rows = new ArrayList();
        CustomValueObject vo = new CustomValueObject();
        // Tracks whether the label has been placed, so only the first text field gets it and later
        // text fields stay empty.
        boolean naziv = false;

        for(Object polje : customFields) {
            CustomFieldVO field = (CustomFieldVO) polje;
            if(field.getAttributeType() == CustomFieldVO.TYPE_TEXT && !naziv) {
                vo.setAttribute(field.getAttributeName(), "Total currencies");
                naziv = true;
            }
            // Non-numeric fields, including the labelled one, get no total.
            if(field.getAttributeType() != CustomFieldVO.TYPE_NUM) continue;
            BigDecimal tot = new BigDecimal(0);
            // Each numeric field walks every row of the model again, so the work grows with fields
            // times rows.
            for(int i = 0; i < grid.getVOListTableModel().getRowCount(); i++) {
                CustomValueObject testVO = (CustomValueObject) grid.getVOListTableModel().getObjectForRow(i);
                if(testVO.getAttribute(field.getAttributeName())!=null) {
                    // The cast expects numeric attributes to hold BigDecimal values.
                    tot = tot.add((BigDecimal) testVO.getAttribute(field.getAttributeName()));
                }
            }
            vo.setAttribute(field.getAttributeName(), tot);
        }

        rows.add(vo);
        return rows; 
    }
      
    
    //This method is called from within the constructor to
    //initialize the form.
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        reloadButton1 = new ReloadButton();
        exportButton1 = new ExportButton();
        filterButton1 = new FilterButton();
        navigatorBar1 = new NavigatorBar();

        setLayout(new BorderLayout());

        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        jPanel1.add(reloadButton1);
        jPanel1.add(exportButton1);
        jPanel1.add(filterButton1);
        jPanel1.add(navigatorBar1);

        add(jPanel1, BorderLayout.PAGE_START);
    }


    private ExportButton exportButton1;
    private FilterButton filterButton1;
    private JPanel jPanel1;
    private NavigatorBar navigatorBar1;
    private ReloadButton reloadButton1;
    
    public String getSQL() { return this.sql; }
    public CustomGridControl getGrid() { return this.grid; }
    /**
     * Returns the live list, so changing its entries here or through setCustomFields changes which
     * fields getTotals sums.
     */
    public ArrayList getCustomFields() { return this.customFields; }
    public void setCustomFields(int i, CustomFieldVO vob) { this.customFields.set(i, vob); }
    
    public void dodajInteger(IntegerColumn ind, Object obj) {
        grid.getColumnContainer().add(ind, obj);
    }
    
    public void setSirinaKolone(int i, int sirina, int visina) {
        grid.getColumnContainer().getComponent(i).setSize(sirina, visina);
    }
    
}
