/* Stand-in for OpenSwing, written for this project from its calls: not OpenSwing's code. */
package org.openswing.swing.customvo.java;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * One field of a query: its attribute name is the query column's label.
 */
public class CustomFieldVO extends ValueObjectImpl {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_NUM = 1;
    public static final int TYPE_DATE = 2;

    private String attributeName;
    private String description;
    private int attributeType = TYPE_TEXT;
    private int columnWidth = 100;
    private int decimals;
    private String tableName;
    private String constraintValues;

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(int attributeType) {
        this.attributeType = attributeType;
    }

    public int getColumnWidth() {
        return columnWidth;
    }

    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    public int getDecimals() {
        return decimals;
    }

    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getConstraintValues() {
        return constraintValues;
    }
}
