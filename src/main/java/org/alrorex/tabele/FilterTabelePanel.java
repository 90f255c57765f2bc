/*
 * Swing panel where the user sets a search condition for each column of a calling table and sends
 * the conditions back to it. The constructor stores the column names, column types, calling class
 * and calling panel, then builds the form. It registers language resources and the condition
 * domain, wires one FilterTabelaGridController as both the grid's controller and its data locator,
 * and schedules the first load on the event thread. "Postavi filter" passes rows that have a
 * condition to the caller, "Ukloni filter" asks the caller to drop its filter, and reload rebuilds
 * the rows from scratch.
 */
package org.alrorex.tabele;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.openswing.swing.client.EditButton;
import org.openswing.swing.client.ExportButton;
import org.openswing.swing.client.GridControl;
import org.openswing.swing.client.NavigatorBar;
import org.openswing.swing.client.ReloadButton;
import org.openswing.swing.domains.java.Domain;
import org.openswing.swing.internationalization.java.XMLResourcesFactory;
import org.openswing.swing.permissions.java.ButtonsAuthorizations;
import org.openswing.swing.table.columns.client.ComboColumn;
import org.openswing.swing.table.columns.client.IntegerColumn;
import org.openswing.swing.table.columns.client.TextColumn;
import org.openswing.swing.util.client.ClientSettings;

public class FilterTabelePanel extends JPanel {
    /**
     * Created in jBinit, which every constructor calls, so it exists before either filter button
     * can be clicked.
     */
    FilterTabelaGridController gridController = null;

    HashSet pkId;
    /**
     * The controller reads nazivKolone and tipKolone side by side by index to build one grid row
     * per column.
     */
    private ArrayList nazivKolone;
    private ArrayList tipKolone;
    /**
     * The controller looks up the public methods otvoriPretraguFilter(ArrayList) and
     * ukloniFilter() on this class. It invokes them on jpanelPoziv, which must be an instance of
     * this class.
     */
    private Class klasaPoziva;
    private JPanel jpanelPoziv;

    private Domain uslovPretrageDomain = null;
    private Domain uslovPretrageBrojDomain = null;
    private ComboColumn comboColumnUslovPretrage;
    private EditButton editButton1;
    private ExportButton exportButton4;
    private GridControl gridFilter;
    private JButton jButtonFilter;
    private JButton jButtonFilter1;
    private JPanel jPanel12;
    private JPanel jPanelFilter;
    private JTabbedPane jTabbedPaneFilter;
    private NavigatorBar navigatorBar4;
    private IntegerColumn pozicijaKolone;
    private ReloadButton reloadButton5;
    private TextColumn textColumnNazivKolone;
    private TextColumn textColumnTipKolone;
    private TextColumn textColumnVrednostPretrage1;
    private TextColumn textColumnVrednostPretrage2;

    /**
     * Creates new form FilterTabelePanel
     */
    public FilterTabelePanel() {
        // No column lists or caller are set here, so their getters return null.
        jBinit(); 
    }

    /**
     * The lists are kept as the same references that were passed in, so later changes to them show
     * up on the next reload.
     */
    public FilterTabelePanel(ArrayList nazivKolone, ArrayList tipKolone, Class klasaPoziva, JPanel jpanelPoziv) {
       this.nazivKolone =  nazivKolone;
       this.tipKolone   =  tipKolone;
       this.klasaPoziva =  klasaPoziva;
       this.jpanelPoziv =  jpanelPoziv;
      
       jBinit();

    }

