/*
 * Shows the labels already chosen, each with the Chinese or English name depending on the system
 * language. The adapter does not change its list: clicking a row only passes that label to the
 * listener as a delete request. Removing the label from the list and refreshing this adapter are
 * left to the listener.
 */
package app.speech.adapter;

import utils.AppUtils;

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

// 已选择标签列表
public class TimbreLabelSelectAdapter extends RecyclerView.Adapter<TimbreLabelSelectAdapter.TimbreLabelSelectViewHolder> {

    private Context context;
    /**
     * Rows are built straight from this caller-owned list, so any change to it needs a notify call
     * from the caller.
     */
    private List<TimbreLabelQueryAllEntity.Data> labels;

    private OnTimbreLabelSelectListener listener;

    public TimbreLabelSelectAdapter(Context context, List<TimbreLabelQueryAllEntity.Data> labels) {
        this.context = context;
        this.labels = labels;
    }

    public void setTimbreLabelSelectListener(OnTimbreLabelSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return labels != null ? labels.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull TimbreLabelSelectViewHolder holder, int position) {
        TimbreLabelQueryAllEntity.Data data = labels.get(position);

        // Any system language other than "zh" shows the English label name.
        if (AppUtils.getSystemLanguage(context).equals("zh")){
            holder.labelView.setText(data.getLabelName());
        }else {
            holder.labelView.setText(data.getLabelEnglishName());
        }
        // The label bound for this position is captured, so the click reports that entry rather
        // than looking it up again.
        holder.itemView.setOnClickListener(view -> onItemClick(data, view));
    }

    private void onItemClick(TimbreLabelQueryAllEntity.Data data, View view) {
        // Without a listener, a click does nothing.
        if (listener != null){
            listener.onDeleteTimbreLabelSelect(data);
        }
    }

    @NonNull
    @Override
    public TimbreLabelSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimbreLabelSelectViewHolder(LayoutInflater.from(context).inflate(R.layout.item_timbre_label_select, parent, false));
    }

    public class TimbreLabelSelectViewHolder extends RecyclerView.ViewHolder {

        private TextView labelView;
        public TimbreLabelSelectViewHolder(@NonNull View itemView) {
            super(itemView);

            // The label view is looked up once per holder.
            labelView = itemView.findViewById(R.id.tv_label);
        }
    }

    public interface OnTimbreLabelSelectListener {
        void onDeleteTimbreLabelSelect(TimbreLabelQueryAllEntity.Data data);
    }
}
