/*
 * Builds the home screen: a notice ticker, a banner carousel, a paged feedback list, menu buttons
 * that open other screens, and a quick-search form. Every data load is an IndexMain call that is
 * handed myHandler. Replies come back through MyHandler.handleMessage, which branches on the
 * bundle's "action" string to fill the list, the ticker, the banner or the phone-type data. The
 * page counter and the isExecGetList flag are shared by the refresh, scroll and reply code. The
 * picker callbacks store the form's selections in fields, and getQuickSearchBundle reads them when
 * the search is submitted. myHandler is created in onCreateView, so it exists before onViewCreated
 * starts any request.
 */
package com.app.t1zhaohuo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.FanKuiActivity;
import com.app.t1zhaohuo.MainActivity;
import com.app.t1zhaohuo.NoticeActivity;
import com.app.t1zhaohuo.QuickSearchActivity;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.SearchProductListActivity;
import com.app.t1zhaohuo.UploadBaoJiaImgActivity;
import com.app.t1zhaohuo.UploadBaoJiaTextActivity;
import com.app.t1zhaohuo.activity.ErShouBussListActivity;
import com.app.t1zhaohuo.dao.search.IndexMain;
import com.app.t1zhaohuo.databinding.FragmentHomeBinding;
import com.app.t1zhaohuo.my_activity.MyProductActivity;
import com.app.t1zhaohuo.ui.Item;
import com.app.t1zhaohuo.ui.adapter.HomeFankuiListAdapter;
import com.app.t1zhaohuo.ui.picker.LinkedPicker;
import com.app.t1zhaohuo.ui.picker.PriceGapPicker;
import com.app.t1zhaohuo.ui.view.RLScrollView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.util.BarTitleUtil;
import com.util.ClickUtils;
import com.util.DpUtil;
import com.util.ImgUtil;
import com.util.JsonUtil;
import com.util.ListViewUtil;
import com.util.StringUtil;
import com.util.ToastUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements OnOptionPickedListener so that the follow-business picker opened in
 * onFollowBussPicker can report its choice to onOptionPicked on this fragment.
 */
public class HomeFragment extends Fragment implements OnOptionPickedListener {

    private FragmentHomeBinding binding;
    private MainActivity activity;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextSwitcher textSwitcher;
    /**
     * Set by the radio group: "0" when rb_1 is checked and "1" for any other button. It is sent as
     * is_all_new and chooses the title prefix 全新 for "0" and 二手 otherwise.
     */
    private String quick_is_all_new = "0";
    /**
     * Stays null until the getTotalPhoneTypeJson reply is handled. onPhoneTypePicker passes
     * whatever value it holds at that moment.
     */
    private List<Map<String, String>> linked_phone_type_list = null;
    private TextView priceType;
    private EditText buss_name_key_word;
    /**
     * Null until the phone-type picker reports a choice. While null, getQuickSearchBundle falls
     * back to pid0 "1"/手机 and pid1 "0"/全部.
     */
    private Item first_item, second_item;
    private EditText start_price;
    private EditText end_price;
    /**
     * Labels of the last accepted price-gap choice. They are kept so onPriceGapPicker can reopen
     * the wheel on the same values.
     */
    private String price_gap_first;
    private String price_gap_senond;
    private ListView fankui_list_view;
    /**
     * Rebuilt by every page-1 reply. Replies for later pages only append to it, and are dropped
     * while it is still null.
     */
    private HomeFankuiListAdapter adapter = null;
    /**
     * Passed unchanged to every feedback request. This file never assigns it after this line.
     */
    private String all_new_type = "1";
    /**
     * Set to true by the scroll listener before it asks for the next page, and cleared when a
     * feedback reply arrives. While a bottom-scroll request is pending, further scroll events send
     * nothing.
     */
    private boolean isExecGetList = false;
    private RLScrollView list_forscrollview;
    /**
     * Page number for the next feedback request. requestData sends the current value and then
     * increments it. Example: a refresh sets it to 1, the request sends 1 and leaves 2, and the
     * next bottom-scroll then sends page 2.
     */
    int page = 1;
    int limit = 10;

