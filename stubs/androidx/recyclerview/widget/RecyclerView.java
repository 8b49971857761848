// Stand-in for the recycler view: binds every item of its adapter and lays them out in its layout manager's columns, in a scrolling list.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

/**
 * Extends ScrollView, where RecyclerView extends ViewGroup. fill builds and binds a fresh holder
 * for every item at once and recycles none. Data changes show only after setAdapter or
 * setLayoutManager is called again.
 */
public class RecyclerView extends ScrollView {
    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        fill();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        fill();
    }

    /** Items never change this view's size here, so the hint changes nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(layoutManager.getSpanCount());
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // viewType is always 0 here, where RecyclerView passes the adapter's getItemViewType
            // for the position.
            ViewHolder holder = adapter.onCreateViewHolder(grid, 0);
            adapter.onBindViewHolder(holder, position);
            // The item's margins, in columns of equal width
            ViewGroup.LayoutParams itemParams = holder.itemView.getLayoutParams();
            GridLayout.LayoutParams params = itemParams instanceof MarginLayoutParams
                    ? new GridLayout.LayoutParams((MarginLayoutParams) itemParams) : new GridLayout.LayoutParams();
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            params.width = 0;
            grid.addView(holder.itemView, params);
        }
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * getSpanCount is not part of RecyclerView.LayoutManager; in AndroidX it belongs to
     * GridLayoutManager.
     */
    public abstract static class LayoutManager {
        /** How many items stand side by side in a row. */
        public abstract int getSpanCount();
    }
}
