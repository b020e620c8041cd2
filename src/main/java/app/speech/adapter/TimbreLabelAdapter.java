/*
 * Shows timbre labels as a multi-select list with at most five labels selected at once. Each row
 * shows the Chinese or English label name, and selected rows get a right-hand check mark and a
 * dark rounded background. A click counts the selected labels in the shared list, toggles the
 * clicked one only while fewer than five are selected, refreshes every row and then pings the
 * listener without arguments, so the listener must read the selection back from the list.
 */
package app.speech.adapter;

import utils.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldara.speech.R;
import com.seldara.speech.entity.TimbreLabelQueryAllEntity;

import androidx.annotation.NonNull;

import java.util.List;

// 音色标签 Adapter
public class TimbreLabelAdapter extends RecyclerView.Adapter<TimbreLabelAdapter.TimbreLabelViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference; select flags are changed directly on its entries.
     */
    private List<TimbreLabelQueryAllEntity.Data> labels;

    private OnTimbreLabelPopListener listener;

    public TimbreLabelAdapter(Context context, List<TimbreLabelQueryAllEntity.Data> labels) {
        this.context = context;
        this.labels = labels;
    }

    public void setPopTimbreLabelListener(OnTimbreLabelPopListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return labels != null ? labels.size() : 0;
    }

    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull TimbreLabelViewHolder holder, int position) {
        TimbreLabelQueryAllEntity.Data data = labels.get(position);

        // A system language of "zh" selects the Chinese label name; anything else shows the
        // English one.
        if (AppUtils.getSystemLanguage(context).equals("zh")){
            holder.labelView.setText(data.getLabelName());
        }else {
            holder.labelView.setText(data.getLabelEnglishName());
        }
        if (data.isSelect()){
            // Places the check mark at the right edge; the unselected branch passes zeros to
            // remove it from a recycled holder.
            holder.labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_check_mark_white, 0);
            holder.labelView.setBackground(context.getDrawable(R.drawable.shape_2a2544_all_10));
        }else {
            holder.labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.labelView.setBackground(context.getDrawable(R.color.transparent));
        }
        holder.itemView.setOnClickListener(v -> {
            // Counts the current selections before the click is applied.
            int size = 0;
            for (TimbreLabelQueryAllEntity.Data label : labels) {
                if (label.isSelect()){
                    size += 1;
                }
            }
            // With four selected, clicking an unselected label makes five; once five are selected,
            // any click sets the clicked label false, which removes a selected one and leaves an
            // unselected one off.
            if (size < 5){
                data.setSelect(!data.isSelect());
            }else {
                data.setSelect(false);
            }
            // Refreshes all rows, because the count-based rule can change more than the clicked
            // row's state.
            notifyDataSetChanged();
            if (listener != null){
                // The callback carries no data; the caller finds the selected labels by scanning
                // the list's flags.
                listener.onPopTimbreLabel();
            }
        });
    }

    @NonNull
    @Override
    public TimbreLabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimbreLabelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pop_recycler, parent, false));
    }

    public class TimbreLabelViewHolder extends RecyclerView.ViewHolder {

        private TextView labelView;
        public TimbreLabelViewHolder(@NonNull View itemView) {
            super(itemView);

            // The layout and view id are the same as those used for the base-config language rows.
            labelView = itemView.findViewById(R.id.tv_language);
        }
    }

    public interface OnTimbreLabelPopListener {
        void onPopTimbreLabel();
    }
}
