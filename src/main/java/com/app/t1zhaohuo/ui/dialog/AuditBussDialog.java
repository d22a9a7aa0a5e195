/*
 * Builds a centred dialog in which a merchant is approved or rejected, then submits the decision
 * through BussMain.audit_buss. showBottomDialog only builds the dialog and wires its listeners, so
 * showDialog must be called afterwards to display it. The radio group writes the chosen decision
 * into a holder that the submit handler reads. After a successful submit, the optional NotifyCall
 * lets the caller refresh before the dialog closes.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.BussMain;
import com.util.ScreenUtils;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.Map;

public class AuditBussDialog {
	
	/**
	 * Set only by showBottomDialog; if that method returns early on a bad id, this keeps any
	 * earlier dialog or stays null.
	 */
	Dialog dialog;
	
	public AuditBussDialog(Context mContext) {
		
	}

	/**
	 * 创建审核商家dialog，需调用showDialog显示
	 */
	@SuppressLint("InflateParams")
	public void showBottomDialog(final Context mContext, final Map<String, String> buss_map) {

		// String.valueOf turns a missing id or pid into the text "null" rather than null, so the
		// checks below see that text.
		final String audit_buss_id = String.valueOf(buss_map.get("id"));
		final String name = buss_map.get("name");
		final String p_name = buss_map.get("p_name");
		final String pid = String.valueOf(buss_map.get("pid"));
		final String main_type_name = buss_map.get("main_type_name");
		final String city_name = buss_map.get("city_name");
		final String open_id = buss_map.get("open_id");
		
		// Stops before any dialog is built, so a following showDialog call shows nothing new.
		if (!StringUtil.checkStr(audit_buss_id)) {
			ToastUtil.makeText(mContext, "商家ID获取失败，请稍后再试！");
			return;
		}
		
		dialog = new Dialog(mContext, R.style.DialogTheme);

		View view = View.inflate(mContext, R.layout.dialog_audit_buss, null);
		dialog.setContentView(view);

		// 商家名称
		String tips = main_type_name + "名称：" + name + "(" + city_name + ")";
		// "0" marks a merchant with no parent; any other pid value appends the parent name, e.g.
		// "Store name: A(City), parent: B".
		if(!"0".equals(pid)){
			tips += "，所属商家：" + p_name;
		}
		((TextView)view.findViewById(R.id.buss_name)).setText(tips);
		// 不通过的理由
		final TextView audit_content_view = (TextView) view
				.findViewById(R.id.audit_content);
		
		// A one-element array so the anonymous listeners can change and read the decision; "0"
		// means pass, "1" means reject, and pass is the default until a radio button is checked.
		final String[] is_pass = {"0"};
		
		RadioGroup radioGroup_audit = (RadioGroup)view.findViewById(R.id.radioGroup_audit);
		radioGroup_audit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkFrom) {
				// Any checked id other than the pass button counts as a reject.
				if(checkFrom == R.id.radioButton_audit_pass){
					is_pass[0] = "0";
				}else{
					is_pass[0] = "1";
				}
			}
		});
		
		
		// 取消按钮
		view.findViewById(R.id.dialog_cancel_bt).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
					}
				});
		// 提交按钮
		view.findViewById(R.id.dialog_submit_bt).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						String audit_content = "";
						// A reason is required only for a reject; a pass submits an empty
						// audit_content.
						if ("1".equals(is_pass[0])) {
							System.out.println("121,audit_content_view="
									+ audit_content_view);
							if (audit_content_view.getText() != null) {
								audit_content = audit_content_view.getText()
										.toString();
							}
							// 验证未通过理由
							if (!StringUtil.checkStr(audit_content)) {
								System.out
										.println("请输入不通过的理由！");
								ToastUtil.makeText(mContext, "请输入不通过的理由！");
								return;
							}
						}
						
						//请求提交数据
						String status = BussMain.audit_buss(open_id,audit_buss_id,is_pass[0],audit_content);
						if (StringUtil.checkStr(status) && Integer.parseInt(status)>0) {
							ToastUtil.makeText(mContext, "恭喜，操作成功");
							// Posting with a 1 ms delay runs the refresh callback and dismissal on
							// a later pass of the calling thread's message queue, after the
							// success toast.
							new Handler().postDelayed(new Runnable(){  
								public void run(){
									//如果要求刷新，调用刷新方法
									if(mNotifyCall != null) mNotifyCall.notifyData();
									dialog.dismiss(); // 关闭浮框
								}
							}, 1);
						}else{
							ToastUtil.makeText(mContext, "操作失败！");
						}
					}
				});

		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		int screenWidth = ScreenUtils.getScreenWidth(mContext);
		// Width is 80% of the screen, e.g. 1080 px gives 864 px, and the height wraps the content.
		dialogWindow.setLayout((int) (screenWidth * 0.8), LayoutParams.WRAP_CONTENT); // 设置窗口高度为包裹内容
	}
	
	/**
	 * Skips the call when no dialog was built or it is already visible, so repeated calls never
	 * stack windows.
	 */
	public void showDialog(){
		if(dialog != null && !dialog.isShowing()){
			dialog.show();
		}
	}
	
	private NotifyCall mNotifyCall;
	//回调接口
	public interface NotifyCall{
		public void notifyData();
	}
	
	public void setNotifyCall(NotifyCall listener) {
		this.mNotifyCall = listener;
	}
}
