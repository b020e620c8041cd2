/*
 * Shows each URL in the list as a circular image through the shared ImageLoader and passes the
 * tapped item's URL to a listener that can be set at any time. The list is held as given, so its
 * size and order decide what the grid shows.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.AvatarConfigItemBinding;
import utils.ImageLoader;

/**
 * The grid of avatar images a cloned voice can take; a tap reports the image's URL.
 */
public class CustomAvatarsAdapter extends RecyclerView.Adapter<CustomAvatarsAdapter.CustomAvatarsViewHolder> {

    private final Context context;
    private final List<String> avatarUrls;
    /**
     * May stay null, and then taps are ignored. The click handler reads this field on each tap, so
     * it can be set after items are bound.
     */
    private OnCustomAvatarsSelectListener listener;

    public CustomAvatarsAdapter(Context context, List<String> avatarUrls) {
        this.context = context;
        this.avatarUrls = avatarUrls;
    }

    public void setSelectCustomAvatarsBaseConfigItemListener(OnCustomAvatarsSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomAvatarsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomAvatarsViewHolder(AvatarConfigItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomAvatarsViewHolder holder, int position) {
        String url = avatarUrls.get(position);
        ImageLoader.getInstance().setImageCircle(context, url, holder.binding.imgHeader);
        // Each bind replaces the previous handler, so a recycled holder reports the URL of the
        // position it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectBaseConfigCustomAvatars(url);
            }
        });
    }

    @Override
    public int getItemCount() {
        return avatarUrls.size();
    }

    public static class CustomAvatarsViewHolder extends RecyclerView.ViewHolder {
        public final AvatarConfigItemBinding binding;

        public CustomAvatarsViewHolder(AvatarConfigItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnCustomAvatarsSelectListener {
        /**
         * The argument is the image URL taken from the list.
         */
        void onSelectBaseConfigCustomAvatars(String name);
    }
}
