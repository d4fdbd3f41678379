/*
 * A plain holder of start, end and step values; nothing here checks their order or sign.
 */
package base.util.ui.listview;

public class ItemRange {
    public int start;
    public int end;
    public int step;

    public ItemRange(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }
}
