/*
 * Builds and submits a second-hand product listing. onCreate reads the mode and ids from the
 * intent extras and sends the agreement, category, price type, label and Xianyu requests; in edit
 * or copy mode it also loads the existing product, its images and its labels. Every reply arrives
 * on MyHandler on the main looper, and its action string decides which shared field or view it
 * updates; the form's listeners then read those fields when they open selection dialogs. The five
 * category levels form a chain in pids, pid_names and total_pid_lists, and choosing one level
 * clears every deeper level. Submitting validates the form, then a worker thread uploads each new
 * image to COS, posts the product and hands the outcome back to MyHandler.
 */
package com.app.t1zhaohuo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.dao.search.BussDetailMain;
import com.app.t1zhaohuo.dao.search.ErShouProductMain;
import com.app.t1zhaohuo.dao.search.MyProductMain;
import com.app.t1zhaohuo.databinding.ActivityErshouAddProductBinding;
import com.app.t1zhaohuo.ui.dialog.CommonSelDialog;
import com.app.t1zhaohuo.ui.dialog.ErShouXieYiDialog;
import com.base.BaseActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelronex.COSMain;
import com.pelronex.CosServiceManager;
import com.pelronex.CosUploadManager;
import com.util.BarTitleUtil;
import com.util.CompressImgUtil;
import com.util.ImgUtil;
import com.util.JsonUtil;
import com.util.OkHttpUtil;
import com.util.StringUtil;
import com.util.ToastUtil;
import com.util.UploadImgUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;


/**
 * 二手商品发布：opt_type 0 新增，1 修改，2 复制（修改/复制先载入原商品）；先确认二手发布协议，
 * 图片经腾讯云COS上传，提交 add_ershou_product 成功后返回 2。
 */
public class ErShouAddProductActivity extends AppCompatActivity implements BaseActivity {
    /**
     * Indexed by opt_type, so opt_type must be 0, 1 or 2, or the title lookup in onCreate throws.
     */
    private static final String[] TITLES = {"发布二手商品", "修改二手商品", "复制二手商品"};
    private ActivityErshouAddProductBinding binding;
    private int opt_type = 0;
    /**
     * Defaults to 1 when the extra is absent, and is sent as a string with each product load and
     * with the submission.
     */
    private int is_erp = 1;
    private String buss_id = "";
    private String product_id = "";
    /**
     * Selected id for each of the five levels, where "-1" means nothing is chosen; level 4 holds
     * the colour, picked through the same kind of dialog.
     */
    private final String[] pids = {"-1", "-1", "-1", "-1", "-1"};
    /**
     * Display names kept parallel to pids, reset to the prompt text whenever the matching id is
     * reset.
     */
    private final String[] pid_names = {"请选择", "请选择", "请选择", "请选择", "请选择"};
    /**
     * Option list per level, filled at the index named by the level in each getProductSelectByPid
     * reply, and set to null for the levels below a changed one.
     */
    private final List[] total_pid_lists = new List[5];
    private TextView[] pid_views;
    /**
     * Loaded from the original product and sent unchanged with the submission; it is cleared
     * whenever a choice at level 0 to 3 changes.
     */
    private String pidmemory = "";
    /**
     * Stays "-1" until a price type is picked or loaded, and submit rejects that value.
     */
    private String price_type_conf_id = "-1";
    /**
     * Replaced only by a non-null reply, so a failed load keeps the previous list;
     * get_total_price_type_conf_list also returns it.
     */
    private List<Map<String, Object>> total_price_type_conf_list = new ArrayList<>();
    private List<Map<String, Object>> total_label_conf_list = new ArrayList<>();
    private ErShouAddProductLabelListAdapter label_adapter;
    private UploadImgUtil uploadImgUtil;
    //已上传图片：预览地址 -> 图片名
    private final Map<String, String> old_img_names = new HashMap<>();
    /**
     * Temporary COS credentials, fetched by the first upload that needs them and reused for the
     * rest of this activity.
     */
    private Map<String, String> cos_map = null;
    /**
     * Agreement content; until it arrives, the xieyiName dialog gets an empty map instead.
     */
    private Map<String, String> xieyi_map = null;
    /**
     * Set from the Xianyu params reply. While it is false, the sync controls stay hidden and
     * submit sends sync as off.
     */
    private boolean is_xianyu_shouquan = false;
    ActivityResultLauncher<Intent> intentActivityResultLauncher;
    MyHandler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityErshouAddProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getExtras returns null when the launching intent carries no extras, so callers must
        // always supply them.
        Bundle bundle = getIntent().getExtras();
        opt_type = bundle.getInt("opt_type");
        is_erp = bundle.getInt("is_erp", 1);
        buss_id = bundle.getString("buss_id");
        product_id = bundle.getString("product_id");
        BarTitleUtil.init(this, TITLES[opt_type]);
        // Created before any request is sent, so that every reply can be delivered; it runs on the
        // main looper, which lets reply handling update views.
        myHandler = new MyHandler(getMainLooper());

