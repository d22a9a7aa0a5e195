/*
 * Loads the current business's second-hand product labels into a reorderable list, and lets the
 * user add labels in bulk and save a new order. onCreate takes buss_id from ConfigMain and sends
 * the first asynchronous request. The reply reaches MyHandler on the main thread. The first
 * non-empty reply builds the adapter and drag helper, and later replies only swap in new data.
 * Adding labels reloads the whole list. When a drag ends, the adapter's current order is sent as a
 * comma-joined id string. After set_adapter, the adapter and the dataList field hold the same list
 * object.
 */
package com.app.t1zhaohuo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.ErShouProductMain;
import com.app.t1zhaohuo.ui.dialog.SingleInputDialog;
import com.cytetor.DragItemTouchHelper;
import com.util.BarTitleUtil;
import com.util.JsonUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

// 二手商品标签配置类
public class ErShouProductLabelConfActivity extends AppCompatActivity {
    private ItemTouchHelper itemTouchHelper;
    public String buss_id;
    private RecyclerView recyclerView;
    private ErShouProductLabelConfAdapter adapter;
    private List<Map<String,String>> dataList; // 数据集合
    private Handler handler = new Handler();
    MyHandler myHandler;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ershou_label_conf);

        // buss_id comes from the global ConfigMain, not the Intent; the adapter reads it through
        // this field when it deletes or renames a label.
        this.buss_id = ConfigMain.parent_buss_id;

        // Binding to the main looper runs handleMessage on the UI thread, so it can build and
        // update views directly.
        myHandler = new MyHandler(getMainLooper());

        BarTitleUtil.init(this,"标签管理",0,"10");
        TextView add_product_label = findViewById(R.id.add_product_label);
        add_product_label.setOnClickListener(v->{
            showFragmentDialog();
        });

        // The adapter and RecyclerView are only set up when a reply arrives with at least one
        // label, so adapter stays null until then.
        requestData();

        Intent intent = new Intent();
        // Result code 2 is set up front for every exit but the title bar's back, which answers 10 (BarTitleUtil.init above).
        setResult(2, intent);
    }

    // 处理返回键事件，确保返回时销毁当前Activity
    @Override
    public void onBackPressed() {
        super.onBackPressed(); // 结束当前Activity
    }

    private void showFragmentDialog() {
        // 显示对话框
        new SingleInputDialog(this)
                .setHint("必填，请输入标签名称，一行一个，每个标签最多20个字符，超过的将自动被截取。")
                .setDialogTitle("批量新增标签")
                .setConfirmText("确定")
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .set_is_multi_line(true)
                .set_is_required(true)
                .setOnInputListener(new SingleInputDialog.OnInputListener() {
                    @Override
                    public void onConfirm(String text) {
                        System.out.println("新的商品标签="+text);
                        // The call returns a numeric string; only a positive value counts as
                        // success. The whole list is then fetched again instead of inserting rows
                        // locally. On any other result nothing is shown.
                        String result = ErShouProductMain.importProductLabel(buss_id,text);
                        if (StringUtil.checkStr(result)&&Integer.parseInt(result)>0) {
                            ToastUtil.makeText(ErShouProductLabelConfActivity.this,"恭喜，操作成功！");
                            requestData();
                        }
                    }

                    @Override
                    public void onCancel() { }
                })
                .setCancelableDialog(true)
                .show();
    }

    // 修改顺序
    private void saveOrder(){
        // The adapter's list has already been reordered by swapItems during the drag, so reading
        // it now gives the order on screen.
        String ids=getSortedIds();
        System.out.println("开始保存排序结果，IDS="+ids);
        ErShouProductMain.sortTotalLabelIds(myHandler,buss_id,ids);
    }

    /**
     * Joins the ids in display order with commas and no trailing separator; for example, rows with
     * ids 7, 3 and 9 give "7,3,9", and an empty list gives "". It needs adapter to be built first.
     */
    public String getSortedIds() {
        String ids = "";
        for(int i=0;i<adapter.getDataList().size(); i++) {
            Map<String,String> item = adapter.getDataList().get(i);
            String id = item.get("id");
            if (i>0) {
                ids += ",";
            }
            ids+=id;
        }
        return ids;
    }

    public void requestData(){
        // The reply comes back through myHandler with action "getTotalBussProductLabelConfJson".
        ErShouProductMain.getTotalBussProductLabelConfJson(myHandler,buss_id);
    }

    private void refreshData(){
        System.out.println("正在刷新列表数据");
        // updateData stores the new list by reference, so dataList and the adapter share the same
        // object again.
        adapter.updateData(dataList);
        // The helper is detached and then attached again, which registers it anew on the
        // RecyclerView after the whole data set has been replaced.
        itemTouchHelper.attachToRecyclerView(null);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    private void set_adapter(){
        System.out.println("正在初始化列表数据");
        // The adapter gets the same list object as dataList, so its swaps and removals change that
        // list.
        adapter = new ErShouProductLabelConfAdapter(this,dataList);

        recyclerView =  findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // 设置拖拽和滑动删除
        DragItemTouchHelper dragItemTouchHelper = new DragItemTouchHelper(adapter);
        // The callback only takes effect once the ItemTouchHelper is attached to the RecyclerView
        // on the next line.
        itemTouchHelper = new ItemTouchHelper(dragItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // 设置拖拽开始监听器
        adapter.setOnDragStartListener(viewHolder -> {
            // Lets the adapter pass a ViewHolder here so a drag can begin without the helper's own
            // gesture detection.
            itemTouchHelper.startDrag(viewHolder);
        });

        dragItemTouchHelper.setOnDragListener(new DragItemTouchHelper.OnDragListener() {
            @Override
            public void onDragStart(int position) {
                System.out.println("开始拖拽位置: " + position);
            }

            @Override
            public void onDragEnd() {
                System.out.println("拖拽结束");
                // 延迟执行，确保在拖拽动画完成后刷新
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        // The order is saved at the end of every drag, even if the rows end in the
                        // same order.
                        saveOrder();
                    }
                }, 100);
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
     * Sends each reply by its "action" value; only the label-list action is handled here, and
     * other actions have no effect.
     */
    public class MyHandler extends Handler {
        public MyHandler() {
        }

        public MyHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle b123 = msg.getData();
            System.out.println("b123=" + b123);
            String result = b123.getString("result");
            String action = b123.getString("action");
            if ("getTotalBussProductLabelConfJson".equals(action)) {
                List<Map<String,String>> dataMapList=JsonUtil.getListFromJson(result);
                // A null or empty list shows the "no labels" notice and does not create an
                // adapter. If an adapter already exists, its old rows stay on screen.
                if (dataMapList!=null&&dataMapList.size()>0) {
                    BarTitleUtil.setSearchHintOptNotice(ErShouProductLabelConfActivity.this);
                    dataList = dataMapList;
                    if (adapter==null) {
                        set_adapter();
                    }else{
                        refreshData();
                    }
                }else{
                    BarTitleUtil.setSearchHintOptNotice(ErShouProductLabelConfActivity.this,"暂无商品标签！");
                }
            }
        }
    }
}
