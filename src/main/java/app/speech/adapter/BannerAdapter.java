/*
 * Feeds a scrolling list of avatar preview videos, binding one AvatarEntity to each item's video
 * player. Each player gets its page index and the shared status listener, so playback events can
 * be traced back to a page. The list and the listener are held by reference, so later changes to
 * either reach only pages bound after them.
 */
package app.speech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldara.speech.entity.AvatarEntity;

import java.util.List;

import app.ui.binding.AvatarItemBinding;

// 虚拟人轮播 Adapter
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    /**
     * Used only to get the inflater for new pages.
     */
    private Context context;
    /**
     * Held, not copied: the caller adds to this same list and notifies.
     */
    private List<AvatarEntity> avatars;
    /**
     * The kind of list shown (2: the lip-sync avatars); every kind is shown the same way.
     */
    private int type;

    /**
     * Handed to every bound player. Setting it after pages are bound reaches only pages bound
     * later.
     */
    private OnVideoViewStatusListener videoViewStatusListener;

    public BannerAdapter(Context context, List<AvatarEntity> avatars, int type) {
        this.context = context;
        this.avatars = avatars;
        this.type = type;
    }

    public void setVideoViewStatusListener(OnVideoViewStatusListener listener) {
        this.videoViewStatusListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no page is ever bound from it.
        return avatars != null ? avatars.size() : 0;
    }

    /**
     * Each page is the avatar's preview video, titled with its name, its head image as the poster.
     */
    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        AvatarEntity avatar = avatars.get(position);
        holder.binding.videoView.setUp(avatar.getVideo_url(), avatar.getName());
        // Lets the player report its own page index to onVideoViewStartListener, since a recycled
        // holder can show any position.
        holder.binding.videoView.positionInList = position;
        holder.binding.videoView.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The poster is a drawable resource id from the entity, not a loaded URL.
        holder.binding.videoView.posterImageView.setImageResource(avatar.getImg_head());
        holder.binding.videoView.statusListener = videoViewStatusListener;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(AvatarItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Holds the inflated item binding so onBindViewHolder can reach the player.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public AvatarItemBinding binding;

        public BannerViewHolder(@NonNull AvatarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // 视频播放状态
    public interface OnVideoViewStatusListener {
        /**
         * A page's video started playing; position is the page's.
         */
        void onVideoViewStartListener(int position);

        void onVideoViewPauseListener();

        void onVideoViewCompleteListener();
    }
}
