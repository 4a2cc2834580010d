/*
 * Orders integer index objects by the values they select in one row of matrix,
 * matrix[column][index], with ComparisonsKt.compareValues comparing the two doubles.
 */
package app.nn.decode;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ColumnComparator implements Comparator {
    public final int column;
    public final double[][] matrix;
    public ColumnComparator(double[][] matrix, int column) {
        this.matrix = matrix;
        this.column = column;
    }
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(this.matrix[this.column][((Number) a).intValue()], this.matrix[this.column][((Number) b).intValue()]);
    }
}
