package com.fentarex.cacheclear.lockview;

/**
 * One dot of the 3 x 3 pattern grid. Cells are shared: of() hands out the same instance for a
 * given row and column, so a drawn pattern can be compared and encoded cell by cell.
 */
public class PatternCell {
    final int row;
    final int column;

    /**
     * There are exactly nine shared instances, built once. of() never allocates, so cells can be
     * compared with ==.
     */
    private static final PatternCell[][] CELLS = new PatternCell[3][3];

    static {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                CELLS[i][j] = new PatternCell(i, j);
            }
        }
    }

    private PatternCell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static PatternCell of(int row, int column) {
        // Values outside the grid are refused here instead of indexing past CELLS.
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            throw new IllegalArgumentException("row and column must be in 0..2");
        }
        return CELLS[row][column];
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public String toString() {
        return "(row=" + row + ",clmn=" + column + ")";
    }
}
