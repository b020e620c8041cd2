/*
 * Shows base-config language entries as RecyclerView rows and keeps the clicked entry as the only
 * selected one. Each row's label uses the Chinese or English name depending on the system
 * language, and the row is highlighted when the entry's select flag is set. A row click rewrites
 * the select flag on every entry in the shared list, redraws all rows, then passes the clicked
 * entry to the listener, if one has been set.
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
import com.seldara.speech.entity.BaseConfigLanguageEntity;

import androidx.annotation.NonNull;

import java.util.List;

// 语言配置语言
public class BaseConfigLanguageAdapter extends RecyclerView.Adapter<BaseConfigLanguageAdapter.BaseConfigViewHolder> {

    private Context context;
    /**
     * The caller's list itself is stored, so select flags written here are visible to the caller
     * through the same entries.
     */
    private List<BaseConfigLanguageEntity.Data> dataList;

    private OnBaseConfigLanguageSelectListener listener;

    public BaseConfigLanguageAdapter(Context context, List<BaseConfigLanguageEntity.Data> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setSelectLanguageBaseConfigItemListener(OnBaseConfigLanguageSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before data arrives.
        return dataList != null ? dataList.size() : 0;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull BaseConfigViewHolder holder, int position) {
        BaseConfigLanguageEntity.Data data = dataList.get(position);

        // A system language of "zh" shows the Chinese name; any other value falls back to the
        // English name.
        if (AppUtils.getSystemLanguage(context).equals("zh")){
            holder.nameView.setText(data.getName());

        }else {
            holder.nameView.setText(data.getEnglishName());

        }
        // Both branches set a background, so a recycled holder never keeps the highlight of the
        // row it showed before.
        holder.nameView.setBackground(data.isSelect() ? context.getDrawable(R.drawable.shape_2a2544_all_10) : context.getDrawable(R.color.transparent));
        holder.itemView.setOnClickListener(v -> {
            // Uses the position captured at bind time; for example, clicking row 2 of 4 leaves
            // flags false, false, true, false.
            for (int i = 0; i < dataList.size(); i++) {
                if (i == position){
                    dataList.get(i).setSelect(true);
                }else {
                    dataList.get(i).setSelect(false);
                }
            }
            // A full refresh is needed because both the old and the new highlighted rows change;
            // the listener then receives an entry whose flag is already true.
            notifyDataSetChanged();
            if (listener != null){
                listener.onSelectBaseConfigLanguage(data);
            }
        });
    }

    @NonNull
    @Override
    public BaseConfigViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseConfigViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pop_recycler, parent, false));
    }

    public class BaseConfigViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public BaseConfigViewHolder(@NonNull View itemView) {
            super(itemView);

            // The label view is looked up once per holder and reused on every bind.
            nameView = itemView.findViewById(R.id.tv_language);
        }
    }

    public interface OnBaseConfigLanguageSelectListener {
        void onSelectBaseConfigLanguage(BaseConfigLanguageEntity.Data data);
    }
}