    /**
     * initComponents must run first, because the grid and the combo column used below are created
     * there.
     */
    private void jBinit() {
        Hashtable domains = new Hashtable();
        Hashtable xmlFiles = new Hashtable();
        ButtonsAuthorizations auth = new ButtonsAuthorizations();
        
        auth.addButtonAuthorization("F1",true,true,true);

        initComponents();

        // The EN and SR keys are the language ids; SR is the one selected when settings are built
        // here.
        String noviXmlEn = "xml/Resources_en.xml";
        String noviXmlSr = "xml/Resources_sr.xml";

        xmlFiles.put("EN", noviXmlEn);
        xmlFiles.put("SR", noviXmlSr);

        // Builds client settings with Serbian and English resource files and the domains table,
        // then selects Serbian. Settings the application already built are kept, and the domain
        // below goes into their domains table.
        if (ClientSettings.getInstance() == null) {
            new ClientSettings(new XMLResourcesFactory(xmlFiles,false), domains);
            ClientSettings.getInstance().setLanguage("SR");
        } else domains = ClientSettings.getInstance().getDomains();
        
        // One instance serves both roles, so the grid both asks it for data (loadData) and tells
        // it about events (loadDataCompleted).
        gridController = new FilterTabelaGridController(this);
        gridFilter.setController(gridController);
        gridFilter.setGridDataLocator(gridController);                
        // Sorting is done on the rows already loaded rather than by calling loadData again, which
        // ignores sort arguments anyway.
        gridFilter.setOrderWithLoadData(false);

        gridFilter.setEditButton(editButton1);


         
        // Codes 0 to 8 mean: no condition, contains, starts with, ends with, less or equal,
        // greater or equal, equal, different, interval. postaviFilter skips code 0.
        uslovPretrageDomain = new Domain("VRSTAPRETRAGE");
        uslovPretrageDomain.addDomainPair(Integer.valueOf(0), "0-Nema uslova");
        uslovPretrageDomain.addDomainPair(Integer.valueOf(1), "1-Sadrži");
        uslovPretrageDomain.addDomainPair(Integer.valueOf(2), "2-Od početka");
        uslovPretrageDomain.addDomainPair(Integer.valueOf(3), "3-Sa kraja");
        uslovPretrageDomain.addDomainPair(Integer.valueOf(4), "4-Manje i jednako");
        uslovPretrageDomain.addDomainPair(Integer.valueOf(5), "5-Veće ijednako");
        uslovPretrageDomain.addDomainPair(Integer.valueOf(6), "6-Jednako");
        uslovPretrageDomain.addDomainPair(Integer.valueOf(7), "7-Različito");
        uslovPretrageDomain.addDomainPair(Integer.valueOf(8), "8-Interval");
        // Registered under its own id, which must match the id given to the combo column on the
        // next line. When settings already existed, this goes into the application's own domains
        // table.
        domains.put(uslovPretrageDomain.getDomainId(),uslovPretrageDomain);  
        comboColumnUslovPretrage.setDomainId("VRSTAPRETRAGE");
        // The grid has automatic loading turned off. This deferred clear and reload, run on the
        // event thread after construction, is what first calls loadData and then
        // loadDataCompleted.
        SwingUtilities.invokeLater(new Runnable() {
                public void run() {       
                    gridFilter.clearData();
                    gridFilter.reloadData();         
                }
           });
  
    }
    
    public GridControl getGridFilter() {
        return gridFilter;
    }

    public ComboColumn getComboColumnUslovPretrage() {
        return comboColumnUslovPretrage;
    }

    public Domain getUslovPretrageDomain() {
        return uslovPretrageDomain;
    }

    public Domain getUslovPretrageBrojDomain() {
        return uslovPretrageBrojDomain;
    }

    public EditButton getEditButton() {
        return editButton1;
    }


    /**
     * Returns the stored list itself; the controller uses its size as the row count.
     */
    public ArrayList getNazivKolone() {
        return nazivKolone;
    }

    public ArrayList getTipKolone() {
        return tipKolone;
    }

    public Class getKlasaPoziva() {
        return klasaPoziva;
    }

    public JPanel getJpanelPoziv() {
        return jpanelPoziv;
    }

