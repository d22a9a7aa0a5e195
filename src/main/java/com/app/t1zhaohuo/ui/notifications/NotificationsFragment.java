/*
 * Builds the "my account" tab: it shows the user's shop and profile, shows or hides owner-only and
 * admin rows, and opens the related screens. Creating the view and a pull-to-refresh both call
 * requestData, which sends two MyMain requests that reply through MyHandler on the main looper.
 * Each reply is routed by its "action" key, either to initBussInfo, which fills the shop panel, or
 * to isShowAdminBack. Login and settings screens are launched through a result launcher registered
 * in onCreate: result code 2 reloads the data, and RESULT_OK switches to the logged-out layout.
 * State is shared through the view binding, the shop name, and static ConfigMain fields.
 */
package com.app.t1zhaohuo.ui.notifications;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.t1zhaohuo.AdminBackActivity;
import com.app.t1zhaohuo.BussDetailActivity;
import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.FanKuiActivity;
import com.app.t1zhaohuo.LoginActivity;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.UserBackActivity;
import com.app.t1zhaohuo.dao.search.MyMain;
import com.app.t1zhaohuo.databinding.FragmentNotificationsBinding;
import com.app.t1zhaohuo.my_activity.MyFaBuInfoActivity;
import com.app.t1zhaohuo.my_activity.MyFollowActivity;
import com.app.t1zhaohuo.my_activity.MyKeFuActivity;
import com.app.t1zhaohuo.my_activity.MyMemberActivity;
import com.app.t1zhaohuo.my_activity.MySetActivity;
import com.app.t1zhaohuo.ui.dialog.MyBussNoDialog;
import com.util.ImgUtil;
import com.util.JsonUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.Map;

