/*
 * Shows timbre category labels as single-select filter chips. Each chip shows the Chinese or
 * English label name and is drawn as dark text on a light shape when selected, or light text on a
 * dark shape otherwise. A click sets the select flag so only the clicked label is true, passes
 * that label to the listener and then refreshes every chip. The list and its select flags belong
 * to the caller; this adapter only rewrites them on a click.
 */
package app.speech.adapter;

import utils.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.seldara.speech.R;
import com.seldara.speech.entity.TimbreLabelQueryAllEntity;

import androidx.annotation.NonNull;

import java.util.List;

// 音色分类 Adapter
public class VoiceScreenAdapter extends RecyclerView.Adapter<VoiceScreenAdapter.VoiceScreenViewHolder> {

    private Context context;
    /**
     * Held by reference; selection flags written here are visible to the caller through the same
     * entries.
     */
    private List<TimbreLabelQueryAllEntity.Data> labels;

    private OnVoiceScreenSelectListener listener;

    public VoiceScreenAdapter(Context context, List<TimbreLabelQueryAllEntity.Data> labels) {
        this.context = context;
        this.labels = labels;
    }

    public void setSelectVoiceScreenItemListener(OnVoiceScreenSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero chips.
        return labels != null ? labels.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceScreenViewHolder holder, int position) {
        TimbreLabelQueryAllEntity.Data data = labels.get(position);
        // A system language of "zh" shows the Chinese name; any other value shows the English
        // name.
        if (AppUtils.getSystemLanguage(context).equals("zh")){
            holder.mTvScreen.setText(data.getLabelName());
        }else {
            holder.mTvScreen.setText(data.getLabelEnglishName());
        }

        // Both branches set text color and background, so a recycled chip never keeps the previous
        // chip's style.
        if (data.isSelect()){
            holder.mTvScreen.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.mTvScreen.setBackground(context.getDrawable(R.drawable.shape_ffffff_all_10));
        }else {
            holder.mTvScreen.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.mTvScreen.setBackground(context.getDrawable(R.drawable.shape_2a2544_all_10));
        }

        // The bind-time position and label are captured for the click handler.
        holder.itemView.setOnClickListener(v -> selectItem(position, data, v));
    }

    private void selectItem(int position, TimbreLabelQueryAllEntity.Data data, View view) {
        // Rewrites every label's flag; with 4 labels and position 0 the flags become true, false,
        // false, false.
        for (int i = 0; i < labels.size(); i++) {
            if (i == position){
                labels.get(i).setSelect(true);
            }else {
                labels.get(i).setSelect(false);
            }
        }
        // The listener runs before the redraw, but the flags are already final when it reads them.
        if (listener != null){
            listener.onSelectTimbreScreen(data);
        }
        // Redraws all chips, because the previously selected chip must lose its highlight too.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VoiceScreenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VoiceScreenViewHolder(LayoutInflater.from(context).inflate(R.layout.item_voice_screen, parent, false));
    }

    public class VoiceScreenViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvScreen;

        public VoiceScreenViewHolder(@NonNull View itemView) {
            super(itemView);

            // The chip's text view is found once per holder.
            mTvScreen = itemView.findViewById(R.id.tv_screen);
        }
    }

    /**
     * Receives the newly selected category label after its flag is set.
     */
    public interface OnVoiceScreenSelectListener {
        void onSelectTimbreScreen(TimbreLabelQueryAllEntity.Data data);
    }
}