    /**
     * Returns pkId as it is; nothing shown here assigns it.
     */
    public HashSet getPkTarife() {
        return pkId;
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jTabbedPaneFilter = new JTabbedPane();
        jPanelFilter = new JPanel();
        gridFilter = new GridControl();
        pozicijaKolone = new IntegerColumn();
        textColumnNazivKolone = new TextColumn();
        textColumnTipKolone = new TextColumn();
        comboColumnUslovPretrage = new ComboColumn();
        textColumnVrednostPretrage1 = new TextColumn();
        textColumnVrednostPretrage2 = new TextColumn();
        jPanel12 = new JPanel();
        editButton1 = new EditButton();
        reloadButton5 = new ReloadButton();
        exportButton4 = new ExportButton();
        navigatorBar4 = new NavigatorBar();
        jButtonFilter = new JButton();
        jButtonFilter1 = new JButton();

        // Preferred size of 560 by 250 pixels; the grid inside is laid out 545 wide.
        setPreferredSize(new Dimension(560, 250));

        // Loading happens only through the explicit reloadData calls in jBinit and in the reload
        // handler.
        gridFilter.setAutoLoadData(false);
        gridFilter.setEditButton(editButton1);
        gridFilter.setExportButton(exportButton4);
        gridFilter.setNavBar(navigatorBar4);
        gridFilter.setReloadButton(reloadButton5);
        // Must name the value object that loadData creates. Each column binds to one of its
        // properties by column name, e.g. "nazivkolone" to getNazivkolone and setNazivkolone.
        gridFilter.setValueObjectClassName("org.alrorex.VOObjekti.prenos.FilterTabeleGridVO");

        // Bound to the property the caller uses to map a condition back to its column.
        pozicijaKolone.setColumnName("pozicijaKolone");
        pozicijaKolone.setColumnSortable(true);
        pozicijaKolone.setHeaderColumnName("PK");
        pozicijaKolone.setPreferredWidth(20);
        gridFilter.getColumnContainer().add(pozicijaKolone);

        textColumnNazivKolone.setColumnFilterable(true);
        textColumnNazivKolone.setColumnName("nazivkolone");
        textColumnNazivKolone.setColumnSortable(true);
        textColumnNazivKolone.setHeaderColumnName("Naziv kolione");
        textColumnNazivKolone.setPreferredWidth(120);
        gridFilter.getColumnContainer().add(textColumnNazivKolone);

        textColumnTipKolone.setColumnFilterable(true);
        textColumnTipKolone.setColumnName("tipkolone");
        textColumnTipKolone.setColumnSortable(true);
        textColumnTipKolone.setHeaderColumnName("Tip kolone");
        textColumnTipKolone.setPreferredWidth(80);
        gridFilter.getColumnContainer().add(textColumnTipKolone);

        // Editable in edit mode; its choices come from the VRSTAPRETRAGE domain that jBinit
        // registers after this method returns.
        comboColumnUslovPretrage.setColumnName("uslovpretrage");
        comboColumnUslovPretrage.setEditableOnEdit(true);
        comboColumnUslovPretrage.setHeaderColumnName("Ulsov pretrage");
        comboColumnUslovPretrage.setPreferredWidth(130);
        gridFilter.getColumnContainer().add(comboColumnUslovPretrage);

        // The condition column and the two value columns are the only ones editable in edit mode.
        // Position, name and type stay read-only.
        textColumnVrednostPretrage1.setColumnName("vrednostpretrage1");
        textColumnVrednostPretrage1.setColumnSortable(true);
        textColumnVrednostPretrage1.setEditableOnEdit(true);
        textColumnVrednostPretrage1.setHeaderColumnName("Vrednost1");
        textColumnVrednostPretrage1.setPreferredWidth(80);
        gridFilter.getColumnContainer().add(textColumnVrednostPretrage1);

        textColumnVrednostPretrage2.setColumnFilterable(true);
        textColumnVrednostPretrage2.setColumnName("vrednostpretrage2");
        textColumnVrednostPretrage2.setColumnSortable(true);
        textColumnVrednostPretrage2.setEditableOnEdit(true);
        textColumnVrednostPretrage2.setHeaderColumnName("Vrednost2");
        textColumnVrednostPretrage2.setPreferredWidth(80);
        gridFilter.getColumnContainer().add(textColumnVrednostPretrage2);

        jPanel12.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        jPanel12.add(editButton1);

        // Besides its own grid handling, the reload button rebuilds the rows. This resets every
        // condition and both values of every row.
        reloadButton5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                reloadButton5ActionPerformed(evt);
            }
        });
        jPanel12.add(reloadButton5);
        jPanel12.add(exportButton4);
        jPanel12.add(navigatorBar4);

        GroupLayout jPanelFilterLayout = new GroupLayout(jPanelFilter);
        jPanelFilter.setLayout(jPanelFilterLayout);
        jPanelFilterLayout.setHorizontalGroup(
            jPanelFilterLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelFilterLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(jPanelFilterLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel12, GroupLayout.PREFERRED_SIZE, 329, GroupLayout.PREFERRED_SIZE)
                    .addComponent(gridFilter, GroupLayout.PREFERRED_SIZE, 545, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        jPanelFilterLayout.setVerticalGroup(
            jPanelFilterLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelFilterLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jPanel12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(gridFilter, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        jTabbedPaneFilter.addTab("Filter", jPanelFilter);

        // The icon must be on the classpath next to this class. If it is missing, getResource
        // returns null and building the ImageIcon fails.
        jButtonFilter.setIcon(new ImageIcon(getClass().getResource("/org/alrorex/tabele/trazi.gif"))); // NOI18N
        jButtonFilter.setText("Postavi filter");
        jButtonFilter.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonFilterActionPerformed(evt);
            }
        });

        jButtonFilter1.setIcon(new ImageIcon(getClass().getResource("/org/alrorex/tabele/find.gif"))); // NOI18N
        jButtonFilter1.setText("Ukloni filter");
        jButtonFilter1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonFilter1ActionPerformed(evt);
            }
        });

        // The two filter buttons sit side by side on top, with the tabbed grid below stretching to
        // fill the height.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jButtonFilter)
                        .addGap(0, 0, 0)
                        .addComponent(jButtonFilter1))
                    .addComponent(jTabbedPaneFilter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonFilter)
                    .addComponent(jButtonFilter1))
                .addGap(0, 0, 0)
                .addComponent(jTabbedPaneFilter, GroupLayout.DEFAULT_SIZE, 225, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void jButtonFilterActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonFilterActionPerformed
        // Sends the current conditions to the calling panel.
        gridController.postaviFilter();
    }//GEN-LAST:event_jButtonFilterActionPerformed

    private void jButtonFilter1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonFilter1ActionPerformed
        // Asks the calling panel to remove its filter.
        gridController.ukloniFilter();
    }//GEN-LAST:event_jButtonFilter1ActionPerformed

    private void reloadButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_reloadButton5ActionPerformed
        // Clearing before reloading ensures the grid holds only the rows the new loadData call
        // returns.
        gridFilter.clearData();
        gridFilter.reloadData();
    }//GEN-LAST:event_reloadButton5ActionPerformed
}
