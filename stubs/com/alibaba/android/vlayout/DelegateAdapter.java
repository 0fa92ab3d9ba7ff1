// Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves for androidx: one
// RecyclerView adapter made of sub-adapters, whose rows follow one another in the order given. Each
// sub-adapter's view types are kept apart from the others', so every row is created by its own
// sub-adapter. A GridLayoutHelper section gets its span count in the VirtualLayoutManager.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final VirtualLayoutManager mLayoutManager;
    // vlayout shares view types between sub-adapters when this is true; here they are always kept apart.
    private final boolean mHasConsistItemType;
    private final List<Adapter> mAdapters = new ArrayList<>();
    private final List<LayoutHelper> mHelpers = new ArrayList<>();
    private final List<RecyclerView.AdapterDataObserver> mObservers = new ArrayList<>();
    // view type of the whole list -> the sub-adapter and its own view type
    private final List<Adapter> mTypeAdapters = new ArrayList<>();
    private final List<Integer> mTypeLocal = new ArrayList<>();

    public DelegateAdapter(@NonNull VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        mLayoutManager = layoutManager;
        mHasConsistItemType = hasConsistItemType;
    }

    public void setAdapters(@Nullable List<Adapter> adapters) {
        for (int i = 0; i < mAdapters.size(); i++) {
            mAdapters.get(i).unregisterAdapterDataObserver(mObservers.get(i));
        }
        mAdapters.clear();
        mHelpers.clear();
        mObservers.clear();
        // Unlike vlayout, where each section lays itself out, one GridLayoutManager span count
        // serves the whole list. It is the lcm of the grid sections' span counts: grids of 2 and 3
        // give 6 spans, so each item takes 3 spans in the first grid and 2 in the second.
        int spanCount = 1;
        if (adapters != null) {
            for (Adapter adapter : adapters) {
                LayoutHelper helper = adapter.onCreateLayoutHelper();
                if (helper instanceof GridLayoutHelper) {
                    spanCount = lcm(spanCount, ((GridLayoutHelper) helper).getSpanCount());
                }
                RecyclerView.AdapterDataObserver observer = new SectionObserver(adapter);
                adapter.registerAdapterDataObserver(observer);
                mAdapters.add(adapter);
                mHelpers.add(helper);
                mObservers.add(observer);
            }
        }
        final int spans = spanCount;
        mLayoutManager.setSpanCount(spans);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int index = findSection(position);
                LayoutHelper helper = index < 0 ? null : mHelpers.get(index);
                // A section that is not a grid, and any position outside every section, takes the
                // whole row. Sticky, fixed and linear helpers therefore give plain full-width
                // rows, without vlayout's placement or dividers.
                return helper instanceof GridLayoutHelper ? spans / ((GridLayoutHelper) helper).getSpanCount() : spans;
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : mAdapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int index = findSection(position);
        Adapter adapter = mAdapters.get(index);
        int localType = adapter.getItemViewType(position - offsetOf(index));
        for (int type = 0; type < mTypeAdapters.size(); type++) {
            if (mTypeAdapters.get(type) == adapter && mTypeLocal.get(type) == localType) {
                return type;
            }
        }
        mTypeAdapters.add(adapter);
        mTypeLocal.add(localType);
        return mTypeAdapters.size() - 1;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mTypeAdapters.get(viewType).onCreateViewHolder(parent, mTypeLocal.get(viewType));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int index = findSection(position);
        Adapter adapter = mAdapters.get(index);
        int local = position - offsetOf(index);
        adapter.onBindViewHolder(holder, local);
        adapter.onBindViewHolderWithOffset(holder, local, position);
    }

    private int findSection(int position) {
        int start = 0;
        for (int i = 0; i < mAdapters.size(); i++) {
            int count = mAdapters.get(i).getItemCount();
            if (position < start + count) {
                return i;
            }
            start += count;
        }
        return -1;
    }

    private int offsetOf(int index) {
        int start = 0;
        for (int i = 0; i < index; i++) {
            start += mAdapters.get(i).getItemCount();
        }
        return start;
    }

    private static int lcm(int a, int b) {
        int x = a, y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }

    /** Passes a sub-adapter's changes on to the whole list. */
    private class SectionObserver extends RecyclerView.AdapterDataObserver {
        private final Adapter mAdapter;

        SectionObserver(Adapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            int index = mAdapters.indexOf(mAdapter);
            if (index < 0) {
                return;
            }
            notifyItemRangeChanged(offsetOf(index) + positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    }

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

        public abstract LayoutHelper onCreateLayoutHelper();

        protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
        }
    }
}
