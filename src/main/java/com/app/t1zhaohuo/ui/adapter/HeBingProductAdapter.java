/*
 * Binds a list of maps, one per product offer, into rows of a dialog list, showing stock state,
 * row shading and an optional action link. getView reads stock_status and is_today_baojia to pick
 * button backgrounds, label text, row alpha and background, and get_jubao_btn_name picks the link
 * label from the row's buss_id and stock status. The link either calls CommonMain.jubao_buss or
 * opens the activity's dialog for the row's product id. Either way it then dismisses the dialog
 * given to the constructor. The two stock buttons pass this adapter, the row map and a target
 * status of "0" or "1" to CommonMain.click_stock_status.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.BussActivity;
import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.common.CommonMain;
import com.util.StringUtil;

import java.util.List;
import java.util.Map;

public class HeBingProductAdapter extends BaseAdapter {

    private LayoutInflater mlayoutInflater;
    private List list;
    private Context mContext;
    private Dialog heBingProductDialog;
    private BussActivity activity;

    public HeBingProductAdapter(Context context, List list, Dialog heBingProductDialog) {
        // The cast throws ClassCastException unless the context is a BussActivity, whose dialog
        // and pid fields the link handler uses.
        this.activity=(BussActivity) context;
        this.mContext = context;
        this.list = list;
        this.heBingProductDialog=heBingProductDialog;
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
     * Only appends to the backing list; the caller must call notifyDataSetChanged for the new row
     * to appear.
     */
    public void addItem(Map map) {
        list.add(map);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Map map = (Map) getItem(position);
        ViewHolder holder = null;
        // Rows are recycled: only a fresh inflation looks up child views, and a reused view gets
        // its cached holder back from the tag.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.dialog_buss_hebing_product_item, null);
            holder = new ViewHolder();
            holder.total_price_type_name_layout=(ConstraintLayout) convertView.findViewById(R.id.total_price_type_name_layout);
            holder.total_price_type_name = (TextView) convertView.findViewById(R.id.total_price_type_name);
            holder.stock_status_name = (TextView) convertView.findViewById(R.id.stock_status_name);
            holder.confirm_have_stock = (TextView) convertView.findViewById(R.id.confirm_have_stock);
            holder.no_stock = (TextView) convertView.findViewById(R.id.no_stock);
            holder.jubao = (TextView) convertView.findViewById(R.id.jubao);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (list != null && list.size()>0) {
            System.out.println("map.total_price_type_name="+(String) map.get("total_price_type_name"));
            holder.total_price_type_name.setText((CharSequence) map.get("total_price_type_name"));
            // Buttons, alpha and label color are reset to defaults on every bind, because a
            // recycled row may still carry the highlighted or dimmed styles of the row it showed
            // before.
            holder.confirm_have_stock.setBackgroundResource(R.drawable.ic_buss_search_no_stock);
            holder.confirm_have_stock.setTextColor(Color.BLACK);

            holder.no_stock.setBackgroundResource(R.drawable.ic_buss_search_no_stock);
            holder.no_stock.setTextColor(Color.BLACK);

            // String.valueOf turns a missing key into "null", which fails every "0" test below, so
            // a row without stock_status renders as "无货".
            String stock_status = String.valueOf(map.get("stock_status"));
            String is_today_baojia = String.valueOf(map.get("is_today_baojia"));
            String stock_status_name_text="";
            holder.total_price_type_name_layout.setAlpha(1);
            holder.stock_status_name.setTextColor(Color.BLACK);
            // Three cases: stock "0" with is_today_baojia "0" gets a highlighted confirm button, a
            // red label and a highlighted background. Stock "0" with any other quote flag gets a
            // plain "有货". Any other stock value dims the row to 0.4 alpha and highlights the
            // no-stock button.
            if ("0".equals(stock_status)) {
                if ("0".equals(is_today_baojia)) {
                    holder.confirm_have_stock.setBackgroundResource(R.drawable.ic_buss_search_upload);
                    holder.confirm_have_stock.setTextColor(Color.WHITE);
                    holder.stock_status_name.setTextColor(Color.RED);
                    set_layout_back_ground_color(position, holder, true);
                    stock_status_name_text = "确定有货";
                } else {
                    set_layout_back_ground_color(position, holder, false);
                    stock_status_name_text = "有货";
                }
            } else  {
                holder.no_stock.setBackgroundResource(R.drawable.ic_buss_search_upload);
                holder.no_stock.setTextColor(Color.WHITE);

                holder.total_price_type_name_layout.setAlpha(0.4f);
                set_layout_back_ground_color(position, holder, false);

                stock_status_name_text = "无货";
            }
            holder.stock_status_name.setText(stock_status_name_text);
            String buss_id = String.valueOf(map.get("buss_id"));
            String product_id = String.valueOf(map.get("id"));
            // Holds the same value as stock_status; it is captured here so the click handlers can
            // pass the status the row had when it was bound.
            String old_stock_status = String.valueOf(map.get("stock_status"));
            String btn_name = get_jubao_btn_name(buss_id, old_stock_status);
            // The link is shown only when checkStr accepts the name. Otherwise it is set to GONE,
            // so a recycled row does not keep a stale link.
            if (StringUtil.checkStr(btn_name)) {
                String btn_name_head = "<u><font color='blue'>";
                String btn_name_end = "</font></u>";
                String btn_html = btn_name_head + btn_name + btn_name_end;
                holder.jubao.setText(Html.fromHtml(btn_html));
                holder.jubao.setVisibility(View.VISIBLE);
                // A new listener is set on each bind, so it always closes over this row's
                // btn_name, map and product_id rather than those of an earlier row.
                holder.jubao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("举报".equals(btn_name)) {
                            System.out.println("点击了举报按钮！！！");
                            CommonMain.jubao_buss(activity, map);
                        } else if ("修改".equals(btn_name)) {
                            System.out.println("点击了修改按钮！！！");
                            activity.dialog.initDialog(product_id,
                                    activity.pid0,
                                    activity.pid1,
                                    activity.pid2,
                                    activity.pid3,
                                    activity.pid4,
                                    activity.title_name, "1", "1");
                            activity.dialog.showDialog();
                        }
                        // 点击后关闭合并商品弹窗
                        heBingProductDialog.dismiss();
                    }
                });
            } else {
                holder.jubao.setVisibility(View.GONE);
            }
            // Target "0" matches the in-stock value tested above, and the no-stock button below
            // sends "1".
            holder.confirm_have_stock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonMain.click_stock_status(mContext, HeBingProductAdapter.this, map, product_id, "0", old_stock_status);
                }
            });
            holder.no_stock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonMain.click_stock_status(mContext, HeBingProductAdapter.this, map, product_id, "1", old_stock_status);
                }
            });
        }
        return convertView;
    }

    /**
     * 设置背景颜色
     */
    private void set_layout_back_ground_color(int position, ViewHolder holder, boolean isRedCorner) {
        // Row 0 gets rounded-top drawables so the list's first row matches the corners, while
        // other rows get a flat color. isRedCorner chooses the highlighted variant (the blue
        // drawable or #e1eeff) over the plain one (white).
        if (isRedCorner) {
            if (position == 0) {
                //设置背景色
                holder.total_price_type_name_layout.setBackgroundResource(R.drawable.app_list_corner_round_left_right_top_blue);
            } else {
                holder.total_price_type_name_layout.setBackgroundColor( Color.parseColor("#e1eeff"));
            }
        } else {
            if (position == 0) {
                //设置背景色
                holder.total_price_type_name_layout.setBackgroundResource(R.drawable.app_list_corner_round_left_right_top);
            } else {
                holder.total_price_type_name_layout.setBackgroundColor(Color.WHITE);
            }
        }
    }

    /**
     * 获取举报按钮名字（自己店铺显示修改，无货不显示，其他显示举报）
     *
     * @param buss_id          商家id
     * @param old_stock_status 库存状态
     */
    private String get_jubao_btn_name(String buss_id, String old_stock_status) {
        // The own-store check comes first. A row with buss_id equal to ConfigMain.parent_buss_id
        // and stock status "1" still gets "修改". Another store's row with status "1" gets "", and
        // any other status gets "举报".
        String btn_name = "";
        if (buss_id.equals(ConfigMain.parent_buss_id)) {
            btn_name = "修改";
        } else if ("1".equals(old_stock_status)) {
            btn_name = "";
        } else {
            btn_name = "举报";
        }
        return btn_name;
    }

    /**
     * Caches the row's child views so recycled rows skip findViewById.
     */
    public class ViewHolder {
        ConstraintLayout total_price_type_name_layout; // 总的背景
        TextView total_price_type_name;
        TextView confirm_have_stock; // 确认有货
        TextView no_stock; // 无货
        TextView stock_status_name;
        TextView jubao; // 举报按钮
    }
}
