/*
 * Data source for the GridFrameTabela grid. On each load it runs the panel's current SQL over the
 * given connection and turns every result row into a CustomValueObject, setting the attributes
 * named by the custom fields. Field i is read from result column i+1, so the custom fields must
 * follow the query's column order. Paging, filter and sort arguments are ignored: all rows come
 * back in one list, with the total fixed at construction.
 */
package org.alrorex.tabele;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Map;

import org.openide.util.Exceptions;
import org.openswing.swing.customvo.client.CustomGridController;
import org.openswing.swing.customvo.java.CustomFieldVO;
import org.openswing.swing.customvo.java.CustomValueObject;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

/**
 * Kontroler i izvor podataka grida GridFrameTabela: izvrsava SQL panela i svaki slog vraca kao
 * CustomValueObject, vrednost svakog polja pod njegovim nazivom.
 */
public class GridFrameController extends CustomGridController {
    private Connection conn = null;
    private GridFrameTabela frame = null;
    private int ukupnoslogova;

    public GridFrameController(Connection conn, ArrayList customFields, GridFrameTabela frame, int ukupnoslogova) {
        super(customFields);
        this.conn = conn;
        this.frame = frame;
        this.ukupnoslogova = ukupnoslogova;
    }

    /**
     * Brojevi se citaju kao BigDecimal. Ako upit ne uspe, greska se prijavljuje i vraca se null,
     * sto grid prima kao gresku.
     */
    @Override
    public Response loadData(int action, int startIndex, Map filteredColumns, ArrayList currentSortedColumns, ArrayList currentSortedVersusColumns, Class valueObjectType, Map otherGridParams) {
        ArrayList rows = new ArrayList();
        // getSQL() is called at every load, so a changed query takes effect on the next reload;
        // the statement and result set close even when the query fails.
        try (Statement statement = conn.createStatement(); ResultSet results = statement.executeQuery(frame.getSQL())) {
            while (results.next()) {
                CustomValueObject vo = new CustomValueObject();
                for (int i = 0; i < getCustomFields().size(); i++) {
                    CustomFieldVO polje = (CustomFieldVO) getCustomFields().get(i);
                    vo.setAttribute(polje.getAttributeName(), polje.getAttributeType() == CustomFieldVO.TYPE_NUM
                            ? results.getBigDecimal(i + 1) : results.getObject(i + 1));
                }
                rows.add(vo);
            }
        } catch (SQLException ex) {
            Exceptions.printStackTrace(ex);
            return null;
        }
        // false means no further blocks follow. ukupnoslogova is the count given at construction,
        // not the number of rows just read.
        return new VOListResponse(rows, false, ukupnoslogova);
    }
}
