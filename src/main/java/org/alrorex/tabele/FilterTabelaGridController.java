/*
 * Drives the filter grid of a FilterTabelePanel and passes the user's conditions back to the panel
 * that opened it. loadData builds one filter row per column name held by the panel, and
 * loadDataCompleted selects the first row and sets the grid's mode. postaviFilter collects the
 * rows whose condition is not 0 and invokes otvoriPretraguFilter(ArrayList) on the calling panel
 * by reflection. ukloniFilter invokes that panel's no-argument ukloniFilter. The calling class
 * must declare both methods as public; reflection failures are reported and not rethrown.
 */
package org.alrorex.tabele;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Map;

import org.alrorex.VOObjekti.prenos.FilterTabeleGridVO;
import org.alrorex.api.Konekcija;
import org.openide.util.Exceptions;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;
import org.openswing.swing.message.receive.java.ValueObject;
import org.openswing.swing.table.client.GridController;
import org.openswing.swing.table.java.GridDataLocator;

public final class FilterTabelaGridController extends GridController implements GridDataLocator {

   /**
    * Set once in the constructor. Every method reads the column lists, the grid and the caller
    * through it.
    */
   private FilterTabelePanel frame = null;

   /**
    * Taken from Konekcija once, when the controller is created.
    */
   private final Connection conn = Konekcija.uzmiKonekciju();


   public FilterTabelaGridController(FilterTabelePanel frame) {
       this.frame = frame;
   }

   public void doubleClick(int rowNumber, ValueObject persistentObject) {


   }


   /**
    * Builds one filter row for each column of the calling table.
    *
    * @param action int indicates the operation required: GridDataLocator.INITIAL_LOADING when the data must be loaded at GridController initialization, GridDataLocator.RELOAD when the data must be re-loaded, GridDataLocator.MORE_ROWS when the "get more rows" operation is requested, or asyncronous requested with previous or next page
    * @param startIndex starting fetch index
    * @param filteredColumns filter conditions
    * @param currentSortedColumns sorted columns
    * @param currentSortedVersusColumns sorted columns versus
    * @param valueObjectType value object class
    * @param otherGridParams other optional parameters
    * @return VOListResponse with one value object per column, and the number of rows loaded
    */
   public Response loadData(int action, int startIndex, Map filteredColumns, ArrayList currentSortedColumns, ArrayList currentSortedVersusColumns, Class valueObjectType, Map otherGridParams) {

      // Paging, filter and sort arguments are ignored. Each call rebuilds every row from the
      // panel's column lists, so any conditions typed earlier are lost.
      ArrayList rows = new ArrayList();

      System.out.println("LoadData....");
      // Both lists are read by the same index, so tipKolone must have at least as many entries as
      // nazivKolone. For example, names [ID, NAZIV] with types [Integer, String] give rows at
      // positions 0 and 1, both with empty search values.
      for (int i=0; i< frame.getNazivKolone().size(); i++) {
       FilterTabeleGridVO vo = new FilterTabeleGridVO();
       vo.setNazivkolone(frame.getNazivKolone().get(i).toString());
       vo.setTipkolone(frame.getTipKolone().get(i).toString());
       vo.setVrednostpretrage1("");
       vo.setVrednostpretrage2("");
       vo.setPozicijaKolone(i);
       rows.add(vo);
      }
     // The last argument, the total row count, equals the number of columns.
     return new VOListResponse(rows, true, frame.getNazivKolone().size());

    }


   public void loadDataCompleted(boolean error) {
      // With rows present the first one is selected, so the user can start editing at the top.
      if (frame.getGridFilter().getVOListTableModel().getRowCount() > 0)
          frame.getGridFilter().setRowSelectionInterval(0,0);
      else
          frame.getGridFilter().setRowSelectionInterval(-1,-1);
      // read-only first, then edit mode
      frame.getGridFilter().setMode(0);
      frame.getGridFilter().setMode(2);
   }


   public void rowChanged(int rowNumber) {

   }

   /**
    * Sends the filled-in conditions to the calling panel.
    */
   public void postaviFilter() {
       try {
           ArrayList rows = new ArrayList();
           for (int i=0; i<frame.getGridFilter().getVOListTableModel().getRowCount(); i++) {
                FilterTabeleGridVO testVO = (FilterTabeleGridVO)frame.getGridFilter().getVOListTableModel().getObjectForRow(i);
                // Fresh value objects are built, so the list handed to the caller holds objects
                // separate from the rows in the grid's model.
                FilterTabeleGridVO vo = new FilterTabeleGridVO();
                // Condition 0 is "no condition" in the panel's VRSTAPRETRAGE domain, and such rows
                // are dropped. For example, rows with conditions 0, 1 and 8 yield a list of two,
                // whose positions let the caller map each one back to its column.
                if (testVO.getUslovpretrage() != 0) {
                   vo.setPozicijaKolone(testVO.getPozicijaKolone());
                   vo.setNazivkolone(testVO.getNazivkolone());
                   vo.setTipkolone(testVO.getTipkolone());
                   vo.setUslovpretrage(testVO.getUslovpretrage());
                   vo.setVrednostpretrage1(testVO.getVrednostpretrage1());
                   vo.setVrednostpretrage2(testVO.getVrednostpretrage2());
                   rows.add(vo);
                }
           }

           // Debug trace to standard output, one line per kept row:
           // position-name-type-condition-value1-value2.
           for (Object row : rows) {
               FilterTabeleGridVO voGrid = (FilterTabeleGridVO) row;
               System.out.print(voGrid.getPozicijaKolone()+"-");
               System.out.print(voGrid.getNazivkolone()+"-");
               System.out.print(voGrid.getTipkolone()+"-");
               System.out.print(voGrid.getUslovpretrage()+"-");
               System.out.print(voGrid.getVrednostpretrage1()+"-");
               System.out.println(voGrid.getVrednostpretrage2());
           }
           System.out.println("kraj rows...");
            // getMethod finds only public methods whose parameter type is exactly ArrayList. The
            // target object jpanelPoziv must be an instance of klasaPoziva.
            Method metod = frame.getKlasaPoziva().getMethod("otvoriPretraguFilter", new Class[] {ArrayList.class});
            metod.invoke(frame.getJpanelPoziv(), new Object[] {rows});


            } catch (IllegalAccessException ex) {
                Exceptions.printStackTrace(ex);
            } catch (IllegalArgumentException ex) {
                Exceptions.printStackTrace(ex);
            } catch (InvocationTargetException ex) {
                Exceptions.printStackTrace(ex);
            } catch (NoSuchMethodException ex) {
                Exceptions.printStackTrace(ex);
            } catch (SecurityException ex) {
                Exceptions.printStackTrace(ex);
            }
}

    /**
     * Asks the calling panel to drop its filter through its public no-argument ukloniFilter,
     * reporting failures the same way as postaviFilter.
     */
    public void ukloniFilter() {
        try {
            Method metod = frame.getKlasaPoziva().getMethod("ukloniFilter");
            metod.invoke(frame.getJpanelPoziv());
        } catch (IllegalAccessException ex) {
            Exceptions.printStackTrace(ex);
        } catch (IllegalArgumentException ex) {
            Exceptions.printStackTrace(ex);
        } catch (InvocationTargetException ex) {
            Exceptions.printStackTrace(ex);
        } catch (NoSuchMethodException ex) {
            Exceptions.printStackTrace(ex);
        } catch (SecurityException ex) {
            Exceptions.printStackTrace(ex);
        }
    }

}
