package expandable;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.mapper.ChildPositionMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of parent rows, each followed by its child rows while it is expanded. A click on a
 * parent row expands or collapses it; parents marked initially expanded start open.
 */
public abstract class ExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ChildPositionMapper {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    public List parentItemList;
    /** The visible rows: parents and the children of expanded parents. */
    private final List<Object> rows = new ArrayList<>();
    /** For each visible row, the index of its parent in parentItemList; -1 marks a parent row itself. */
    private final List<Integer> rowParents = new ArrayList<>();
    private final List<Boolean> expandedParents = new ArrayList<>();

    public ExpandableAdapter(List parentItemList) {
        this.parentItemList = parentItemList;
        for (Object item : parentItemList) {
            expandedParents.add(item instanceof ExpandableItem && ((ExpandableItem) item).isInitiallyExpanded());
        }
        buildRows();
    }

    public abstract ParentViewHolder onCreateParentViewHolder(RecyclerView parent);

    public abstract ChildViewHolder onCreateChildViewHolder(RecyclerView parent);

    public abstract void onBindParentViewHolder(ParentViewHolder holder, int position, ExpandableItem parentItem);

    public abstract void onBindChildViewHolder(ChildViewHolder holder, int position, Object childItem);

    private void buildRows() {
        rows.clear();
        rowParents.clear();
        for (int i = 0; i < parentItemList.size(); i++) {
            Object item = parentItemList.get(i);
            rows.add(item);
            rowParents.add(-1);
            if (expandedParents.get(i) && item instanceof ExpandableItem) {
                List children = ((ExpandableItem) item).getChildList();
                if (children != null) {
                    for (Object child : children) {
                        rows.add(child);
                        rowParents.add(i);
                    }
                }
            }
        }
    }

    /** Expands a collapsed parent or collapses an expanded one, by its index among the parents. */
    public void toggleParent(int parentIndex) {
        expandedParents.set(parentIndex, !expandedParents.get(parentIndex));
        buildRows();
        notifyDataSetChanged();
    }

    /** Puts every parent back to the expansion it started with. */
    public void resetParents() {
        for (int i = 0; i < parentItemList.size(); i++) {
            Object item = parentItemList.get(i);
            expandedParents.set(i, item instanceof ExpandableItem && ((ExpandableItem) item).isInitiallyExpanded());
        }
        buildRows();
        notifyDataSetChanged();
    }

    /** Shows the given parents in place of the current ones, each at its starting expansion. */
    public void setParents(List items) {
        parentItemList = new ArrayList(items);
        expandedParents.clear();
        for (Object item : parentItemList) {
            expandedParents.add(false);
        }
        resetParents();
    }

    public boolean isExpanded(int parentIndex) {
        return expandedParents.get(parentIndex);
    }

    @Override
    public int getItemViewType(int position) {
        return rowParents.get(position) == -1 ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView recyclerView = (RecyclerView) parent;
        if (viewType == TYPE_PARENT) {
            return onCreateParentViewHolder(recyclerView);
        }
        return onCreateChildViewHolder(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = rows.get(position);
        if (holder instanceof ParentViewHolder) {
            int parentIndex = parentItemList.indexOf(item);
            ParentViewHolder parentHolder = (ParentViewHolder) holder;
            parentHolder.expanded = expandedParents.get(parentIndex);
            parentHolder.itemView.setOnClickListener(view -> {
                toggleParent(parentIndex);
                parentHolder.onExpansionToggled(expandedParents.get(parentIndex));
            });
            onBindParentViewHolder(parentHolder, parentIndex, (ExpandableItem) item);
        } else {
            onBindChildViewHolder((ChildViewHolder) holder, position, item);
        }
    }

    /** The index in parentItemList of the parent of the child row at position. */
    public int toParentIndex(int position) {
        return rowParents.get(position);
    }

    /** The index of the child row at position among its parent's children. */
    @Override
    public int toChildIndex(int position) {
        return position - rows.indexOf(parentItemList.get(rowParents.get(position))) - 1;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
