/*
 * Lists languages as RecyclerView rows, one of which can be marked selected. The caller may call
 * firstSelect to preselect the first entry. Binding styles each row from its isSelect state: black
 * text on a light shape when selected, white text on a dark shape otherwise. A click sets the
 * selection flag through setIs_select on every entry so only the clicked one is true, notifies the
 * listener with that entry and then refreshes every row.
 */
package app.speech.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.seldara.speech.R;
import com.seldara.speech.entity.LanguageEntity;

import androidx.annotation.NonNull;

import java.util.List;

// 通用语言列表 适配器
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference; selection changes made here are written into its
     * entries.
     */
    private List<LanguageEntity> languages;

    private OnLanguageSelectListener listener;

    public LanguageAdapter(Context context, List<LanguageEntity> languages) {
        this.context = context;
        this.languages = languages;
    }

    public void setSelectLanguageItemListener(OnLanguageSelectListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void firstSelect(){
        if (!languages.isEmpty()){
            languages.get(0).setIs_select(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return languages != null ? languages.size() : 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LanguageEntity languageEntity = languages.get(position);

        holder.mTvLanguage.setText(languageEntity.getLanguage_type());
        // Both branches set a text color and a background, so recycled holders are always fully
        // restyled.
        if (languageEntity.isSelect()){
            holder.mTvLanguage.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.mTvLanguage.setBackground(context.getDrawable(R.drawable.shape_ffffff_all_10));
        }else {
            holder.mTvLanguage.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.mTvLanguage.setBackground(context.getDrawable(R.drawable.shape_2a2544_all_10));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                // Loops over the whole list so every entry except the clicked one is set false;
                // with 3 entries and position 1, the flags become false, true, false.
                for (int i = 0; i < languages.size(); i++) {
                    if (i == position){
                        languages.get(i).setIs_select(true);
                    }else {
                        languages.get(i).setIs_select(false);
                    }
                }
                // The listener runs before the refresh, but the flags in the list have already
                // been updated at this point.
                if (listener != null){
                    listener.onSelectLanguage(languageEntity);
                }
                // Redraws every row, because the previously selected row must lose its styling as
                // well.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, viewGroup, false));
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvLanguage;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);

            // The text view is found once when the holder is created.
            mTvLanguage = itemView.findViewById(R.id.tv_language);
        }
    }

    /**
     * Receives the clicked language entry after its flag has been set.
     */
    public interface OnLanguageSelectListener {
        void onSelectLanguage(LanguageEntity languageEntity);
    }
}