public class NotificationsFragment extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView; MyHandler checks it for null, so replies
     * that arrive after the view is gone are dropped.
     */
    private FragmentNotificationsBinding binding;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Starts at "0" and is overwritten from the reply's "pid" value; only "0" shows the
     * shop-number row.
     */
    private String buss_pid = "0";
    private ImageView item_avatarUrl_view;
    MyHandler myHandler;
    /**
     * Filled by initBussInfo and handed to the shop-number dialog; it stays null until the first
     * reply carrying "buss_name" has been handled.
     */
    private String buss_name;

    /**
     * Created in onCreate because AndroidX requires registerForActivityResult to be called before
     * the fragment is started; creating it later, for example in a click handler, throws.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only two result codes act: 2 reloads profile and admin data, and RESULT_OK (-1) shows
        // the logged-out layout and resets the parent shop id to "0". RESULT_CANCELED and any
        // other code change nothing.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        System.out.println("回调成功！！result=" + result);
                        if(result.getResultCode()==2){
                            //重新加载资料
                            requestData();
                        }else if(result.getResultCode()==Activity.RESULT_OK){
//                            登出
                            login_out_gone_view();
                            ConfigMain.parent_buss_id="0";
                        }
                    }
                });
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        NotificationsViewModel notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);

        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();


        item_avatarUrl_view = binding.itemAvatarUrl;

        // The handler must exist before requestData runs, because both requests are given
        // myHandler to reply to; it uses the main looper so that handleMessage can touch views.
        pullDownListener();
        myHandler = new MyHandler(getActivity().getMainLooper());

        // Owner rows are shown from the current ConfigMain login state before any reply arrives;
        // initBussInfo calls showMenu again once shop data is in.
        showMenu();

        bindViewListener();
        requestData();
        return root;
    }

    private void pullDownListener() {
        swipeRefreshLayout = binding.swipeLayout;
        //设置下拉刷新按钮的颜色,这里的参数我设置了1个
        swipeRefreshLayout.setColorSchemeResources(R.color.black);
        //设置下拉刷新按钮的背景色
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        //设置下拉刷新监听器
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                System.out.println("swipeRefreshLayout.onRefresh");
                requestData();
                // The spinner is stopped as soon as the requests are sent, not when their replies
                // come back.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * The two replies come as separate messages tagged by action; this code does not fix the order
     * in which they arrive. The avatar is first requested with a null URL and is given the real
     * URL later in initBussInfo.
     */
    private void requestData() {
        ImgUtil.requestImg(getContext(), item_avatarUrl_view, null);

        MyMain.getWxUserRuZhuBussInfo(myHandler);//加载用户信息
        MyMain.checkMiniProgramAdmin(myHandler);//检查是否管理员
    }

    //登出，隐藏所有按钮！
    private void login_out_gone_view() {
        // Resets the screen to its logged-out state: placeholder texts, the admin row hidden, and
        // all four owner rows (shop number, members, new, second-hand) hidden along with their
        // divider lines.
        System.out.println("登出，隐藏所有按钮！！");
        ImgUtil.requestImg(getContext(), item_avatarUrl_view, null);

        binding.itemNickName.setText("注册/登录");
        binding.bussName.setText("开通店铺");
        binding.bussName.setTextColor(Color.BLACK);
        binding.doBussName.setText("入驻商家");
        // Removing the listener makes the user-back entry do nothing until initBussInfo attaches a
        // new one.
        binding.doBussName.setOnClickListener(null);
        // Any value other than "1" hides the admin row; "-1" is used here simply as such a value.
        isShowAdminBack("-1");

        binding.myBussNo.setVisibility(View.GONE);
        binding.line2.setVisibility(View.GONE);
        binding.myBussMember.setVisibility(View.GONE);
        binding.line3.setVisibility(View.GONE);
        binding.myFabuQuanxin.setVisibility(View.GONE);
        binding.line4.setVisibility(View.GONE);
        binding.myFabuErshou.setVisibility(View.GONE);
        binding.line5.setVisibility(View.GONE);

        Drawable drawable = this.getResources().getDrawable(R.drawable.ic_my_admin_back);
        binding.totalBackMain.setBackground(drawable);
    }

    /**
     * Only ever makes the owner rows visible; the one place that hides them again is
     * login_out_gone_view. The admin background is set in both cases.
     */
    private void showMenu() {
        if (ConfigMain.checkWxUserLoginAndBuss()) {
            //店长登录
            binding.myBussMember.setVisibility(View.VISIBLE);
            binding.line3.setVisibility(View.VISIBLE);
            binding.myFabuQuanxin.setVisibility(View.VISIBLE);
            binding.line4.setVisibility(View.VISIBLE);
            binding.myFabuErshou.setVisibility(View.VISIBLE);
            binding.line5.setVisibility(View.VISIBLE);
        }
        Drawable drawable = this.getResources().getDrawable(R.drawable.ic_my_admin_back);
        binding.totalBackMain.setBackground(drawable);
    }

    /**
     * Only the exact string "1" shows the admin entry and its divider; null, "0" or any other text
     * hides them. It receives the raw result of the admin check.
     */
    private void isShowAdminBack(String isShowAdminBack) {
        ConstraintLayout constraintLayout = binding.adminBackMain;
        View line = binding.line;
        if ("1".equals(isShowAdminBack)) {
            constraintLayout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            constraintLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

    }

    private void bindViewListener() {
//        昵称
        TextView item_nick_name = binding.itemNickName;
        item_nick_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the login flag is anything but "0", including null, LoginActivity is opened
                // through the launcher so that its result code reaches the callback in onCreate.
                // When the flag is "0", both requests are simply sent again.
                if (!"0".equals(ConfigMain.is_wx_user_login)) {
                    System.out.println("开始启动登录！");
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intentActivityResultLauncher.launch(intent);
                } else {
                    MyMain.getWxUserRuZhuBussInfo(myHandler);//加载用户信息
                    MyMain.checkMiniProgramAdmin(myHandler);//检查是否管理员
                }
            }
        });
        binding.adminBackName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("管理员后台！");
                Intent intent = new Intent(getActivity(), AdminBackActivity.class);
                startActivity(intent);
            }
        });
        binding.myBussNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("我的商家编号！");
                // buss_name may still be null here if no shop-info reply has been handled yet.
                MyBussNoDialog.showBottomDialog(getContext(), ConfigMain.my_own_buss_id, buss_name);
            }
        });
        binding.resetBussNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("重置商家编号！");

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("确定要重置您的商家编号吗?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The reset call returns its result directly inside the click handler;
                        // only "1" counts as success, and null or any other value shows the
                        // failure toast.
                        String resetResult = MyMain.reset_buss_no(ConfigMain.my_own_buss_id);
                        if ("1".equals(resetResult)) {
                            //重置成功
                            ToastUtil.makeText(getActivity(), "恭喜，重置成功");
                        } else {
                            ToastUtil.makeText(getActivity(), "重置失败");
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        binding.myBussMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyMemberActivity.class);
                startActivity(intent);
            }
        });
        binding.myFabuQuanxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyFaBuInfoActivity.class);
                Bundle bundle = new Bundle();
                // The same activity serves both listings; only the fabu_type extra differs between
                // this row and the second-hand row below.
                bundle.putString("fabu_type", "1");//全新
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.myFabuErshou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), MyFaBuInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("fabu_type", "2");//二手
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.myFollowBussInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the login check returns false, no screen is opened; the follow, suggestion
                // and other gated rows all behave this way.
                if (ConfigMain.checkWxUserLogin_notice(getActivity())) {
                    Intent intent = new Intent(getActivity(), MyFollowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("follow_type", 1);//有关商家的关注
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        binding.myFollowProductInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConfigMain.checkWxUserLogin_notice(getActivity())) {
                    Intent intent = new Intent(getActivity(), MyFollowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("follow_type", 2);//有关商品的关注
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        binding.myKefuInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyKeFuActivity.class);
                startActivity(intent);
            }
        });
        binding.mySuggestInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConfigMain.checkWxUserLogin_notice(getActivity())) {
                    Intent intent = new Intent(getActivity(), FanKuiActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    bundle.putString("buss_id", "0");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        // Both settings entries go through the launcher rather than startActivity, so a settings
        // result of 2 or RESULT_OK is handled by the callback in onCreate.
        binding.setMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MySetActivity.class);
                intentActivityResultLauncher.launch(intent);
            }
        });
        binding.mySetInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MySetActivity.class);
                intentActivityResultLauncher.launch(intent);
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding here is what lets MyHandler ignore replies that arrive after the
        // view is gone.
        binding = null;
    }

    /**
     * A null map, or one without "buss_name", is ignored entirely, leaving the screen as it was. A
     * missing avatarUrl becomes "".
     */
    private void initBussInfo(Map<String, String> map) {
        if (map != null && map.containsKey("buss_name")) {
            showMenu();
            ImgUtil.requestImg(getContext(), item_avatarUrl_view, map.get("avatarUrl") == null ? "" : map.get("avatarUrl").toString());
            binding.itemNickName.setText(map.get("nick_name").toString());

//            店铺名称
            TextView buss_name_view = binding.bussName;
            buss_name = map.get("buss_name").toString();
            String notice_name = map.get("notice_name").toString();
            // Only the shop-name part is colored red. For example, buss_name "ABC" with
            // notice_name "(open)" gives "ABC(open)", and characters 0–3 are red.
            // EXCLUSIVE_EXCLUSIVE means text inserted at either edge of the span is not colored.
            String bussFullName = buss_name + notice_name;
            SpannableString spannableString = new SpannableString(bussFullName);
            spannableString.setSpan(new ForegroundColorSpan(Color.RED)
                    , 0, buss_name.length()
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Read once here and captured by both click listeners below, so they act on the value
            // from the latest reply.
            String do_buss_action = map.get("do_buss_action").toString();
            buss_name_view.setText(spannableString);
            // The detail screen opens only when the action is "do_buss" and an owner is logged in;
            // it uses ConfigMain.parent_buss_id, not an id from this reply.
            buss_name_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("打开店铺界面！");
                    //检查是否可查看
                    if ("do_buss".equals(do_buss_action)) {
                        //是否店主登录
                        if (ConfigMain.checkWxUserLoginAndBuss()) {
                            Intent intent = new Intent(getActivity(), BussDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("buss_id", ConfigMain.parent_buss_id);
                            bundle.putString("is_myself_buss", "0");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            });


            // String.valueOf turns a missing pid into "null", which is not "0", so the shop-number
            // row is hidden in that case. Example: pid 0 gives "0" and the row is shown; pid 12
            // gives "12" and the row is hidden.
            buss_pid = String.valueOf(map.get("pid"));
            if ("0".equals(buss_pid)) {
                binding.myBussNo.setVisibility(View.VISIBLE);
                binding.line2.setVisibility(View.VISIBLE);
            } else {
                binding.myBussNo.setVisibility(View.GONE);
                binding.line2.setVisibility(View.GONE);
            }


            //显示会员人数
            String member_count = String.valueOf(map.get("member_count"));
            // This branch can only make the count visible; nothing in this class hides it again,
            // so a later count of "0" leaves it as it was.
            binding.myMemberNum.setText(member_count);
            if (StringUtil.checkStr(member_count) && !"0".equals(member_count)) {
                binding.myMemberNum.setVisibility(View.VISIBLE);
            }

            TextView do_buss_name = binding.doBussName;
            do_buss_name.setText(map.get("do_buss_name").toString());
            // For "do_buss", a logged-in owner gets the user back-office screen and everyone else
            // gets a toast. "audit_buss_no_pass" only shows a toast, and any other action does
            // nothing.
            do_buss_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("用户后台！");
                    if ("do_buss".equals(do_buss_action)) {
                        if (ConfigMain.checkWxUserLoginAndBuss()) {
                            Intent intent = new Intent(getActivity(), UserBackActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.makeText(getActivity(), "请使用微信小程序【" + ConfigMain.app_name + "】入驻商家！");
                        }
                    } else if ("audit_buss_no_pass".equals(do_buss_action)) {
                        ToastUtil.makeText(getActivity(), "请使用微信小程序【" + ConfigMain.app_name + "】查看原因！");
                    }
                }
            });
        }
    }

    /**
     * Declared as an inner class so it can read the fragment's binding and call its private
     * methods.
     */
    public class MyHandler extends Handler {
        public MyHandler() {
        }

        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            System.out.println("what=" + msg.what);
            if (binding == null) {
                return;
            }
            // Messages with what == -1 are ignored and change nothing on screen.
            if (msg.what == -1) {
                //不显示任何内容
            } else {
                //显示内容
                Bundle b = msg.getData();
                System.out.println("b222=" + b);
                String result = b.getString("result");
                // Empty results, and results starting with "-", are dropped before the action is
                // checked. For example, "-1" from the admin check returns here, so the admin row
                // keeps whatever state it had before.
                if (!StringUtil.checkStr(result) || result.startsWith("-")) {
                    return;
                }
                String action = b.getString("action");
                // The action string set by the sender decides the route: shop info is parsed from
                // JSON into a map, while the admin result is passed on as a plain string.
                if ("getWxUserRuZhuBussInfo".equals(action)) {
                    Map map = JsonUtil.getMapFromJson(result);
                    initBussInfo(map);
                } else if ("checkMiniProgramAdmin".equals(action)) {
                    isShowAdminBack(result);
                }
            }

        }
    }

}
