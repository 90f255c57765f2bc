/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.customvo.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import org.openswing.swing.customvo.java.CustomFieldVO;

public class CustomValueObjectUtils {

    /**
     * One CustomFieldVO per column of the query, from its metadata; params are bound in order.
     */
    public static ArrayList getCustomFields(Connection conn, String sql, ArrayList params) throws SQLException {
        ArrayList fields = new ArrayList();
        try (PreparedStatement statement = conn.prepareStatement(sql)) {
            for (int i = 0; i < params.size(); i++) statement.setObject(i + 1, params.get(i));
            statement.setMaxRows(1);
            try (ResultSet results = statement.executeQuery()) {
                ResultSetMetaData metadata = results.getMetaData();
                for (int i = 1; i <= metadata.getColumnCount(); i++) {
                    CustomFieldVO field = new CustomFieldVO();
                    field.setAttributeName(metadata.getColumnLabel(i));
                    field.setDescription(metadata.getColumnLabel(i));
                    field.setAttributeType(type(metadata.getColumnType(i)));
                    field.setDecimals(Math.max(metadata.getScale(i), 0));
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static int type(int sqlType) {
        switch (sqlType) {
            case Types.NUMERIC: case Types.DECIMAL: case Types.INTEGER: case Types.SMALLINT:
            case Types.TINYINT: case Types.BIGINT: case Types.REAL: case Types.FLOAT: case Types.DOUBLE:
                return CustomFieldVO.TYPE_NUM;
            case Types.DATE: case Types.TIMESTAMP: case Types.TIME:
                return CustomFieldVO.TYPE_DATE;
            default:
                return CustomFieldVO.TYPE_TEXT;
        }
    }
}