    /**
     * Registered in onCreate, before the fragment is started, as the launcher API requires. goPage
     * launches through it so that the returned result code can trigger a reload.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        //下拉刷新监听
        pullDownListener();

        priceType = binding.priceType;
        buss_name_key_word = binding.bussNameKeyWord;
        start_price = binding.startPrice;
        end_price = binding.endPrice;

        // Bound to the activity's main looper, so handleMessage runs on the UI thread and may
        // touch views directly. It has to exist before onViewCreated issues its first requests.
        myHandler = new MyHandler(getActivity().getMainLooper());

        //把当前home_fragment变量绑定到activity中
        activity = (MainActivity) getActivity();
        // Registers this fragment with MainActivity only when no home fragment is stored yet. A
        // later call keeps the existing reference unchanged.
        if (null == activity.home_fragment) {
            activity.home_fragment = this;
            activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.nav_host_fragment_activity_main, this);
        }

        return root;
    }

    /**
     * 下拉刷新监听
     */
    private void pullDownListener() {
        swipeRefreshLayout = binding.swipeLayout;
        //设置刷新时动画的颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.black);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                System.out.println("swipeRefreshLayout.onRefresh");
                // Resetting to page 1 makes the reply rebuild the adapter instead of appending to
                // it. The spinner is then stopped at once, without waiting for that reply.
                page = 1;
                requestData();

                //直接结束刷新状态
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //回调处理
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        System.out.println("回调成功！！result=" + result);
                        // Only result code 2 reloads the feedback list from page 1. Every other
                        // result code, including a cancel, leaves the list as it is.
                        if (result.getResultCode() == 2) {
                            //刷新反馈记录
                            page = 1;
                            requestData();
                        }
                    }
                });

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Sets up the shared title bar with the 首页 title on the hosting activity.
        BarTitleUtil.init((AppCompatActivity) getActivity(), binding.include.title, binding.include.goBack, "首页");

        fankui_list_view = binding.totalFankuiListView;
        textSwitcher = binding.textSwitcher;

        //放开当前线程的所有StrictMode限制
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().
                permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Asked for early so that linked_phone_type_list is filled before the user opens the
        // phone-type picker.
        IndexMain.getTotalPhoneTypeJson(myHandler);

        // Starts the first feedback page and the notice list. Both replies are handled
        // asynchronously in MyHandler.
        reload();

        list_forscrollview = binding.listForscrollview;

        //自定义的RLScrollView，滚动到底部时加载下一页
        list_forscrollview.setOnScrollListener(new RLScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Loads the next page only when the view is scrolled to the bottom and no
                // bottom-scroll request is already pending.
                if (!isExecGetList && list_forscrollview.isAtBottom()) {
                    isExecGetList = true;
                    requestData();
                }

            }
        });

        // Requests the first page of banner images, ten per page. initBanner handles the reply.
        IndexMain.getTotalIndexImgsJson(myHandler, 1, 10);

        //绑定几个菜单的监听事件
        bindMenuListener();
        //绑定快速查找的事件监听器
        bindListener_quick_search();

    }

    /**
     * 绑定几个菜单的监听事件
     */
    private void bindMenuListener() {
        //搜索本地宝价
        binding.searchBaojiaMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands navigation to MainActivity, passing null instead of any search argument.
                activity.switchToSearchFragment(null);
            }
        });
        //我要赚钱
        binding.goToT1ErpMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.makeText(HomeFragment.this.getActivity(), "微信小程序搜索：T1进销存");
            }
        });
        //我要报价（以图片形式）
        binding.uploadBaojiaImgMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a repeated tap within the debounce window that ClickUtils decides, so
                // the screen cannot be opened twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                upload_baojia(1);
            }
        });
        //我要报价（以文字形式）
        binding.uploadBaojiaTextMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                upload_baojia(2);
            }
        });
        //搜索货源
        binding.searchBangMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                //查看微信用户是否登录了
                if (!ConfigMain.checkWxUserLogin_navigate(getContext())) {
                    return;
                }

                //我要搜索新的商品啦
                Intent intent_searchProduct = new Intent(HomeFragment.this.getActivity(), SearchProductListActivity.class);
                HomeFragment.this.startActivity(intent_searchProduct);
            }
        });
        //搜索本地宝价-二手
        binding.searchBaojiaMainErshou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                //查看微信用户是否登录了
                if (!ConfigMain.checkWxUserLogin_navigate(getContext())) {
                    return;
                }

                // Opens the second-hand business list with an explicit flag telling it not to
                // apply the user's saved search.
                Intent intent_errshou_buss_list = new Intent(HomeFragment.this.getActivity(), ErShouBussListActivity.class);
                Bundle bundle = new Bundle();
                //不使用用户的默认配置
                bundle.putString("is_use_user_first_search_history", "0");
                intent_errshou_buss_list.putExtras(bundle);
                HomeFragment.this.startActivity(intent_errshou_buss_list);
            }
        });
        //我要做报价单
        binding.makeBaojiaOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.makeText(HomeFragment.this.getActivity(), "请使用微信小程序【" + ConfigMain.app_name + "】做报价单！");
            }
        });
        //我放货的商品（自定义表）
        binding.goToMyProductMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                go_to_my_product();
            }
        });
        //发布全新出/求货信息（首页列表显示的类型）
        binding.fankui.setOnClickListener(v -> goPage(1));

    }

    /**
     * 绑定快速查找的事件监听器
     */
    private void bindListener_quick_search() {
        //给radioGroup绑定一个change事件
        binding.radioGroupIsAllNew.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                //通过id判断单选的按钮
                if (checkedId == R.id.rb_1) {
                    quick_is_all_new = "0";
                } else {
                    quick_is_all_new = "1";
                }

                System.out.println("radioGroup_is_all_new=" + quick_is_all_new);
            }
        });
        //手机类型
        priceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker uses linked_phone_type_list and writes its choice to first_item,
                // second_item and the priceType label.
                onPhoneTypePicker();
            }
        });
        //关注商家
        binding.select1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看微信用户是否登录了
                if (!ConfigMain.checkWxUserLogin_notice(getContext())) {
                    return;
                }

                // Requires login first, then lists the businesses the user follows.
                onFollowBussPicker();
            }
        });
        //价格区间
        binding.select2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPriceGapPicker();
            }
        });
        //提交查询
        binding.quickSearchSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //查看微信用户是否登录了
                if (!ConfigMain.checkWxUserLogin_notice(getContext())) {
                    return;
                }

                //跳转到查询页面
                Intent intent_search_error_info = new Intent(HomeFragment.this.getActivity(), QuickSearchActivity.class);

                //获取查询条件
                Bundle bundle_result = getQuickSearchBundle();
                intent_search_error_info.putExtras(bundle_result);

                //该方法跳转不需要返回值
                HomeFragment.this.startActivity(intent_search_error_info);

            }
        });
    }

    /**
     * 获取需拼接的查询条件
     */
    private Bundle getQuickSearchBundle() {
        String pid0, pid0_name;
        String pid1, pid1_name;
        String key_word;
        String is_all_new;
        String start_price_str, end_price_str;

        //手机-全部  下拉参数
        pid0 = "1";
        pid0_name = "手机";
        if (null != first_item) {
            pid0 = first_item.getId();
            pid0_name = first_item.getName();
        }
        pid1 = "0";
        pid1_name = "全部";
        if (null != second_item) {
            pid1 = second_item.getId();
            pid1_name = second_item.getName();
        }
        //关键词
        key_word = buss_name_key_word.getText().toString();

        //价格区间
        String b_start_price = start_price.getText().toString();
        String b_end_price = end_price.getText().toString();

        // The fallbacks "1" and "无" only shape the title. The bundle below stores the raw field
        // text, which may be empty.
        start_price_str = StringUtil.checkStr(b_start_price) ? b_start_price : "1";
        end_price_str = StringUtil.checkStr(b_end_price) ? b_end_price : "无";

        //记录标题
        String title_name = StringUtil.checkStr(key_word) ? "(" + key_word + ")" : "";
        //全新-手机-全部-(1-无)(关键词)
        title_name = ("0".equals(quick_is_all_new) ? "全新" : "二手") + "-" + pid0_name + "-" + pid1_name + "-"
                + "(" + start_price_str + "-" + end_price_str + ")" + title_name;

        //是否全新
        is_all_new = quick_is_all_new;  //默认是全新的

        Bundle bundle_result = new Bundle();
        bundle_result.putString("is_all_new", is_all_new);
        bundle_result.putString("pid0", pid0);
        bundle_result.putString("pid1", pid1);
        bundle_result.putString("key_word", key_word);
        // The raw text is sent, not the title fallbacks, so the receiving screen sees empty
        // strings when no price was entered.
        bundle_result.putString("start_price", b_start_price);
        bundle_result.putString("end_price", b_end_price);
        bundle_result.putString("title_name", title_name);

        return bundle_result;
    }

    /**
     * 上传报价
     *
     * @param upload_type 1-图片形式上传报价，2-文字形式的报价
     */
    private void upload_baojia(int upload_type) {

        //查看微信用户是否登录了
        if (!ConfigMain.checkWxUserLogin_navigate(getContext())) {
            return;
        }

        //返回是否拥有入驻商铺
        if (!ConfigMain.checkWxUserRuZhuBuss_notice(getContext())) {
            return;
        }

        Intent intent = new Intent(this.getActivity(), upload_type == 1 ? UploadBaoJiaImgActivity.class : UploadBaoJiaTextActivity.class);
        Bundle bundle = new Bundle();
        // Both upload screens and the product screen receive ConfigMain.parent_buss_id, not the
        // user's own business id.
        bundle.putString("buss_id", ConfigMain.parent_buss_id);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    /**
     * 去到我放货的商品
     */
    private void go_to_my_product() {

        //查看微信用户是否登录了
        if (!ConfigMain.checkWxUserLogin_navigate(getContext())) {
            return;
        }

        //返回是否拥有入驻商铺
        if (!ConfigMain.checkWxUserRuZhuBuss_notice(getContext())) {
            return;
        }

        Intent intent = new Intent(this.getActivity(), MyProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("buss_id", ConfigMain.parent_buss_id);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    /**
     * 跳转至相应的反馈页面
     *
     * @param type 反馈类型
     */
    public void goPage(int type) {

        //查看微信用户是否登录了
        if (!ConfigMain.checkWxUserLogin_navigate(getContext())) {
            return;
        } else {
            //除了3（寻货）以外，其它类型都要先入驻商家
            if (type != 3 && !ConfigMain.checkWxUserRuZhuBuss_notice(getContext())) {
                return;
            }
        }

        // Type 1 goes on only when my_own_buss_id is "1", "3" or "41". A null or any other id
        // shows a toast and stops.
        if (type == 1 && (null == ConfigMain.my_own_buss_id || (!"1".equals(ConfigMain.my_own_buss_id) && !"3".equals(ConfigMain.my_own_buss_id) && !"41".equals(ConfigMain.my_own_buss_id)))) {
            ToastUtil.makeText(this.getActivity(), "此功能暂停使用");
            return;
        }
        Intent intent = new Intent(getActivity(), FanKuiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // Unlike the upload screens, the feedback screen receives the user's own business id.
        bundle.putString("buss_id", ConfigMain.my_own_buss_id);
        intent.putExtras(bundle);
        //回调后注意要在home页面刷新
        intentActivityResultLauncher.launch(intent);
    }

    private void initTextSwitch(List<Map<String, String>> total_notice_list) {
        // An empty notice list leaves the ticker untouched.
        if (total_notice_list.size() <= 0) {
            return;
        }

        //如果没上下文啦，就别显示这个咯
        Context context = getContext();
        // The reply can arrive after the fragment has detached, so the ticker is skipped when
        // there is no context.
        if (context == null) return;

        //获取标题数组
        final List<String> titles = StringUtil.convertListMapToListString(total_notice_list, "title");

        //创建显示标题的TextView
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                //创建显示内容的TextView
                TextView textView = new TextView(getContext());
                //设置TextView颜色
                textView.setTextColor(Color.BLACK);
                //设置固定高度
                textView.setHeight(DpUtil.dip2px(context, DpUtil.getSpacingInDp(context, R.dimen.notice_title_height)));
                //设置居中
                textView.setGravity(Gravity.CENTER);
                //文字从视图起始处对齐
                textView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_START);
                //超出的部分，末尾换成(…)省略号
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setMaxLines(1);
                //设置字体大小
                textView.setTextSize(DpUtil.getSpacingInDp(context, R.dimen.home_menu_down_font_size));
                //设置字间距
                textView.setLetterSpacing(0.1f);
                return textView;
            }
        });

        //创建确定Marker（位置标记类）对象
        final TextSwitcherAnimation tsa = new TextSwitcherAnimation(textSwitcher, titles);
        // The animation object keeps the marker that the click handler below reads as the index of
        // the title on screen.
        tsa.create();

        textSwitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                //获取当前id
                String notice_id = String.valueOf(total_notice_list.get(tsa.marker).get("id"));
                System.out.println("mark=" + tsa.marker + ",notice_id=" + notice_id);

                Intent intent = new Intent(getActivity(), NoticeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("notice_id", notice_id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 设置首页轮播图
     */
    private void initBanner(List<Map<String, String>> list) {
        //处理一下  list
        List<String> imageList = ImgUtil.getImgUrlList(
                "shouye", "0", list, "file_names");

        //视图可能已销毁，需要判空
        if (null != binding && null != binding.homeBanner) {
            //初始化轮播图
            System.out.println("initBanner.imageList=" + imageList);
            binding.homeBanner.setAdapter(new BannerImageAdapter<String>(imageList) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    Glide.with(holder.itemView)
                            .load(data)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                            .into(holder.imageView);
                }
            }).setIndicator(new RectangleIndicator(getContext()))
                    .addBannerLifecycleObserver(this);//添加生命周期观察者

            //设置轮播的圆角效果
            binding.homeBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
                }
            });
            // Clipping is what makes the rounded outline visible, because the outline alone does
            // not cut the content.
            binding.homeBanner.setClipToOutline(true);
        }
    }

    /**
     * 重新加载首页的数据哦
     */
    private void reload() {
        // Sends the current page, which leaves page incremented for the next load.
        requestData();

        // Only the first three notices are requested for the ticker.
        IndexMain.getTotalNoticeJson(myHandler, 1, 3);
    }

    /**
     * 请求反馈信息写在这个方法里
     */
    public void requestData() {

        String wx_login_status = ConfigMain.wx_login_status;
        System.out.println("查询反馈，获取到的wx_login_status=" + wx_login_status);

        //总的反馈
        IndexMain.getTotalBussFanKuiJson(myHandler, page++, limit, all_new_type, "", "0", wx_login_status, "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later handler replies can still reach initBanner after this, which is why it checks
        // binding for null.
        binding = null;
    }

    MyHandler myHandler;

    /**
     * Receives every IndexMain reply as a Bundle holding "result" (JSON text), "action" (which
     * request it answers) and, for feedback, "page".
     */
    public class MyHandler extends Handler {
        public MyHandler() {
        }

        public MyHandler(Looper L) {
            super(L);
        }

        //接收数据
        @Override
        public void handleMessage(Message msg) {
            // 此处可以更新UI
            super.handleMessage(msg);
            Bundle b = msg.getData();
            System.out.println("b222=" + b);
            String result = b.getString("result");
            String action = b.getString("action");

            //通过action 来判断显示对应的页面。
            if ("getTotalBussFanKuiJson".equals(action)) {
                //获取反馈成功！
                isExecGetList = false;

                Map<String, Object> result_map = JsonUtil.getMapFromJson(result);
                // The list rows come from the reply's "data" field, which is turned back into JSON
                // text and parsed.
                List<Map<String, String>> total_fankui_list = JsonUtil.getListFromJson(result_map.get("data").toString());

                // The page is compared as a string. "1" replaces the adapter and the whole list,
                // and any other page appends to the adapter that exists.
                if ("1".equals(b.getString("page"))) {
                    adapter = new HomeFankuiListAdapter(HomeFragment.this.getContext(), total_fankui_list, fankui_list_view);
                    System.out.println("total_fankui_list=" + total_fankui_list);
                    System.out.println("fankui_list_view=" + String.valueOf(fankui_list_view));
                    fankui_list_view.setAdapter(adapter);

                    // Recomputes the list height from its rows. A fresh list passes offset 0,
                    // while appended pages pass the adapter's fankui_content_offset.
                    ListViewUtil.setListViewHeightBasedOnChildren(fankui_list_view, getContext(), 0);

                } else {
                    //更新数据啦
                    if (null != total_fankui_list && total_fankui_list.size() > 0 && adapter != null) {

                        for (int i = 0; i < total_fankui_list.size(); i++) {
                            adapter.addItem(total_fankui_list.get(i));
                        }

                        adapter.notifyDataSetChanged();

                        //按adapter的偏移量重新计算列表高度
                        ListViewUtil.setListViewHeightBasedOnChildren(fankui_list_view, getContext(), adapter.fankui_content_offset);
                    } else {
                        System.out.println("没有数据了！");
                    }
                }


            } else if ("getNoWatchErShouCount".equals(action) || "addUserWatchErshouProductTime".equals(action)) {
                //这两个结果不做处理
            } else if ("getTotalNoticeJson".equals(action)) {
                //获取公告列表啊
                Map<String, Object> result_map = JsonUtil.getMapFromJson(result);
                List<Map<String, String>> total_fankui_list = JsonUtil.getListFromJson(result_map.get("data").toString());
                //初始化公告信息
                initTextSwitch(total_fankui_list);
            } else if ("getTotalIndexImgsJson".equals(action)) {
                //获取首页图片列表
                Map<String, Object> result_map = JsonUtil.getMapFromJson(result);
                List<Map<String, String>> total_indexImg_list = JsonUtil.getListFromJson(result_map.get("data").toString());
                //初始化轮播图
                initBanner(total_indexImg_list);
            } else if ("getTotalPhoneTypeJson".equals(action)) {
                //手机类型啊
                linked_phone_type_list = JsonUtil.getListFromJson(result);
            }
        }
    }

    /**
     * Set by onOptionPicked and passed back as the default, so the wheel reopens on the last
     * chosen business.
     */
    private Item default_buss_pick_item; //默认的选择项

    //打开一个自定义的关注商家选择器
    public void onFollowBussPicker() {

        //从本地获取关注商家的名称列表
        String buss_names = IndexMain.getTotalFollowBussName();

        OptionPicker picker = new OptionPicker(getActivity());

        DialogConfig.setDialogStyle(0);

        List<Item> data = new ArrayList<>();
        List<Map<String, Object>> user_buss_list = JsonUtil.getListFromJson(buss_names);
        if (null != user_buss_list && user_buss_list.size() > 0) {
            for (int i = 0; i < user_buss_list.size(); i++) {
                Map<String, Object> buss_item_map = user_buss_list.get(i);
                // Ids are one-based positions ("1", "2", ...), not business ids. Only the name is
                // used when an item is picked.
                data.add(new Item("" + (i + 1), (String) buss_item_map.get("name")));
            }
            picker.setData(data);
            picker.setOnOptionPickedListener(this);

            picker.setDefaultValue(default_buss_pick_item);

            OptionWheelLayout wheelLayout = picker.getWheelLayout();
            wheelLayout.setVisibleItemCount(7);
            // 13 times scaledDensity turns a 13sp size into the pixel value that the wheel takes.
            wheelLayout.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
            wheelLayout.setSelectedTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
            //当中间的选中时 顶部显示文字
            wheelLayout.setOnOptionSelectedListener(new OnOptionSelectedListener() {
                @Override
                public void onOptionSelected(int index, Object item) {
                    // While the wheel moves, the title shows the item currently in the middle.
                    picker.getTitleView().setText(picker.getWheelView().formatItem(index));
                }
            });

            picker.show();
        } else {
            // Shown when the stored list is null or empty, in which case the picker is never
            // displayed.
            ToastUtil.makeText(this.getActivity(), "您还没关注商家，请先关注再选择");
        }
    }

    /**
     * 打开一个自定义的手机类型选择器
     */
    public void onPhoneTypePicker() {

        LinkedPicker picker = new LinkedPicker(getActivity(), linked_phone_type_list);
        picker.getWheelLayout().setVisibleItemCount(7);
        picker.setOnLinkagePickedListener(new OnLinkagePickedListener() {
            @Override
            public void onLinkagePicked(Object firstItem, Object secondItem, Object thirdItem) {
                // The picked items are cast to Item and kept for the search bundle and as the next
                // default. Names "A" and "B" display as "A-B".
                first_item = (Item) firstItem;
                second_item = (Item) secondItem;

                String priceTypeText = first_item.getName() + "-" + second_item.getName();

                priceType.setText(priceTypeText);
            }
        });

        //默认选中上次选择的值
        picker.setDefaultValue(first_item, second_item, "");

        picker.show();
    }

    /**
     * 打开一个自定义的价格区间选择器
     */
    public void onPriceGapPicker() {

        PriceGapPicker picker = new PriceGapPicker(getActivity());
        picker.getWheelLayout().setVisibleItemCount(7);
        picker.setOnLinkagePickedListener(new OnLinkagePickedListener() {
            @Override
            public void onLinkagePicked(Object firstItem, Object secondItem, Object thirdItem) {
                System.out.println(firstItem + "----" + secondItem);

                // The second item's text is taken as "start-end". Example: "1000-2000" fills the
                // start field with 1000 and the end field with 2000. Text without a "-" changes
                // nothing.
                String gap = secondItem.toString();
                if (StringUtil.checkStr(gap) && gap.indexOf("-") != -1) {
                    price_gap_first = firstItem.toString();
                    price_gap_senond = secondItem.toString();
                    start_price.setText(gap.split("-")[0]);
                    end_price.setText(gap.split("-")[1]);
                }
            }
        });

        System.out.println("default=" + price_gap_first + "----" + price_gap_senond);
        // Reopens on the last accepted labels, which are null until the first valid pick.
        picker.setDefaultValue(price_gap_first, price_gap_senond, "");

        picker.show();
    }

    @Override
    public void onOptionPicked(int position, Object item99) {
        // The item comes from the data built in onFollowBussPicker, so the cast to Item matches.
        // Its name is written into the keyword field, and the item is remembered as the picker
        // default.
        Item item88 = (Item) item99;
        String name = item88.getName();
        buss_name_key_word.setText(name);
        default_buss_pick_item = item88;
    }
}
