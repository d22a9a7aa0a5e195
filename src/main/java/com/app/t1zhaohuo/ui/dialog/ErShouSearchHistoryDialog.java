/*
 * Shows a paged list of the user's search history in a bottom dialog and lets the user reorder it
 * by dragging while sort mode is on. showBottomDialog starts request_data. That method fetches a
 * page of JSON on a worker thread and posts it to the main thread. The first page creates the
 * adapter, layout manager and drag helper, later reloads replace the data, and further pages are
 * appended. page and isLoading are shared by the scroll listener, the worker threads and the
 * main-thread callbacks. Toggling sort mode switches the query flag and reloads from page 1, and
 * finishing a drag sends the new id order to ErShouBussMain.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.ErShouBussMain;
import com.app.t1zhaohuo.ui.adapter.ErShouSearchHistoryAdapter;
import com.cytetor.DragItemTouchHelper;
import com.util.CacheUtil;
import com.util.JsonUtil;
import com.util.ScreenUtils;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class ErShouSearchHistoryDialog{
    private RecyclerView recyclerView;
    private ErShouSearchHistoryAdapter adapter;
    private TextView cancel_title,start_sort,start_sort_notice;
    /**
     * When true, the list is in drag-to-sort mode. reload() and refreshData() read it to set the
     * button text and the drag callback's flag.
     */
    public boolean is_enable_sort = false;
    /**
     * Passed to the history query; it is "0" while sorting and "1" otherwise.
     */
    private String is_only_search_follow_product = "1";
    private DragItemTouchHelper callback ;
    private ItemTouchHelper itemTouchHelper;
    private Handler handler;
    /**
     * Blocks the scroll listener from starting another fetch while one is in flight.
     */
    private boolean isLoading = false;
    /**
     * The next page number to request. It returns to 1 on reload and advances after each page that
     * is applied.
     */
    private int page = 1;
    /**
     * Used both as the page size and as the minimum item count the list must hold before more
     * pages are requested.
     */
    private int limit = 25; // 每次请求的数据量
    private Context mContext;
    private LinearLayoutManager layoutManager;
    public Dialog dialog;

    /**
     * Builds the history query from the current page, limit and follow flag, then parses the
     * returned JSON into row maps.
     */
    private List<Map<String,String>> get_search_history_list() {
        return JsonUtil.getListFromJson(ErShouBussMain.getSearchProductJson_ershou_user(page,limit,is_only_search_follow_product));
    }

    public void showBottomDialog(Context mContext) {
        this.mContext = mContext;
        long start_time = System.currentTimeMillis();
        dialog = new Dialog(mContext, R.style.DialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_ershou_search_history, null);
        dialog.setContentView(view);

        // The handler must exist before request_data runs, because the worker posts its result to
        // it.
        handler = new Handler(Looper.getMainLooper());
        recyclerView = view.findViewById(R.id.recyclerView);
        // The adapter and layout manager are not created here; they appear only when the first
        // page arrives on the main thread.
        request_data();

        cancel_title = view.findViewById(R.id.cancel_title);
        start_sort = view.findViewById(R.id.start_sort);
        start_sort_notice = view.findViewById(R.id.start_sort_notice);
        bind_listener();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_anim_style_200ms);
        // 设置宽高
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.8); // 设置为屏幕高度的80%
        window.setLayout(width, height);

        long end_time = System.currentTimeMillis();
        System.out.println("创建单选框dialog耗时="+(end_time-start_time)+"ms");

        dialog.show();
    }

    private void bind_listener() {
        cancel_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        start_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String is_notice_ershou_histort_sort = CacheUtil.readSimpleCache(mContext, "is_notice_ershou_histort_sort");
                // The confirmation notice appears until the user accepts it once, which stores "0"
                // under the cache key. Leaving sort mode never shows the notice, because
                // is_enable_sort is already true.
                if("0".equals(is_notice_ershou_histort_sort) || is_enable_sort){
                    is_enable_sort = !is_enable_sort;
                    is_only_search_follow_product = is_enable_sort ? "0" : "1";
                    reload();
                }else{
                    ToastUtil.showAlertDialog(mContext, "提示", "排序仅对已关注的商品有效，支持长按拖动排序，排序后第一个商品将默认成为首次查询的商品，是否继续？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            is_enable_sort = !is_enable_sort;
                            // This branch is reached only while sort mode is off, so the toggle
                            // always turns sorting on, and the flag is set to "0" directly.
                            is_only_search_follow_product = "0";
                            reload();
                            CacheUtil.saveSimpleCache(mContext, "is_notice_ershou_histort_sort", "0");
                        }
                    },null);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // This asks for more when the last loaded row is visible. For example, 10 visible
                // rows starting at position 16 out of 25 gives 26 >= 25, so a load starts. The
                // firstVisibleItem check skips the -1 position that is reported when nothing is
                // laid out.
                if (!isLoading && (visibleItemCount + firstVisibleItem >= totalItemCount) && firstVisibleItem >= 0) {
                    // If the list holds fewer rows than one full page (for example 12 < 25), it is
                    // treated as complete and no further request is made.
                    if(totalItemCount >= limit) {
                        System.out.println("正在加载第" + page + "页数据！！！");
                        // The flag is set before the thread starts, so the stream of onScrolled
                        // calls cannot launch duplicate fetches. The worker clears it after the
                        // fetch.
                        isLoading = true;
                        request_data(); // 加载更多数据
                    }
                }
            }
        });
    }

    private void reload() {
        if(is_enable_sort){
            start_sort.setText("完成排序");
            start_sort.setBackgroundResource(R.drawable.ic_buss_search_upload);
            start_sort_notice.setVisibility(View.VISIBLE);
        }else{
            start_sort.setText("对搜索历史排序");
            start_sort.setBackgroundResource(R.drawable.ic_buss_add_btn);
            start_sort_notice.setVisibility(View.INVISIBLE);
        }
        // Resetting to page 1 makes the response replace the list instead of appending to it.
        page = 1;
        request_data();
    }

    /**
     * Used for every page-1 response after the first. It swaps in the new rows, detaches the touch
     * helper and re-attaches it to the same RecyclerView, then copies the current sort mode into
     * the drag callback.
     */
    private void refreshData(List<Map<String,String>> history_list){
        System.out.println("正在刷新列表数据");
        adapter.updateData(history_list);
        itemTouchHelper.attachToRecyclerView(null);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        callback.isDragging = is_enable_sort;
    }

    /**
     * Runs once, on the first page-1 response, when the adapter is still null. It creates the
     * adapter, the layout manager used by the scroll listener, and the drag callback with its
     * ItemTouchHelper.
     */
    private void set_adapter(List<Map<String,String>> history_list) {
        System.out.println("正在初始化列表数据");
        // 设置 RecyclerView 和适配器
        adapter = new ErShouSearchHistoryAdapter(mContext, history_list);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // 设置 ItemTouchHelper
        callback = new DragItemTouchHelper(adapter);
        callback.isDragging = is_enable_sort;
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // The adapter invokes this with the row being dragged, and startDrag hands that row to
        // ItemTouchHelper.
        adapter.setOnDragStartListener((viewHolder) -> {
            // 开始拖拽时将控制权交给 ItemTouchHelper
            itemTouchHelper.startDrag(viewHolder);
        });

        // 监听拖拽回调
        callback.setOnDragListener(new DragItemTouchHelper.OnDragListener() {
            @Override
            public void onDragStart(int fromPosition) {
                System.out.println("开始拖拽位置: " + fromPosition);
            }

            @Override
            public void onDragEnd() {
                System.out.println("拖拽结束");
                // 强制重新绘制RecyclerView
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 使用适配器通知所有项目已更改
                        adapter.notifyDataSetChanged();
                        saveOrder();
                    }
                }, 100); // 短暂延迟
            }

            @Override
            public void onItemMoved(int fromPosition, int toPosition) {
                System.out.println("项目从 " + fromPosition + " 移动到 " + toPosition);
            }

            @Override
            public void onItemSwiped(int position) {
                System.out.println("删除位置: " + position);
            }
        });
    }

    /**
     * The worker reads page, and the main-thread post decides how to apply the rows. Page 1 always
     * advances page, even when empty. A later page advances it only when it brought rows, so an
     * empty later page leaves page unchanged and the next qualifying scroll asks for the same page
     * again.
     */
    private void request_data() {
        // 在子线程中进行耗时操作，如网络加载
        new Thread(() -> {
            System.out.println("正在异步去获取dialog的data数据！！！page="+page);
            List<Map<String,String>> more_history_list = get_search_history_list();
            // isLoading is cleared on the worker before the rows reach the adapter.
            isLoading = false;

            // 加载完成后将数据传递到主线程
            handler.post(() -> {
                if(page == 1){
                    if(adapter == null) {
                        set_adapter(more_history_list);
                    }else{
                        refreshData(more_history_list);
                    }
                    page++;
                }else {
                    if (more_history_list == null || more_history_list.size() <= 0) {
                        System.out.println("没有数据了！");
                    } else {
                        // 在主线程中更新UI
                        for (int i = 0; i < more_history_list.size(); i++) {
                            adapter.addItem(more_history_list.get(i));
                        }
                        adapter.notifyDataSetChanged();
                        page++;
                    }
                }
            });
        }).start();
    }

    /**
     * Sends the current row order as a comma-joined id string, along with the main-thread handler,
     * to ErShouBussMain.
     */
    private void saveOrder() {
        String ids = getSortedIds();
        System.out.println("开始保存排序结果，IDS="+ids);
        ErShouBussMain.sortTotalUserHistoryIds(handler, ids);
    }

    /**
     * Joins each row's "id" in adapter order, with a comma before every entry after the first. For
     * example, rows with ids 5, 9 and 2 give "5,9,2", and an empty list gives "".
     */
    public String getSortedIds() {
        String ids = "";
        for(int i = 0;i < adapter.getDataList().size();i++){
            Map<String, String> map = adapter.getDataList().get(i);
            String id = map.get("id");
            if(i > 0){
                ids+=",";
            }
            ids+=id;
        }
        return ids;
    }
}