        //先确认二手发布协议
        ErShouProductMain.get_ershou_xieyi_map(myHandler);

        pid_views = new TextView[]{binding.pid0, binding.pid1, binding.pid2, binding.pid3, binding.pid4};
        // A preselected level from the extras is kept only when it is not empty, "-1" or "0". Each
        // click listener reads its level's list when clicked, so it uses the latest reply.
        for (int i = 0; i < 5; i++) {
            String pid = bundle.getString("pid" + i);
            if (StringUtil.checkStr(pid) && !"-1".equals(pid) && !"0".equals(pid)) {
                pids[i] = pid;
                pid_names[i] = bundle.getString("pid" + i + "_name");
            }
            final int level = i;
            pid_views[i].setOnClickListener(v -> CommonSelDialog.showBottomDialog(this, total_pid_lists[level], null,
                    level == 4 ? "商品颜色选择" : "商品分类选择", pids[level], (value, name) -> onconfirm_pid(level, value, name)));
        }
        show_pids();
        // Runs after the extras have seeded pids, so the option lists below the preselected levels
        // are requested as well.
        load_pid_lists();

        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            //从标签管理返回，重新获取标签
            if (result.getResultCode() == 2 || result.getResultCode() == 10) {
                ErShouProductMain.getTotalBussProductLabelConfJson(myHandler, buss_id);
            }
        });
        init_view_listener();

        MyProductMain.getAllProductPriceTypeSelectInfos(myHandler, "1");
        ErShouProductMain.getTotalBussProductLabelConfJson(myHandler, buss_id);
        ErShouProductMain.get_total_xianyu_params_json(myHandler, buss_id);
        //修改、复制：载入原商品
        if (opt_type != 0) {
            ErShouProductMain.getTotalProductInfoById(myHandler, buss_id, product_id, "" + is_erp);
            ErShouProductMain.getProductImgByProductId(myHandler, buss_id, product_id, "" + is_erp);
            ErShouProductMain.getTotalBussProductLabelJson(myHandler, buss_id, product_id, "" + is_erp);
        } else {
            get_cankao_price();
        }
    }

    private void init_view_listener() {
        // Default stock state; set_product_info overrides it for a loaded product.
        binding.haveStock.setChecked(true);
        binding.xieyiName.setOnClickListener(v -> ErShouXieYiDialog.showBottomDialog(this, xieyi_map == null ? new HashMap<>() : xieyi_map, true));

        binding.priceType.setOnClickListener(v -> CommonSelDialog.showBottomDialog(this, total_price_type_conf_list, null, "价格类型选择", price_type_conf_id, (value, name) -> {
            price_type_conf_id = value;
            binding.priceType.setText(name);
            // The price type is part of the reference price query, so changing it refreshes that
            // price.
            get_cankao_price();
        }));

        //图片
        uploadImgUtil = new UploadImgUtil(this, this);
        uploadImgUtil.initWidget_horizontal();
        // Only full refreshes and removals are watched, and both update the empty-image notice.
        uploadImgUtil.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                set_no_img_notice_is_show();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                set_no_img_notice_is_show();
            }
        });
        set_no_img_notice_is_show();
        binding.uploadImgBtn.setOnClickListener(v -> uploadImgUtil.showPop());
        binding.clearImgBtn.setOnClickListener(v -> {
            // The list is cleared in place, and notifyDataSetChanged then fires onChanged, which
            // shows the empty notice again.
            uploadImgUtil.adapter.getData().clear();
            uploadImgUtil.adapter.notifyDataSetChanged();
        });

        //标签
        label_adapter = new ErShouAddProductLabelListAdapter(this, new ArrayList());
        binding.totalLabelListView.setAdapter(label_adapter);
        set_no_label_notice_is_show();
        // The dialog preselects the current label ids. Its confirm callback ignores the ids and
        // names it is given and rebuilds the labels from the entries of total_label_conf_list
        // whose is_checked is "0".
        binding.selectProductLabelConfListBtn.setOnClickListener(v -> CommonSelDialog.showMultipleBottomDialog(this, total_label_conf_list, "商品标签选择", get_label_ids(), (ids, names) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : total_label_conf_list) {
                if ("0".equals(m.get("is_checked"))) list.add(m);
            }
            set_label_list(list);
        }));
        binding.clearLabel.setOnClickListener(v -> set_label_list(new ArrayList<>()));
        binding.goToProductLabelConfBtn.setOnClickListener(v -> intentActivityResultLauncher.launch(new Intent(this, ErShouProductLabelConfActivity.class)));

        //闲鱼同步：授权后才显示
        set_xianyu_is_show();
        // Toggling sync only changes which price markup fields are visible.
        binding.isTongbuToXianyu.setOnCheckedChangeListener((v, checked) -> set_xianyu_is_show());

        binding.submitBtn.setOnClickListener(v -> submit());
    }

    private void show_pids() {
        for (int i = 0; i < 5; i++) {
            // A level still at "-1" shows the prompt instead of its stored name.
            pid_views[i].setText("-1".equals(pids[i]) ? "请选择" : pid_names[i]);
        }
    }

    //请求已选分类的下一级列表
    private void load_pid_lists() {
        // Level 0 is always requested with parent "0", and level i is requested only when level
        // i-1 has a choice. For pids {"12","34","-1","-1","-1"}, this asks for level 0, level 1
        // with parent 12, and level 2 with parent 34.
        MyProductMain.getProductSelectByPid(myHandler, "0", 0, "1");
        for (int i = 1; i < 5; i++) {
            if (!"-1".equals(pids[i - 1])) MyProductMain.getProductSelectByPid(myHandler, pids[i - 1], i, "1");
        }
    }

    /**
     * For example, choosing id 7 at level 1 resets levels 2 to 4 to "-1", drops their lists, and
     * requests level 2 with parent 7.
     */
    private void onconfirm_pid(int level, String value, String name) {
        pids[level] = value;
        pid_names[level] = name;
        //重置后面的级别
        for (int i = level + 1; i < 5; i++) {
            pids[i] = "-1";
            pid_names[i] = "请选择";
            total_pid_lists[i] = null;
        }
        // Level 4 has no next level to load, and picking it keeps pidmemory.
        if (level < 4) {
            pidmemory = "";
            MyProductMain.getProductSelectByPid(myHandler, value, level + 1, "1");
        }
        show_pids();
        get_cankao_price();
    }

    //参考价
    private void get_cankao_price() {
        // A reference price needs a choice at level 3; without one, the label shows no price and
        // no request is sent.
        if ("-1".equals(pids[3])) {
            binding.cankaoPriceTitle.setText("参考价：暂无");
            return;
        }
        ErShouProductMain.get_product_avg_price_common(myHandler, "1", pids[0], pids[1], pids[2], pids[3], pids[4], price_type_conf_id);
    }

    /**
     * Each adapter entry is a new map holding only id and name as strings, not the source map
     * itself.
     */
    private void set_label_list(List<Map<String, Object>> list) {
        label_adapter.clear();
        for (Map<String, Object> m : list) {
            Map<String, Object> label = new HashMap<>();
            label.put("id", String.valueOf(m.get("id")));
            label.put("name", String.valueOf(m.get("name")));
            label_adapter.addItem(label);
        }
        label_adapter.notifyDataSetChanged();
        set_no_label_notice_is_show();
    }

    /**
     * Joins the ids of the shown labels with commas, for example "3,8", and gives an empty string
     * when no labels are shown.
     */
    private String get_label_ids() {
        List<String> ids = new ArrayList<>();
        for (Object o : label_adapter.getData()) ids.add(String.valueOf(((Map) o).get("id")));
        return TextUtils.join(",", ids);
    }

    public void set_no_label_notice_is_show() {
        binding.noLabelNotice.setVisibility(label_adapter.getCount() > 0 ? View.GONE : View.VISIBLE);
    }

    private void set_no_img_notice_is_show() {
        binding.noImgNotice.setVisibility(uploadImgUtil.adapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void set_xianyu_is_show() {
        // The sync controls need authorisation, and the markup fields also need the sync switch
        // on, so two visibility values are computed.
        int v = is_xianyu_shouquan ? View.VISIBLE : View.GONE;
        for (View view : new View[]{binding.xianyuSetLayout, binding.xianyuSetTitle, binding.isTongbuToXianyu, binding.isTongbuToXianyuNotice}) {
            view.setVisibility(v);
        }
        int jia = is_xianyu_shouquan && binding.isTongbuToXianyu.isChecked() ? View.VISIBLE : View.GONE;
        for (View view : new View[]{binding.tongbuJiaPriceLayout, binding.tongbuJiaPriceTitle, binding.tongbuJiaPrice, binding.tongbuJiaPriceNotice}) {
            view.setVisibility(jia);
        }
    }

    //修改、复制：回填原商品信息
    private void set_product_info(Map<String, Object> m) {
        // Only valid category ids from the product replace the current ones, so a level that is
        // "0" or "-1" in the product keeps any value set from the extras.
        for (int i = 0; i < 5; i++) {
            String pid = String.valueOf(m.get("pid" + i));
            if (StringUtil.checkStr(pid) && !"0".equals(pid) && !"-1".equals(pid)) {
                pids[i] = pid;
                pid_names[i] = String.valueOf(m.get("pid" + i + "_name"));
            }
        }
        pidmemory = StringUtil.checkStr(String.valueOf(m.get("pidmemory"))) ? String.valueOf(m.get("pidmemory")) : "";
        show_pids();
        // Reloads the option lists under the restored levels, so their dialogs have entries.
        load_pid_lists();
        if (StringUtil.checkStr(String.valueOf(m.get("price_type_conf_id")))) {
            price_type_conf_id = String.valueOf(m.get("price_type_conf_id"));
            binding.priceType.setText(String.valueOf(m.get("price_type_conf_name")));
        }
        set_text(binding.priceTypeRemark, m.get("price_type_remark"));
        set_text(binding.productPrice, m.get("price"));
        set_text(binding.productBianhao, m.get("bianhao"));
        set_text(binding.waiguan, m.get("waiguan"));
        set_text(binding.battery, m.get("battery"));
        // A stock_status of "1" means out of stock, the same value that submit sends.
        if ("1".equals(m.get("stock_status"))) {
            binding.noStock.setChecked(true);
        } else {
            binding.haveStock.setChecked(true);
        }
        get_cankao_price();
    }

    private void set_text(TextView view, Object value) {
        // Shows the value as a string when StringUtil.checkStr accepts it, and clears the field
        // otherwise.
        view.setText(StringUtil.checkStr(String.valueOf(value)) ? String.valueOf(value) : "");
    }

    private void submit() {
        String price = binding.productPrice.getText().toString().trim();
        String waiguan = binding.waiguan.getText().toString().trim();
        String battery = binding.battery.getText().toString().trim();
        // Checks run in order and stop at the first failure: level 3 chosen, a price type, a
        // numeric price, then appearance and battery, which may be blank but otherwise must be
        // integers from 1 to 100.
        if ("-1".equals(pids[3])) {
            ToastUtil.makeText(this, "请选择商品分类！");
            return;
        }
        if (!StringUtil.checkStr(price_type_conf_id) || "-1".equals(price_type_conf_id)) {
            ToastUtil.makeText(this, "请选择价格类型！");
            return;
        }
        if (!StringUtil.checkNumber(price)) {
            ToastUtil.makeText(this, "价格不能为空！");
            return;
        }
        if (StringUtil.checkStr(waiguan) && !StringUtil.checkPositiveIntegerAndZero(waiguan, 1, 100)) {
            ToastUtil.makeText(this, "外观只能输入1-100的整数,请修改！");
            return;
        }
        if (StringUtil.checkStr(battery) && !StringUtil.checkPositiveIntegerAndZero(battery, 1, 100)) {
            ToastUtil.makeText(this, "电池只能输入1-100的整数,请修改！");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("opt_type", "" + opt_type);
        data.put("buss_id", buss_id);
        // A new product sends an empty product_id, while edit and copy send the original id.
        data.put("product_id", opt_type == 0 ? "" : product_id);
        data.put("is_erp", "" + is_erp);
        for (int i = 0; i < 5; i++) data.put("pid" + i, pids[i]);
        data.put("pidmemory", pidmemory);
        data.put("price_type_conf_id", price_type_conf_id);
        data.put("price_type_remark", binding.priceTypeRemark.getText().toString().trim());
        data.put("price", price);
        data.put("bianhao", binding.productBianhao.getText().toString().trim());
        data.put("waiguan", waiguan);
        data.put("battery", battery);
        // Flags here use "0" for yes and "1" for no: out of stock sends "1", and sync on sends
        // "0".
        data.put("stock_status", binding.noStock.isChecked() ? "1" : "0");
        data.put("label_ids", get_label_ids());
        data.put("is_tongbu_to_xianyu", is_xianyu_shouquan && binding.isTongbuToXianyu.isChecked() ? "0" : "1");
        data.put("tongbu_jia_price", binding.tongbuJiaPrice.getText().toString().trim());
        // Checkbox states are read here on the main thread, before the worker starts, because
        // views belong to the main thread.
        boolean is_auto_copy = binding.isAutoCopyProductInfo.isChecked();
        String is_bring_price = binding.isBringPrice.isChecked() ? "0" : "1";

        // Stays disabled until MyHandler reports an outcome, and each failure path enables it
        // again.
        binding.submitBtn.setEnabled(false);
        // A copy of the picker list, so later edits in the picker do not change what gets
        // uploaded.
        List<LocalMedia> img_list = new ArrayList<>(uploadImgUtil.adapter.getData());
        //图片逐张上传到COS，得到图片名后再提交
        new Thread(() -> {
            List<String> img_names = new ArrayList<>();
            // Images upload one at a time in list order. The first failure posts cos_upload_img
            // and ends the thread before the product is sent.
            for (LocalMedia media : img_list) {
                String name = upload_img(media);
                if (name == null) {
                    OkHttpUtil.send(myHandler, "cos_upload_img", "-1", null);
                    return;
                }
                img_names.add(name);
            }
            data.put("img_names", TextUtils.join(",", img_names));
            // This is a blocking call on the worker thread, and a positive integer result counts
            // as success.
            String result = ErShouProductMain.add_ershou_product(JsonUtil.getJsonFromMap(data));
            String copy_info = null;
            // The copy text is fetched only after a successful save, and only when auto copy was
            // checked at submit time.
            if (is_auto_copy && StringUtil.checkInteger(result) && Integer.parseInt(result) > 0) {
                copy_info = BussDetailMain.get_copy_ershou_product_info_wx(result, is_bring_price);
            }
            OkHttpUtil.send(myHandler, "add_ershou_product", result, Collections.singletonMap("copy_info", copy_info));
        }).start();
    }

    /**
     * 上传一张图片到存储桶的 ershou/ 目录，返回提交用的图片名（即cosPath，列表页用 t1zh_oss_file_common_path + 图片名 显示）；
     * 已上传过的原图直接用原图片名；失败返回null
     */
    private String upload_img(LocalMedia media) {
        // An image whose path is a key of old_img_names reuses its stored name and is not uploaded
        // again.
        String old_name = old_img_names.get(media.getPath());
        if (old_name != null) return old_name;
        try {
            // The credentials are fetched and the COS service is set up once; later uploads reuse
            // them.
            if (cos_map == null) {
                cos_map = COSMain.get_cos_tmp_secret_Map();
                CosServiceManager.initCosService(this, cos_map.get("region"), cos_map.get("tmpSecretId"), cos_map.get("tmpSecretKey"),
                        cos_map.get("sessionToken"), cos_map.get("expiredTime"));
            }
            // The image is compressed, with 1080 as the size argument, before it is uploaded.
            String path = CompressImgUtil.compressSingleImage(this, media.getRealPath(), 1080);
            // The extension is .png only when the compressed path ends in .png in any letter case,
            // and .jpg otherwise, giving a path such as "ershou/<name>.jpg".
            String cos_path = "ershou/" + UploadImgUtil.getFileName() + (path.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
            String[] access_url = new String[1];
            // The upload reports through a callback, so the latch blocks this worker thread until
            // onSuccess or onError counts it down.
            CountDownLatch latch = new CountDownLatch(1);
            CosUploadManager.uploadImage(cos_map.get("bucket"), cos_path, path, new CosUploadManager.UploadCallback() {
                @Override
                public void onSuccess(String accessUrl) {
                    access_url[0] = accessUrl;
                    latch.countDown();
                }

                @Override
                public void onError(String errorMessage) {
                    System.out.println("图片上传失败：" + errorMessage);
                    latch.countDown();
                }

                @Override
                public void onProgress(long progress, long total) {
                }
            });
            latch.await();
            // Success is judged by whether the URL was set, but the value returned is the COS
            // path, not that URL.
            return access_url[0] == null ? null : cos_path;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards picker results to UploadImgUtil.
        uploadImgUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to UploadImgUtil.
        uploadImgUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //标签多选框(CommonSelAdapter多选模式)要求context是BaseActivity；选择结果走监听器，以下方法不被调用
    @Override
    public void exec_opt(Map<String, String> opt_map) {
    }

    @Override
    public void start_exec_opt(String wf_name, String opt_name, String opt_code) {
    }

    @Override
    public void onconfirm_common_sel(Map<String, String> selected_map) {
    }

    @Override
    public List<Map<String, Object>> get_total_notice_list(String unit_pid) {
        return null;
    }

    @Override
    public List<Map<String, Object>> get_total_price_type_conf_list() {
        // Returns the cached price type list, which is empty until its reply arrives.
        return total_price_type_conf_list;
    }

    @Override
    public void set_current_level(int level) {
    }

    @Override
    public String get_common_sel_notice_str() {
        return "";
    }

    public class MyHandler extends Handler {
        public MyHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each message carries result and action strings, and the action chooses which branch
            // handles the result.
            Bundle b = msg.getData();
            String result = b.getString("result");
            String action = b.getString("action");
            if ("get_ershou_xieyi".equals(action)) {
                xieyi_map = JsonUtil.getMapFromJson(result);
                // The agreement dialog opens as soon as its text arrives, with false as its flag,
                // while the xieyiName click passes true.
                ErShouXieYiDialog.showBottomDialog(ErShouAddProductActivity.this, xieyi_map, false);
            } else if ("getProductSelectByPid".equals(action)) {
                // The slot comes from the level carried in the reply, so replies that arrive out
                // of order still land at their own level.
                total_pid_lists[Integer.parseInt(b.getString("level"))] = JsonUtil.getListFromJson(result);
            } else if ("getAllProductPriceTypeSelectInfos".equals(action)) {
                List<Map<String, Object>> list = JsonUtil.getListFromJson(result);
                if (list != null) total_price_type_conf_list = list;
            } else if ("getTotalBussProductLabelConfJson".equals(action)) {
                List<Map<String, Object>> list = JsonUtil.getListFromJson(result);
                total_label_conf_list = list == null ? new ArrayList<>() : list;
            } else if ("get_product_avg_price_common".equals(action)) {
                Map<String, Object> map = JsonUtil.getMapFromJson(result);
                String avg_price = map == null ? "" : String.valueOf(map.get("avg_price"));
                // Shows the average price in yuan, or the no-price text when the reply has no
                // usable value.
                binding.cankaoPriceTitle.setText(StringUtil.checkStr(avg_price) ? "参考价：" + avg_price + "元" : "参考价：暂无");
            } else if ("get_total_xianyu_params_json".equals(action)) {
                Map<String, Object> map = JsonUtil.getMapFromJson(result);
                if (map != null) {
                    // An is_shouquan of "0" marks the account as authorised, and the switch starts
                    // from the stored sync choice.
                    is_xianyu_shouquan = "0".equals(map.get("is_shouquan"));
                    binding.isTongbuToXianyu.setChecked("0".equals(map.get("is_tongbu_to_xianyu")));
                }
                set_xianyu_is_show();
            } else if ("getTotalProductInfoById".equals(action)) {
                Map<String, Object> map = JsonUtil.getMapFromJson(result);
                // An empty or unparsable product reply only shows a failure toast.
                if (map != null && map.size() > 0) {
                    set_product_info(map);
                } else {
                    ToastUtil.makeText(ErShouAddProductActivity.this, "商品信息获取失败！");
                }
            } else if ("getProductImgByProductId".equals(action)) {
                Map<String, Object> map = JsonUtil.getMapFromJson(result);
                String names = map == null ? "" : String.valueOf(map.get("img_names"));
                // Each stored name becomes a preview URL through ImgUtil, and old_img_names
                // records it so upload_img can reuse the name. Blank names, such as those from an
                // empty reply, are skipped.
                for (String name : names.split(",")) {
                    if (!StringUtil.checkStr(name.trim())) continue;
                    String url = ImgUtil.getOSSImgUrlList(name).get(0);
                    old_img_names.put(url, name.trim());
                    uploadImgUtil.adapter.getData().add(UploadImgUtil.createLocalMediaFromUrl(url));
                }
                uploadImgUtil.adapter.notifyDataSetChanged();
            } else if ("getTotalBussProductLabelJson".equals(action)) {
                List<Map<String, Object>> list = JsonUtil.getListFromJson(result);
                set_label_list(list == null ? new ArrayList<>() : list);
            } else if ("cos_upload_img".equals(action)) {
                // An upload failure enables submit again, so the user can retry.
                binding.submitBtn.setEnabled(true);
                ToastUtil.makeText(ErShouAddProductActivity.this, "图片上传失败！");
            } else if ("add_ershou_product".equals(action)) {
                // A positive id means success: copy if asked, return result code 2 to the caller,
                // and close.
                if (StringUtil.checkInteger(result) && Integer.parseInt(result) > 0) {
                    ToastUtil.makeText(ErShouAddProductActivity.this, "恭喜，操作成功！");
                    // Reads the checkbox again here; copy_info is null unless the worker fetched
                    // it.
                    if (binding.isAutoCopyProductInfo.isChecked()) copy_product_info(b.getString("copy_info"));
                    setResult(2, new Intent());
                    finish();
                } else {
                    binding.submitBtn.setEnabled(true);
                    ToastUtil.makeText(ErShouAddProductActivity.this, "操作失败！");
                }
            }
        }
    }

    //发布成功后自动复制商品信息（同商品详情的复制）
    private void copy_product_info(String copy_info) {
        // Copies the msg value of the reply through StringUtil.copyStr when the text contains
        // "msg", and reports failure otherwise.
        if (StringUtil.checkStr(copy_info) && copy_info.indexOf("msg") != -1) {
            StringUtil.copyStr(this, (String) JsonUtil.getMapFromJson(copy_info).get("msg"));
            ToastUtil.makeText(this, "商品信息已复制！");
        } else {
            ToastUtil.makeText(this, "信息复制失败！");
        }
    }
}
