/*
 * Shows country entries, each with a left-hand icon and a combined text label, and keeps the
 * clicked entry as the only checked one. Binding reads each entry's check flag to choose a
 * highlight color or a transparent background. A click rewrites the check flag across the whole
 * list, refreshes all rows and then reports the clicked entry to the listener.
 */
package app.speech.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldara.speech.R;
import com.seldara.speech.entity.NationalFlagEntity;

import androidx.annotation.NonNull;

import java.util.List;

// 国家标识
public class NationalFlagAdapter extends RecyclerView.Adapter<NationalFlagAdapter.NationalFlagViewHolder> {

    private Context context;
    /**
     * Held by reference; check flags are written straight into the caller's entries.
     */
    private List<NationalFlagEntity> flagList;

    private OnNationalFlagSelectListener listener;

    public NationalFlagAdapter(Context context, List<NationalFlagEntity> flagList) {
        this.context = context;
        this.flagList = flagList;
    }

    public void setPopNationalFlagListener(OnNationalFlagSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return flagList != null ? flagList.size() : 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull NationalFlagViewHolder holder, int position) {
        NationalFlagEntity entity = flagList.get(position);

        // The label joins the two fields with a literal " + ", so an entry with name A and flag B
        // reads "A + B".
        holder.nameView.setText(entity.getName() + " + " + entity.getNational_flag());
        // getIcon is used as a drawable resource id placed on the left; the zeros leave the top,
        // right and bottom empty.
        holder.nameView.setCompoundDrawablesWithIntrinsicBounds(entity.getIcon(), 0, 0, 0);
        // Setting a background in both cases clears the highlight left by a recycled holder.
        holder.nameView.setBackgroundResource(entity.isCheck() ? R.color.color_CDC8E6 : R.color.transparent);
        holder.itemView.setOnClickListener(v -> {
            // Only the index matching the bound position stays checked; every other entry is set
            // false.
            for (int i = 0; i < flagList.size(); i++) {
                if (i == position){
                    flagList.get(i).setIsCheck(true);
                }else {
                    flagList.get(i).setIsCheck(false);
                }
            }
            // Refreshes every row before the listener runs, so the new highlight is already queued
            // for drawing.
            notifyDataSetChanged();
            if (listener != null){
                listener.onPopNationalFlag(entity);
            }
        });
    }

    @NonNull
    @Override
    public NationalFlagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NationalFlagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pop_national_flag, parent, false));
    }

    public class NationalFlagViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public NationalFlagViewHolder(@NonNull View itemView) {
            super(itemView);

            // The text view is looked up once per holder.
            nameView = itemView.findViewById(R.id.tv_national_flag);
        }
    }

    public interface OnNationalFlagSelectListener {
        void onPopNationalFlag(NationalFlagEntity entity);
    }
}
