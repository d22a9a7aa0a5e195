/*
 * Fills a grid of shop product rows from a list of maps, one map per row, keyed by strings such as
 * buss_id, price and stock_status. getView inflates or reuses a row and caches its child views in
 * a ViewHolder. It then sets texts, images, visibility and backgrounds from the map, comparing
 * most flags as strings against "0" or "1". Ownership of a row is decided by checkIsOwnBuss from
 * global values in ConfigMain, and checkShowLabelOpt gates the stock buttons. bindViewListener
 * then attaches click handlers that open dialogs, start the report statistics screen, or call
 * CommonMain and redraw the grid with notifyDataSetChanged.
 */
package com.app.t1zhaohuo.ui.adapter;

import static com.util.StringUtil.checkStr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import com.app.t1zhaohuo.BussActivity;
import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.activity.JuBaoTongJiActivity;
import com.app.t1zhaohuo.ui.common.CommonMain;
import com.app.t1zhaohuo.ui.dialog.CallPhoneDialog;
import com.app.t1zhaohuo.ui.dialog.HeBingProductDialog;
import com.util.image_cache.MyBitmapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyGridViewAdater extends BaseAdapter {
/**
 * The constructor's context cast to BussActivity, so any other context type throws
 * ClassCastException there; handlers read its dialog, pid0 to pid4, title_name and gd_view.
 */
private BussActivity activity;
	/**
	 * Backing list of row maps, the same object the caller passed in until clear replaces it; the
	 * follow handlers also hand it to CommonMain.follow_buss.
	 */
	private List list;
	private Context mContext;
	private LayoutInflater mlayoutInflater;
	private String selectItems = "";

	public MyGridViewAdater(Context context, List list) {
		super();
		this.activity = ((BussActivity)context);
		this.mContext = context;
		this.list = list;
		mlayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Appends one row map to the backing list; the grid shows it only after notifyDataSetChanged.
	 */
	public void addItem(Map position) {
		list.add(position);
	}

	public void setSelectItems(String selectItems) {
		this.selectItems = selectItems;
	}
	
	/**
	 * Points the adapter at a new empty list rather than emptying the old one, so the caller's
	 * list keeps its rows and later addItem calls fill the new list.
	 */
	public void clear(){
		list = new ArrayList();
	}

    /**
     * Every visibility, background and color set below has both branches written because
     * convertView may be a recycled row still showing another item's state.
     */
    @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Values read through String.valueOf turn a missing key into the text "null", which
		// matches neither "0" nor "1", so such rows fall into the else branches below.
		final Map data_map = (Map) getItem(position);
		System.out.println("map=" + data_map);
		final String buss_id = String.valueOf(data_map.get("buss_id"));
        String is_all_new = String.valueOf(data_map.get("is_all_new")) ;
        String domain_index = String.valueOf(data_map.get("domain_index")) ;

		ViewHolder holder = null;
		// First use of a row view: inflate it, look up each child once and store the holder as the
		// tag so reused rows skip findViewById.
		if (convertView == null) {
			convertView = mlayoutInflater.inflate(R.layout.activity_buss_item, null);
			holder = new ViewHolder();
			holder.total_buss_view = convertView.findViewById(R.id.total_buss_view);
			holder.item_buss_id =  convertView.findViewById(R.id.buss_id);
			holder.item_avatarUrl =  convertView.findViewById(R.id.item_avatarUrl);
			holder.item_nick_name =  convertView.findViewById(R.id.item_nick_name);
			holder.item_buss_name_title =  convertView.findViewById(R.id.item_buss_name_title);
			holder.item_buss_name_value =  convertView.findViewById(R.id.item_buss_name_value);
			holder.item_buss_menpai_title =  convertView.findViewById(R.id.item_buss_menpai_title);
			holder.item_buss_menpai_value =  convertView.findViewById(R.id.item_buss_menpai_value);
			holder.item_buss_price_title =  convertView.findViewById(R.id.item_buss_price_title);
			holder.item_buss_old_price_value =  convertView.findViewById(R.id.item_buss_old_price_value);
			holder.item_buss_price_value =  convertView.findViewById(R.id.item_buss_price_value);
			holder.item_buss_price_type_title =  convertView.findViewById(R.id.item_buss_price_type_title);
			holder.item_buss_price_type_value =  convertView.findViewById(R.id.item_buss_price_type_value);
			holder.item_buss_time_title =  convertView.findViewById(R.id.item_buss_time_title);
			holder.item_buss_time_value =  convertView.findViewById(R.id.item_buss_time_value);
			holder.buss_no_stock =  convertView.findViewById(R.id.buss_no_stock);
			holder.buss_rectangle =  convertView.findViewById(R.id.buss_rectangle);
			holder.item_buss_price_update =  convertView.findViewById(R.id.item_buss_price_update);
			holder.img_follow =  convertView.findViewById(R.id.img_follow);
			holder.follow_text =  convertView.findViewById(R.id.follow_text);
			holder.img_tel =  convertView.findViewById(R.id.img_tel);
			holder.tel_text =  convertView.findViewById(R.id.tel_text);
			holder.no_stock_label =  convertView.findViewById(R.id.no_stock_label);
			holder.confirm_have_stock_label =  convertView.findViewById(R.id.confirm_have_stock_label);
			holder.buss_total_label_layout =  convertView.findViewById(R.id.buss_total_label_layout);
			holder.t1_erp_label =  convertView.findViewById(R.id.t1_erp_label);
			holder.baozheng_youhuo_label =  convertView.findViewById(R.id.baozheng_youhuo_label);
			holder.chengxin_buss_label =  convertView.findViewById(R.id.chengxin_buss_label);
			holder.credit_score =  convertView.findViewById(R.id.credit_score);
			holder.credit_score_watch =  convertView.findViewById(R.id.credit_score_watch);
			holder.credit_score_jubao =  convertView.findViewById(R.id.credit_score_jubao);
			holder.buss_dahu_level =  convertView.findViewById(R.id.buss_dahu_level);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.item_buss_id.setText(buss_id);
		// Lets long brand, address and price type text shrink instead of overflowing; applied
		// again on every bind, including reused rows.
		tvOverFlowed(holder.item_buss_name_value);
		tvOverFlowed(holder.item_buss_menpai_value);
		tvOverFlowed(holder.item_buss_price_type_value);
		
		String avatarUrl = (String) data_map.get("avatarUrl");
		// When checkStr rejects the url the bundled placeholder avatar is set, which also replaces
		// a previous row's image on a reused view.
		if (!checkStr(avatarUrl)) {
			holder.item_avatarUrl.setImageResource(R.drawable.img_wutouxiang);// 默认加载图片
		} else {
			MyBitmapUtils.disPlay(holder.item_avatarUrl, avatarUrl);
		}

		holder.item_nick_name.setText( (CharSequence) data_map.get("nick_name"));
		
		// 品牌(城市)
		String buss_name = (String) data_map.get("buss_name");// 品牌
		String city_name = (String) data_map.get("city_name");// 城市名称
		// Example: buss_name "A" and city_name "B" give "A(B)"; a null city gives "A(null)"
		// because string concatenation writes null as text.
		buss_name = buss_name + "(" + city_name + ")";
		holder.item_buss_name_value.setText(buss_name);
		// 门牌
		String shichang_name = (String) data_map.get("shichang_name");// 市场名称
		String menpai_no = (String) data_map.get("menpai_no");// 门牌
		menpai_no = shichang_name + menpai_no;
		holder.item_buss_menpai_value.setText(menpai_no);
		// 价格
		String is_update_price = String.valueOf(data_map.get("is_update_price")); //是否调价
        String is_erp = String.valueOf(data_map.get("is_erp")); //是否erp同步商品
        String is_price_from_tongbu = String.valueOf(data_map.get("is_price_from_tongbu"));
		// Only a row with is_update_price "1" shows the old price; other rows hide it so a
		// recycled view does not keep a stale one.
		if("1".equals(is_update_price)) {
			// setFlags replaces all paint flags, so anti-aliasing is set together with the
			// strike-through.
			holder.item_buss_old_price_value.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中部划线
            holder.item_buss_old_price_value.setVisibility(View.VISIBLE);
			String old_price = String.valueOf(data_map.get("old_price"));
			holder.item_buss_old_price_value.setText(old_price);  //原价
		}else {
            holder.item_buss_old_price_value.setVisibility(View.GONE);
        }
		String price = String.valueOf(data_map.get("price"));
		holder.item_buss_price_value.setText(price); //价格

		// 价格类型
        String hebing_msg = (String)data_map.get("hebing_msg");
        // A row with a merge message shows it underlined in the color given by the inline HTML and
        // opens HeBingProductDialog with hebing_ids on tap; other rows show total_price_type_name
        // and drop any listener left from a reused view.
        if(checkStr(hebing_msg)) {
            holder.item_buss_price_type_value.setText(hebing_msg);
            hebing_msg = "<u><font color='#6a6af7'>"+hebing_msg+"</font></u>";
            holder.item_buss_price_type_value.setText(Html.fromHtml(hebing_msg));
            holder.item_buss_price_type_value.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    String hebing_ids = (String)data_map.get("hebing_ids");
                    System.out.println("点击了区域，hebing_ids="+hebing_ids);
                    new HeBingProductDialog().showBottomDialog(mContext,hebing_ids);
                }
            });
        }else {
            CharSequence total_price_type_name = (CharSequence) data_map.get("total_price_type_name");
            holder.item_buss_price_type_value.setText(total_price_type_name);
            holder.item_buss_price_type_value.setOnClickListener(null);
            holder.item_buss_price_type_value.setClickable(false);
        }

		//快速改价
        String last_update_time = (String)data_map.get("last_update_time");
        //当is_update_price=1或者(is_erp=0且is_price_from_tongbu等于1)的时候   并且is_all_new等于0的时候
        if( ("1".equals(is_update_price) || ( "0".equals(is_erp) && "1".equals(is_price_from_tongbu) ) )
                && "0".equals(is_all_new) ) {
            // Reached when the price was changed, or the item is not ERP-synced but its price came
            // from sync, and is_all_new is "0". Example: is_update_price "1" with is_all_new "0"
            // shows last_update_time2, while is_all_new "1" keeps last_update_time.
            last_update_time = (String)data_map.get("last_update_time2");
        }
        holder.item_buss_time_value.setText(last_update_time);

        //是否无货 1无货  0有货
        String stock_status = String.valueOf(data_map.get("stock_status"));
        String is_confirm_have_stock = String.valueOf(data_map.get("is_confirm_have_stock"));
        // stock_status "1" shows the no-stock mark and dims the whole row to 60% opacity, with a
        // frame chosen only by ownership; other rows are fully opaque, and is_confirm_have_stock
        // "0" picks the have-stock frames, any other value the plain ones.
        if("1".equals(stock_status)){
			holder.buss_no_stock.setVisibility(View.VISIBLE);
            holder.total_buss_view.setAlpha(0.6f);
            // In each branch the "select" frame variant marks rows that checkIsOwnBuss treats as
            // the user's own shop.
            if(checkIsOwnBuss(buss_id,domain_index)) {
                holder.buss_rectangle.setBackgroundResource(R.drawable.ic_buss_rectange_select);
            }else {
                holder.buss_rectangle.setBackgroundResource(R.drawable.ic_buss_rectange);
            }
        }else {
			holder.buss_no_stock.setVisibility(View.GONE);
		    holder.total_buss_view.setAlpha(1.0f);
            //有货,是否有货确认（0有货   1无货）
            if("0".equals(is_confirm_have_stock)) {
                if (checkIsOwnBuss(buss_id,domain_index)) {
                    holder.buss_rectangle.setBackgroundResource(R.drawable.ic_buss_rectange_have_stock_select);
                } else {
                    holder.buss_rectangle.setBackgroundResource(R.drawable.ic_buss_rectange_have_stock);
                }
            }else {
                if (checkIsOwnBuss(buss_id,domain_index)) {
                    holder.buss_rectangle.setBackgroundResource(R.drawable.ic_buss_rectange_select);
                } else {
                    holder.buss_rectangle.setBackgroundResource(R.drawable.ic_buss_rectange);
                }
            }
		}

        //是否显示快速调价按钮
        if(checkIsOwnBuss(buss_id,domain_index)) {
			// The quick price change button appears only on the user's own rows, as decided by
			// checkIsOwnBuss.
			holder.item_buss_price_update.setVisibility(View.VISIBLE);
        }else {
            holder.item_buss_price_update.setVisibility(View.GONE);
        }

        String credit_score = String.valueOf(data_map.get("credit_score"));
        holder.credit_score.setText(credit_score);

        //大户等级
        String buss_dahu_level = (String)data_map.get("buss_dahu_level");
        if(checkStr(buss_dahu_level)) {
            // Shown in parentheses, e.g. "3" becomes "(3)"; hidden when checkStr rejects the
            // value.
            holder.buss_dahu_level.setText("("+buss_dahu_level+")");
            holder.buss_dahu_level.setVisibility(View.VISIBLE);
        }else {
            holder.buss_dahu_level.setVisibility(View.GONE);
        }

        String is_other_can_update_my_stock = String.valueOf(data_map.get("is_other_can_update_my_stock"));

        //重置是否有货确认按钮的颜色
        holder.confirm_have_stock_label.setBackgroundResource(R.drawable.ic_buss_search_no_stock);
        holder.no_stock_label.setBackgroundResource(R.drawable.ic_buss_search_no_stock);
        // Both stock buttons first get the grey look so a reused row starts neutral; the branch
        // below highlights at most one of them.
        holder.confirm_have_stock_label.setTextColor(Color.parseColor("#585757"));
        holder.no_stock_label.setTextColor(Color.parseColor("#585757"));
        String is_today_baojia = String.valueOf(data_map.get("is_today_baojia"));
        // Example: stock_status "0" with is_today_baojia "0" turns the confirm button white on the
        // upload background; stock_status "0" with any other is_today_baojia leaves both grey; any
        // other stock_status highlights the no-stock button.
        if("0".equals(stock_status)) {
            if("0".equals(is_today_baojia) ) {
                holder.confirm_have_stock_label.setBackgroundResource(R.drawable.ic_buss_search_upload);//确认有货的背景色
                holder.confirm_have_stock_label.setTextColor(Color.WHITE); //确认有货的背景文字颜色
            }
        }else {
            holder.no_stock_label.setBackgroundResource(R.drawable.ic_buss_search_upload);//无货的背景色
            holder.no_stock_label.setTextColor(Color.WHITE); //无货的背景文字颜色
        }

        //是否显示是否有货确认按钮
        if( "0".equals(ConfigMain.is_wx_user_ruzhu_buss) && checkShowLabelOpt(data_map)) {
            // Reached only when ConfigMain.is_wx_user_ruzhu_buss is "0" and checkShowLabelOpt
            // passes; the no-stock button additionally needs is_other_can_update_my_stock "0", or
            // "1" on a row whose buss_id equals ConfigMain.parent_buss_id.
            holder.confirm_have_stock_label.setVisibility(View.VISIBLE);
            if ("0".equals(is_other_can_update_my_stock) || ( "1".equals(is_other_can_update_my_stock) && buss_id.equals(ConfigMain.parent_buss_id)) ) {
                holder.no_stock_label.setVisibility(View.VISIBLE);
            } else {
                holder.no_stock_label.setVisibility(View.GONE);
            }
        }else {
            holder.confirm_have_stock_label.setVisibility(View.GONE);
            holder.no_stock_label.setVisibility(View.GONE);
        }

        //关注、取关图标设置
        String is_follow = String.valueOf(data_map.get("is_follow"));
        // is_follow "0" shows the follow icon; any other value, including a missing key, shows the
        // followed icon.
        if("0".equals(is_follow)) {
            holder.img_follow.setImageResource(R.drawable.img_follow); //关注
        }else {
            holder.img_follow.setImageResource(R.drawable.img_no2_follow); //已关注
        }

        //T1ERP标签、保证有货标签、诚信商家标签
        String is_show_t1erp_label = String.valueOf(data_map.get("is_show_t1erp_label"));
        String is_honesty = String.valueOf(data_map.get("is_honesty"));
        // The label strip is drawn at 55% opacity whenever it is visible.
        holder.buss_total_label_layout.setAlpha(0.55f);

        // True only when is_erp, stock_status and is_show_t1erp_label are all "0"; it alone
        // decides the T1ERP label.
        boolean is_show_all_label = (("0".equals(is_erp) && "0".equals(stock_status) && "0".equals(is_show_t1erp_label)) ? true:false);

        // The strip appears if any label might apply, then each label is shown or hidden on its
        // own; e.g. stock_status "0" with is_today_baojia "1" and is_honesty "1" hides the
        // ERP-independent labels while the strip stays visible.
        if(is_show_all_label || "0".equals(stock_status) || "0".equals(is_honesty) ) {
            holder.buss_total_label_layout.setVisibility(View.VISIBLE);
            if(is_show_all_label) {
                holder.t1_erp_label.setVisibility(View.VISIBLE);  //判断是否显示T1erp标签
            }else {
                holder.t1_erp_label.setVisibility(View.GONE);  //判断是否显示T1erp标签
            }
            if("0".equals(stock_status) && "0".equals(is_today_baojia)) {
                holder.baozheng_youhuo_label.setVisibility(View.VISIBLE);
                // Text, color and bold weight are set in code on every bind rather than taken from
                // the layout.
                holder.baozheng_youhuo_label.setText("保证有货");
                holder.baozheng_youhuo_label.setTextColor(Color.RED);
                holder.baozheng_youhuo_label.setTypeface(null, Typeface.BOLD);
            }else {
                holder.baozheng_youhuo_label.setVisibility(View.GONE);
            }
            if("0".equals(is_honesty)) {
                holder.chengxin_buss_label.setVisibility(View.VISIBLE);
            }else {
                holder.chengxin_buss_label.setVisibility(View.GONE);
            }
        }else {
            holder.buss_total_label_layout.setVisibility(View.GONE);
        }

        // The report entry shows only for rows with no merge message, not belonging to
        // ConfigMain.parent_buss_id and not marked out of stock; hebing_msg is the HTML-wrapped
        // form here only when checkStr had already accepted it above.
        if(!checkStr(hebing_msg)&& !buss_id.equals(ConfigMain.parent_buss_id) && !"1".equals(stock_status)) {
            holder.credit_score_jubao.setVisibility(View.VISIBLE);
        }else {
            holder.credit_score_jubao.setVisibility(View.GONE);
        }

        //所有的点击事件代码
        bindViewListener(holder,data_map);

		return convertView;
	}

    /**
     * True when the user has an own shop id, the row's shop equals ConfigMain.parent_buss_id, and
     * the nationwide flag is "1" or it is "0" with the row's domain_index "1". Example: flag "0"
     * and domain_index "2" gives false even for the user's own shop.
     */
    private static boolean checkIsOwnBuss(String buss_id,String domain_index){
        return checkStr(ConfigMain.my_own_buss_id)  && buss_id.equals(ConfigMain.parent_buss_id)
                && ( "1".equals(ConfigMain.is_quanguo_miniProgram) || ("0".equals(ConfigMain.is_quanguo_miniProgram)&&"1".equals(domain_index)) );
    }

    /**
     * Stock buttons are offered only for rows with no merge message and is_erp other than "0" (a
     * missing key yields "null", which passes), for a user with an own shop id, and when
     * ConfigMain.checkDefaultProvince returns true.
     */
    private static boolean checkShowLabelOpt(Map data_map) {
        String is_erp = String.valueOf(data_map.get("is_erp")); //是否erp同步商品
        String hebing_msg = (String)data_map.get("hebing_msg");
        return !checkStr(hebing_msg) && !"0".equals(is_erp) && checkStr(ConfigMain.my_own_buss_id) &&  ConfigMain.checkDefaultProvince();
    }

    /**
     * Called at the end of each getView so a reused row gets listeners bound to its current map;
     * the id, buss_id and stock_status read here are fixed at bind time, while several handlers
     * read data_map again when clicked.
     */
    private void bindViewListener(ViewHolder holder,Map data_map){
        String product_id = String.valueOf(data_map.get("id"));
        String buss_id = String.valueOf(data_map.get("buss_id"));
        String stock_status = String.valueOf(data_map.get("stock_status"));
        String is_confirm_have_stock = String.valueOf(data_map.get("is_confirm_have_stock"));

        holder.credit_score_watch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                System.out.println("credit_score_watchcredit_score_watch");
                // Opens JuBaoTongJiActivity with the row's buss_id in the extras.
                Intent intent = new Intent(activity, JuBaoTongJiActivity.class);
                Bundle b = new Bundle();
                b.putString("buss_id", buss_id);
                intent.putExtras(b);
                activity.startActivity(intent);
            }
        });

        holder.credit_score_jubao.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                System.out.println("credit_score_jubaocredit_score_jubao");
                CommonMain.jubao_buss(activity,data_map);
            }
        });

        holder.item_buss_price_update.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Items with is_erp "0" are edited under erp_product_id instead of id; the dialog
                // also gets the activity's pid0 to pid4 and title_name.
                String product_pid = String.valueOf(data_map.get("id"));
                String is_erp = String.valueOf(data_map.get("is_erp")); //是否erp同步商品
                String is_erp_yuanfeng_product = String.valueOf(data_map.get("is_erp_yuanfeng_product")); //是否erp商品
                if("0".equals(is_erp)) {
                    product_pid = String.valueOf(data_map.get("erp_product_id"));
                }
                System.out.println(product_pid+"----"+activity.pid0);
                activity.dialog.initDialog(product_pid, activity.pid0, activity.pid1, activity.pid2, activity.pid3, activity.pid4, activity.title_name, is_erp, is_erp_yuanfeng_product);
                activity.dialog.showDialog();//展示dialog
            }
        });

        holder.item_avatarUrl.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                String buss_id = String.valueOf(data_map.get("buss_id"));
                CallPhoneDialog.showBottomDialog(mContext,buss_id);
            }
        });

        //无货按钮、有货按钮
        if(checkShowLabelOpt(data_map)){
            // Attached only when checkShowLabelOpt passes; otherwise getView has hidden both
            // buttons, so a listener left on a reused view cannot be tapped. "0" is sent for the
            // confirm button and "1" for no stock, with stock_status as captured at bind time.
            holder.confirm_have_stock_label.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CommonMain.click_stock_status(mContext,MyGridViewAdater.this,data_map,product_id,"0",stock_status);
                }
            });
            holder.no_stock_label.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CommonMain.click_stock_status(mContext,MyGridViewAdater.this,data_map,product_id,"1",stock_status);
                }
            });
        }


        holder.item_nick_name.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                // Users with an own shop id cannot open the call dialog from the nickname; the
                // avatar and both phone views still open it for everyone.
                if(checkStr(ConfigMain.my_own_buss_id)) {
                    return;  //自己是商家时不可点击
                }
                String buss_id = String.valueOf(data_map.get("buss_id"));
                CallPhoneDialog.showBottomDialog(mContext,buss_id);
            }
        });


        holder.img_follow.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                System.out.println("data_map11="+String.valueOf(data_map));
                // follow_buss receives the row map, the shared list and the activity's grid view;
                // notifyDataSetChanged then reruns getView so the follow icon reflects whatever
                // the call changed in the map.
                CommonMain.follow_buss(data_map,mContext,list,activity.gd_view);
                //去刷新
                notifyDataSetChanged();
            }
        });

        holder.follow_text.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                System.out.println("data_map22="+String.valueOf(data_map));
                CommonMain.follow_buss(data_map,mContext,list,activity.gd_view);
                //去刷新
                notifyDataSetChanged();
            }
        });

        holder.img_tel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                System.out.println("data_map11="+String.valueOf(data_map));
                String buss_id = String.valueOf(data_map.get("buss_id"));
                CallPhoneDialog.showBottomDialog(mContext,buss_id);
            }
        });

        holder.tel_text.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                System.out.println("data_map22="+String.valueOf(data_map));
                String buss_id = String.valueOf(data_map.get("buss_id"));
                CallPhoneDialog.showBottomDialog(mContext,buss_id);
            }
        });
    }



	/**
	 * Holds the child views of one inflated row so getView looks them up only once; stored as the
	 * row's tag and read back for recycled views.
	 */
	static class ViewHolder {
		private ConstraintLayout total_buss_view;
		private TextView item_buss_id; //商家id
		private ImageView item_avatarUrl; // 头像
		private TextView item_nick_name;
		private TextView item_buss_name_title;
		private TextView item_buss_name_value; //品牌，城市名称
		private TextView item_buss_menpai_title;
		private TextView item_buss_menpai_value;//门店
		private TextView item_buss_price_title;
		private TextView item_buss_old_price_value; //原价
		private TextView item_buss_price_value; //价格
		private TextView item_buss_price_type_title;
		private TextView item_buss_price_type_value; //价格类型
		private TextView item_buss_time_title ;
		private TextView item_buss_time_value; //快速改价时间
		private TextView buss_no_stock; //无货图标
		private TextView item_buss_price_update; //快速改价
		private TextView buss_rectangle;
		private TextView credit_score_watch; //查看
		private TextView credit_score_jubao; //举报
		private TextView credit_score; //信用评分
		private TextView buss_dahu_level; //大户等级
		private ImageView img_follow; //关注、取关图标
		private TextView follow_text; //关注文字
		private ImageView img_tel ; //拨打电话图标
		private TextView tel_text; //拨打电话文字
        private TextView no_stock_label; //无货按钮
		private TextView confirm_have_stock_label; //有货按钮
		private ConstraintLayout buss_total_label_layout;
		private TextView t1_erp_label; //t1erp标签
		private TextView baozheng_youhuo_label; //保证有货标签
		private TextView chengxin_buss_label; //诚信商家标签
	}

	//超宽的tv自动缩小字号
    private void tvOverFlowed(final TextView tv) {
        // Uniform auto-size between 9 and 12 dip in 1 dip steps, so 12 dip is the largest size
        // shown and text below 9 dip is not produced.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tv, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv, 9, 12, 1, TypedValue.COMPLEX_UNIT_DIP);
	}
}
