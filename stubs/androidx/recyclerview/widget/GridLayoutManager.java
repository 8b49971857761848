// Stand-in for the grid layout manager: the number of columns a recycler view lays its items out in.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * The real one extends LinearLayoutManager instead.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }
}
