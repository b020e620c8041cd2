/*
 * Shows the user's video tasks as a paged list that grows when the scroll view reaches its bottom.
 * records is shared with TaskAdapter by reference, so onSuccess changes it and then notifies the
 * adapter. pageNum and canLoadMore hold the paging state: readFirstPage resets them, the scroll
 * listener advances them, and onSuccess either opens the next page or, on a failure past page 1,
 * steps back so the same page is asked for again. Every request uses one path and returns to
 * onSuccess.
 */
package fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldara.speech.ResourceIds;
import com.seldara.speech.activity.history.HistoryVideoDetailActivity;
import com.seldara.speech.entity.TaskManagerPageListEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ui.binding.FragmentHistorySubBinding;
import app.ui.binding.HistoryTaskVideoBinding;
import base.BaseFragment;
import model.ApiModel;
import model.BaseModel;
import utils.AppUtils;
import utils.ImageLoader;

/**
 * The history page: the user's video tasks (translation, lip sync, photo talk), newest first, a page
 * at a time as the list is scrolled to its end; a finished task opens its video.
 */
public class HistorySubFragment extends BaseFragment<FragmentHistorySubBinding, BaseModel> {
    /**
     * Task status value of a finished task; only such rows open on tap.
     */
    private static final int FINISHED = 3;
    /**
     * Status text by status value: status 1 reads STATUS[0], and so on up to status 5 at
     * STATUS[4].
     */
    private static final int[] STATUS = {ResourceIds.Strings.history_task_status1, ResourceIds.Strings.history_task_status2,
            ResourceIds.Strings.history_task_status3, ResourceIds.Strings.history_task_status4,
            ResourceIds.Strings.history_task_status5};

    public final List<TaskManagerPageListEntity.Data.Records> records = new ArrayList<>();
    public int pageNum = 1;
    public int pageSize = 20;
    /**
     * Set true only by onSuccess, when more pages exist or a next page failed, and cleared before
     * each page request, so reaching the end asks for one page at a time.
     */
    private boolean canLoadMore;

    @Override
    public FragmentHistorySubBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHistorySubBinding.inflate(inflater, container, false);
    }

    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }

    @Override
    public void initViews() {
        binding.recyclerHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        // position indexes records, the same list the adapter draws.
        binding.recyclerHistory.setOnItemClickListener((view, position) -> openTask(records.get(position)));
        binding.recyclerHistory.setAdapter(new TaskAdapter(records));
    }

    @Override
    public void initListeners() {
        // At the end of the list, the next page is asked for once; its answer allows the one after.
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            // canScrollVertically(1) is false once the scroll view is at its bottom.
            if (canLoadMore && !v.canScrollVertically(1)) {
                canLoadMore = false;
                pageNum++;
                loadTaskPage();
            }
        });
    }

    /** Every time the page shows (resumed, or its tab opened), the list is read again from page 1, so new tasks appear. */
    @Override
    public void onResume() {
        super.onResume();
        readFirstPage();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only for a resumed fragment: before resume, onResume does the read itself, so this
        // avoids a second request.
        if (isVisibleToUser && isResumed()) {
            readFirstPage();
        }
    }

    private void readFirstPage() {
        // canLoadMore is cleared too, so scrolling cannot ask for page 2 until page 1 has
        // answered.
        pageNum = 1;
        canLoadMore = false;
        loadTaskPage();
    }

    private void loadTaskPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AppUtils.getUserId(getContext()));
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The three task types this page lists, sent as a JSON array.
        params.put("taskType", Arrays.asList(3, 4, 5));
        presenter.bind(this, new ApiModel());
        presenter.getData("/api/v1/task/manager/pageList", params);
    }

    private void openTask(TaskManagerPageListEntity.Data.Records task) {
        if (task.getTaskStatus() == FINISHED) {
            HistoryVideoDetailActivity.newInstance(getContext(), task.getTaskType(), task.getTargetVideo(), task.getTaskId());
        }
    }

    @Override
    public void onSuccess(String path, Object entity) {
        super.onSuccess(path, entity);
        TaskManagerPageListEntity page = (TaskManagerPageListEntity) entity;
        // A failed request, such as ApiModel's failure object with code -1, leaves records and the
        // list as they were.
        if (page.getCode() != 0) {
            // A failed next page is asked for again at the next scroll to the end.
            if (pageNum > 1) {
                // Example: page 3 fails, pageNum drops back to 2, and the next scroll to the end
                // raises it to 3 again. A failed page 1 leaves canLoadMore false until the page
                // shows again.
                pageNum--;
                canLoadMore = true;
            }
            return;
        }
        TaskManagerPageListEntity.Data data = page.getData();
        // Only an answer for page 1 clears the list, so later pages append while a fresh read
        // replaces it.
        if (data.getCurrent() == 1) {
            records.clear();
        }
        // Example with pages 3: after page 1 or 2, canLoadMore becomes true; the answer for page 3
        // clears it and keeps pageNum at 3.
        if (pageNum >= data.getPages()) {
            pageNum = data.getPages();
            canLoadMore = false;
        } else {
            canLoadMore = true;
        }
        records.addAll(data.getRecords());
        binding.recyclerHistory.getAdapter().notifyDataSetChanged();
        // The empty text shows only when no task is held after this answer.
        binding.tvNoData.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** One row a task, from item_history_task_video. */
    static final class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.Holder> {
        /**
         * The fragment's own list, not a copy, so changes made there show after
         * notifyDataSetChanged.
         */
        private final List<TaskManagerPageListEntity.Data.Records> records;

        TaskAdapter(List<TaskManagerPageListEntity.Data.Records> records) {
            this.records = records;
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final HistoryTaskVideoBinding row;

            Holder(HistoryTaskVideoBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(HistoryTaskVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TaskManagerPageListEntity.Data.Records task = records.get(position);
            HistoryTaskVideoBinding row = holder.row;
            int status = task.getTaskStatus();
            row.tvTargetLanguage.setText(task.getTargetLanguage());
            // Values outside 1 to 5 show an empty status instead of reading past the end of
            // STATUS.
            row.tvTaskStatus.setText(status >= 1 && status <= STATUS.length ? row.getRoot().getContext().getString(STATUS[status - 1]) : "");
            row.tvTaskTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(task.getCreateTime()));
            row.tvVideoTime.setText(AppUtils.audioTimeConversion(task.getVideoDuration()));
            // The row image is imageUrl, or the target video's address when imageUrl is null.
            String poster = task.getImageUrl() != null ? task.getImageUrl() : task.getTargetVideo();
            ImageLoader.getInstance().setImageCustomRoundedCorners(row.getRoot().getContext(), poster, 8, row.imgVideo);
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }
}
