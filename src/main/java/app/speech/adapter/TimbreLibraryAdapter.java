/*
 * Shows a grid of timbres in which the first row is always a fixed clone entry and the rest come
 * from the records' names and avatars. At most one record at index 1 or above becomes selected
 * through a click; a selected row shows both a select mark and a play or pause icon chosen by the
 * shared player flag. Delete icons appear only in delete mode and only for records whose common
 * value is 0. Clicks, long presses and delete taps are all passed to a single listener, which owns
 * playback and deletion while this adapter only tracks flags and redraws.
 */
package app.speech.adapter;

import utils.AppUtils;
import utils.ImageLoader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldara.speech.R;
import com.seldara.speech.entity.TimbreLibraryMixedPageListEntity;

import androidx.annotation.NonNull;

import java.util.List;

// 音色库列表
public class TimbreLibraryAdapter extends RecyclerView.Adapter<TimbreLibraryAdapter.TimbreViewHolder> {

    /**
     * When true, every selected row shows the pause icon; when false, the play icon.
     */
    private boolean player = false;
    /**
     * Delete mode; together with a record's common value it decides whether that row's delete icon
     * is shown.
     */
    private boolean deleteBtn = false;

    private Context context;
    /**
     * The caller's list is kept by reference; index 0 is treated as the clone entry regardless of
     * its contents.
     */
    private List<TimbreLibraryMixedPageListEntity.Data.Records> records;

    public TimbreLibraryAdapter(Context context, List<TimbreLibraryMixedPageListEntity.Data.Records> records) {
        this.context = context;
        this.records = records;
    }

    private OnTimbreSelectListener selectTimbreListener;

    public void setSelectTimbreItemListener(OnTimbreSelectListener selectTimbreListener) {
        this.selectTimbreListener = selectTimbreListener;
    }

    /**
     * Marks index 1, the first real timbre, as selected when there are at least two records; with
     * one or zero records only the refresh happens. Other flags are left unchanged.
     */
    public void firstSelect(){
        if (records.size() >= 2){
            records.get(1).setSelect(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records != null ? records.size() : 0;
    }

    public void setDeleteBtn(boolean show) {
        deleteBtn = show;
        // Full refresh because delete icon visibility is recomputed for every row.
        notifyDataSetChanged();
    }

    public void setPlayer(boolean isPlayer) {
        player = isPlayer;
        // Full refresh because the play or pause icon is redrawn on every selected row.
        notifyDataSetChanged();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull TimbreViewHolder holder, int position) {
        TimbreLibraryMixedPageListEntity.Data.Records record = records.get(position);

        if (position == 0){
            // Row 0 always shows the clone label and add icon; the record stored at index 0 only
            // supplies its select and common values.
            holder.nameView.setText(context.getString(R.string.clone_timbre));
            ImageLoader.getInstance().setImageCircle(context, R.mipmap.icon_clone_timbre_add, holder.headerIcon);
        }else {
            // A system language of "zh" uses the Chinese timbre name; any other value uses the
            // English name.
            holder.nameView.setText(AppUtils.getSystemLanguage(context).equals("zh") ? record.getTimbreName() : record.getTimbreEnglishName());
            ImageLoader.getInstance().setImageCircle(context, record.getAvatarUrl(), holder.headerIcon);
        }
        // The select mark and play/pause icon are shown and hidden together, both driven by the
        // record's select flag.
        holder.selectIcon.setVisibility(record.isSelect() ? View.VISIBLE : View.GONE);
        holder.pauseIcon.setVisibility(record.isSelect() ? View.VISIBLE : View.GONE);
        if (player){
            holder.pauseIcon.setBackground(context.getDrawable(R.mipmap.icon_media_pause));
        }else {
            holder.pauseIcon.setBackground(context.getDrawable(R.mipmap.icon_media_play));
        }
        // Example: with delete mode on, a record whose common value is 0 shows the icon, while one
        // with common value 1 keeps it hidden.
        if (deleteBtn && record.getCommon() == 0){
            holder.deleteIcon.setVisibility(View.VISIBLE);
        }else {
            holder.deleteIcon.setVisibility(View.GONE);
        }
        // The listeners capture the bind-time position and record; the three handlers below use
        // those values.
        holder.itemView.setOnClickListener(v -> onItemClick(position, record, v));
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(v));
        holder.deleteIcon.setOnClickListener(v -> onDeleteClick(record, position, v));
    }

    private void onItemClick(int position, TimbreLibraryMixedPageListEntity.Data.Records record, View v) {
        // Index 0 can never become selected: clicking row 0 clears every flag, and clicking row 3
        // leaves only index 3 true.
        for (int i = 0; i < records.size(); i++) {
            if (i == position && i != 0){
                records.get(i).setSelect(true);
            }else {
                records.get(i).setSelect(false);
            }
        }
        // The listener is called even for row 0, so the caller can treat it as the clone action;
        // flags are already updated when it runs.
        if (selectTimbreListener != null){
            selectTimbreListener.onSelectTimbre(record, position);
        }
        notifyDataSetChanged();
    }

    private boolean onItemLongClick(View v) {
        if (selectTimbreListener != null){
            // The long-press callback carries no record, so it applies to the whole list rather
            // than one row.
            selectTimbreListener.onLongSelectTimbre();
        }
        // Returns false, so the long press is reported as not consumed.
        return false;
    }

    private void onDeleteClick(TimbreLibraryMixedPageListEntity.Data.Records record, int position, View v) {
        // Only reports the record and position; removing the record and refreshing the rows are
        // left to the listener.
        if (selectTimbreListener != null){
            selectTimbreListener.onDeleteTimbre(record, position);
        }
    }

    @NonNull
    @Override
    public TimbreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the parent's layout parameters are not applied to the row's
        // root view.
        return new TimbreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_voice, null, false));
    }

    public class TimbreViewHolder extends RecyclerView.ViewHolder {

        private ImageView selectIcon;
        private ImageView headerIcon;
        private ImageView pauseIcon;
        private ImageView deleteIcon;
        private TextView nameView;
        public TimbreViewHolder(@NonNull View itemView) {
            super(itemView);

            // All five views are looked up once when the holder is created.
            selectIcon = itemView.findViewById(R.id.img_select);
            headerIcon = itemView.findViewById(R.id.img_header);
            pauseIcon = itemView.findViewById(R.id.img_pause);
            deleteIcon = itemView.findViewById(R.id.img_delete);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    // 音色列表
    public interface OnTimbreSelectListener {
        /**
         * Called after the selection flags have been rewritten, including for position 0.
         */
        void onSelectTimbre(TimbreLibraryMixedPageListEntity.Data.Records record, int position);

        /**
         * Called on any row's long press, with no row details.
         */
        void onLongSelectTimbre();

        /**
         * Called when a visible delete icon is tapped.
         */
        void onDeleteTimbre(TimbreLibraryMixedPageListEntity.Data.Records record, int position);
    }
}
